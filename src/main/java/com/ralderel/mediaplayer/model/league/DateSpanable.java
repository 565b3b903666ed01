/*
 * Gives any object with raw start and end date strings a Date view of them. The DefaultImpls
 * helpers read or write only the string accessors, converting through DateSpannableKt, so
 * implementers hold just the strings as state.
 */
package com.ralderel.mediaplayer.model.league;

import java.util.Date;

public interface DateSpanable {
    String getStart_date();
    void setStart_date(String value);

    String getEnd_date();
    void setEnd_date(String value);

    Date getStartDate();
    void setStartDate(Date value);

    Date getEndDate();
    void setEndDate(Date value);

    public static final class DefaultImpls {
        public static Date getStartDate(DateSpanable spanable) {
            String startDate = spanable.getStart_date();
            return startDate != null ? DateSpannableKt.laravelDate(startDate) : null;
        }

        public static Date getEndDate(DateSpanable spanable) {
            String endDate = spanable.getEnd_date();
            return endDate != null ? DateSpannableKt.laravelDate(endDate) : null;
        }

        public static void setStartDate(DateSpanable spanable, Date value) {
            String startDate = value != null ? DateSpannableKt.stringDate(value) : null;
            // A null Date is stored as an empty string rather than null, so a later getStartDate
            // hands that string to laravelDate instead of returning null.
            spanable.setStart_date(startDate != null ? startDate : "");
        }

        public static void setEndDate(DateSpanable spanable, Date value) {
            String endDate = value != null ? DateSpannableKt.stringDate(value) : null;
            spanable.setEnd_date(endDate != null ? endDate : "");
        }
    }
}
