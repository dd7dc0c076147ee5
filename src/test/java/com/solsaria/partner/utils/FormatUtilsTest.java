package com.solsaria.partner.utils;

import com.solsaria.partner.R;
import com.solsaria.partner.api.API;
import com.solsaria.partner.constant.InventConstant;
import com.solsaria.partner.view.whee.JudgeDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Date, money and link texts as the screens build them. */
@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {

    @Test
    public void datesAsTheScreensShowAndPickThem() throws Exception {
        // message times: "yyyy-MM-dd HH:mm:ss" from the server shown as a day
        assertEquals("2019-06-21", DateUtils.format("yyyy-MM-dd HH", "yyyy-MM-dd", "2019-06-21 10:20:30"));
        assertEquals("刚刚", DateUtils.format("yyyy-MM-dd HH", "yyyy-MM-dd", "刚刚"));
        // ticket times are second stamps
        long stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2019-06-21 12:00").getTime() / 1000;
        assertEquals("2019-06-21", DateUtils.stampToDate2(String.valueOf(stamp)));
        // the date picker opens on today's day, month or year
        assertTrue(JudgeDate.isDate(DateUtils.getCurentDate(), "yyyy-MM-dd"));
        assertTrue(JudgeDate.isDate(DateUtils.getMonthDate(), "yyyy-MM"));
        assertEquals(DateUtils.getMonthDate().substring(0, 4), DateUtils.getYearDate());
    }

    @Test
    public void moneyAndCountdownTexts() {
        assertEquals("51价 12.58万", StringUtils.strFormat(R.string.tv_51price1, "12.58"));
        assertEquals("赚 300元", StringUtils.strFormat(R.string.tv_revenue, 300));
        assertEquals("+120.5", StringUtils.strFormat("+%s", 120.5f));
        assertEquals("保证金：￥1.5万", StringUtils.strFormat("保证金：￥%s万", "1.5"));
        assertEquals("距结束 1天2时3分", StringUtils.strFormat(R.string.tv_count_down, 1, 2, 3));
        assertEquals("剩余60 s", StringUtils.strFormat("剩余%s s", 60L));
    }

    @Test
    public void shareAndInviteLinks() {
        assertEquals(API.CAR_URL + "uv_id=11&cx_id=22&vehicle_id=33", StringUtils.getShareCarDetailUrl(11, 22, 33));
        // the invite QR must pass the scanner's check in InputInviteInfoActivity and give back the code
        String invite = StringUtils.strFormat(InventConstant.INVENT_URL, 1, "A1B2C3");
        assertTrue(invite.startsWith("http://partner.example/") && invite.contains("type"));
        assertEquals("A1B2C3", invite.split("invitation_code=")[1]);
        assertTrue(StringUtils.strFormat(InventConstant.SHOP_URL, 7, "A1B2C3").endsWith("user_id=7&invitation_code=A1B2C3"));
    }
}
