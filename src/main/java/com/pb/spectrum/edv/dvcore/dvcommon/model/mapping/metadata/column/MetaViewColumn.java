package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.column;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.g1.dcg.stage.ValidationResults;
import com.pb.spectrum.api.metadata.model.entity.EntityItemColumn;

/**
 * This interface is used to declare MetaView Columns
 * 
 *
 */

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
	include = JsonTypeInfo.As.PROPERTY,
	property = "className")
@JsonSubTypes({
    @JsonSubTypes.Type(value = SimpleMetaViewColumn.class, name = "simpleColumn"),
    @JsonSubTypes.Type(value = RenamedMetaViewColumn.class, name = "renamedColumn"),
    @JsonSubTypes.Type(value = ConstantMetaViewColumn.class, name = "constantColumn"),
    @JsonSubTypes.Type(value = TransformedMetaViewColumn.class, name = "transformColumn"),
    @JsonSubTypes.Type(value = NullMetaViewColumn.class, name = "nullColumn")})
@JsonTypeName(value="MetaViewColumn")
public interface MetaViewColumn extends EntityItemColumn{

	/**
	 * Returns the SQL expression that would be used in SELECT statements of views.
	 * @return columnExpression The expression string for columnName
	 */
	String getColumnExpression();
	
	/**
	 * Checks if the Column has been created using valid operations
	 * @return {@link ValidationResults}
	 */
	ValidationResults validate();
}
