/*
 * Holds one Compose lambda for a top bar, built in the static initializer and handed out by
 * getTopBarLambda, plus topBarContent, which performs Compose's skip check, optionally opens a
 * trace section named by decodeString, and draws the shared top bar with default arguments.
 * decodeString turns an index array into a string by looking each index up in a key table from
 * keyChars and subtracting an offset derived from keyShift, using helper methods obtained through
 * MethodLoader. initState must fill the key fields first, and static counters are stepped modulo
 * 128 on each call.
 */
package app;

import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class TopBarSingletons {
    /**
     * keyShift, useAddMode, keyChars and reverseOrder are only assigned in initState, which the
     * static initializer runs first.
     */
    private static int keyShift;
    private static boolean useAddMode;
    private static char[] keyChars;
    private static boolean reverseOrder;
    private static final byte[] encodedBytes = {};
    private static final int keyLength = 5;
    /**
     * cursorA and cursorB feed each other in decodeString and stay in 0..127 because every update
     * takes % 128.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    public static final TopBarSingletons INSTANCE;
    private static Function2<Composer, Integer, Unit> topBarLambda;

    // Decodes a string from one of the three index arrays into out[0].
    private static void decodeString(byte[] bytes, int[] ints, char[] chars, int shift, Object[] out) {
        try {
            int parity = 2 % 2;
            DecodeState2 state = new DecodeState2();
            char[] keys = keyChars;
            // When keyChars is set, each char is mapped through a method from MethodLoader (cache
            // first, loaded on a miss) and the mapped copy replaces keys; keyChars itself is left
            // unchanged.
            if (keys != null) {
                int next = cursorA + 109;
                cursorB = next % 128;
                int parity2 = next % 2;
                int length = keys.length;
                char[] decoded = new char[length];
                for (int position = 0; position < length; position++) {
                    char ch = keys[position];
                    char mapped;
                    try {
                        Object[] args = {(int) ch};
                        Object method = MethodLoader.cached(382460861);
                        if (method == null) {
                            char loaderKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 21694);
                            int offset = AndroidCharacter.getMirror('0') + 130;
                            int count = View.resolveSize(0, 0) + 5;
                            byte first = (byte) -encodedBytes[2];
                            byte second = (byte) (first + 1);
                            method = MethodLoader.load(loaderKey, offset, count, 633352532, false,
                                    decodeBytes(first, second, second), new Class[]{int.class});
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps failures in InvocationTargetException;
                        // rethrowing the cause surfaces the underlying exception, and the wrapper
                        // is rethrown only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = mapped;
                }
                int next2 = cursorB + 35;
                cursorA = next2 % 128;
                if (next2 % 2 != 0) {
                    int i5 = 5 % 3;
                }
                keys = decoded;
            }
            // charOffset comes from applying another loaded method to keyShift and is subtracted
            // from every looked-up key below.
            int shiftKey = keyShift;
            int charOffset;
            try {
                Object[] args = {shiftKey};
                Object method = MethodLoader.cached(1069620067);
                charOffset = (Integer) ((Method) (method == null
                        ? MethodLoader.load((char) (android.os.Process.myTid() >> 22), 5 - View.getDefaultSize(0, 0),
                        5 - (ViewConfiguration.getPressedStateDuration() >> 16), 214616458, false, "",
                        new Class[]{int.class}) : method)).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // useAddMode reads bytes and adds shift; otherwise reverseOrder reads chars and the
            // remaining case reads ints, both subtracting shift. Since initState sets useAddMode,
            // the bytes path is taken, so the other arrays may be null.
            if (!useAddMode) {
                if (reverseOrder) {
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Indices are read from the end: output slot i uses source element
                        // length-1-i, so with length 3 slot 0 reads the last element.
                        result[state.index] = (char) (keys[chars[(state.length - 1) - state.index] - shift] - charOffset);
                        try {
                            // The loop has no increment of its own; it relies on this call, given
                            // state as both arguments, changing state.index.
                            Object[] args = {state, state};
                            Object method = MethodLoader.cached(563878649);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodLoader.load((char) (20487
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 71,
                                        5 - View.combineMeasuredStates(0, 0), 311937040, false, "",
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
                    out[0] = new String(result);
                    return;
                }
                state.length = ints.length;
                char[] result = new char[state.length];
                for (state.index = 0; state.index < state.length; state.index++) {
                    result[state.index] = (char) (keys[ints[(state.length - 1) - state.index] - shift] - charOffset);
                }
                out[0] = new String(result);
                return;
            }
            state.length = bytes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // Bytes are signed, so an index byte of -1 with shift 5 looks up keys[4].
                result[state.index] = (char) (keys[bytes[(state.length - 1) - state.index] + shift] - charOffset);
                try {
                    Object[] args = {state, state};
                    Object method = MethodLoader.cached(563878649);
                    if (method == null) {
                        method = MethodLoader.load((char) (20486 - (android.os.Process.myPid() >> 22)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 72,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 5, 311937040, false, "",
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
            out[0] = new String(result);
        } catch (Throwable e) {
            // Every Throwable, checked ones from the reflective calls included, is rethrown as is
            // rather than wrapped.
            throw rethrowUnchecked(e);
        }
    }

    static {
        initState();
        INSTANCE = new TopBarSingletons();
        // Registered with tracked set to false under the same key that topBarContent passes to
        // traceEventStart.
        Function2 lambdaInstance = (Function2) ComposableLambdaKt.composableLambdaInstance(-1191261834, false, new ComposableLambdaWrapper());
        topBarLambda = lambdaInstance;
        int next = stateC + 53;
        stateD = next % 128;
        int parity = next % 2;
    }

    static final Unit topBarContent(Composer composer, int changed) {
        int parity = 2 % 2;
        int next = stateB + 101;
        stateA = next % 128;
        int parity2 = next % 2;
        ViewConfiguration.getScrollBarFadeDuration();
        boolean shouldRun;
        // In Compose's changed encoding a low two-bit value of 2 means the inputs are known
        // unchanged, so any other value asks to run; shouldExecute gets that plus the lowest bit
        // and makes the final decision.
        if ((changed & 3) != 2) {
            int next2 = stateA + 111;
            stateB = next2 % 128;
            int parity3 = next2 % 2;
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            int next2 = stateB + 65;
            stateA = next2 % 128;
            int parity3 = next2 % 2;
            // The trace name is decoded and interned only while a trace is in progress, so
            // untraced compositions never call decodeString.
            if (ComposerKt.isTraceInProgress()) {
                byte[] traceBytes = {};
                int traceShift = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] out = new Object[1];
                decodeString(traceBytes, null, null, traceShift, out);
                ComposerKt.traceEventStart(-1191261834, changed, -1, ((String) out[0]).intern());
            }
            // The trailing 255 is the default-parameter mask: its eight low bits are set, so the
            // first eight parameters take their declared defaults and the null and zero values
            // passed are ignored.
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, null, 0L, 0L, 0, 0L, null, null, composer, 0, 255);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * With stateB still at its initial 1 the sum is 26, even, so the stored lambda is returned and
     * stateB becomes (26 + 95) % 128 = 121.
     */
    public static Function2<Composer, Integer, Unit> getTopBarLambda() {
        int parity = 2 % 2;
        int next = stateB + 25;
        int counter = next % 128;
        stateA = counter;
        if (next % 2 != 0) {
            throw null;
        }
        Function2<Composer, Integer, Unit> lambda = topBarLambda;
        counter += 95;
        stateB = counter % 128;
        int parity2 = counter % 2;
        return lambda;
    }

    static void initState() {
        keyChars = new char[]{};
        keyShift = 1991763503;
        reverseOrder = true;
        useAddMode = true;
    }

    /**
     * Builds a byte string of length 1 - 3*size: value starts at 117 - 2*seed and, after each byte
     * is written, drops by the next byte of encodedBytes read from offset + 5 onward; size -1
     * gives 4 bytes.
     */
    private static String decodeBytes(short offset, short size, short seed) {
        int value = 117 - seed * 2;
        int cursor = offset + 4;
        byte[] source = encodedBytes;
        int scaled = size * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        if (source == null) {
            value = cursor + -value;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            cursor++;
            if (position == last) {
                // String(byte[], int) sets each char's high byte to 0, so each byte becomes a char
                // holding its unsigned value, 0 to 255.
                return new String(result, 0);
            }
            value += -source[cursor];
        }
    }

    /**
     * T is erased, so the cast is never checked and a checked Throwable escapes without a throws
     * clause; the RuntimeException return type lets callers write throw rethrowUnchecked(e) to end
     * a path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
