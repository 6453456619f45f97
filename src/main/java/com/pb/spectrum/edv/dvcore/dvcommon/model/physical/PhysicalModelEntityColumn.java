/*
 * Plain bean holding the description of one table column: its identity, names, parent table names,
 * three type strings, key and capability flags, size details, null handling, default value and
 * extra properties. Every field carries a persistence annotation, with idColumn as the @Id field
 * and the rest as @Property values. Each field is read and written through its own getter and
 * setter, with no checks or derived values. Boxed fields stay null until set, except updatable and
 * searchable, which start true, and the primitive system-generated flag, which starts false.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.physical;

import com.pb.spectrum.api.metadata.model.EntityItemColumnMetadata;
import com.pb.spectrum.api.persistence.Id;
import com.pb.spectrum.api.persistence.Index;
import com.pb.spectrum.api.persistence.NodeEntity;
import com.pb.spectrum.api.persistence.Property;

import java.io.Serializable;
import java.util.Map;

/**
 * Represents a single column in a table
 */
@NodeEntity
@Index(fields = "name")
public class PhysicalModelEntityColumn implements Serializable {

    /**
     * Column Name
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Parent Entity Name
     */
    public String getParentEntityName() {
        // Returned as stored; nothing here checks that it matches the name of the
        // PhysicalModelEntity whose column list holds this column.
        return parentEntityName;
    }

    public void setParentEntityName(String parentEntityName) {
        this.parentEntityName = parentEntityName;
    }

    /**
     * Parent Entity Name in Source
     */
    public String getParentEntityNameInSource() {
        return parentEntityNameInSource;
    }

    public void setParentEntityNameInSource(String parentEntityNameInSource) {
        this.parentEntityNameInSource = parentEntityNameInSource;
    }

    /**
     * Entity Model Name
     */
    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Column Native Type
     */
    public String getNativeType() {
        // The native, runtime and spectrum types are three independent strings, and setting one
        // does not update the others.
        return nativeType;
    }

    public void setNativeType(String nativeType) {
        this.nativeType = nativeType;
    }

    /**
     * Column Runtime Type
     */
    public String getRuntimeType() {
        return runtimeType;
    }

    public void setRuntimeType(String runtimeType) {
        this.runtimeType = runtimeType;
    }

    /**
     * Column Spectrum Type
     */
    public String getSpectrumType() {
        return spectrumType;
    }

    public void setSpectrumType(String spectrumType) {
        this.spectrumType = spectrumType;
    }

    /**
     * Is the column part of a Primary Key.
     */
    public Boolean isPrimaryKey() {
        // Returns the boxed value, so a column never marked either way yields null, which is
        // distinct from false.
        return isPrimaryKey;
    }

    public void setPrimaryKey(Boolean primaryKey) {
        isPrimaryKey = primaryKey;
    }

    /**
     * Is the column updatable?.
     */
    public Boolean isUpdatable() {
        // Yields true on a fresh column because of the field initializer, and passing null to the
        // setter makes it null.
        return updatable;
    }

    public void setUpdatable(Boolean updatable) {
        this.updatable = updatable;
    }

    /**
     * Is the column a searchable?.
     */
    public Boolean isSearchable() {
        // Also true by default, so a column is searchable unless a caller sets it to false or
        // null.
        return searchable;
    }

    public void setSearchable(Boolean searchable) {
        this.searchable = searchable;
    }

    /**
     * Physical name of the column in source.
     */
    public String getNameInSource() {
        return nameInSource;
    }

    public void setNameInSource(String nameInSource) {
        this.nameInSource = nameInSource;
    }

    /**
     * Column length
     */
    public Integer getLength() {
        // Length, scale and precision are boxed, so an unknown size is null rather than zero.
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    /**
     * Column scale
     */
    public Integer getScale() {
        return scale;
    }

    public void setScale(Integer scale) {
        this.scale = scale;
    }

    /**
     * Column precision
     */
    public Integer getPrecision() {
        return precision;
    }

    public void setPrecision(Integer precision) {
        this.precision = precision;
    }

    /**
     * Is column auto incremented
     */
    public Boolean getAutoIncremented() {
        // Null until set; nothing derives it from the native or runtime type.
        return autoIncremented;
    }

    public void setAutoIncremented(Boolean autoIncremented) {
        this.autoIncremented = autoIncremented;
    }

    /**
     * Is column Currency ?
     */
    public Boolean getCurrency() {
        return currency;
    }

    public void setCurrency(Boolean currency) {
        this.currency = currency;
    }

    /**
     * Column Null Type
     */
    public EntityItemColumnMetadata.NullType getNullType() {
        // Holds a value of the NullType enum nested in EntityItemColumnMetadata, or null when null
        // handling was never recorded.
        return nullType;
    }

    public void setNullType(EntityItemColumnMetadata.NullType nullType) {
        this.nullType = nullType;
    }

    /**
     * Column Default Value
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Column Annotations
     */
    public String getAnnotations() {
        return annotations;
    }

    public void setAnnotations(String annotations) {
        this.annotations = annotations;
    }

    /**
     * Column Radix
     */
    public Integer getRadix() {
        return radix;
    }

    public void setRadix(Integer radix) {
        this.radix = radix;
    }

    /**
     * Column Character Octet Display Length
     */
    public Integer getCharOctetLength() {
        return charOctetLength;
    }

    public void setCharOctetLength(Integer charOctetLength) {
        this.charOctetLength = charOctetLength;
    }

    /**
     * Column Map of Properties
     */
    public Map<String, String> getColumnProperties() {
        // Returns the map itself, so edits through it change this column; it is null until
        // setColumnProperties is called.
        return columnProperties;
    }

    public void setColumnProperties(Map<String, String> columnProperties) {
        this.columnProperties = columnProperties;
    }

    /**
     * This flag indicates whether this column is being added to the {@link PhysicalModelEntity} by the system, and not by the user.
     *
     */
    public boolean isSystemGenerated() {
        return isSystemGenerated;
    }

    public void setSystemGenerated(boolean systemGenerated) {
        isSystemGenerated = systemGenerated;
    }

    public String getIdColumn() {
        // Separate from name, and nothing here builds it from the parent entity or column names,
        // so it stays null until a caller sets it.
        return idColumn;
    }

    public void setIdColumn(String idColumn) {
        this.idColumn = idColumn;
    }

    @Id
    private String idColumn;

    @Property
    private String name;

    @Property
    private String parentEntityName;

    @Property
    private String parentEntityNameInSource;

    @Property
    private String modelName;

    @Property
    private String nativeType;

    @Property
    private String runtimeType;

    @Property
    private String spectrumType;

    @Property
    private Boolean isPrimaryKey;

    /**
     * The true default applies until a setter call changes it.
     */
    @Property
    private Boolean updatable = true;
    @Property
    private Boolean searchable = true;
    @Property
    private String nameInSource;
    @Property
    private Integer length;
    @Property
    private Integer scale;
    @Property
    private Integer precision;
    @Property
    private Boolean autoIncremented;
    @Property
    private Boolean currency;
    @Property
    private EntityItemColumnMetadata.NullType nullType;
    @Property
    private String defaultValue;
    @Property
    private String annotations;
    @Property
    private Integer radix;
    @Property
    private Integer charOctetLength;
    /**
     * The explicit null means columns start without a property map, so callers must check for null
     * before reading entries.
     */
    @Property
    private Map<String, String> columnProperties = null;

    /**
     * Primitive, so unlike the Boolean flags above it can never be null.
     */
    @Property
    private boolean isSystemGenerated = false;

}
