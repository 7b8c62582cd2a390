/*
 * Describes one holiday period, with its name and image display settings, and keeps start and end
 * as strings. isNow parses both bounds on every call and reports whether the device clock falls
 * inside the period. toString dumps all six fields.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class Holiday implements Serializable {

    public static final long serialVersionUID = 0L;

    public String start;
    public String end;
    public String name;
    public String image;
    public String overlay;
    public String alignment;

    static {
        StringTable.register(Holiday.class, 715);
    }

    public boolean isNow() {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads;
        // the pattern comes from StringTable and the default time zone applies.
        SimpleDateFormat formatter = new SimpleDateFormat(StringTable.get(25199));
        Date startDate;
        Date endDate;
        try {
            startDate = formatter.parse(start);
            endDate = formatter.parse(end);
        } catch (ParseException e) {
            // An unparseable start or end counts as not current rather than failing the caller.
            e.printStackTrace();
            return false;
        }

        Date currentDate = Calendar.getInstance().getTime();

        // Both ends are inclusive: a current time exactly equal to the parsed end still gives
        // true, and one millisecond later gives false.
        return currentDate.compareTo(startDate) >= 0 && currentDate.compareTo(endDate) <= 0;
    }

    @Override
    public String toString() {
        return TextBuilder.create(StringTable.get(25200))
                .append(start).append(StringTable.get(25201))
                .append(end).append(StringTable.get(25202))
                .append(name).append(StringTable.get(25203))
                .append(image).append(StringTable.get(25204))
                .append(overlay).append(StringTable.get(25205))
                .append(alignment).append(StringTable.get(25206))
                .toString();
    }

}
