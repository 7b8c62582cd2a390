package com.zennotor.vcc.shared.interaction;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;

import java.util.Calendar;
import java.util.Date;

/**
 * System clock shifted by the offset measured against the server. Until the server sets the
 * party's zero hour, the zero hour is the local midnight of the day this provider was created.
 */
@Singleton
public class TimeProvider implements ITimeProvider {

    public static final long YEAR_IN_MILLIS = 365L * 24L * 60L * 60L * 1000L;

    private volatile long serverTimeOffset = 0L;
    private volatile long zeroHour;

    @Inject
    public TimeProvider() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        zeroHour = calendar.getTimeInMillis();
    }

    @Override
    public long getTimeInMillis() {
        return System.currentTimeMillis() + serverTimeOffset;
    }

    @Override
    public long getYearInMillis() {
        return YEAR_IN_MILLIS;
    }

    @Override
    public long getMsSinceZeroHour() {
        return getTimeInMillis() - zeroHour;
    }

    @Override
    public Date getCurrentDate() {
        return new Date(getTimeInMillis());
    }

    @Override
    public void setServerTimeOffset(long offsetInMillis) {
        serverTimeOffset = offsetInMillis;
    }

    @Override
    public void setZeroHour(long zeroHourUnixMillis) {
        zeroHour = zeroHourUnixMillis;
    }
}
