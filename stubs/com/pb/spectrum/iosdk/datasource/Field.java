/*
 * Stand-in for the platform's I/O SDK Field: the names of the Spectrum date and time field types.
 */
package com.pb.spectrum.iosdk.datasource;

public class Field {

    public static final String TYPE_DATE = "date";
    public static final String TYPE_TIME = "time";
    public static final String TYPE_DATETIME = "datetime";
}
