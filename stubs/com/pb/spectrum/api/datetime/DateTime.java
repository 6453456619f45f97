/*
 * Stand-in for the platform's Spectrum DateTime value: a day and a time of day, written as yyyy-MM-ddTHH:mm:ss.
 */
package com.pb.spectrum.api.datetime;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class DateTime {

    private final LocalDateTime dateTime;

    public DateTime(int year, int month, int day, int hour, int minute, int second) {
        this.dateTime = LocalDateTime.of(year, month, day, hour, minute, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateTime && dateTime.equals(((DateTime) other).dateTime);
    }

    @Override
    public int hashCode() {
        return dateTime.hashCode();
    }

    @Override
    public String toString() {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(dateTime);
    }
}
