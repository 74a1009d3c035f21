/*
 * Generic holder of two public, mutable values of the same type, with value-based equality,
 * hashing and a "Pair{first second}" string form.
 */
package app.network;

import androidx.core.util.Pair;

import java.util.Objects;

public final class MutablePair<T> {
    public T first;
    public T second;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof MutablePair) {
            MutablePair<?> pair = (MutablePair<?>) obj;
            // Both slots are compared with Objects.equals, so nulls are allowed and two all-null
            // pairs are equal; an object of any other class, including androidx Pair, is never
            // equal.
            return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        T t = this.first;
        int i = 0;
        int hashCode = t == null ? 0 : t.hashCode();
        T t2 = this.second;
        if (t2 != null) {
            i = t2.hashCode();
        }
        // XOR of the two hashes, with null counting as 0; a pair holding two equal values
        // therefore hashes to 0.
        return hashCode ^ i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("Pair{").append(this.first).append(" ").append(this.second).append("}").toString();
    }
}
