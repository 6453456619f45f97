/*
 * Holds one column of a logical entity as a name plus three type strings: runtime, native and
 * Spectrum. It serves them through the EntityItemColumn interface, and every field is final, so an
 * instance cannot change after construction.
 */
package com.pb.spectrum.edv.dvcore.api.model.logical;

import com.pb.spectrum.api.metadata.model.entity.EntityItemColumn;

/**
 * An attribute of a logical {@link Entity}, with its types.
 */
public class Attribute implements EntityItemColumn
{
    private final String name;
    private final String runtimeType;
    private final String nativeType;
    private final String spectrumType;

    /**
     * Stores all four arguments as given, with no checks, so null values are kept and returned as
     * they are.
     */
    public Attribute(String name, String runtimeType, String nativeType, String spectrumType)
    {
        this.name = name;
        this.runtimeType = runtimeType;
        this.nativeType = nativeType;
        this.spectrumType = spectrumType;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String getRuntimeType()
    {
        return runtimeType;
    }

    @Override
    public String getNativeType()
    {
        return nativeType;
    }

    @Override
    public String getSpectrumType()
    {
        return spectrumType;
    }
}
