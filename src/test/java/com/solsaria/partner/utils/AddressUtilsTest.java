/*
 * Loads the bundled province list and checks that every province is named and has cities. Each
 * city must point back to its province and have an id that no other city uses.
 */
package com.solsaria.partner.utils;

import com.solsaria.partner.bean.AddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddressUtilsTest {

    @Test
    public void everyProvinceHasCitiesWithTheirOwnIds() {
        List<AddressBean> provinces = AddressUtils.getAddressBean(RuntimeEnvironment.getApplication());
        assertFalse(provinces.isEmpty());
        Set<Integer> cityIds = new HashSet<>();
        for (AddressBean province : provinces) {
            assertFalse(province.getPickerViewText().isEmpty());
            assertFalse(province.city.isEmpty());
            for (AddressBean.CityBean city : province.city) {
                // Set.add returns false on a repeated city_id, which fails the test with that
                // city's name.
                assertTrue(city.name, cityIds.add(city.city_id));
                // The two ids are compared as text through String.valueOf.
                assertTrue(city.province_id.equals(String.valueOf(province.province_id)));
            }
        }
    }
}
