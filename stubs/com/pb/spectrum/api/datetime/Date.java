/*
 * Stand-in for the platform's Spectrum Date value: a day, read and written as yyyy-MM-dd.
 */
package com.pb.spectrum.api.datetime;

import java.time.LocalDate;
import java.time.ZoneId;

public final class Date {

    private final LocalDate date;

    public Date(int year, int month, int day) {
        this.date = LocalDate.of(year, month, day);
    }

    public static Date valueOf(String text) {
        LocalDate parsed = LocalDate.parse(text);
        return new Date(parsed.getYear(), parsed.getMonthValue(), parsed.getDayOfMonth());
    }

    /**
     * @return the milliseconds since the epoch of the local midnight of this day
     */
    public long getTimeInMilliSeconds() {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Date && date.equals(((Date) other).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return date.toString();
    }
}
