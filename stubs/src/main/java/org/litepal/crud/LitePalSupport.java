// Stand-in for LitePal's org.litepal.crud.LitePalSupport: the base class of stored entities; save() writes
// the entity's fields as one row of its class's table (see org.litepal.LitePal).
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /** Row id once saved or loaded; 0 before. */
    protected long baseObjId;

    public boolean save() {
        return LitePal.store(this);
    }
}
