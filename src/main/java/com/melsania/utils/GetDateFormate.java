package com.melsania.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a date the web service sent as dd-MM-yyyy (ten characters, which TabScreeningFragment's
 * colour span expects).
 */
public class GetDateFormate {

    private static final String DATE_FORMAT = "dd-MM-yyyy";

    /**
     * The service sends .NET dates as xsd:dateTime ("2026-12-01T10:30:00+05:30") and some dates as
     * "dd-MM-yyyy HH:mm:ss". Only the date part is read, as the sender wrote it, so
     * "2026-12-01T10:30:00+05:30" becomes "01-12-2026". Anything else, such as "null" or
     * "anyType{}", is returned unchanged.
     */
    public String getDateInFormate(String date) {
        if (date == null) {
            return null;
        }
        String[] serviceFormats = {"yyyy-MM-dd", DATE_FORMAT};
        for (String serviceFormat : serviceFormats) {
            SimpleDateFormat serviceSdf = new SimpleDateFormat(serviceFormat, Locale.US);
            // Not lenient, so a date in the other order is rejected instead of rolled over.
            serviceSdf.setLenient(false);
            try {
                // parse reads from the start and ignores the time that follows the date.
                Date parsed = serviceSdf.parse(date);
                return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(parsed);
            } catch (ParseException e) {
                // Try the next format.
            }
        }
        return date;
    }
}
