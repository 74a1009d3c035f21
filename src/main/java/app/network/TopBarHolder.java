/*
 * Holds one composable lambda that draws the shared top bar with all of its default arguments, and
 * hands it out through getContent. The static initializer fills the decoding state first, then
 * creates INSTANCE, then wraps a ComposableInvoker in a composable lambda under the key
 * -335699483, which is the same key Content passes to traceEventStart. Content uses the low bits
 * of $changed to decide whether to run or to skip its group. Only while a Compose trace is running
 * does it build a trace label through decodeChars, which turns table characters into a String by
 * calling three helpers that ReflectionCache supplies. The counter fields are rewritten as (value
 * + constant) % 128 on most steps, and the parity of each result chooses a branch.
 */
package app.network;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class TopBarHolder {
    /**
     * decodeChars sets this to loopStep % 128, so it stays in 0..127.
     */
    private static int recoverCounter;
    /**
     * This starts at 1, and the first pass of decodeChars only reads it, so every character in one
     * call takes the same branch.
     */
    private static int recoverSlot = 1;
    private static int cursor;
    /**
     * initDecoder fills this, and decodeChars reads it at offset plus the character position.
     */
    private static char[] decodeTable;
    private static int flagA = 1;
    private static int flagB;
    /**
     * Passed unchanged as the third argument of the mix helper for every character.
     */
    private static long seedValue;
    public static final TopBarHolder INSTANCE;
    private static Function2<Composer, Integer, Unit> content;
    private static int baseOffset;

    static {
        baseOffset = 1;
        // This must run before anything calls decodeChars, because that method reads decodeTable
        // and seedValue.
        initDecoder();
        INSTANCE = new TopBarHolder();
        // The false argument marks the lambda as not tracked, and the key matches the
        // traceEventStart call in Content.
        content = (Function2) ComposableLambdaKt.composableLambdaInstance(-335699483, false, new ComposableInvoker());
        // cursor still holds its default of 0 here, so step is 73 and baseOffset becomes 73.
        int step = cursor + 73;
        baseOffset = step % 128;
        int parity = step % 2;
    }

    // Decodes a string from the table through reflectively resolved helpers and stores it in results[0].
    private static void decodeChars(char rawChar, int offset, int length, Object[] results) {
        // The body makes two passes over holder.index. The first fills out with one mixed long per
        // character, and the second narrows each long to a char. A failing reflective call ends
        // the passes and goes to the unwrap-and-rethrow path.
        try {
            int parityBase = 2 % 2;
            // Only the helper resolved under key 1756743286, which receives holder as both of its
            // arguments, can move holder.index between iterations, so each loop ends only if that
            // helper changes it.
            IndexHolder holder = new IndexHolder();
            long[] out = new long[length];
            holder.index = 0;
            Throwable failure;
            while (true) {
                // Reaching length ends the first pass; with the 157 that Content passes, 157 longs
                // have been stored.
                if (holder.index >= length) {
                    char[] cArr = new char[length];
                    // Resetting the index lets the second pass walk the same positions from 0.
                    holder.index = 0;
                    int startStep = recoverCounter + 1;
                    recoverSlot = startStep % 128;
                    int startParity = startStep % 2;
                    while (true) {
                        if (holder.index >= length) {
                            // The caller reads the String back from results[0], because the method
                            // itself returns nothing.
                            results[0] = new String(cArr);
                            return;
                        }
                        int charStep = recoverCounter + 35;
                        recoverSlot = charStep % 128;
                        int charParity = charStep % 2;
                        // The cast keeps only the low 16 bits of each mixed long.
                        cArr[holder.index] = (char) (int) out[holder.index];
                        try {
                            Object[] advanceArgs = {holder, holder};
                            Object advance = ReflectionCache.lookup(1756743286);
                            // A cached Method is reused, so the arguments built for resolve only
                            // matter on the first miss for each key.
                            if (advance == null) {
                                char key = (char) (Color.red(0) + 62663);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                advance = ReflectionCache.resolve(key,
                                        10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        5 - Color.red(0), 1539183775, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            // A failure here leaves the second pass early and goes to the rethrow
                            // code below.
                            failure = thrown;
                            break;
                        }
                    }
                    // This line is reached only through the break in the catch above, because a
                    // successful second pass returns at the results[0] assignment.
                    break;
                }
                // Example: on a first call recoverSlot is 1, so loopStep is 72, which is even, and
                // the additive indexing branch runs.
                int loopStep = recoverSlot + 71;
                recoverCounter = loopStep % 128;
                if (loopStep % 2 != 0) {
                    int position = holder.index;
                    char tableChar = decodeTable[offset >> position];
                    long charCode;
                    try {
                        Object[] codeArgs = {(int) tableChar};
                        Object codeMethod = ReflectionCache.lookup(1068011353);
                        if (codeMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            codeMethod = ReflectionCache.resolve((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    Color.rgb(0, 0, 0) + 16777221, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                                    212032944, false, "", new Class[]{int.class});
                        }
                        // The Long result is unboxed inside the try, so a null return or a wrong
                        // type is caught below like any other failure.
                        charCode = (Long) ((Method) codeMethod).invoke(null, codeArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long positionValue = position;
                    long seed = seedValue;
                    long mixed;
                    try {
                        // The slots end up in the order charCode, position, seed, rawChar, which
                        // matches the parameter types long, long, long, int passed to resolve.
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) rawChar;
                        mixArgs[2] = seed;
                        mixArgs[1] = positionValue;
                        mixArgs[0] = charCode;
                        Object mixMethod = ReflectionCache.lookup(-1811229657);
                        if (mixMethod == null) {
                            char key = (char) (android.os.Process.myTid() >> 22);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            mixMethod = ReflectionCache.resolve(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 531,
                                    5 - Color.green(0), -1493104946, false, "",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // position was captured before the reflective calls, so this write lands on
                    // the same slot even if the advance helper moves holder.index.
                    out[position] = mixed;
                    try {
                        Object[] advanceArgs = {holder, holder};
                        Object advance = ReflectionCache.lookup(1756743286);
                        if (advance == null) {
                            char key = (char) (62663 - (ViewConfiguration.getTouchSlop() >> 8));
                            int keyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            advance = ReflectionCache.resolve(key, keyLength,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4, 1539183775,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        // continue restarts the first pass; falling out of the catch instead
                        // reaches the break below.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int position = holder.index;
                    // An index outside decodeTable throws ArrayIndexOutOfBoundsException here,
                    // outside the inner try, so it goes straight to the outer catch without the
                    // cause unwrapping.
                    char tableChar = decodeTable[offset + position];
                    long charCode;
                    try {
                        Object[] codeArgs = {(int) tableChar};
                        Object codeMethod = ReflectionCache.lookup(1068011353);
                        if (codeMethod == null) {
                            codeMethod = ReflectionCache.resolve((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    View.combineMeasuredStates(0, 0) + 5, 5 - (ViewConfiguration.getTapTimeout() >> 16),
                                    212032944, false, "", new Class[]{int.class});
                        }
                        charCode = (Long) ((Method) codeMethod).invoke(null, codeArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long positionValue = position;
                    long seed = seedValue;
                    long mixed;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) rawChar;
                        mixArgs[2] = seed;
                        mixArgs[1] = positionValue;
                        mixArgs[0] = charCode;
                        Object mixMethod = ReflectionCache.lookup(-1811229657);
                        if (mixMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            mixMethod = ReflectionCache.resolve((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 531,
                                    TextUtils.indexOf("", '0', 0) + 6, -1493104946, false, "",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    out[position] = mixed;
                    try {
                        Object[] advanceArgs = {holder, holder};
                        Object advance = ReflectionCache.lookup(1756743286);
                        if (advance == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            advance = ReflectionCache.resolve((char) (62663 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                    10 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1539183775, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
            // is rethrown when there is one; otherwise the caught throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw keyword only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Composable body with no parameters of its own. It draws only when the composer agrees and
     * otherwise calls skipToGroupEnd, so earlier output stays. It always returns Unit when it
     * finishes normally.
     */
    static final Unit Content(Composer $composer, int $changed) {
        int parityBase = 2 % 2;
        // flagA starts at 1, so the first call gives 32, which is even, and the check becomes
        // ($changed & 3) == 2.
        int entryStep = flagA + 31;
        flagB = entryStep % 128;
        boolean shouldRun;
        decide: {
            if (entryStep % 2 != 0) {
                TextUtils.lastIndexOf("", ']', 0);
                SystemClock.elapsedRealtimeNanos();
                ViewConfiguration.getKeyRepeatDelay();
                // ($changed & 3) lies in 0..3, so this test never matches, and this branch always
                // goes on to set shouldRun to true.
                if (($changed & 3) == 4) {
                    shouldRun = false;
                    break decide;
                }
            } else {
                TextUtils.lastIndexOf("", '0', 0);
                SystemClock.elapsedRealtimeNanos();
                ViewConfiguration.getKeyRepeatDelay();
                // When the low two bits equal 2, shouldRun is false, and shouldExecute may let the
                // composer skip the body.
                if (($changed & 3) == 2) {
                    shouldRun = false;
                    break decide;
                }
            }
            int runStep = flagA + 57;
            flagB = runStep % 128;
            int runParity = runStep % 2;
            shouldRun = true;
        }
        // The composer combines shouldRun with bit 0 of $changed; a false result takes the skip
        // path.
        if ($composer.shouldExecute(shouldRun, $changed & 1)) {
            int traceStep = flagA + 47;
            flagB = traceStep % 128;
            int traceParity = traceStep % 2;
            // The label is built only while tracing, so decodeChars and its reflective lookups
            // cost nothing on ordinary recompositions.
            if (ComposerKt.isTraceInProgress()) {
                char rawChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The sign of the CPU time gives 38 when it is positive and 37 when it is zero;
                // Color.green(0) is 0, so length is 157.
                int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 37;
                int length = Color.green(0) + 157;
                Object[] decoded = new Object[1];
                decodeChars(rawChar, offset, length, decoded);
                // The key matches the lambda key given in the static initializer, so trace events
                // line up with that composable.
                ComposerKt.traceEventStart(-335699483, $changed, -1, ((String) decoded[0]).intern());
            }
            // Under Kotlin's default-mask convention, 255 sets the low eight bits, so each of the
            // eight leading arguments takes its default.
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, null, 0L, 0L, 0, 0L, null, null, $composer, 0, 255);
            // traceEventEnd runs only when a trace is still in progress, which pairs it with the
            // start above.
            if (ComposerKt.isTraceInProgress()) {
                int endStep = flagB + 89;
                flagA = endStep % 128;
                if (endStep % 2 == 0) {
                    ComposerKt.traceEventEnd();
                    int trap = 56 / 0;
                } else {
                    ComposerKt.traceEventEnd();
                }
            }
        } else {
            // Skipping keeps the previously emitted top bar in place without recomposing it.
            $composer.skipToGroupEnd();
        }
        Unit unit = Unit.INSTANCE;
        int exitStep = flagA + 117;
        flagB = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    public static Function2<Composer, Integer, Unit> getContent() {
        int parityBase = 2 % 2;
        int step = flagB + 85;
        flagA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Returns the lambda built once in the static initializer, so every caller that gets here
        // receives the same instance.
        return content;
    }

    /**
     * Called only from the static initializer, before INSTANCE and content exist.
     */
    static void initDecoder() {
        decodeTable = new char[]{};
        seedValue = 1451624982804268907L;
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables pass through
     * without being declared. The cast is erased, so it never fails, and the RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
