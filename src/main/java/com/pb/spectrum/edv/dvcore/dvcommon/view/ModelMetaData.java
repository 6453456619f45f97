/*
 * Contract for metadata that reports the ModelType it belongs to.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.view;

import com.pb.spectrum.metadata.integration.api.model.ModelType;

public interface ModelMetaData {
	public ModelType getType();
}
