/*
 * Serves three typed lookups from an ImageOptions2 through ResourceLookup.read: a String, a
 * NetworkHeaders and a Producer, each under its own static LookupKey. All three keys are built
 * once in the static initializer. The string key's value is produced there by decodeInto, which
 * rebuilds characters from stored key fields with the help of methods fetched through
 * ReflectionCache. The other two keys take fixed values. Order matters during class setup:
 * initKeys must assign the key fields before decodeInto reads them.
 */
package app.network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringDecryptor3 {
    /**
     * Returns what ResourceLookup.read yields for stringKey. The counter arithmetic around the
     * lookup only rewrites readStateB and never changes the returned value.
     */
    public static final String readString(ImageOptions2 options) {
        int zero = 2 % 2;
        int step = readStateA + 95;
        readStateB = step % 128;
        int parity = step % 2;
        String value = ResourceLookup.read(options, stringKey);
        int nextStep = readStateA + 11;
        readStateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Reads the NetworkHeaders stored under headerKey; both branches of the first parity test
     * perform the same lookup.
     */
    public static final NetworkHeaders readHeaders(ImageOptions2 options) {
        int zero = 2 % 2;
        int step = readStateB + 121;
        readStateA = step % 128;
        NetworkHeaders headers;
        if (step % 2 != 0) {
            headers = ResourceLookup.read(options, headerKey);
            int trap = 17 / 0;
        } else {
            headers = ResourceLookup.read(options, headerKey);
        }
        int nextStep = readStateA + 29;
        readStateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 71 / 0;
        }
        return headers;
    }

    /**
     * Reads the entry under producerKey and casts it to Producer on return, so a value of any
     * other type raises ClassCastException there.
     */
    public static final Producer readProducer(ImageOptions2 options) {
        int zero = 2 % 2;
        int step = readStateB + 43;
        readStateA = step % 128;
        int parity = step % 2;
        Object value = ResourceLookup.read(options, producerKey);
        if (parity != 0) {
            throw null;
        }
        return (Producer) value;
    }

    /**
     * Integer keys assigned in initKeys and read by decodeInto, which mixes them into reflective
     * call arguments, read positions and character arithmetic.
     */
    private static int keyIndex;
    private static int keySeed;
    private static int keyFlag;
    /**
     * Alternative source of encoded units, read by decodeInto whenever its byte array is null.
     */
    private static short[] keyShorts;
    /**
     * Encoded input for decodeInto, assigned in initKeys. The character loop reads it from a high
     * index toward lower ones.
     */
    private static byte[] encodedBytes;
    /**
     * Additive deltas used by decodeKey: each entry is added to the running byte value to produce
     * the next byte after the first.
     */
    private static final byte[] keyTable = {};
    private static final int tableOffset = 154;
    // Obfuscation counters that only drive opaque branch predicates.
    private static int stateA = 0;
    private static int stateB = 1;
    private static int readStateA = 0;
    private static int readStateB = 1;
    private static int initStateA = 0;
    private static int initStateB = 1;
    /**
     * Keys passed to ResourceLookup.read. Each is assigned once in the static initializer, and
     * class initialization completes before any static read method can run, so they are set before
     * first use.
     */
    private static final Lookups.LookupKey<String> stringKey;
    private static final Lookups.LookupKey<NetworkHeaders> headerKey;
    private static final Lookups.LookupKey<Producer> producerKey;

    /**
     * Rebuilds one string and writes it to out[0]. First it gets a length from a reflective call,
     * or from the encoded data when that call returns -1. A second reflective call supplies the
     * first character. Each later character is derived from the previous one plus a masked,
     * shifted unit read backward from encodedBytes or keyShorts. mask and shift apply to every
     * unit, and index sets where reading starts.
     */
    private static void decodeInto(byte mask, int encodedLength, int seed, short shift, int index, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState3 state = new DecodeState3();
            StringBuilder builder = new StringBuilder();
            int seedKey = keySeed;
            Throwable error;
            // Labeled block: every failing reflective call stores its Throwable and breaks out.
            // That skips the output write and falls through to the rethrow code after the block.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedKey;
                    args[0] = encodedLength;
                    // Fetches a cached Method by its integer id. If there is none, it resolves one
                    // through ReflectionCache.read with arguments computed from platform calls and
                    // a string from decodeKey. The method is then invoked with a null receiver, so
                    // it must be static, using encodedLength and keySeed.
                    Object method = ReflectionCache.get(-1118253316);
                    if (method == null) {
                        char lookupChar = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38522);
                        int lookupOffset = 197 - TextUtils.indexOf("", '0', 0);
                        int lookupLength = 5 - TextUtils.getCapsMode("", 0, 0);
                        byte zeroByte = (byte) 0;
                        byte minusOne = (byte) (zeroByte - 1);
                        method = ReflectionCache.read(lookupChar, lookupOffset, lookupLength, -1907155947, false,
                                decodeKey(zeroByte, minusOne, (byte) (minusOne + 1)),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int lengthMissing;
                // A length of -1 means the length must instead come from the encoded data.
                // lengthMissing records that case and is later added into the start position.
                if (length == -1) {
                    int step = stateB + 49;
                    stateA = step % 128;
                    int parity = step % 2;
                    lengthMissing = 1;
                } else {
                    lengthMissing = 0;
                }
                if (lengthMissing != 0) {
                    int step = stateA + 123;
                    stateB = step % 128;
                    int parity = step % 2;
                    // Passes each byte of encodedBytes through a reflective per-byte transform; a
                    // failure on any single byte aborts the whole decode.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            byte current = bytes[j];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectionCache.get(983226167);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char lookupChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                    int lookupOffset = 558 - ExpandableListView.getPackedPositionChild(0L);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ReflectionCache.read(lookupChar, lookupOffset,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                                            160499166, false, "", new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[j] = decodedByte;
                        }
                        bytes = decoded;
                    }
                    // The length comes from the encoded bytes when they exist and from keyShorts
                    // otherwise. Both parity branches find the position through the same
                    // reflective method but combine the byte with keySeed differently.
                    if (bytes != null) {
                        int branchStep = stateA + 121;
                        stateB = branchStep % 128;
                        int value;
                        if (branchStep % 2 == 0) {
                            byte[] source = encodedBytes;
                            int indexKey = keyIndex;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexKey;
                                args[0] = index;
                                Object method = ReflectionCache.get(-1118253316);
                                if (method == null) {
                                    char lookupChar = (char) (ImageFormat.getBitsPerPixel(0) + 38523);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int lookupOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 197;
                                    int lookupLength = 5 - (android.os.Process.myPid() >> 22);
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = ReflectionCache.read(lookupChar, lookupOffset, lookupLength, -1907155947, false,
                                            decodeKey(zeroByte, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            value = (byte) (int) (source[position] - -7062771142951220501L)
                                    * (int) (keySeed + -7062771142951220501L);
                        } else {
                            byte[] source = encodedBytes;
                            int indexKey = keyIndex;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexKey;
                                args[0] = index;
                                Object method = ReflectionCache.get(-1118253316);
                                if (method == null) {
                                    char lookupChar = (char) (38522 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    int lookupOffset = 198 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int lookupLength = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = ReflectionCache.read(lookupChar, lookupOffset, lookupLength, -1907155947, false,
                                            decodeKey(zeroByte, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            value = (byte) (int) (source[position] ^ 0x9dfbff10ce834aebL)
                                    + (int) (keySeed ^ 0x9dfbff10ce834aebL);
                        }
                        // Narrowing to byte keeps the derived length within -128 to 127, so only
                        // values from 1 to 127 produce any characters.
                        length = (byte) value;
                    } else {
                        length = (short) ((short) (int) (keyShorts[index
                                + (int) (keyIndex ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                                + (int) (keySeed ^ 0x9dfbff10ce834aebL));
                    }
                }
                // A length of zero or less skips all character work, and out[0] then receives the
                // builder's contents with nothing appended.
                if (length > 0) {
                    // The start position is computed from index, length, keyIndex and
                    // lengthMissing. The loop below decrements it once for every character after
                    // the first.
                    state.position = index + length - 2 + (int) (keyIndex ^ 0x9dfbff10ce834aebL) + lengthMissing;
                    int flagKey = keyFlag;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = flagKey;
                        args[1] = seed;
                        args[0] = state;
                        // The first character comes from a reflective call that receives the
                        // state, seed, keyFlag and builder and returns the builder. That call must
                        // set state.current, which is appended and becomes the base for the deltas
                        // that follow.
                        Object method = ReflectionCache.get(472781643);
                        if (method == null) {
                            char lookupChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 48806);
                            int lookupOffset = -16776976 - Color.rgb(0, 0, 0);
                            int lookupLength = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                            byte zeroByte = (byte) 0;
                            byte minusOne = (byte) (zeroByte - 1);
                            method = ReflectionCache.read(lookupChar, lookupOffset, lookupLength, 791003554, false,
                                    decodeKey(zeroByte, minusOne, (byte) -minusOne),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int j = 0;
                        while (j < count) {
                            int step = stateB + 95;
                            stateA = step % 128;
                            if (step % 2 != 0) {
                                decoded[j] = (byte) (int) (bytes[j] * -7062771142951220501L);
                                j %= 0;
                                continue;
                            }
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x9dfbff10ce834aebL);
                            j++;
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    if (bytes != null) {
                        int step = stateA + 109;
                        stateB = step % 128;
                        int parity = step % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Each later character equals the previous one plus ((unit + shift) ^ mask),
                    // wrapping at 16 bits through the char cast. For example, a previous value of
                    // 65 and a term of 2 give 67. Because counter starts at 1, the loop runs
                    // length - 1 times.
                    state.counter = 1;
                    while (state.counter < length) {
                        // useBytes fixes the unit source for the whole loop: encodedBytes when
                        // set, otherwise keyShorts.
                        if (useBytes != 0) {
                            byte encoded = (byte) (int) (encodedBytes[state.position--] ^ 0x9dfbff10ce834aebL);
                            state.current = (char) (state.previous + ((byte) (encoded + shift) ^ mask));
                        } else {
                            short encodedShort = (short) (int) (keyShorts[state.position--] ^ 0x9dfbff10ce834aebL);
                            state.current = (char) (state.previous + ((short) (encodedShort + shift) ^ mask));
                            int step = stateB + 27;
                            stateA = step % 128;
                            int parity = step % 2;
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.counter++;
                    }
                }
                // The result goes into out[0], so the caller must pass an array with at least one
                // element.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps failures in InvocationTargetException. Throwing its cause
            // surfaces the exception the invoked method raised, and an error without a cause is
            // thrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Rethrows any Throwable, checked or unchecked, without wrapping it, so decodeInto
            // needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Must run before decodeInto, which is why the static initializer calls it first. Because
     * encodedBytes gets a non-null array, decodeInto's bytes != null checks take their byte
     * branches.
     */
    static void initKeys() {
        keyIndex = -758888259;
        keySeed = -830256429;
        keyFlag = 1216542726;
        encodedBytes = new byte[]{};
    }

    /**
     * Builds a short string from three small keys. The string has size = 1 - 4 * lengthKey bytes.
     * The first byte is valueKey * 5 + 104, plus size when the table is null. Each later byte adds
     * keyTable[position], with position starting just after offsetKey + 4. A lengthKey of 1 or
     * more makes size negative, and the array allocation then throws NegativeArraySizeException.
     */
    private static String decodeKey(int lengthKey, int offsetKey, int valueKey) {
        int value = valueKey * 5 + 104;
        int position = offsetKey + 4;
        byte[] table = keyTable;
        int size = 1 - lengthKey * 4;
        byte[] chars = new byte[size];
        int written;
        if (table == null) {
            value += size;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            chars[written] = (byte) value;
            if (next == size) {
                // new String(bytes, 0) is the high-byte constructor: each byte becomes a char from
                // 0 to 255, with no charset decoding.
                return new String(chars, 0);
            }
            value += table[position];
            written = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original Throwable unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e), and nothing is
        // ever returned.
        throw (T) thrown;
    }

    static {
        // The key fields must be set before decodeInto reads them. Any exception escaping this
        // block fails class initialization with ExceptionInInitializerError, and every later use
        // of the class then fails with NoClassDefFoundError.
        StringDecryptor3.initKeys();
        long threadTime = SystemClock.currentThreadTimeMillis();
        byte by = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 107);
        float length = PointF.length(0.0F, 0.0F);
        int n2 = -57 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int n = 2046709083 + TextUtils.lastIndexOf("", '0');
        short s = (short) (-16777302 - Color.rgb(0, 0, 0));
        int n3 = -474415702 - Color.argb(0, 0, 0, 0);
        // decodeInto writes its result into this one-element array. Interning the string makes
        // equal key strings share a single instance.
        Object[] objectArray = new Object[1];
        StringDecryptor3.decodeInto(by, n2, n, s, n3, objectArray);
        String string = ((String) objectArray[0]).intern();
        stringKey = new Lookups.LookupKey<>(string);
        // headerKey and producerKey are built directly from fixed values, NetworkHeaders.DEFAULT
        // and null, with no decoding step.
        NetworkHeaders networkHeaders = NetworkHeaders.DEFAULT;
        headerKey = new Lookups.LookupKey<>(networkHeaders);
        producerKey = new Lookups.LookupKey<>(null);
        int step = initStateB + 109;
        initStateA = step % 128;
        int parity = step % 2;
    }
}
