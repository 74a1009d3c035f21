/*
 * Holder for either a value or a throwable, where each constructor sets one field and leaves the
 * other null.
 */
package app.network;

import java.util.Arrays;

public final class Result2<V> {
    public final V value;
    final Throwable error;

    /**
     * Two results are equal when they are the same object, when this value is non-null and equals
     * the other's value, or when both errors are non-null and their toString text matches.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result2)) {
            return false;
        }
        Result2 result = (Result2) obj;
        V v = this.value;
        if (v != null && v.equals(result.value)) {
            return true;
        }
        Throwable th = this.error;
        if (th == null || result.error == null) {
            return false;
        }
        return th.toString().equals(result.error.toString());
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }

    public Result2(V value) {
        this.value = value;
        error = null;
    }

    public Result2(Throwable error) {
        this.error = error;
        value = null;
    }
}
