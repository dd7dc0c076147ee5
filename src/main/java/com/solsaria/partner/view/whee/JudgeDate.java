package com.solsaria.partner.view.whee;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

/**
 * Date text checks for the date picker.
 */
public class JudgeDate {

    /**
     * True when the whole text is a real date in the given pattern. Single-digit fields are
     * accepted ("2019-5-3" is a yyyy-MM-dd date), so the picker's own text passes.
     */
    public static boolean isDate(String date, String format) {
        if (date == null) {
            return false;
        }
        SimpleDateFormat df = new SimpleDateFormat(format);
        df.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        return df.parse(date, position) != null && position.getIndex() == date.length();
    }
}
