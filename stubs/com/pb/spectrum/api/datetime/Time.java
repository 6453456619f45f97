/*
 * Stand-in for the platform's Spectrum Time value: a time of day, read and written as HH:mm:ss.
 */
package com.pb.spectrum.api.datetime;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class Time {

    private final LocalTime time;

    public Time(int hour, int minute, int second) {
        this.time = LocalTime.of(hour, minute, second);
    }

    public static Time valueOf(String text) {
        LocalTime parsed = LocalTime.parse(text);
        return new Time(parsed.getHour(), parsed.getMinute(), parsed.getSecond());
    }

    /**
     * @return the milliseconds since midnight
     */
    public long getMillisOfDay() {
        return time.toSecondOfDay() * 1000L;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Time && time.equals(((Time) other).time);
    }

    @Override
    public int hashCode() {
        return time.hashCode();
    }

    @Override
    public String toString() {
        return DateTimeFormatter.ISO_LOCAL_TIME.format(time);
    }
}
