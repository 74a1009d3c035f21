/*
 * Builds the static string text once, during class initialisation, by running decodeChars over the
 * static encoded array with the static key. Each character passes through two methods looked up by
 * numeric id in ReflectionCache and invoked reflectively. The first turns the char into a long,
 * and the second combines that long with the position, key and a char argument. A third reflective
 * call, given a shared IndexHolder, steps the loop index. init must run before decodeChars because
 * it sets encoded and key, and failures from reflective calls are unwrapped and rethrown
 * unchecked.
 */
package app.network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel;

public final class StringDecryptor4 {

    /** Key passed to the per-character decoding call. */
    private static long key;
    /** Encoded character array. */
    private static char[] encoded;

    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static int seedA = 1;
    private static int seedB;
    /**
     * Set only in the static block, to the interned result of decodeChars.
     */
    public static String text;
    static GlobalJoinMarketingViewModel viewModel;

    /**
     * charKey feeds the combining step, offset is the start index in encoded, and length is how
     * many chars are produced. out[0] receives the String. offset plus length must not exceed
     * encoded.length, or the read throws ArrayIndexOutOfBoundsException.
     */
    private static void decodeChars(char charKey, int offset, int length, Object[] out) {
        try {
            // The index lives in a holder object rather than a local so the reflectively called
            // method can move it forward by reference.
            IndexHolder holder = new IndexHolder();
            long[] decryptionBuffer = new long[length];
            holder.asBinder = 0;
            // Worked example: with decodeCounterA at 0 this gives 97. Inside the loop A then
            // becomes (97+43)%128 = 12 and later (97+21)%128 = 118, since B is not changed in the
            // loop.
            decodeCounterB = (decodeCounterA + 97) % 128;

            while (holder.asBinder < length) {
                decodeCounterA = (decodeCounterB + 43) % 128;
                int position = holder.asBinder;

                // Retrieve encoded chars
                char encodedChar = encoded[offset + position];

                long decoded = 0;
                try {
                    Object[] charArgs = new Object[1];
                    charArgs[0] = ((int) encodedChar);
                    // A cached Method is fetched by id. Only on a miss is it resolved through
                    // ReflectionCache.read, using lookup arguments computed from platform calls
                    // and an expected parameter list of one int.
                    Object charMethod = ReflectionCache.asInterface(1068011353);
                    if (charMethod == null) {
                        char lookupChar = (char) TextUtils.indexOf("", "");
                        float maxVolume = AudioTrack.getMaxVolume();
                        int volumeSign = maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1);
                        int lookupOffset = volumeSign + 4;
                        int lookupLength = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        charMethod = ReflectionCache.read(lookupChar, lookupOffset, lookupLength, 212032944, false, "", new Class[]{Integer.TYPE});
                    }
                    // The receiver is null, so the target must be static. Its result is unboxed
                    // from Long, so a null return throws NullPointerException.
                    decoded = (Long) ((java.lang.reflect.Method) charMethod).invoke(null, charArgs);
                } catch (Throwable error) {
                    // Reflection wraps a target's exception in InvocationTargetException.
                    // Unwrapping the cause lets callers see the original error, and a throwable
                    // with no cause is rethrown as is.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // key is read for every character, so init must have set it before decoding
                // starts.
                long index = position;
                long currentKey = key;
                try {
                    // Slots are filled last to first, but the final order is decoded, index, key
                    // and charKey, matching the long, long, long and int parameter list below.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = Integer.valueOf(charKey);
                    mixArgs[2] = Long.valueOf(currentKey);
                    mixArgs[1] = Long.valueOf(index);
                    mixArgs[0] = Long.valueOf(decoded);
                    Object mixMethod = ReflectionCache.asInterface(-1811229657);
                    if (mixMethod == null) {
                        char lookupChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        int lookupOffset = 532 + (ViewConfiguration.getTouchSlop() >> 8);
                        mixMethod = ReflectionCache.read(lookupChar, lookupOffset, 5 - (ViewConfiguration.getWindowTouchSlop() >> 8), -1493104946, false, "", new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE});
                    }
                    decoded = (Long) ((java.lang.reflect.Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The buffer keeps the full long, and narrowing to char happens only in the second
                // pass.
                decryptionBuffer[position] = decoded;

                // Advances holder.asBinder
                try {
                    Object[] advanceArgs = {holder, holder};
                    Object advanceMethod = ReflectionCache.asInterface(1756743286);
                    if (advanceMethod == null) {
                        char lookupChar = (char) (AndroidCharacter.getMirror('0') + 62615);
                        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        int fractionSign = fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1);
                        int lookupOffset = 10 - fractionSign;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        advanceMethod = ReflectionCache.read(lookupChar, lookupOffset, (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1)) + 4, 1539183775, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((java.lang.reflect.Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                decodeCounterA = (decodeCounterB + 21) % 128;
            }
            // The second pass keeps only the low 16 bits of each long; for example, 0x10041
            // becomes 0x41, the char 'A'.
            char[] decodedChars = new char[length];
            // The reset is needed because the first loop leaves the index at length. Each loop
            // ends only if the reflective call moves holder.asBinder forward.
            holder.asBinder = 0;
            while (holder.asBinder < length) {
                decodedChars[holder.asBinder] = (char) decryptionBuffer[holder.asBinder];
                // Advances holder.asBinder
                try {
                    Object[] advanceArgs = {holder, holder};
                    Object advanceMethod = ReflectionCache.asInterface(1756743286);
                    if (advanceMethod == null) {
                        char lookupChar = (char) (62663 - Color.red(0));
                        int lookupOffset = 10 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        advanceMethod = ReflectionCache.read(lookupChar, lookupOffset, 4 - ImageFormat.getBitsPerPixel(0), 1539183775, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((java.lang.reflect.Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Returning through an Object array lets the static block receive the String without a
            // return value.
            out[0] = new String(decodedChars);
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective calls escape this method, which declares
            // none.
            throw rethrow(undeclared);
        }
    }

    /**
     * The static block calls this first, since decodeChars reads both fields.
     */
    static void init() {
        encoded = "".toCharArray();
        key = 7345886958620985780L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        init();
        // The decodeChars arguments are computed from platform calls. The count passed is 97 plus
        // the thread id shifted right by 22 bits.
        char temp = (char) Gravity.getAbsoluteGravity(0, 0);
        float complexValue = TypedValue.complexToFloat(0);
        int temp2 = complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1);
        int temp3 = android.os.Process.myTid() >> 22;

        Object[] result = new Object[1];
        decodeChars(temp, temp2, 97 + temp3, result);
        // Interning makes text the pooled instance shared by any equal string.
        text = ((String) result[0]).intern();

        // With seedA at its initial 1, seedB becomes 120 and the parity test sees an even sum.
        seedB = ((seedA + 119) % 128);
        if ((seedA + 119) % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
