/*
 * Produces one string at class load and exposes it in decoded. The static initializer sets the
 * 64-bit key and then calls decode, so initKey has to run before decode reads keyLong. decode runs
 * DecodeState6.transform over the encoded chars and rewrites each char from index four on through
 * a method looked up in ReflectionCache. A second reflected method then advances a shared
 * DecodeState6, and decode keeps only what follows the first four chars.
 */
package app.network;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo.SomeCertViewModel;

// Decodes the string constant with a 64-bit key; the first four chars of the
// transformed data only feed the XOR and are dropped from the result.
public final class LongKeyStringDecoder {

    /**
     * Assigned once in the static initializer and interned, so equal strings share one instance.
     */
    public static String decoded;

    private static final byte[] emptyBytes = {};
    private static final int keyLength = 72;

    static SomeCertViewModel keepFieldType;

    private static long keyLong;

    private static int stateIndex = 0;
    private static int stateStep = 1;
    private static int lastValue = 0;
    private static int nextValue = 1;

    static {
        initKey();
        // decode receives an empty encoded array and a length computed from a TextUtils call on
        // empty strings; its Object result is cast to String.
        decoded = ((String) decode(new char[]{}, 1 - TextUtils.indexOf("", "", 0, 0))).intern();
        int counter = nextValue + 65;
        lastValue = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Kept as its own method so the key is assigned before decode reads it, and the static block
     * calls it first.
     */
    static void initKey() {
        keyLong = 300313327525294425L;
    }

    /**
     * encoded and length go straight to DecodeState6.transform, and all later steps work on the
     * array it returns, whose length, not the length argument, bounds the loop.
     */
    private static Object decode(char[] encoded, int length) {
        try {
            int parityCheck = 2 % 2;
            DecodeState6 state = new DecodeState6();
            // The transform receives the stored key XORed with a fixed mask, never keyLong itself.
            char[] decoded = DecodeState6.transform(keyLong ^ 0xd76f80549a1406a4L, encoded, length);

            // Indexes 0 to 3 serve only as XOR partners chosen by index % 4, so rewriting starts
            // at 4; for example, index 9 is mixed with char 1 and index 10 with char 2.
            state.index = 4;
            while (state.index < decoded.length) {
                int step = stateIndex + 31;
                stateStep = step % 128;
                int parity = step % 2;
                // prev is the index minus four, which is this char's position in the returned
                // string, and it is passed with the mixed value and keyLong to the per-char
                // method.
                state.prev = state.index - 4;
                int pos = state.index;
                // XOR decoded[index] with decoded[index % 4] and pass it through the keyed transform
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long prev = state.prev;
                long key = keyLong;
                char decodedChar;
                try {
                    Object[] args = {mixed, prev, key};
                    // The per-char method takes three longs and returns a Character; it is built
                    // from seed values only when findCached returns null for this number.
                    Object cached = ReflectionCache.findCached(-32949161);
                    if (cached == null) {
                        char seedChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int seedStart = 157 - TextUtils.indexOf("", '0');
                        int seedCount = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                        byte zero = (byte) 0;
                        cached = ReflectionCache.lookupOrCreate(seedChar, seedStart, seedCount, -855445826, false,
                                buildKeyString(zero, zero, zero), new Class[]{long.class, long.class, long.class});
                    }
                    // Invoked statically with a null receiver; a result that is not a Character
                    // fails the cast.
                    decodedChar = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // failure.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Written back in place. Indexes 0 to 3 are never rewritten, so every XOR partner
                // keeps its transformed value for the whole loop.
                decoded[pos] = decodedChar;
                try {
                    // The loop never increments state.index itself, so it ends only when this
                    // call, which receives the shared DecodeState6 twice, advances that state.
                    Object[] args = {state, state};
                    Object cached = ReflectionCache.findCached(-275014553);
                    if (cached == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char seedChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        int seedStart = KeyEvent.getDeadChar(0, 0) + 77;
                        int seedCount = Color.red(0) + 5;
                        byte zero = (byte) 0;
                        cached = ReflectionCache.lookupOrCreate(seedChar, seedStart, seedCount, -594522482, false,
                                buildKeyString(zero, zero, (byte) (zero + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int nextStep = stateIndex + 77;
                stateStep = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            // Drops the first four chars; if the transformed array holds fewer than four, the
            // count is negative and the String constructor throws.
            return new String(decoded, 4, decoded.length - 4);
        } catch (Throwable t) {
            // Passes any Throwable out unchanged, including checked ones, through the
            // RuntimeException-typed helper.
            throw rethrow(t);
        }
    }

    /**
     * With lengthSeed 0, as both callers pass, length and limit are 0, so keyBytes holds one byte,
     * valueSeed * 4 + 97, and the loop returns on its first pass without reading source.
     */
    private static String buildKeyString(byte lengthSeed, byte indexSeed, short valueSeed) {
        byte[] source = emptyBytes;
        int value = valueSeed * 4 + 97;
        int length = lengthSeed * 3;
        int index = 3 - indexSeed * 4;
        byte[] keyBytes = new byte[1 - length];
        int limit = 0 - length;
        int i;
        if (source == null) {
            i = 0;
            value = index + -value;
        } else {
            i = 0;
        }
        while (true) {
            keyBytes[i] = (byte) value;
            index++;
            if (i == limit) {
                return new String(keyBytes, 0);
            }
            byte delta = source[index];
            i++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to the type variable lets a checked Throwable be thrown from a method
     * that declares only T; callers write throw rethrow(t) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
