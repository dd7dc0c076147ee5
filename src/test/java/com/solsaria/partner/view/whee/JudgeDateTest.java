package com.solsaria.partner.view.whee;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JudgeDateTest {

    @Test
    public void fullDatesAreRealCalendarDays() {
        assertTrue(JudgeDate.isDate("2019-05-03", "yyyy-MM-dd"));
        // the picker's own unpadded text is accepted, so a reopened picker starts from it
        assertTrue(JudgeDate.isDate("2019-5-3", "yyyy-MM-dd"));
        assertTrue(JudgeDate.isDate("2020-02-29", "yyyy-MM-dd"));
        assertFalse(JudgeDate.isDate("2019-02-29", "yyyy-MM-dd"));
        assertFalse(JudgeDate.isDate("2019-13-01", "yyyy-MM-dd"));
    }

    @Test
    public void theWholeTextMustMatchThePattern() {
        // a month value is not a full date, so ReservationDialog falls through to yyyy-MM
        assertFalse(JudgeDate.isDate("2019-05", "yyyy-MM-dd"));
        assertTrue(JudgeDate.isDate("2019-05", "yyyy-MM"));
        assertTrue(JudgeDate.isDate("2019-3", "yyyy-MM"));
        assertFalse(JudgeDate.isDate("2019-05-03 10:00", "yyyy-MM-dd"));
    }

    @Test
    public void missingOrOtherTextIsNoDate() {
        assertFalse(JudgeDate.isDate(null, "yyyy-MM-dd"));
        assertFalse(JudgeDate.isDate("", "yyyy-MM-dd"));
        assertFalse(JudgeDate.isDate("2019/05/03", "yyyy-MM-dd"));
    }
}
