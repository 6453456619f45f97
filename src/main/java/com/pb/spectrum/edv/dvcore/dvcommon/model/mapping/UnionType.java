package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping;

public enum UnionType
{
    UNION,      // Values must be unique, duplicates will be removed
    UNION_ALL   // Values could be duplicated
}
