/*
 * Gives objects with created and updated timestamp strings parsed Date views of them. Each getter
 * reads its string and parses it as UTC with a new formatter. A missing or unparseable string
 * yields null.
 */
package com.ralderel.mediaplayer.model.league;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public interface Timestamped {
    String getCreated_at();
    void setCreated_at(String value);

    String getUpdated_at();
    void setUpdated_at(String value);

    Date getCreated();
    Date getUpdated();

    public static final class DefaultImpls {

        public static Date getCreated(Timestamped timestamped) {
            String it = timestamped.getCreated_at();
            return it != null ? dateFromString(timestamped, it) : null;
        }

        public static Date getUpdated(Timestamped timestamped) {
            String it = timestamped.getUpdated_at();
            return it != null ? dateFromString(timestamped, it) : null;
        }

        private static final Date dateFromString(Timestamped timestamped, String string) {
            Locale locale = Locale.US;
            Date date = null;
            DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", locale);
            fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                // The regex keeps only the first three fractional digits, so "12:30:45.123456Z"
                // becomes "12:30:45.123Z". Without this, SimpleDateFormat would read 123456 as
                // milliseconds and shift the time by about two minutes. A parse failure leaves
                // date null.
                date = fmt.parse(string.replaceFirst("(\\.\\d{3})\\d+", "$1"));
            } catch (ParseException e) {
                // do nothing
            }
            return date;
        }
    }
}
