package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.g1.dcg.stage.ValidationResults;

import java.io.Serializable;

/**
 * This interface representing the comparison criteria which can be:
 * <ul>
 * <li>{@link BasicComparisonCriteria}</li>
 * <li>{@link AggregateComparisonCriteria}</li>
 * <li>{@link NotComparisonCriteria}</li>
 * <li>{@link JoinBasic}</li>
 * <li>{@link JoinComparisonCriteria}</li>
 * </ul>
 * 
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
	include = JsonTypeInfo.As.PROPERTY,
	property = "className")
@JsonSubTypes({
    @JsonSubTypes.Type(value = BasicComparisonCriteria.class, name = "basicComparison"),
    @JsonSubTypes.Type(value = AggregateComparisonCriteria.class, name = "aggregateComparison"),
    @JsonSubTypes.Type(value = NotComparisonCriteria.class, name = "notComparison"),
    @JsonSubTypes.Type(value = JoinBasic.class, name = "join"),
    @JsonSubTypes.Type(value = JoinComparisonCriteria.class, name = "joinComparison")})
@JsonTypeName(value="ComparisonCriteria")
public interface ComparisonCriteria extends Serializable {

	/**
	 * Check if the criteria has been created using valid operations
	 * 
	 * @return {@link ValidationResults}
	 */
	ValidationResults validate();
}
