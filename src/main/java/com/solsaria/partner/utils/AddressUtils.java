/*
 * Reads and parses the whole asset with Gson on every call and returns its address list. Any read
 * failure becomes an unchecked IllegalStateException.
 */
package com.solsaria.partner.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.solsaria.partner.bean.AddressBean;
import com.solsaria.partner.bean.AddressListBaen;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 省市数据，来自 assets/address.json
 */
public class AddressUtils {

    public static List<AddressBean> getAddressBean(Context context) {
        // try-with-resources closes the reader, and with it the asset stream, both on return and
        // on failure.
        try (Reader reader = new InputStreamReader(context.getAssets().open("address.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, AddressListBaen.class).getAddresslist();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
