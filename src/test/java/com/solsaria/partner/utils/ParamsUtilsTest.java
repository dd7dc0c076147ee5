package com.solsaria.partner.utils;

import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ParamsUtilsTest {

    private static Map<String, Object> sign(Object... keyValues) {
        ParamsUtils paramsUtils = new ParamsUtils();
        for (int i = 0; i < keyValues.length; i += 2) {
            paramsUtils.params((String) keyValues[i], keyValues[i + 1]);
        }
        return paramsUtils.applySign();
    }

    @Test
    public void signedMapKeepsTheParamsAndAddsTimestampAndSign() {
        Map<String, Object> map = sign("mobile", "13800000000", "type", 1);
        assertEquals("13800000000", map.get("mobile"));
        assertEquals(1, map.get("type"));
        long timestamp = (Long) map.get("timestamp");
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - timestamp) < 5);
        assertTrue(map.get("sign").toString().matches("[0-9a-f]{32}"));
        assertEquals(4, map.size());
    }

    @Test
    public void signIsTheMd5OfAllParamsSortedByName() throws Exception {
        Map<String, Object> map = sign("password", "123456", "mobile", "13800000000");
        String text = "mobile=13800000000&password=123456&timestamp=" + map.get("timestamp");
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, digest)), map.get("sign"));
    }
}
