/*
 * Base for cached models that records when each one was last modified. Freshness is judged against
 * a two-minute window from the current clock. Gson reads and writes the modification time as
 * modification_date.
 */
package com.ralderel.mediaplayer.persistence;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public abstract class BaseModel {

    @SerializedName("modification_date")
    private long modificationDate;
    private boolean isFresh;
    private long expiryTimestamp;

    public BaseModel() {
        // A new model counts as modified when it is created, so it stays fresh for two minutes.
        this.modificationDate = System.currentTimeMillis();
    }

    public final long getExpiryTimestamp() {
        // Worked out on every call as now minus two minutes, not read from the stored field.
        return System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(2L);
    }

    public final long getModificationDate() {
        return this.modificationDate;
    }

    public final boolean isFresh() {
        boolean expiryCondition;
        long twoMinutesAgo = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(2L);
        // With a modification 90 seconds ago this is true. With one 3 minutes ago it is false.
        expiryCondition = modificationDate > twoMinutesAgo;
        return expiryCondition;
    }

    public final void setExpiryTimestamp(long off) {
        this.expiryTimestamp = off;
    }

    public final void setFresh(boolean off) {
        this.isFresh = off;
    }

    public final void setModificationDate(long modificationDate) {
        this.modificationDate = modificationDate;
    }
}
