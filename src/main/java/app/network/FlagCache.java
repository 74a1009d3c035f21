/*
 * Lazily creates and memoizes FlagValue objects by slot index, using an AtomicReferenceArray so
 * concurrent callers need no lock. Each typed getter reads the slot and asks the factory for a
 * flag only when the slot is empty. It then publishes that flag with compareAndSet, and a caller
 * that loses the race returns the flag already stored instead of its own.
 */
package app.network;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FlagCache {
    private final FlagFactory factory;
    private final AtomicReferenceArray cache;

    /**
     * size fixes the valid indices at 0 to size-1; AtomicReferenceArray rejects any other index
     * with IndexOutOfBoundsException.
     */
    public FlagCache(FlagFactory factory, int size) {
        this.factory = factory;
        this.cache = new AtomicReferenceArray(size);
    }

    /**
     * Once a slot is filled, later calls return that flag whatever name or default they pass, and
     * whichever typed getter they use, so every caller must tie each index to one flag.
     */
    public final FlagValue getBoolean(int index, String fix, boolean defaultValue) {
        AtomicReferenceArray cache = this.cache;
        FlagValue value = (FlagValue) cache.get(index);
        if (value == null) {
            FlagValue phenotypeFlag = factory.createBoolean(fix, defaultValue);
            value = phenotypeFlag;
            // Under contention the factory can run more than once for an index, but only the first
            // flag stored is ever returned.
            if (!cache.compareAndSet(index, null, phenotypeFlag)) {
                value = bwm.read((FlagValue) cache.get(index));
            }
        }
        return value;
    }

    public final FlagValue getLong(int index, String fix, long defaultValue) {
        AtomicReferenceArray cache = this.cache;
        FlagValue value = (FlagValue) cache.get(index);
        if (value == null) {
            FlagValue phenotypeFlag = factory.createLong(fix, defaultValue);
            value = phenotypeFlag;
            if (!cache.compareAndSet(index, null, phenotypeFlag)) {
                value = bwm.read((FlagValue) cache.get(index));
            }
        }
        return value;
    }

    public final FlagValue getDouble(int index, String fix, double defaultValue) {
        AtomicReferenceArray cache = this.cache;
        FlagValue value = (FlagValue) cache.get(index);
        if (value == null) {
            FlagValue phenotypeFlag = factory.createDouble(fix, defaultValue);
            value = phenotypeFlag;
            if (!cache.compareAndSet(index, null, phenotypeFlag)) {
                value = bwm.read((FlagValue) cache.get(index));
            }
        }
        return value;
    }

    public final FlagValue getString(int index, String fix, String defaultValue) {
        AtomicReferenceArray cache = this.cache;
        FlagValue value = (FlagValue) cache.get(index);
        if (value == null) {
            FlagValue phenotypeFlag = factory.createString(fix, defaultValue);
            value = phenotypeFlag;
            if (!cache.compareAndSet(index, null, phenotypeFlag)) {
                value = bwm.read((FlagValue) cache.get(index));
            }
        }
        return value;
    }
}
