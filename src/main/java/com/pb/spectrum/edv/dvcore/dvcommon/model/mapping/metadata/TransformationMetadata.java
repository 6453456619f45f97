/*
 * Describes how one MetaView table is built, in SELECT terms: the output columns, the BaseView
 * source tables, an optional join, an optional WHERE criteria and an entity cache configuration.
 * It is serializable and mapped to JSON under the type name TransformationMetadata. MetaViewTable
 * holds one instance as its select transform, and MetaViewMetaData reads its select and from lists
 * to answer column and BaseView lookups.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.g1.dcg.stage.ValidationResults;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.column.MetaViewColumn;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.ComparisonCriteria;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.JoinBasic;
import com.pb.spectrum.metadata.integration.api.model.cache.EntityCacheConfiguration;

import java.io.Serializable;
import java.util.List;

/**
 * This object represents the SQL transformation applied to the relative columns of a MetaView table.
 * In particular it is a detailed definition of a Select clause.
 *
 */
@JsonTypeName("TransformationMetadata")
public class TransformationMetadata implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Output columns; validate requires at least one.
     */
    private List<MetaViewColumn> select;
    /**
     * Source tables; their BaseView names feed MetaViewMetaData.getRelatedBaseViewNames, and
     * validate requires at least one.
     */
    private List<BaseViewTableInfo> from;
    private JoinBasic join;
    private ComparisonCriteria where;
    private EntityCacheConfiguration entityCacheConfiguration;

    public TransformationMetadata() {
    }

    /**
     * The constructors leave any part they are not given as null; only the four-argument form sets
     * a join, and none of them sets the cache configuration.
     */
    public TransformationMetadata(List<MetaViewColumn> select, List<BaseViewTableInfo> from) {
        this.select = select;
        this.from = from;
    }

    public TransformationMetadata(List<MetaViewColumn> select, List<BaseViewTableInfo> from,
                                  ComparisonCriteria where) {
        this.select = select;
        this.from = from;
        this.where = where;
    }

    public TransformationMetadata(List<MetaViewColumn> select, List<BaseViewTableInfo> from, JoinBasic join,
                                  ComparisonCriteria where) {
        this.select = select;
        this.from = from;
        this.setJoin(join);
        this.where = where;
    }

    public List<MetaViewColumn> getSelect() {
        return select;
    }

    public void setSelect(List<MetaViewColumn> select) {
        this.select = select;
    }

    public List<BaseViewTableInfo> getFrom() {
        return from;
    }

    public void setFrom(List<BaseViewTableInfo> from) {
        this.from = from;
    }

    public ComparisonCriteria getWhere() {
        return where;
    }

    public void setWhere(ComparisonCriteria where) {
        this.where = where;
    }

    public EntityCacheConfiguration getEntityCacheConfiguration() {
        return entityCacheConfiguration;
    }

    public void setEntityCacheConfiguration(EntityCacheConfiguration entityCacheConfiguration) {
        this.entityCacheConfiguration = entityCacheConfiguration;
    }

    /**
     * Unlike the single-object checks, this does not stop early: errors from every column, every
     * source table and the WHERE criteria are merged, and a null or empty select or from list adds
     * one error each. Example: no columns plus two source tables with a blank BaseView name yield
     * three errors.
     */
    public ValidationResults validate() {
        ValidationResults validationResults = new ValidationResults();

        if (select != null && !select.isEmpty()) {
            for (MetaViewColumn column : select) {
                validationResults.mergeResults(column.validate());
            }
        } else {
            validationResults.addError("No columns have been defined for the table");
        }

        if (from != null && !from.isEmpty()) {
            for (BaseViewTableInfo fromTable : from) {
                validationResults.mergeResults(fromTable.validate());
            }
        } else {
            validationResults.addError("No source tables have been defined for this MetaView table");
        }

        // The WHERE part is optional, so a null criteria adds nothing.
        if (where != null) {
            validationResults.mergeResults(this.where.validate());
        }

        return validationResults;
    }

    public JoinBasic getJoin() {
        return join;
    }

    public void setJoin(JoinBasic join) {
        this.join = join;
    }


}
