package com.zennotor.vcc.shared.interaction;

import java.util.Date;

/**
 * Clock of the interaction. Times follow the server clock once the time synchronizer has measured
 * the offset, and the "zero hour" is the party's reference point set by the server.
 */
public interface ITimeProvider {
    /**
     * Current time in milliseconds since the Unix epoch, corrected by the server clock offset.
     */
    long getTimeInMillis();

    /**
     * Length of one year in milliseconds (365 days).
     */
    long getYearInMillis();

    /**
     * Milliseconds elapsed since the party's zero hour.
     */
    long getMsSinceZeroHour();

    Date getCurrentDate();

    /**
     * Stores the offset (server clock minus local clock), in milliseconds.
     */
    void setServerTimeOffset(long offsetInMillis);

    /**
     * Stores the party's zero hour, as Unix milliseconds on the server clock.
     */
    void setZeroHour(long zeroHourUnixMillis);
}
