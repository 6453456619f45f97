package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison;

import java.io.Serializable;

/**
 * This operator defines the logical participation of the comparison criteria in
 * a list of comparison criteria.
 * 
 *
 */
public enum ComparisonAggregator implements Serializable{

	AND, OR;

	private static final long serialVersionUID = 1L;
}
