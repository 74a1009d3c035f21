/*
 * Web activity for an emergency screen, whose getUrl joins the web base URL, a path taken from an
 * intent extra, and the user key. The extra's key is not a literal; decode builds it by shifting
 * each encoded char by an offset and mapping it through a method loaded by reflection with
 * DECODE_KEY. decode then rotates the result and can reverse it. methodName builds the name used
 * to look up the index-advancing method, and rethrow lets checked throwables leave without being
 * declared. The lifecycle overrides only delegate to the superclass.
 */
package app.network;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class EmergencyWebActivity extends InjectingContextActivity {

    private static final byte[] NAME_BYTES = {};
    private static final int DECODE_KEY = 30751496;

    private final String screenName = "공통_방화벽_에러";

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final String getUrl() {
        try {
            Intent intent = getIntent();
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The comparison chain gives the sign of the degree value, -1, 0 or 1, so the offset
            // always falls between 223 and 225.
            int offset = 224 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
            // The decoded length comes from the code point at index 3 of a string resource minus
            // 101, so it depends on that resource's text.
            int length = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(net.dravonix.ssmarket.R.string.exo_item_list).substring(0, 4).codePointAt(3) - 101;
            // The rotation is the upper half of the maximum fling velocity plus 10.
            int rotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10;
            char[] encoded = {};
            Object[] result = new Object[1];
            // The key of the intent extra is decoded at runtime
            decode(offset, true, length, rotation, encoded, result);
            // The decoded key is interned before lookup; if the extra is absent, path is null and
            // StringBuilder appends the text "null".
            String path = intent.getStringExtra(((String) result[0]).intern());
            String userId = UserSession.userKey();
            String baseUrl = x.ServerConfig.webBaseUrl();
            return new StringBuilder().append(baseUrl).append("").append(path).append("&user=").append(userId)
                    .toString();
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through rethrow instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The result is returned through out[0] rather than a return value. The DecoderState index is
     * advanced only by the reflectively invoked method, which is passed the state twice.
     */
    private static void decode(int offset, boolean reverse, int length, int rotation, char[] encoded, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable error;
            loop:
            while (true) {
                // Post-processing starts only once every char has been mapped.
                if (state.index >= length) {
                    // Rotates left by rotation places: with length 5 and rotation 2, "abcde"
                    // becomes "cdeab", because the first two chars move to the end and the rest
                    // shift to the front.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                    }
                    // Reversal is applied after rotation, so the order of these two steps changes
                    // the final string.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // The method is looked up in the cache by a fixed id; only on a
                                // miss is it loaded with arguments computed from framework calls.
                                Object method = ReflectionCache.get(-890660369);
                                if (method == null) {
                                    char charArg = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    int intArg = MotionEvent.axisFromString("") + 159;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int lengthArg = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    byte seed = (byte) 0;
                                    byte step = (byte) seed;
                                    method = ReflectionCache.load(charArg, intArg, lengthArg, -102610170, false,
                                            methodName(seed, step, (byte) step),
                                            new Class[]{Object.class, Object.class});
                                }
                                // Advances the index held in the state
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break loop;
                            }
                        }
                        chars = reversed;
                    }
                    // The char array is wrapped in a new String, and the caller reads it from
                    // out[0].
                    out[0] = new String(chars);
                    return;
                }
                // Each encoded char is first shifted by offset, then replaced by what the
                // reflective method returns for that value and DECODE_KEY.
                state.current = encoded[state.index];
                chars[state.index] = (char) (offset + state.current);
                int index = state.index;
                char value = chars[index];
                char decoded;
                try {
                    Object[] args = new Object[2];
                    // Argument order matters: the char value goes first and DECODE_KEY second,
                    // matching the int, int signature given at load.
                    args[1] = DECODE_KEY;
                    args[0] = (int) value;
                    Object method = ReflectionCache.get(1004919567);
                    if (method == null) {
                        method = ReflectionCache.load((char) TextUtils.indexOf("", "", 0), 5 - Color.argb(0, 0, 0, 0),
                                4 - TextUtils.lastIndexOf("", '0', 0, 0), 149817830, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The returned object is unboxed as a Character, so the loaded method must
                    // return a char or a Character.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                chars[index] = decoded;
                // The index is advanced only through the reflective call; if that call fails, the
                // loop exits and the error is rethrown.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.get(-890660369);
                    if (method == null) {
                        char charArg = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int intArg = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 157;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int lengthArg = 6 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                        byte seed = (byte) 0;
                        byte step = (byte) seed;
                        method = ReflectionCache.load(charArg, intArg, lengthArg, -102610170, false,
                                methodName(seed, step, (byte) step),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Success returns to the top of the loop, which either handles the next char
                    // or finishes once the index reaches length.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps exceptions in InvocationTargetException, so the cause is thrown
            // when present, to surface the real error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Builds a byte array of length 1 - second * 4, starting at 99 - first * 2 and adding
     * successive NAME_BYTES entries. With all three arguments zero, the array has one byte and the
     * loop returns on its first pass, before NAME_BYTES is read.
     */
    private static String methodName(byte first, byte second, byte third) {
        int value = 99 - first * 2;
        byte[] source = NAME_BYTES;
        int sourceIndex = 3 - third * 3;
        int lengthOffset = second * 4;
        byte[] result = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int index = -1;
        if (source == null) {
            value += sourceIndex;
            index = -1;
        }
        while (true) {
            sourceIndex++;
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte-0 String constructor maps each byte to a char in the range 0 to 255.
                return new String(result, 0);
            }
            value += source[sourceIndex];
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked, so any Throwable escapes without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(e) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
