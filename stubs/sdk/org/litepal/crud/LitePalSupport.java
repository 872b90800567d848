// Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport): save() stores the object as a new row.
package org.litepal.crud;

import org.litepal.LitePalDb;

public class LitePalSupport {

    public boolean save() {
        // Unlike LitePal's save, this sets no generated id on the object.
        return LitePalDb.database(getClass()).insert(LitePalDb.table(getClass()), null, LitePalDb.values(this)) != -1;
    }
}
