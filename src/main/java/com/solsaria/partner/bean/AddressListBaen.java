/*
 * Wrapper holding the list of AddressBean provinces; toString embeds the list's string form and
 * prints "null" when no list is set.
 */
package com.solsaria.partner.bean;

import java.util.List;

public class AddressListBaen {

    private List<AddressBean> Addresslist;



    @Override
    public String toString() {
        return "AddressListBaen{" +
                "Addresslist=" + Addresslist +
                '}';
    }

    public List<AddressBean> getAddresslist() {
        return Addresslist;
    }

    public void setAddresslist(List<AddressBean> addresslist) {
        Addresslist = addresslist;
    }


}
