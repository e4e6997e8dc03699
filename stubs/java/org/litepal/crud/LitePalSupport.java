// Stand-in for LitePal's LitePalSupport (base class of stored beans), written for this app's calls.
// The row id lives here; save() inserts a new row or updates the row this object came from.
package org.litepal.crud;

import org.litepal.LitePal;
import org.litepal.crud.async.SaveExecutor;

public class LitePalSupport {
    /** Row id of this object in its table; 0 while unsaved. */
    private long baseObjId;

    public static long idOf(LitePalSupport model) {
        return model.baseObjId;
    }

    public static void setId(LitePalSupport model, long id) {
        model.baseObjId = id;
    }

    /** Returns false instead of throwing when the write fails. */
    public boolean save() {
        try {
            LitePal.saveRow(this);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Saves on a background thread; the executor's listener hears the result on the main thread. */
    public SaveExecutor saveAsync() {
        SaveExecutor executor = new SaveExecutor();
        new Thread(() -> executor.finish(save()), "litepal-save").start();
        return executor;
    }

    /** Forgets the row id, so the next save inserts a new row. */
    public void clearSavedState() {
        baseObjId = 0;
    }
}
