package com.pb.spectrum.edv.dvcore.dvcommon.datastore;

import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.util.List;

/**
 * Represents the Data Store metadata. Exposes the list of views and the list of underlying models
 * 
 */
public interface DataStoreMetaData {
	
	/**
	 * The list of models in this data store
	 * @return list of models
	 */
	List<ModelInfo> getModelsInfo(); 
	
	void setViewsInfo(List<ModelInfo> modelViews);
	
	List<String> getViews();
}
