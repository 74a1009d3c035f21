/*
 * Builds a map from decoded text keys to small integer codes once, when the class loads, and
 * answers lookups against it for the primary and secondary keys of a JsonInput. The static
 * initializer first calls loadTable to fill the shared char table and the long key. It then calls
 * decodeString once per entry, each call reading its own consecutive slice of that table, and
 * finally publishes the finished map to LOOKUP. decodeString turns each table char into a long
 * through helper methods reached by reflection via KotlinMethodAccess, then narrows the results
 * back to chars. Both lookup methods only read LOOKUP and return -1 when a key is absent.
 */
package app.network;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

// Maps decoded string keys to integer codes; an unknown key gives -1.
public final class CodeTable implements CodeLookup {
    /**
     * Source chars for every decoded key. loadTable sizes it to 1070 chars, which exactly covers
     * the slices the static initializer asks for: their offsets run contiguously from 0 (14 chars
     * at 0, then 5 at 14, then 7 at 19, and so on) up to the last slice of 6 chars at 1064.
     */
    private static char[] TABLE;
    /**
     * Passed unchanged as the third argument of the per-char step in decodeString. loadTable must
     * assign it before any decoding, since until then it holds the default 0.
     */
    private static long KEY;
    /**
     * Filled only in the static initializer and not modified afterwards by the code here. The
     * stored codes range from 0 to 110, so the -1 returned for a missing key cannot be confused
     * with a real code.
     */
    private static final Map<String, Integer> LOOKUP;
    @Override
    public final int primaryCode(JsonInput jsonInput) {
        // The key is used exactly as the input returns it. A key absent from the map yields -1,
        // and so does a null key, since no null key is ever stored.
        final String k = jsonInput.primaryKey();
        final Integer i = LOOKUP.get(k);
        if (i == null) {
            return -1;
        }
        // Unboxing cannot fail here because the null case has already returned above.
        return (int) i;
    }

    @Override
    public final int secondaryCode(JsonInput jsonInput) {
        // Same lookup as primaryCode against the same shared map, keyed by the secondary key
        // instead, so one key string gets one code whichever accessor asks.
        final String k = jsonInput.secondaryKey();
        final Integer i = LOOKUP.get(k);
        if (i == null) {
            return -1;
        }
        return (int) i;
    }

    /**
     * Decodes the slice of TABLE starting at from and stores the resulting String in
     * decodedOut[0]. Despite its name, to is the slice length, not an end index: decodeString(c,
     * 14, 5, out) reads TABLE[14] through TABLE[18]. charValue is passed unchanged as the last
     * argument of the per-char step, and each call site supplies its own value. The result leaves
     * through the one-element array rather than a return value, and any failure is rethrown
     * unchecked.
     */
    private static void decodeString(char charValue, int from, int to, Object[] decodedOut) {
        try {
            // The loop counter lives in a holder object rather than a local variable so that the
            // advance step, invoked by reflection at the end of each pass, can update it.
            final IndexHolder indexHolder = new IndexHolder();
            // One long per output char. Intermediate results stay as longs and are only narrowed
            // to chars in the second loop.
            final long[] decoded = new long[to];
            // the index is advanced by the reflective call at the end of each pass
            for (indexHolder.index = 0; indexHolder.index < to; ) {
                // Captured before the advance step runs, so the slot written below belongs to this
                // pass and not the next one.
                int index = indexHolder.index;
                final char currentChar = TABLE[from + index];
                final long k;
                try {
                    // Each target method is looked up by a fixed id in KotlinMethodAccess's cache
                    // first and resolved only when the cache returns null. The result is cast to
                    // Method and invoked as a static call with a null receiver.
                    Object method = KotlinMethodAccess.cached(1068011353);
                    if (method == null) {
                        method = KotlinMethodAccess.resolve((char) 0, 5, 5, 212032944, false, "", new Class[]{int.class});
                    }
                    // Converts the table char, widened to int, into the long that feeds the
                    // per-char step below.
                    k = (long) ((Method) method).invoke(null, new Object[]{(int) currentChar});
                } catch (Throwable t) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so its cause is rethrown to surface the real
                    // failure. A throwable that has no cause is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The index passed is the position within the slice, not within TABLE, so every
                // slice is processed with positions 0 to to-1 whatever its offset.
                final long x = (long) index;
                final long y = KEY;
                long value;
                try {
                    Object method = KotlinMethodAccess.cached(-1811229657);
                    if (method == null) {
                        method = KotlinMethodAccess.resolve((char) 0, 532, 5, -1493104946, false, "", new Class[]{long.class, long.class, long.class, int.class});
                    }
                    // Arguments go in the order converted char, position, KEY, charValue, matching
                    // the four parameter types resolved just above.
                    value = (long) ((Method) method).invoke(null, new Object[]{k, x, y, (int) charValue});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                decoded[index] = value;
                try {
                    Object method = KotlinMethodAccess.cached(1756743286);
                    if (method == null) {
                        method = KotlinMethodAccess.resolve((char) 62663, 10, 5, 1539183775, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, new Object[]{indexHolder, indexHolder});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The second pass resets the same holder to 0 and uses the same cached advance step as
            // the first, so it visits the same to positions.
            final char[] output = new char[to];
            for (indexHolder.index = 0; indexHolder.index < to; ) {
                // Casting a long to char keeps only its low 16 bits. For example, 0x10041 becomes
                // 'A' (0x41), so any higher bits produced by the per-char step are dropped here.
                output[indexHolder.index] = (char) decoded[indexHolder.index];
                try {
                    Object method = KotlinMethodAccess.cached(1756743286);
                    if (method == null) {
                        method = KotlinMethodAccess.resolve((char) 62663, 10, 5, 1539183775, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, new Object[]{indexHolder, indexHolder});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // new String copies the chars, so the local output array is not shared with the stored
            // key.
            decodedOut[0] = new String(output);
        } catch (Throwable t) {
            // Checked exceptions from the reflective calls escape without a throws clause. When
            // this runs inside the static initializer, a thrown exception that is not an Error
            // makes class initialization fail with ExceptionInInitializerError.
            throw rethrow(t);
        }
    }
    static {
        // Must run before the first decodeString call, which reads TABLE and KEY. With the order
        // reversed, TABLE would still be null and the first read would throw NullPointerException.
        loadTable();
        // The map is built locally and assigned to LOOKUP only after every entry is in, so the
        // static final field is written exactly once, at the end. If two decoded keys ever came
        // out equal, HashMap.put would keep only the later code.
        final Map<String, Integer> map = new HashMap<>();
        Object[] name;
        // A fresh one-element array for each entry serves as the out parameter for decodeString.
        name = new Object[1];
        // Each call passes that entry's charValue, the slice offset and the slice length. The next
        // entry's offset is this offset plus this length: 0 + 14 gives the 14 used below.
        decodeString((char) 0, 0, 14, name);
        map.put((String) name[0], 88);
        name = new Object[1];
        decodeString((char) 33477, 14, 5, name);
        map.put((String) name[0], 100);
        map.put("", 8);
        name = new Object[1];
        decodeString((char) 0, 19, 7, name);
        map.put((String) name[0], 84);
        name = new Object[1];
        decodeString((char) 0, 26, 4, name);
        map.put((String) name[0], 72);
        name = new Object[1];
        decodeString((char) 6819, 30, 10, name);
        map.put((String) name[0], 78);
        name = new Object[1];
        decodeString((char) 6728, 40, 4, name);
        map.put((String) name[0], 38);
        name = new Object[1];
        decodeString((char) 37124, 44, 4, name);
        map.put((String) name[0], 85);
        name = new Object[1];
        decodeString((char) 0, 48, 12, name);
        map.put((String) name[0], 76);
        name = new Object[1];
        decodeString((char) 0, 60, 8, name);
        map.put((String) name[0], 101);
        name = new Object[1];
        decodeString((char) 0, 68, 7, name);
        map.put((String) name[0], 23);
        name = new Object[1];
        decodeString((char) 0, 75, 5, name);
        map.put((String) name[0], 55);
        name = new Object[1];
        decodeString((char) 39722, 80, 6, name);
        map.put((String) name[0], 58);
        name = new Object[1];
        decodeString((char) 0, 86, 2, name);
        map.put((String) name[0], 52);
        name = new Object[1];
        decodeString((char) 64286, 88, 13, name);
        map.put((String) name[0], 57);
        name = new Object[1];
        decodeString((char) 10789, 101, 6, name);
        map.put((String) name[0], 83);
        name = new Object[1];
        decodeString((char) 46231, 107, 7, name);
        map.put((String) name[0], 90);
        name = new Object[1];
        decodeString((char) 0, 114, 6, name);
        map.put((String) name[0], 92);
        name = new Object[1];
        decodeString((char) 0, 120, 5, name);
        map.put((String) name[0], 27);
        name = new Object[1];
        decodeString((char) 25494, 125, 9, name);
        map.put((String) name[0], 19);
        name = new Object[1];
        decodeString((char) 60155, 134, 16, name);
        map.put((String) name[0], 28);
        name = new Object[1];
        decodeString((char) 4632, 150, 7, name);
        map.put((String) name[0], 67);
        name = new Object[1];
        decodeString((char) 0, 157, 8, name);
        map.put((String) name[0], 98);
        name = new Object[1];
        decodeString((char) 1846, 165, 13, name);
        map.put((String) name[0], 21);
        name = new Object[1];
        decodeString((char) 0, 178, 9, name);
        map.put((String) name[0], 103);
        name = new Object[1];
        decodeString((char) 21010, 187, 4, name);
        map.put((String) name[0], 93);
        name = new Object[1];
        decodeString((char) 33572, 191, 5, name);
        map.put((String) name[0], 60);
        name = new Object[1];
        decodeString((char) 0, 196, 5, name);
        map.put((String) name[0], 20);
        name = new Object[1];
        decodeString((char) 34910, 201, 9, name);
        map.put((String) name[0], 4);
        name = new Object[1];
        decodeString((char) 12715, 210, 14, name);
        map.put((String) name[0], 51);
        name = new Object[1];
        decodeString((char) 0, 224, 6, name);
        map.put((String) name[0], 69);
        name = new Object[1];
        decodeString((char) 11914, 230, 12, name);
        map.put((String) name[0], 80);
        name = new Object[1];
        decodeString((char) 0, 242, 4, name);
        map.put((String) name[0], 24);
        name = new Object[1];
        decodeString((char) 11478, 246, 9, name);
        map.put((String) name[0], 110);
        name = new Object[1];
        decodeString((char) 0, 255, 8, name);
        map.put((String) name[0], 73);
        name = new Object[1];
        decodeString((char) 46695, 263, 6, name);
        map.put((String) name[0], 44);
        name = new Object[1];
        decodeString((char) 0, 269, 3, name);
        map.put((String) name[0], 50);
        name = new Object[1];
        decodeString((char) 34643, 272, 9, name);
        map.put((String) name[0], 2);
        name = new Object[1];
        decodeString((char) 17358, 281, 8, name);
        map.put((String) name[0], 48);
        name = new Object[1];
        decodeString((char) 53739, 289, 19, name);
        map.put((String) name[0], 40);
        name = new Object[1];
        decodeString((char) 0, 308, 8, name);
        map.put((String) name[0], 96);
        name = new Object[1];
        decodeString((char) 0, 316, 6, name);
        map.put((String) name[0], 79);
        name = new Object[1];
        decodeString((char) 44367, 322, 3, name);
        map.put((String) name[0], 18);
        name = new Object[1];
        decodeString((char) 0, 325, 5, name);
        map.put((String) name[0], 59);
        name = new Object[1];
        decodeString((char) 0, 330, 9, name);
        map.put((String) name[0], 31);
        name = new Object[1];
        decodeString((char) 0, 339, 7, name);
        map.put((String) name[0], 29);
        name = new Object[1];
        decodeString((char) 0, 346, 15, name);
        map.put((String) name[0], 43);
        name = new Object[1];
        decodeString((char) 0, 361, 6, name);
        map.put((String) name[0], 9);
        name = new Object[1];
        decodeString((char) 0, 367, 16, name);
        map.put((String) name[0], 81);
        name = new Object[1];
        decodeString((char) 12239, 383, 8, name);
        map.put((String) name[0], 42);
        name = new Object[1];
        decodeString((char) 24519, 391, 5, name);
        map.put((String) name[0], 102);
        name = new Object[1];
        decodeString((char) 57669, 396, 3, name);
        map.put((String) name[0], 61);
        name = new Object[1];
        decodeString((char) 0, 399, 19, name);
        map.put((String) name[0], 68);
        name = new Object[1];
        decodeString((char) 0, 418, 15, name);
        map.put((String) name[0], 91);
        name = new Object[1];
        decodeString((char) 0, 433, 14, name);
        map.put((String) name[0], 16);
        name = new Object[1];
        decodeString((char) 646, 447, 12, name);
        map.put((String) name[0], 6);
        name = new Object[1];
        decodeString((char) 0, 459, 20, name);
        map.put((String) name[0], 107);
        name = new Object[1];
        decodeString((char) 47529, 479, 12, name);
        map.put((String) name[0], 106);
        name = new Object[1];
        decodeString((char) 0, 491, 8, name);
        map.put((String) name[0], 53);
        name = new Object[1];
        decodeString((char) 33736, 499, 8, name);
        map.put((String) name[0], 94);
        name = new Object[1];
        decodeString((char) 0, 507, 11, name);
        map.put((String) name[0], 34);
        name = new Object[1];
        decodeString((char) 0, 518, 6, name);
        map.put((String) name[0], 97);
        name = new Object[1];
        decodeString((char) 19496, 524, 22, name);
        map.put((String) name[0], 47);
        name = new Object[1];
        decodeString((char) 6380, 546, 18, name);
        map.put((String) name[0], 26);
        name = new Object[1];
        decodeString((char) 11023, 564, 7, name);
        map.put((String) name[0], 39);
        name = new Object[1];
        decodeString((char) 42497, 571, 6, name);
        map.put((String) name[0], 62);
        name = new Object[1];
        decodeString((char) 61100, 577, 11, name);
        map.put((String) name[0], 32);
        name = new Object[1];
        decodeString((char) 0, 588, 5, name);
        map.put((String) name[0], 7);
        name = new Object[1];
        decodeString((char) 57510, 593, 5, name);
        map.put((String) name[0], 54);
        name = new Object[1];
        decodeString((char) 57576, 598, 17, name);
        map.put((String) name[0], 49);
        name = new Object[1];
        decodeString((char) 0, 615, 15, name);
        map.put((String) name[0], 56);
        name = new Object[1];
        decodeString((char) 0, 630, 10, name);
        map.put((String) name[0], 86);
        name = new Object[1];
        decodeString((char) 0, 640, 16, name);
        map.put((String) name[0], 63);
        name = new Object[1];
        decodeString((char) 32705, 656, 8, name);
        map.put((String) name[0], 109);
        name = new Object[1];
        decodeString((char) 40782, 664, 4, name);
        map.put((String) name[0], 46);
        name = new Object[1];
        decodeString((char) 0, 668, 6, name);
        map.put((String) name[0], 13);
        name = new Object[1];
        decodeString((char) 48580, 674, 12, name);
        map.put((String) name[0], 25);
        name = new Object[1];
        decodeString((char) 0, 686, 7, name);
        map.put((String) name[0], 36);
        name = new Object[1];
        decodeString((char) 0, 693, 15, name);
        map.put((String) name[0], 104);
        name = new Object[1];
        decodeString((char) 0, 708, 7, name);
        map.put((String) name[0], 66);
        name = new Object[1];
        decodeString((char) 5063, 715, 5, name);
        map.put((String) name[0], 41);
        name = new Object[1];
        decodeString((char) 0, 720, 17, name);
        map.put((String) name[0], 75);
        name = new Object[1];
        decodeString((char) 0, 737, 7, name);
        map.put((String) name[0], 37);
        name = new Object[1];
        decodeString((char) 2533, 744, 9, name);
        map.put((String) name[0], 14);
        name = new Object[1];
        decodeString((char) 0, 753, 5, name);
        map.put((String) name[0], 65);
        name = new Object[1];
        decodeString((char) 0, 758, 14, name);
        map.put((String) name[0], 74);
        name = new Object[1];
        decodeString((char) 0, 772, 8, name);
        map.put((String) name[0], 30);
        name = new Object[1];
        decodeString((char) 0, 780, 11, name);
        map.put((String) name[0], 10);
        name = new Object[1];
        decodeString((char) 0, 791, 10, name);
        map.put((String) name[0], 108);
        name = new Object[1];
        decodeString((char) 0, 801, 5, name);
        map.put((String) name[0], 87);
        name = new Object[1];
        decodeString((char) 17397, 806, 10, name);
        map.put((String) name[0], 82);
        name = new Object[1];
        decodeString((char) 0, 816, 18, name);
        map.put((String) name[0], 95);
        name = new Object[1];
        decodeString((char) 0, 834, 5, name);
        map.put((String) name[0], 70);
        name = new Object[1];
        decodeString((char) 49788, 839, 13, name);
        map.put((String) name[0], 33);
        name = new Object[1];
        decodeString((char) 0, 852, 6, name);
        map.put((String) name[0], 105);
        name = new Object[1];
        decodeString((char) 0, 858, 14, name);
        map.put((String) name[0], 99);
        name = new Object[1];
        decodeString((char) 46580, 872, 22, name);
        map.put((String) name[0], 45);
        name = new Object[1];
        decodeString((char) 33611, 894, 8, name);
        map.put((String) name[0], 1);
        name = new Object[1];
        decodeString((char) 0, 902, 11, name);
        map.put((String) name[0], 11);
        name = new Object[1];
        decodeString((char) 16931, 913, 11, name);
        map.put((String) name[0], 77);
        name = new Object[1];
        decodeString((char) 20869, 924, 16, name);
        map.put((String) name[0], 64);
        name = new Object[1];
        decodeString((char) 0, 940, 16, name);
        map.put((String) name[0], 3);
        name = new Object[1];
        decodeString((char) 50447, 956, 21, name);
        map.put((String) name[0], 22);
        name = new Object[1];
        decodeString((char) 4800, 977, 8, name);
        map.put((String) name[0], 15);
        name = new Object[1];
        decodeString((char) 53067, 985, 12, name);
        map.put((String) name[0], 35);
        name = new Object[1];
        decodeString((char) 0, 997, 18, name);
        map.put((String) name[0], 5);
        name = new Object[1];
        decodeString((char) 0, 1015, 8, name);
        map.put((String) name[0], 89);
        name = new Object[1];
        decodeString((char) 25201, 1023, 11, name);
        map.put((String) name[0], 71);
        name = new Object[1];
        decodeString((char) 24148, 1034, 15, name);
        map.put((String) name[0], 17);
        name = new Object[1];
        decodeString((char) 62854, 1049, 15, name);
        map.put((String) name[0], 12);
        name = new Object[1];
        decodeString((char) 7170, 1064, 6, name);
        // The last slice runs from 1064 for 6 chars and ends at 1070, exactly the table length. A
        // longer slice would throw ArrayIndexOutOfBoundsException inside decodeString.
        map.put((String) name[0], 0);
        // After this assignment the map is only read, through primaryCode and secondaryCode.
        LOOKUP = map;
    }

    /**
     * Fills TABLE by viewing a byte buffer as chars, two bytes per char in ByteBuffer's default
     * big-endian order, and sets KEY. It is package-private and static, and the static initializer
     * calls it before any decoding.
     */
    static void loadTable() {
        try {
            // Sized to 1070, the total length of all slices decoded in the static initializer.
            final char[] table = new char[1070];
            // ISO-8859-1 encodes each char up to 0xFF as one byte of the same value. The char view
            // then pairs consecutive bytes, so 1070 table chars need at least 2140 bytes, or get
            // throws BufferUnderflowException.
            final ByteBuffer byteBuffer = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
            byteBuffer.asCharBuffer().get(table, 0, 1070);
            TABLE = table;
            // KEY is set only after the table copy succeeds, so a failed read leaves both fields
            // unassigned.
            KEY = 7201335081010581421L;
        }
        catch (Throwable t) {
            // Any failure here, such as a buffer underflow or an unsupported encoding name,
            // propagates out of the static initializer unchecked.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast check runs and the original throwable, checked or
        // not, is thrown unchanged. The RuntimeException return type lets callers write throw
        // rethrow(t), so the compiler treats that branch as ending, even though the method never
        // returns normally.
        throw (T) thrown;
    }
}
