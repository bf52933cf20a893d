/*
 * Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport), which no registry
 * here serves. Part of the small replacement in org.litepal.LitePal; only saveOrUpdate is called.
 */
package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Only saveOrUpdate saves here; LitePal's LitePalSupport also offers save, delete and update.
 */
public class LitePalSupport {
    /** The row id once saved or loaded, 0 before. Transient: no model field for Gson or Serializable. */
    private transient long savedId;

    public long getSavedId() {
        return savedId;
    }

    public void setSavedId(long id) {
        savedId = id;
    }

    /**
     * With conditions (a WHERE clause with ?, then its values): updates every matching row, or
     * inserts when none matches. Without: updates this model's own row, or inserts it.
     */
    public boolean saveOrUpdate(String... conditions) {
        return LitePal.store(this, conditions);
    }
}
