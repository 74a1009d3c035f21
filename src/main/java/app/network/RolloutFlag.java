/*
 * Immutable record of a named rollout flag (a name, a legacy bucket int, a version long and a
 * fully-rolled-out boolean) that is written into a Parcel by writeToParcel and rebuilt through
 * CREATOR. equals and hashCode both use the name, the effective version from getVersion and the
 * rolled-out flag, so the bucket only matters when the version is the -1 sentinel. toString labels
 * the same three values, taking the name label from decodeString, which reads the static char
 * table filled in the static initializer. The accessors also advance static counters that all
 * instances share.
 */
package app.network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class RolloutFlag extends SafeParcelBase {
    /**
     * Source table for decodeString, assigned once by initChars from the static initializer.
     */
    private static char[] chars;
    /**
     * Read by decodeChunk, which walks it one entry per extra output byte.
     */
    private static final byte[] dataBytes = {};
    private static final int seed;
    /**
     * Counters shared by every instance; methods advance them modulo 128 on each call.
     */
    private static int counterA;
    private static int counterB;
    private static int accessCounterA;
    private static int accessCounterB;
    private static int initCounterA;
    private static int initCounterB;
    /**
     * Assigned in the static initializer so it exists before any instance is unparcelled.
     */
    public static final Parcelable.Creator<RolloutFlag> CREATOR;
    private final String name;
    /**
     * Written to the parcel as its own entry and used by getVersion in place of a version of -1.
     */
    @Deprecated
    private final int bucket;
    /**
     * -1 marks an unset version; see getVersion.
     */
    private final long version;
    private final boolean fullyRolled;

    static {
        seed = 54;
        counterA = 0;
        counterB = 1;
        accessCounterA = 0;
        accessCounterB = 1;
        initCounterA = 0;
        initCounterB = 1;
        // Must run before any toString call, because decodeString reads chars as its source table.
        initChars();
        CREATOR = new CacheInfoCreator();
        int next = initCounterB + 115;
        initCounterA = next % 128;
        int parity = next % 2;
    }

    /**
     * Leaves bucket at -1 and fullyRolled false; for example, ("x", 5L) gives getVersion() 5 and
     * isFullyRolledOut() false.
     */
    public RolloutFlag(String name, long version) {
        this(name, -1, version, false);
    }

    @Override
    public final boolean equals(Object other) {
        int guard = 2 % 2;
        if (other instanceof RolloutFlag) {
            RolloutFlag rhs = (RolloutFlag) other;
            String lhsName = getName();
            String rhsName = rhs.getName();
            // The reference check lets two null names (or the same String instance) pass straight
            // on to the version and flag comparison, so a null name on one side only returns false
            // from the next check or from String.equals.
            if (lhsName != rhsName) {
                int next = accessCounterA + 89;
                accessCounterB = next % 128;
                int parity = next % 2;
                if (lhsName == null || !lhsName.equals(rhsName)) {
                    int next2 = accessCounterB + 25;
                    accessCounterA = next2 % 128;
                    int parity2 = next2 % 2;
                    return false;
                }
            }
            int next = accessCounterA + 27;
            accessCounterB = next % 128;
            int parity = next % 2;
            // Compares effective versions, so a version of -1 with bucket 7 equals an explicit
            // version of 7 when names and flags match.
            if (getVersion() == rhs.getVersion() && isFullyRolledOut() == rhs.isFullyRolledOut()) {
                return true;
            }
        }
        int next = accessCounterB + 25;
        accessCounterA = next % 128;
        int parity = next % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int guard = 2 % 2;
        int next = accessCounterA + 69;
        accessCounterB = next % 128;
        int parity = next % 2;
        // Boxes exactly the three values equals compares, which keeps equal objects on equal hash
        // codes.
        Object[] fields = new Object[3];
        fields[0] = getName();
        long ver = getVersion();
        boolean fully = isFullyRolledOut();
        fields[1] = ver;
        fields[2] = fully;
        int hash = Arrays.hashCode(fields);
        int next2 = accessCounterB + 99;
        accessCounterA = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hash;
    }

    /**
     * Same as the two-argument constructor but with the rolled-out flag given; bucket is still -1.
     */
    public RolloutFlag(String name, long version, boolean fullyRolled) {
        this(name, -1, version, fullyRolled);
    }

    @Override
    public final String toString() {
        int guard = 2 % 2;
        ObjectUtils.ToStringHelper sb = new ObjectUtils.ToStringHelper(this);
        byte[] bArr = {};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        // decodeString leaves its result in objArr[0]; the interned string becomes the label for
        // the name entry.
        decodeString(bArr, iArr, true, objArr);
        sb.add(((String) objArr[0]).intern(), getName());
        sb.add("version", getVersion());
        sb.add("is_fully_rolled_out", isFullyRolledOut());
        String result = sb.toString();
        int next = accessCounterB + 87;
        accessCounterA = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int guard = 2 % 2;
        int next = accessCounterB + 51;
        accessCounterA = next % 128;
        int begin;
        // Both branches below write the same header and placeholder; a null name skips only the
        // name entry, and the remaining entries are still written.
        writeName: {
            String str;
            if (next % 2 != 0) {
                dest.writeInt(-45243);
                dest.writeInt(0);
                // begin is the offset just past the 0 placeholder, so begin - 4 is where the total
                // length is patched at the end.
                begin = dest.dataPosition();
                str = getName();
                if (str == null) {
                    break writeName;
                }
            } else {
                dest.writeInt(-45243);
                dest.writeInt(0);
                begin = dest.dataPosition();
                str = getName();
                if (str == null) {
                    break writeName;
                }
            }
            // Same placeholder pattern for the name: a 0 is written, the string follows, then the
            // code seeks back 4 bytes to store its byte length.
            dest.writeInt(-65535);
            dest.writeInt(0);
            int stringBegin = dest.dataPosition();
            dest.writeString(str);
            int stringEnd = dest.dataPosition();
            // If the string took 20 bytes, stringEnd - stringBegin = 20 goes into the 4-byte slot
            // just before stringBegin, and the position then returns to stringEnd so later writes
            // append.
            dest.setDataPosition(stringBegin - 4);
            dest.writeInt(stringEnd - stringBegin);
            dest.setDataPosition(stringEnd);
            int next2 = accessCounterA + 27;
            accessCounterB = next2 % 128;
            int parity = next2 % 2;
        }
        // The raw bucket is written here, while the version entry below uses getVersion, so a -1
        // version is written as the bucket value.
        int bucketValue = this.bucket;
        dest.writeInt(262146);
        dest.writeInt(bucketValue);
        long ver = getVersion();
        dest.writeInt(524291);
        dest.writeLong(ver);
        int fully = isFullyRolledOut() ? 1 : 0;
        dest.writeInt(262148);
        dest.writeInt(fully);
        int end = dest.dataPosition();
        // Back-patches the byte count of everything after the first placeholder, then restores the
        // write position to the end.
        dest.setDataPosition(begin - 4);
        dest.writeInt(end - begin);
        dest.setDataPosition(end);
    }

    // Decodes a string from the shared char table; the result is stored in out[0].
    private static void decodeString(byte[] data, int[] meta, boolean reverse, Object[] out) {
        try {
            int guard = 2 % 2;
            IndexHolder cursor = new IndexHolder();
            // meta is read as offset, length, shift and rotation, in that order.
            int offset = meta[0];
            int len = meta[1];
            int shift = meta[2];
            int rotation = meta[3];
            char[] source = chars;
            Throwable failure;
            decode: {
                // When the table is present, each table char is mapped one at a time through a
                // method found by id in ReflectionCache and loaded on a cache miss.
                if (source != null) {
                    int next = counterA + 77;
                    counterB = next % 128;
                    int parity = next % 2;
                    int length = source.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = source[i];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.getCached(468139777);
                            if (method == null) {
                                char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                int start = 193 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                int count = Color.green(0) + 5;
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                // With one-byte arguments and t3 of 0, decodeChunk builds a
                                // one-character name and never reads dataBytes.
                                method = ReflectionCache.loadMethod(key, start, count, 686616040, false,
                                        decodeChunk(one, zero, (byte) zero), new Class[]{int.class});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = value;
                    }
                    source = mapped;
                }
                // Takes len chars starting at offset; arraycopy throws if offset + len runs past
                // the table.
                char[] buffer = new char[len];
                System.arraycopy(source, offset, buffer, 0, len);
                // Each data entry picks which of two two-argument mapping methods handles that
                // position; both also take the previous output char, so positions must be
                // processed in order.
                if (data != null) {
                    char[] mixed = new char[len];
                    cursor.index = 0;
                    char prev = '\0';
                    while (cursor.index < len) {
                        if (data[cursor.index] == 1) {
                            int pos = cursor.index;
                            char c = buffer[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) c;
                                Object method = ReflectionCache.getCached(213176364);
                                if (method == null) {
                                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ReflectionCache.loadMethod(key,
                                            (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)
                                            + 224, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                                            1069482693, false, "", new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[pos] = value;
                        } else {
                            int pos = cursor.index;
                            char c = buffer[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) c;
                                Object method = ReflectionCache.getCached(-281300307);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    int start = 76 - TextUtils.indexOf("", '0', 0);
                                    int count = View.getDefaultSize(0, 0) + 5;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.loadMethod(key, start, count, -600809404, false,
                                            decodeChunk(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[pos] = value;
                        }
                        // The output char just produced becomes the second argument for the next
                        // position.
                        prev = mixed[cursor.index];
                        try {
                            // cursor.index is not incremented anywhere else in this loop, so the
                            // loop advances only through this invoked method.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.getCached(-2065653792);
                            if (method == null) {
                                method = ReflectionCache.loadMethod((char) (TextUtils.lastIndexOf("", '0') + 1),
                                        ImageFormat.getBitsPerPixel(0) + 26, 5 - Gravity.getAbsoluteGravity(0, 0),
                                        -1209316087, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int next = counterA + 69;
                        counterB = next % 128;
                        int parity = next % 2;
                    }
                    buffer = mixed;
                }
                int k;
                // Rotates left by rotation places: with "abcde" and rotation 2, split is 3, "ab"
                // moves to the end and "cde" to the front, giving "cdeab"; rotation must not
                // exceed len.
                if (rotation > 0) {
                    char[] copy = new char[len];
                    k = 0;
                    System.arraycopy(buffer, 0, copy, 0, len);
                    int split = len - rotation;
                    System.arraycopy(copy, 0, buffer, split, rotation);
                    System.arraycopy(copy, rotation, buffer, 0, split);
                } else {
                    k = 0;
                }
                // Mirrors the buffer through the shared cursor, so "abc" becomes "cba".
                if (reverse) {
                    char[] reversed = new char[len];
                    while (true) {
                        cursor.index = k;
                        if (cursor.index >= len) {
                            break;
                        }
                        reversed[cursor.index] = buffer[len - cursor.index - 1];
                        k = cursor.index + 1;
                    }
                    buffer = reversed;
                }
                // Subtracts the shift from every char, so 'd' (100) with shift 3 becomes 'a' (97).
                if (shift > 0) {
                    int next = counterB + 99;
                    counterA = next % 128;
                    int parity = next % 2;
                    int j = 0;
                    while (true) {
                        cursor.index = j;
                        if (cursor.index >= len) {
                            break;
                        }
                        buffer[cursor.index] = (char) (buffer[cursor.index] - meta[2]);
                        j = cursor.index + 1;
                    }
                }
                out[0] = new String(buffer);
                return;
            }
            // Method.invoke wraps the callee's exception, so the cause is rethrown when present
            // and the caller sees the original exception type.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow throws t unchanged; the throw here only marks this path as ending for the
            // compiler.
            throw rethrow(t);
        }
    }

    /**
     * The fourth argument becomes fullyRolled; every other constructor delegates here.
     */
    public RolloutFlag(String name, int bucket, long version, boolean setDefault) {
        this.name = name;
        this.bucket = bucket;
        this.version = version;
        this.fullyRolled = setDefault;
    }

    /**
     * Returns the flag as stored; unlike the version, it has no fallback.
     */
    private boolean isFullyRolledOut() {
        int guard = 2 % 2;
        int base = accessCounterA;
        int next = base + 113;
        accessCounterB = next % 128;
        int parity = next % 2;
        boolean fully = this.fullyRolled;
        int next2 = base + 103;
        accessCounterB = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return fully;
    }

    /**
     * Returns the stored name, which may be null; equals, hashCode, toString and writeToParcel all
     * read it through here.
     */
    public final String getName() {
        int guard = 2 % 2;
        int base = accessCounterA;
        int next = base + 69;
        accessCounterB = next % 128;
        int parity = next % 2;
        String value = this.name;
        int next2 = base + 65;
        accessCounterB = next2 % 128;
        if (next2 % 2 == 0) {
            int trap = 7 / 0;
        }
        return value;
    }

    // Falls back to the deprecated bucket when no version was set.
    public final long getVersion() {
        int guard = 2 % 2;
        int next = accessCounterA + 107;
        int rem = next % 128;
        accessCounterB = rem;
        int parity = next % 2;
        long ver = this.version;
        // For example, constructed with (name, 7, -1L, false), this returns 7; any other version,
        // including 0, is returned as is.
        if (ver == -1L) {
            rem += 81;
            accessCounterA = rem % 128;
            int parity2 = rem % 2;
            ver = bucket;
            if (parity2 != 0) {
                int trap = 53 / 0;
            }
        }
        return ver;
    }

    /**
     * Fills the shared table that decodeString reads; it is called from the static initializer.
     */
    static void initChars() {
        chars = new char[]{};
    }

    /**
     * Builds a byte array of length 1 - 2 * t3: the first byte is t1 * 3 + 107, and each later
     * byte subtracts the next dataBytes entry, starting at index 4 - t2 * 3.
     */
    private static String decodeChunk(int t1, int t2, short t3) {
        int num = t1 * 3 + 107;
        int pos = 3 - t2 * 3;
        byte[] data = dataBytes;
        int dim = 1 - t3 * 2;
        byte[] result = new byte[dim];
        int idx;
        if (data == null) {
            num = dim + -pos;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            int nextIdx = idx + 1;
            result[idx] = (byte) num;
            if (nextIdx == dim) {
                // The zero high byte makes each byte the low 8 bits of one char.
                return new String(result, 0);
            }
            pos++;
            num += -data[pos];
            idx = nextIdx;
        }
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as is, even a checked one that no caller
     * declares; the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
