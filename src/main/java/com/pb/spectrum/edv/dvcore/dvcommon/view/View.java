/*
 * Contract for a named view of one model type that gives column metadata for a named table;
 * BaseView implements it.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.view;

import com.pb.spectrum.api.metadata.model.entity.EntityItemColumn;
import com.pb.spectrum.metadata.integration.api.model.ModelType;

import java.util.List;

public interface View {

	public String getName();

	public ModelType getType();

	public List<? extends EntityItemColumn> getColumns(String tableName);
}
