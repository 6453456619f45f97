/*
 * Holds one record's column values as a list of plain objects, kept in whatever order the caller
 * sets.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.stages.bistore;

import java.util.List;

public class CacheRecord {
	private List<Object> columnsList;

	public List<Object> getColumnsList() {
		return columnsList;
	}

	public void setColumnsList(List<Object> columnsList) {
		this.columnsList = columnsList;
	}
	
}
