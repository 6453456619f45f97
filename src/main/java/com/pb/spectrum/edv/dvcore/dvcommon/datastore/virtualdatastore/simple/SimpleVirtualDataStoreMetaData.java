package com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.simple;

import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.VirtualDataStoreMetaData;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to hold meta data of a Simple Virtual Data Store.
 */
public class SimpleVirtualDataStoreMetaData extends VirtualDataStoreMetaData {


	@Override
	public List<ModelInfo> getModelsInfo() {
		return modelsInfo;
	}

	@Override
	public void setViewsInfo( List<ModelInfo> viewsInfo ) {
		this.modelsInfo = viewsInfo;
	}

	/**
	 * Get the names of the models in the data store.
	 * @return the model names
	 */
	@Override
	public List<String> getViews() {
		List<String> views = new ArrayList<String>();
		for( ModelInfo modelInfo: modelsInfo ) {
			views.add( modelInfo.getName() );
		}
		return views;
	}
}
