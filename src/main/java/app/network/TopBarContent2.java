/*
 * Holds one app-wide instance and a Compose lambda, built once at class load under a fixed key,
 * whose body is content. content either skips its group or draws the shared top bar from
 * CommonComposeTopBarKt, titled from a string resource. When tracing is on, it wraps that call in
 * a trace event. The trace name comes from decode, which reads encodedChars and decodeKey; both
 * are set by initKeys, and the static initialiser runs it first. getComposable hands the stored
 * lambda to callers.
 */
package app.network;

import resources.AppResources;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class TopBarContent2 {
    private static int decodeCounter;
    private static int decodeCounterMirror = 1;
    /**
     * decode reads length chars starting at offset in this table, so offset + length must not
     * exceed its size.
     */
    private static char[] encodedChars;
    private static long decodeKey;
    private static int flowCounter;
    private static int initCounter = 1;
    private static int flowCounterMirror = 1;
    public static final TopBarContent2 INSTANCE;
    private static Function2<Composer, Integer, Unit> composable;
    private static int initCounterMirror;

    static {
        // Runs before anything else, so decode finds encodedChars and decodeKey already set.
        initKeys();
        INSTANCE = new TopBarContent2();
        // The lambda is registered under the same number that content passes to traceEventStart,
        // so both refer to it by one id.
        composable = (Function2) ComposableLambdaKt.composableLambdaInstance(-1671229897, false, new TopBarContentLambda());
        int step = initCounter + 49;
        initCounterMirror = step % 128;
        if (step % 2 != 0) {
            int unused = 18 / 0;
        }
    }

    // Decodes a string from the encoded table using reflectively resolved helper methods.
    private static void decode(char key, int offset, int length, Object[] out) {
        // Works in two passes. The first turns each encoded char into a long through three
        // reflective helpers. The second truncates each long to a char and builds the string.
        try {
            int unused = 2 % 2;
            // holder.index is never incremented in this method. Both loops move on only through
            // the helper invoked with the holder, so that helper must advance it or the loop never
            // ends.
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            holder.index = 0;
            Throwable error;
            while (true) {
                if (holder.index < length) {
                    int step = decodeCounterMirror + 93;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    int position = holder.index;
                    char encoded = encodedChars[offset + position];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Helpers come from MethodRegistry's cache by id. They are loaded, with
                        // arguments computed from platform calls, only when that lookup returns
                        // null.
                        Object method = MethodRegistry.cached(1068011353);
                        if (method == null) {
                            char seedChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int seedOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = MethodRegistry.load(seedChar, seedOffset,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                                    212032944, false, "", new Class[]{int.class});
                        }
                        // The first helper maps the encoded char to a long.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    long positionValue = position;
                    long keyValue = decodeKey;
                    long decoded;
                    try {
                        // The second helper receives, in slot order, the mapped value, the
                        // position, decodeKey and the key char. Its long result is stored for the
                        // second pass.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = positionValue;
                        args[0] = mixed;
                        Object method = MethodRegistry.cached(-1811229657);
                        if (method == null) {
                            method = MethodRegistry.load((char) (AndroidCharacter.getMirror('0') - 48),
                                    TextUtils.indexOf("", '0', 0) + 533, 5 - Color.red(0), -1493104946, false, "",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    values[position] = decoded;
                    try {
                        // The same holder is passed twice to the stepping helper, once in each
                        // slot.
                        Object[] args = {holder, holder};
                        Object method = MethodRegistry.cached(1756743286);
                        if (method == null) {
                            char seedChar = (char) (62663 - Color.blue(0));
                            int seedOffset = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodRegistry.load(seedChar, seedOffset,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4, 1539183775,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    int nextStep = decodeCounterMirror + 31;
                    decodeCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Second pass: holder.index is reset to 0 so the same stepping helper walks the
                // stored values again.
                char[] chars = new char[length];
                holder.index = 0;
                while (true) {
                    if (holder.index >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    int step = decodeCounter + 69;
                    decodeCounterMirror = step % 128;
                    int stepParity = step % 2;
                    // The cast keeps only the low 16 bits of each long, so values above 0xFFFF
                    // wrap around.
                    chars[holder.index] = (char) (int) values[holder.index];
                    try {
                        Object[] args = {holder, holder};
                        Object method = MethodRegistry.cached(1756743286);
                        if (method == null) {
                            char seedChar = (char) (62711 - AndroidCharacter.getMirror('0'));
                            int seedOffset = View.combineMeasuredStates(0, 0) + 10;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodRegistry.load(seedChar, seedOffset,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                    1539183775, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    int nextStep = decodeCounter + 77;
                    decodeCounterMirror = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                break;
            }
            // On a helper failure, the cause is thrown when present, which unwraps the
            // InvocationTargetException added by Method.invoke. Otherwise the failure itself is
            // thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This is the body of the composable lambda; changed carries the Compose change flags for this
     * call.
     */
    static final Unit content(Composer composer, int changed) {
        int unused = 2 % 2;
        Color.green(0);
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.lastIndexOf("", '0', 0);
        boolean shouldRun;
        // Low bits equal to 2 mark the call as skippable. Any other value counts as changed, and
        // shouldExecute receives true.
        if ((changed & 3) != 2) {
            int step = flowCounterMirror + 85;
            flowCounter = step % 128;
            int stepParity = step % 2;
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        // When shouldExecute returns false, skipToGroupEnd keeps what the group emitted before
        // instead of running the body.
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                int step = flowCounter + 11;
                flowCounterMirror = step % 128;
                int stepParity = step % 2;
                float minVolume = AudioTrack.getMinVolume();
                // The trace name is decoded only while a trace is in progress, so ordinary
                // composition never runs decode. The key, offset and length are computed from
                // platform calls.
                char traceKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int traceOffset = 52 - TextUtils.indexOf("", "", 0, 0);
                int traceLength = TextUtils.indexOf("", "", 0, 0) + 158;
                Object[] traceName = new Object[1];
                decode(traceKey, traceOffset, traceLength, traceName);
                ComposerKt.traceEventStart(-1671229897, changed, -1, ((String) traceName[0]).intern());
            }
            // The final 253 is binary 11111101. Under Kotlin's default-argument mask, each
            // parameter whose bit is set takes its default value. Only the second bit is clear, so
            // only the title, read from loc_text_1869, is used as passed.
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null,
                    StringResources_androidKt.stringResource(AppResources.string.loc_text_1869, composer, 0), 0L, 0L, 0,
                    0L, null, null, composer, 0, 253);
            // The end event sits under the same check as the start event.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still has to close the group that Compose opened for this lambda.
            composer.skipToGroupEnd();
        }
        // Unit is the required result of the Function2 lambda.
        return Unit.INSTANCE;
    }

    /**
     * Returns the lambda built in the static initialiser, the same instance on each call.
     */
    public static Function2<Composer, Integer, Unit> getComposable() {
        int unused = 2 % 2;
        int step = flowCounter + 55;
        int stepMod = flowCounterMirror = step % 128;
        int stepParity = step % 2;
        Function2<Composer, Integer, Unit> result = composable;
        int nextStep = stepMod + 113;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Sets the table and key that decode reads; it must be called before any decode.
     */
    static void initKeys() {
        encodedChars = new char[]{};
        decodeKey = 8996836895874120200L;
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape undeclared. The return
     * type exists only so that call sites can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
