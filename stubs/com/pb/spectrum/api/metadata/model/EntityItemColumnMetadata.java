/*
 * Stand-in for the platform's EntityItemColumnMetadata: a column of a data source's entity, with its types
 * and properties.
 */
package com.pb.spectrum.api.metadata.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.pb.spectrum.api.metadata.model.entity.EntityItemColumn;

import java.io.Serializable;
import java.util.Map;

public class EntityItemColumnMetadata implements EntityItemColumn, Serializable {

    public enum NullType {
        No_Nulls,
        Nullable,
        Unknown
    }

    private String name;
    private String nameInSource;
    private String runtimeType;
    private String nativeType;
    private String spectrumType;
    private Integer precision;
    private Integer length;
    private Integer scale;
    private Integer radix;
    private Integer charOctetLength;
    private Boolean autoIncremented;
    private Boolean currency;
    private Boolean updatable;
    private String defaultValue;
    private String annotations;
    private Map<String, String> columnProperties;

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameInSource() {
        return nameInSource;
    }

    public void setNameInSource(String nameInSource) {
        this.nameInSource = nameInSource;
    }

    @Override
    public String getRuntimeType() {
        return runtimeType;
    }

    public void setRuntimeType(String runtimeType) {
        this.runtimeType = runtimeType;
    }

    @Override
    public String getNativeType() {
        return nativeType;
    }

    public void setNativeType(String nativeType) {
        this.nativeType = nativeType;
    }

    @Override
    public String getSpectrumType() {
        return spectrumType;
    }

    public void setSpectrumType(String spectrumType) {
        this.spectrumType = spectrumType;
    }

    public Integer getPrecision() {
        return precision;
    }

    public void setPrecision(Integer precision) {
        this.precision = precision;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public Integer getScale() {
        return scale;
    }

    public void setScale(Integer scale) {
        this.scale = scale;
    }

    public Integer getRadix() {
        return radix;
    }

    public void setRadix(Integer radix) {
        this.radix = radix;
    }

    public Integer getCharOctetLength() {
        return charOctetLength;
    }

    public void setCharOctetLength(Integer charOctetLength) {
        this.charOctetLength = charOctetLength;
    }

    public Boolean getAutoIncremented() {
        return autoIncremented;
    }

    public void setAutoIncremented(Boolean autoIncremented) {
        this.autoIncremented = autoIncremented;
    }

    public Boolean getCurrency() {
        return currency;
    }

    public void setCurrency(Boolean currency) {
        this.currency = currency;
    }

    @JsonProperty("updatable")
    public Boolean isUpdatable() {
        return updatable;
    }

    public void setUpdatable(Boolean updatable) {
        this.updatable = updatable;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getAnnotations() {
        return annotations;
    }

    public void setAnnotations(String annotations) {
        this.annotations = annotations;
    }

    public Map<String, String> getColumnProperties() {
        return columnProperties;
    }

    public void setColumnProperties(Map<String, String> columnProperties) {
        this.columnProperties = columnProperties;
    }
}
