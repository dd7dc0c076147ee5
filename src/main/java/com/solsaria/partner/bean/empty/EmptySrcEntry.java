package com.solsaria.partner.bean.empty;

import com.solsaria.partner.bean.SrcEntry;

/**
 * Stands for "no file" in an upload: no key and an empty remote path, so nothing is uploaded.
 */
public class EmptySrcEntry extends SrcEntry {

    private static final EmptySrcEntry INSTANCE = new EmptySrcEntry();

    private EmptySrcEntry() {
        super(null, "");
    }

    public static SrcEntry get() {
        return INSTANCE;
    }
}
