/*
 * Shows a preview of PriceSummary.Content using three caller-supplied doubles, the KRW currency
 * and fixed values for the other parameters. PreviewContent opens a Compose restart group and
 * builds a dirty mask from the caller's change flags and the composer's own change checks. It
 * skips the body when nothing changed, otherwise renders, and registers restartPreviewContent so
 * the scope can re-enter later. When tracing is active, decodeString builds the trace event name
 * from a slice of encodedChars with reflective helpers. The static counters are shared by every
 * method here and are rewritten modulo 128 along the way.
 */
package app.network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import java.lang.reflect.Method;

import kotlin.Unit;

public final class PreviewKt {
    /**
     * decodeIndex and decodeStep are rewritten on each iteration of the decodeString loops.
     */
    private static int decodeIndex;
    private static int decodeStep = 1;
    /**
     * flowIndex and flowStep are rewritten on each path through PreviewContent and
     * restartPreviewContent.
     */
    private static int flowIndex;
    private static int flowStep = 1;
    // Encoded characters of the strings decoded at runtime.
    private static char[] encodedChars = {};
    /**
     * Passed with each character to the mixing helper in decodeString.
     */
    private static long decodeKey = 1275450584134477888L;

    public static final void PreviewContent(final double firstValue, final double secondValue, final double thirdValue, Composer composer, final int changed) {
        int zero = 2 % 2;
        Composer startRestartGroup = composer.startRestartGroup(-2091127368);
        TypedValue.complexToFloat(0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        int dirty;
        // Each parameter owns a group of flag bits. When the caller left a group empty, the
        // composer is asked: 4 means changed and 2 means same for the first value; 32 or 16 serve
        // the second, and 256 or 128 the third.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(firstValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int step = flowIndex + 9;
            flowStep = step % 128;
            int parity = step % 2;
            int flag;
            if (startRestartGroup.changed(secondValue)) {
                flag = 32;
            } else {
                int innerStep = flowStep + 11;
                flowIndex = innerStep % 128;
                int innerParity = innerStep % 2;
                flag = 16;
            }
            dirty |= flag;
        }
        if ((changed & 0x180) == 0) {
            int step = flowStep + 123;
            flowIndex = step % 128;
            int flag;
            if (step % 2 != 0) {
                boolean thirdChanged = startRestartGroup.changed(thirdValue);
                int trap = 51 / 0;
                if (!thirdChanged) {
                    flag = 128;
                } else {
                    flag = 256;
                }
            } else if (!startRestartGroup.changed(thirdValue)) {
                flag = 128;
            } else {
                flag = 256;
            }
            dirty |= flag;
        }
        boolean shouldRun;
        // 0x93 picks bit 0 plus the "same" bit of each parameter. The mask equals 146 (2|16|128)
        // only when all three values are unchanged and bit 0 is clear. For example, a changed
        // firstValue sets 4 instead of 2, the masked value becomes 0x90, and the body runs.
        if ((dirty & 0x93) != 146) {
            int step = flowIndex + 123;
            flowStep = step % 128;
            int parity = step % 2;
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        // Bit 0 of dirty is passed as the forced-run flag, so a restart from restartPreviewContent
        // can still execute when shouldRun is false.
        if (startRestartGroup.shouldExecute(shouldRun, dirty & 1)) {
            int step = flowStep + 91;
            flowIndex = step % 128;
            int parity = step % 2;
            if (ComposerKt.isTraceInProgress()) {
                // key, offset and length select which slice of encodedChars decodeString turns
                // into the trace event name.
                char key = (char) (41390 - AndroidCharacter.getMirror('0'));
                int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 118;
                int length = TextUtils.getCapsMode("", 0, 0) + 148;
                Object[] result = new Object[1];
                decodeString(key, offset, length, result);
                ComposerKt.traceEventStart(-2091127368, dirty, -1, ((String) result[0]).intern());
            }
            // dirty & 0xe and dirty & 0x70 pass the first two value flags through in their own
            // slots. Shifting left by 15 moves the third value's 0x180 group to 0x1c00000, the
            // slot of the eighth argument, where thirdValue is passed.
            PriceSummary.Content(firstValue, secondValue, null, null, null, null, 0.0, thirdValue, Currency.KRW, false, false, false, false, null, null,
                    startRestartGroup, dirty & 0xe | 0x36000000 | dirty & 0x70 | dirty << 15 & 0x1c00000, 438, 24700);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previously emitted content is kept as-is.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when no restart scope is required, and then no callback is
        // registered.
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            endRestartGroup.updateScope((scopeComposer, scopeChanged) ->
                    restartPreviewContent(firstValue, secondValue, thirdValue, changed, scopeComposer));
        }
    }

    // Decodes a string from encodedChars using reflectively loaded helper methods.
    private static void decodeString(char key, int offset, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            // The cursor is the only loop index. Neither loop increments it directly; the helper
            // invoked with the cursor twice must advance it, or the loop never ends.
            DecodeCursor cursor = new DecodeCursor();
            // Holds one long per output character between the mixing pass and the narrowing pass.
            long[] decoded = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = decodeStep + 67;
                decodeIndex = step % 128;
                int parity = step % 2;
                int index = cursor.index;
                // offset + length must stay within encodedChars, or this read throws
                // ArrayIndexOutOfBoundsException.
                char encoded = encodedChars[offset + index];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // MethodCache.get is checked first, and MethodCache.load is reached only when
                    // it returns null for this id.
                    Object method = MethodCache.get(1068011353);
                    if (method == null) {
                        char loadKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodCache.load(loadKey, 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (android.os.Process.myPid() >> 22) + 5, 212032944, false, "", new Class[]{int.class});
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in an InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, and anything
                    // without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each character value is mixed with its position, decodeKey and the caller's key,
                // so the same encoded char can give different output at different positions.
                long position = index;
                long keyValue = decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = MethodCache.get(-1811229657);
                    if (method == null) {
                        char loadKey = (char) TextUtils.indexOf("", "", 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodCache.load(loadKey, 532 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4, -1493104946, false, "",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.get(1756743286);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodCache.load((char) (62664 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                10 - TextUtils.indexOf("", "", 0, 0), Color.blue(0) + 5, 1539183775, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass narrows each long to a char, keeping only its low 16 bits.
            char[] chars = new char[length];
            // The cursor is reset so that the same advancing helper drives the second loop from
            // the start.
            cursor.index = 0;
            while (cursor.index < length) {
                int step = decodeStep + 73;
                decodeIndex = step % 128;
                int parity = step % 2;
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.get(1756743286);
                    if (method == null) {
                        method = MethodCache.load((char) (62663 - (ViewConfiguration.getTapTimeout() >> 16)),
                                ExpandableListView.getPackedPositionChild(0L) + 11,
                                TextUtils.lastIndexOf("", '0', 0) + 6, 1539183775, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The decoded text is returned through result[0] rather than as a return value.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the registered scope callback to re-run PreviewContent with the captured values
     * and the new composer.
     */
    static final Unit restartPreviewContent(double firstValue, double secondValue, double thirdValue, int changed, Composer composer) {
        int zero = 2 % 2;
        int step = flowIndex + 29;
        flowStep = step % 128;
        int parity = step % 2;
        // changed | 1 sets bit 0 before updateChangedFlags adjusts the mask, so the re-entered
        // call is handled as a forced recomposition.
        PreviewContent(firstValue, secondValue, thirdValue, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        Unit unit = Unit.INSTANCE;
        int exitStep = flowIndex + 73;
        flowStep = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that does not declare it.
     * The declared RuntimeException return type lets callers write throw sneakyThrow(...),
     * although this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
