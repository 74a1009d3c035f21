/*
 * Supplies one composable that draws a line of styled text. The static initializer loads the
 * character table and seed, then wraps DravonixTextContentLambda in a composable lambda instance
 * that getComposableContent hands out. When Compose calls it, Content uses decodeString to produce
 * the displayed text and, while a trace is recording, a trace label. decodeString turns a slice of
 * encodedChars into a String by passing each character through methods fetched from
 * ReflectionCache. The static counters are stepped modulo 128, and in decodeString and Content
 * their parity picks between two branches.
 */
package app.network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class DravonixTextContent {
    /**
     * Each counter update adds a constant to one counter and stores the sum modulo 128 in another,
     * so stored values stay within 0 to 127. For example, with primaryCounter at its initial 1,
     * Content sets secondaryCounter to (1 + 37) % 128 = 38.
     */
    private static int decodeCounter = 0;
    private static int primaryCounter = 1;
    private static int initCounter = 0;
    private static int decodeBase = 1;
    /**
     * The source table for decodeString, indexed from the caller's offset. It is set only in
     * initConstants.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character transform in decodeString.
     */
    private static long seed;
    public static final DravonixTextContent INSTANCE;
    /**
     * Built once in the static initializer and returned by getComposableContent, so every caller
     * gets the same instance.
     */
    private static Function2<Composer, Integer, Unit> composableContent;
    private static int initBase = 1;
    private static int secondaryCounter;

    // Decodes length characters of encodedChars, starting at offset, into result[0] using reflectively loaded helpers.
    private static void decodeString(char key, int offset, int length, Object[] result) {
        try {
            int parity = 2 % 2; // dead code
            // The holder carries the loop position so the reflective step method can advance it.
            // The code here only resets the index to 0, so both loops end only when that call
            // moves the index up to length.
            IndexHolder indexHolder = new IndexHolder();
            // Holds each transformed value as a long until the second phase narrows it to a char.
            long[] longs = new long[length];
            indexHolder.index = 0;
            int counterA = (decodeBase + 95);
            decodeCounter = counterA % 128;
            int parityA = counterA % 2;
            while (true) {
                Throwable failure;
                block: {
                    // The first phase ends once all length positions have been transformed. The
                    // second phase then converts the stored longs into the result string.
                    if (indexHolder.index >= length) {
                        char[] chars = new char[length];
                        indexHolder.index = 0;
                        while (true) {
                            if (indexHolder.index >= length) {
                                result[0] = new String(chars);
                                return;
                            }
                            // The narrowing cast keeps the low 16 bits of each transformed value.
                            chars[indexHolder.index] = (char) longs[indexHolder.index];
                            try {
                                // Uses the same cache id as the advance calls in the first phase,
                                // so both loops step the index through one method that takes the
                                // holder twice. The method is loaded only when the cache returns
                                // null.
                                Object holder = ReflectionCache.getCached(1756743286);
                                if (holder == null) {
                                    char cacheKey = (char) (62663 - TextUtils.getCapsMode("", 0, 0));
                                    int cacheOffset = AndroidCharacter.getMirror('0') - 38;
                                    int cacheWidth = 5 - Color.green(0);
                                    int cacheHash =  1539183775;
                                    holder = ReflectionCache.loadMethod(cacheKey, cacheOffset, cacheWidth ,  cacheHash, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) holder).invoke(null, new Object[]{indexHolder, indexHolder});
                            } catch (Throwable throwable) {
                                // The failure is stored and the loop is left, so the unwrapping at
                                // the end of the outer loop handles it.
                                failure = throwable;
                                break;
                            }
                        }
                    } else {
                        // With decodeBase at 1, which this class never reassigns, counter is 72
                        // and even, so this branch is taken. Note that decodeCounter is
                        // overwritten each time.
                        int counter = (decodeBase + 71);
                        decodeCounter = counter % 128;
                        if (counter % 2 == 0) {
                            int index = indexHolder.index;
                            // Reads from offset plus position, so the caller must keep offset +
                            // length within encodedChars.
                            char charAt = encodedChars[offset + index];
                            long value;
                            try {
                                Object methodHandle = ReflectionCache.getCached(1068011353);
                                if (methodHandle == null) {
                                    char cacheKey = (char) TextUtils.getTrimmedLength("");
                                    float minVolume = AudioTrack.getMinVolume();
                                    int cacheOffset = 5 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
                                    int cacheWidth = 4 + 1 + (KeyEvent.normalizeMetaState(0));
                                    int cacheHash = 212032944;
                                    methodHandle = ReflectionCache.loadMethod(cacheKey, cacheOffset, cacheWidth, cacheHash, false, "", new Class[]{int.class});
                                }
                                // First transform: the character code goes in as an int and comes
                                // back as a Long, which is unboxed into value.
                                value = (Long)((Method) methodHandle).invoke(null, (int) charAt);
                            } catch (Throwable throwable) {
                                // Method.invoke wraps an exception thrown by the called method in
                                // InvocationTargetException. Rethrowing its cause surfaces the
                                // original exception; if there is no cause, the throwable itself
                                // is rethrown.
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            long i = index;
                            long s = seed;
                            long value1;
                            try {
                                Object handle3 = ReflectionCache.getCached(-1811229657);
                                if (handle3 == null) {
                                    char cacheKey = (char) TextUtils.getOffsetAfter("", 0);
                                    int cacheOffset = 532 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int cacheWidth = (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 4;
                                    int cacheHash =  -1493104946;
                                    handle3 = ReflectionCache.loadMethod(cacheKey, cacheOffset, cacheWidth ,  cacheHash, false, "", new Class[]{long.class, long.class, long.class, int.class});
                                }

                                // Second transform: combines the first result with the position,
                                // the seed and the key, with the key char widened to int.
                                value1 = (Long) ((Method) handle3).invoke(null, value, i, s, (int)key);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            longs[index] = value1;
                            try {
                                Object functionHandle4 = ReflectionCache.getCached(1756743286);
                                if (functionHandle4 == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char cacheKey = (char) (62664 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)));
                                    int cacheOffset = (ViewConfiguration.getTouchSlop() >> 8) + 10;
                                    int cacheWidth = 4 + 1 + (TextUtils.getTrimmedLength(""));
                                    int cacheHash = 1539183775;
                                    functionHandle4 = ReflectionCache.loadMethod(cacheKey, cacheOffset, cacheWidth, cacheHash, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) functionHandle4).invoke(null, new Object[]{indexHolder, indexHolder});
                                // Restarts the outer loop so the advanced index is checked against
                                // length again.
                                continue;
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                        } else {
                            int index = indexHolder.index;
                            char charAt = encodedChars[offset >> index];
                            long value;
                            try {
                                Object methodHandle = ReflectionCache.getCached(1068011353);
                                if (methodHandle == null) {
                                    char cacheKey = (char) ((ViewConfiguration.getFadingEdgeLength()) >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int cacheOffset = 4 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1));
                                    int cacheWidth = 4 + 1 + (TextUtils.indexOf("", "", 0, 0));
                                    int cacheHash = 212032944;
                                    methodHandle = ReflectionCache.loadMethod(cacheKey, cacheOffset, cacheWidth, cacheHash, false, "", new Class[]{int.class});
                                }
                                value = (Long) ((Method) methodHandle).invoke(null, (int) charAt);
                            } catch (Throwable throwable) {
                                // Leaves the labeled block and jumps to the shared unwrapping code
                                // below it.
                                failure = throwable;
                                break block;
                            }
                            long i = index;
                            long s = seed;

                            long value2;
                            try {
                                Object methodHandle2 = ReflectionCache.getCached(-1811229657);
                                if (methodHandle2 == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char cacheKey = (char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1);
                                    int cacheOffset = 532 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int cacheWidth = 5 - (decDegrees > 0.0 ? 1 : (decDegrees == 0.0 ? 0 : -1));
                                    int cacheHash = -1493104946;
                                    methodHandle2 = ReflectionCache.loadMethod(cacheKey, cacheOffset, cacheWidth, cacheHash, false, "", new Class[]{long.class, long.class, long.class, int.class});
                                }
                                value2 = (Long)((Method) methodHandle2).invoke(null, value, i, s, (int)key);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break block;
                            }
                            longs[index] = value2;
                            try {
                                Object methodHandle3 = ReflectionCache.getCached(1756743286);
                                if (methodHandle3 == null) {
                                    char cacheKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 62663);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int cacheOffset = 10 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
                                    int cacheWidth = (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 5;
                                    int cacheHash = 1539183775;
                                    methodHandle3 = ReflectionCache.loadMethod(cacheKey, cacheOffset, cacheWidth, cacheHash, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) methodHandle3).invoke(null, new Object[]{indexHolder, indexHolder});
                                continue;
                            } catch (Throwable throwable) {
                                failure = throwable;
                            }
                        }
                    }
                }
                // The single exit for failures stored in failure by either phase. It applies the
                // same unwrapping as the inline handlers.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, including checked ones, leave this method even though it
            // declares no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The body of the composable. It returns Unit so that DravonixTextContentLambda can return its
     * result directly.
     */
    static final Unit Content(Composer $composer, int $changed) {
        int i = 2 % 2; // dead code
        int i2 = primaryCounter + 37;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getWindowTouchSlop();
        ExpandableListView.getPackedPositionType(0L);
        // Compose decides here whether the body must run, using the low two bits of $changed. If
        // they equal 2 (for example $changed = 2), the first argument is false. When shouldExecute
        // returns false, skipToGroupEnd leaves the previous output in place.
        if (!$composer.shouldExecute((($changed & 3) != 2), $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // A trace label is built only while a trace is recording. The key -1812505410 is the
            // same one the static initializer registers for this lambda.
            if (!!ComposerKt.isTraceInProgress()) {
                // Starting from the initial counters, secondaryCounter is 38, so i4 is 95 and odd,
                // which selects the else branch.
                int i4 = secondaryCounter + 57;
                primaryCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    char cacheKey = (char) (ViewConfiguration.getWindowTouchSlop() / 115);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int cacheOffset = 50 >>> (scrollFriction > 2.0f ? 1 : (scrollFriction == 2.0f ? 0 : -1));
                    int cacheWidth = 31849 % TextUtils.indexOf("", 'b', 1);
                    Object[] result = new Object[1];
                    decodeString(cacheKey, cacheOffset, cacheWidth, result);
                    // The decoded label is interned before being passed to traceEventStart.
                    ComposerKt.traceEventStart(-1812505410, $changed, -1, ((String) result[0]).intern());
                } else {
                    char cacheKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int cacheOffset = 56 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
                    int cacheWidth = TextUtils.indexOf("", '0', 0) + 172;
                    Object[] result = new Object[1];
                    decodeString(cacheKey, cacheOffset, cacheWidth, result);
                    ComposerKt.traceEventStart(-1812505410, $changed, -1, ((String) result[0]).intern());
                }
            }
            // Reads the text color and body text style from the theme objects. The style is read
            // through the composer.
            long g70_0d7_KjU = DravonixColor.INSTANCE.getG70_0d7_KjU();
            DravonixFont dravonixFont = DravonixFont.INSTANCE;
            int $stable2 = DravonixFont.$stable;
            TextStyle b2r14 = dravonixFont.getB2r14($composer, $stable2);

            // Builds the arguments for decodeString from platform calls, then interns the decoded
            // result as the text to show.
            int cacheKey = 27345 + (TextUtils.indexOf("", "", 0, 0));
            int cacheOffset = View.MeasureSpec.getMode(0) + 226;
            int cacheWidth = 9 - android.os.Process.getGidForName("");
            Object[] result = new Object[1];
            decodeString((char)cacheKey, cacheOffset, cacheWidth, result);

            String s = ((String)result[0]).intern();

            // Passes the decoded text, style and color. The remaining parameters are given as null
            // or zero, and the last two ints are passed through unchanged.
            TextKt.DravonixText_gEtkOrQ(s, b2r14, null, g70_0d7_KjU, 0, 0, null, $composer, 6, 116);
            // Ends the trace only when one is recording, pairing with the traceEventStart above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared instance from the static initializer after stepping primaryCounter from
     * secondaryCounter. For example, with secondaryCounter still 0, primaryCounter becomes 99.
     */
    public static Function2<Composer, Integer, Unit> getComposableContent() {
        int i = 2 % 2; // dead code
        int i2 = secondaryCounter + 99;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        Function2<Composer, Integer, Unit> content = composableContent;
        if (i3 == 0) {
            int i4 = 54 / 0;
        }
        return content;
    }

    /**
     * Must run before any decodeString call. The static initializer calls it first.
     */
    static void initConstants() {
        encodedChars = new char[]{};
        seed = -2679232904527614296L;
    }

    /**
     * The generic cast is unchecked, so the original throwable is thrown as it is. The return type
     * lets callers write throw rethrow(x), which satisfies definite-return checks.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Constants are loaded before the lambda is created, so the table and seed are in place by
        // the time Content can run.
        initConstants();
        INSTANCE = new DravonixTextContent();
        // Registers the content with key -1812505410 and tracked set to false. The same key is
        // used for traceEventStart in Content.
        composableContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1812505410, false, new DravonixTextContentLambda());
        int i = initBase + 29;
        initCounter = i % 128;
        int i2 = i % 2;
    }
}
