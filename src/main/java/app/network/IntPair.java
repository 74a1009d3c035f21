/*
 * Packs two ints into one long and unpacks them again. The first int goes in the high 32 bits and
 * the second in the low 32 bits.
 */
package app.network;

import kotlin.jvm.JvmInline;

@JvmInline
public final class IntPair {
    private long value;

    public static final int unpackLow(long j) {
        // The narrowing cast keeps only the low 32 bits.
        return (int) j;
    }

    public static final int unpackHigh(long v) {
        // The arithmetic shift keeps the sign of the high int.
        return (int) (v >> 32);
    }

    // Packs the first int into the high 32 bits and the second into the low 32 bits.
    public static long of(int i, int i2) {
        // Masking stops the second int from sign-extending into the high half. For example, of(1,
        // -1) gives 0x1FFFFFFFF, whose unpackHigh is 1 and unpackLow is -1.
        return create((i2 & 4294967295L) | (((long) i) << 32));
    }

    public final boolean equals(Object other) {
        if (!(other instanceof IntPair)) {
            return false;
        }
        return this.value == ((IntPair) other).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "IntPair(value=" + this.value + ")";
    }

    private static long create(long value) {
        return value;
    }
}
