/*
 * Builds a parameter map that is signed just before sending. A TreeMap keeps keys in ascending
 * order, so the loop in applySign yields the sorted key=value string without a separate sort.
 */
package com.solsaria.partner.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求参数签名：先用 params 放入全部参数，再用 applySign 取带 timestamp 和 sign 的参数表。
 * sign 为按参数名升序拼接的 key=value&... 的 MD5（32 位小写）。
 */
public class ParamsUtils {

    private final Map<String, Object> params = new TreeMap<>();

    public ParamsUtils params(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Map<String, Object> applySign() {
        // Drops any earlier sign so it is not hashed into the new one, which lets applySign run
        // again on the same object.
        params.remove("sign");
        // The timestamp is in seconds and is set before hashing so it is covered by the sign.
        params.put("timestamp", System.currentTimeMillis() / 1000);
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (builder.length() > 0) builder.append('&');
            // Example: a=1 and b=x give a=1&b=x&timestamp=<seconds>.
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        params.put("sign", md5(builder.toString()));
        // Returns the internal map itself, so later params calls change it.
        return params;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x left-pads with zeros, so a digest with leading zero bytes still gives 32 hex
            // digits; signum 1 keeps the number positive.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
