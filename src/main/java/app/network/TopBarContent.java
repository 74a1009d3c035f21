/*
 * Supplies a single composable lambda that draws the top bar. The static initializer sets the key
 * chars, then builds INSTANCE, then wraps a ComposeEntryLambda with composableLambdaInstance under
 * key 274452470, which getContent hands out. content draws the top bar and opens a trace event
 * named by a string that decode produces. decode runs sixteen rounds per char pair and calls
 * reflected methods through ReflectionCache. decodeName builds the name for one of those lookups.
 * initKeys must run before any decode because every round reads the key chars.
 */
package app.network;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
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

public final class TopBarContent {
    /**
     * Key chars read in every decode round; initKeys assigns them.
     */
    private static char keyMask1;
    private static char keyMask0;
    private static char keyPart1;
    private static char keyPart0;
    /**
     * Byte deltas that decodeName adds one by one to its running value.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeSeed = 107;
    /**
     * These counters are reduced modulo 128 each time they are updated.
     */
    private static int decodeCounter = 0;
    private static int decodeBase = 1;
    private static int contentCounter = 0;
    private static int contentState = 1;

    public static final TopBarContent INSTANCE;
    /**
     * Created once in the static initializer; getContent returns this same instance on every call.
     */
    private static Function2<Composer, Integer, Unit> lambda;
    private static int initCounter = 0;
    private static int initState = 1;

    static {
        // Runs first so the key chars are set before anything can decode.
        initKeys();
        INSTANCE = new TopBarContent();
        lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
                274452470, false, new ComposeEntryLambda());
        int next = initCounter + 79;
        initState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes {@code data} pair by pair through sixteen reflective mixing rounds and stores
     * the first {@code length} characters as a String in {@code out[0]}.
     */
    private static void decode(char[] data, int length, Object[] out) {
        // Everything is wrapped so that checked exceptions from reflection leave through
        // sneakyThrow without being declared.
        try {
            int zero = 2 % 2;
            DecodeState cursor = new DecodeState();
            // Data is consumed two chars at a time, so an odd length makes the read into pair[1]
            // go past the end of the array.
            char[] result = new char[data.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // Nothing in this method advances cursor.position. The loop depends on the reflective
            // call after each pair to move it on.
            while (cursor.position < data.length) {
                int tick = decodeBase + 47;
                decodeCounter = tick % 128;
                int tickParity = tick % 2;
                pair[0] = data[cursor.position];
                pair[1] = data[cursor.position + 1];
                // sum falls by 40503 each round. After sixteen rounds it is 58224 − 16 × 40503 =
                // −589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            // Because + binds tighter than ^, this is (low + sum) XOR ((low << 4)
                            // + the key char masked and truncated to 16 bits).
                            int mixed = low + sum ^ (low << 4) + (char) (int) (keyMask0 ^ 0xaa02804bc172a5feL);
                            int shifted = low >>> 5;
                            char part0 = keyPart0;
                            char decodedHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) part0;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // Both halves of a round use the same cached method id. On a miss
                                // the method is loaded with values derived from platform calls.
                                Object method = ReflectionCache.get(-962983028);
                                if (method == null) {
                                    char lookupChar = (char) (7539 - (byte) KeyEvent.getModifierMetaStateMask());
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ReflectionCache.load(lookupChar,
                                            68 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            Color.rgb(0, 0, 0) + 16777221, -174991003, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflected method gets the current high char, the mixed
                                // value, the shift and keyPart0, and returns the new high char.
                                decodedHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The new high char is stored before the low half is computed, because
                            // the low half mixes from it. Swapping the two steps changes the
                            // output.
                            pair[1] = decodedHigh;
                            char lowAgain = pair[0];
                            int mixedHigh = decodedHigh + sum ^ (decodedHigh << 4)
                                    + (char) (int) (keyMask1 ^ 0xaa02804bc172a5feL);
                            int shiftedHigh = decodedHigh >>> 5;
                            char part1 = keyPart1;
                            char decodedLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) part1;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) lowAgain;
                                Object method = ReflectionCache.get(-962983028);
                                if (method == null) {
                                    char lookupChar = (char) (7540 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ReflectionCache.load(lookupChar,
                                            67 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            -174991003, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                decodedLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            pair[0] = decodedLow;
                            // sum changes only after both halves finish, so both halves of a round
                            // see the same sum.
                            sum -= 40503;
                            round++;
                            int step = decodeBase + 111;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                            continue;
                        }
                        // Once all sixteen rounds are done, the pair is written back at the
                        // current cursor position.
                        result[cursor.position] = pair[0];
                        result[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(-895938823);
                            if (method == null) {
                                char lookupChar = (char) View.resolveSize(0, 0);
                                int lookupOffset = Color.green(0) + 245;
                                int lookupLength = KeyEvent.normalizeMetaState(0) + 5;
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                // With all seeds zero, last is 0. decodeName therefore stores one
                                // byte and returns without reading decodeTable.
                                method = ReflectionCache.load(lookupChar, lookupOffset, lookupLength, -107815920, false,
                                        decodeName(seed, seedCopy, (byte) seedCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop after the cursor call so the outer loop can
                            // take the next pair.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Method.invoke wraps a thrown target exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, and the wrapper is thrown
                    // only when it has no cause.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length decoded chars become the result string.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static final Unit content(Composer composer, int changed) {
        int zero = 2 % 2;
        Color.blue(0);
        // The body runs when shouldExecute says it must. A value of 2 in the low two bits of
        // changed marks the call as having unchanged inputs, so it can be skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int next = contentCounter + 101;
            contentState = next % 128;
            if (next % 2 == 0) {
                ComposerKt.isTraceInProgress();
                ((Object) null).hashCode();
                throw null;
            }
            // Tracing is optional, so decoding the trace name happens only when a trace is in
            // progress. The event key matches the one given to composableLambdaInstance.
            if (ComposerKt.isTraceInProgress()) {
                int traceNext = contentCounter + 79;
                contentState = traceNext % 128;
                int traceParity = traceNext % 2;
                char[] encoded = {};
                int length = 162 - View.combineMeasuredStates(0, 0);
                Object[] decoded = new Object[1];
                decode(encoded, length, decoded);
                // The decoded name is interned before it is passed to traceEventStart.
                ComposerKt.traceEventStart(274452470, changed, -1, ((String) decoded[0]).intern());
            }
            // In Compose's calling convention the final 255 has its low eight bits set. This marks
            // each of the eight leading arguments as defaulted, so the nulls and zeros passed here
            // are ignored.
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, null, 0L, 0L, 0, 0L, null, null,
                    composer, 0, 255);
            // This is checked separately so that traceEventEnd is called only when the earlier
            // check would also have opened an event.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the composer keeps the group's earlier output instead of drawing it
            // again.
            composer.skipToGroupEnd();
        }
        // Returns Unit so the method fits the Function2<Composer, Integer, Unit> shape.
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getContent() {
        int zero = 2 % 2;
        int next = contentCounter + 89;
        int state = contentState = next % 128;
        int parity = next % 2;
        // The counter updates around this line do not affect which lambda is returned.
        Function2<Composer, Integer, Unit> function2 = lambda;
        int after = state + 67;
        contentCounter = after % 128;
        int afterParity = after % 2;
        return function2;
    }

    /**
     * Sets the four key chars that decode reads; other static state does not depend on it.
     */
    static void initKeys() {
        keyMask1 = '\ubdb2';
        keyPart1 = '\uecad';
        keyMask0 = '\u93e2';
        keyPart0 = '\uf0eb';
    }

    // Builds a lookup name from the byte table, starting at a seeded index and value.
    private static String decodeName(short valueSeed, short indexSeed, int lengthSeed) {
        // The index starts four slots per seed step in, and the starting value is three per seed
        // step above 120.
        int index = indexSeed * 4 + 4;
        int length = lengthSeed * 3;
        byte[] table = decodeTable;
        int value = valueSeed * 3 + 120;
        // The buffer holds 1 − length bytes, so lengthSeed must be zero or negative for the size
        // to be positive.
        byte[] bytes = new byte[1 - length];
        int last = 0 - length;
        int pos;
        if (table == null) {
            pos = 0;
            value = last + value;
            index++;
        } else {
            pos = 0;
        }
        // Each pass stores the running value, stops once pos reaches last, and otherwise adds the
        // next table delta. The string therefore has last + 1 chars.
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The high-byte String constructor with a high byte of 0 maps each byte to a char
                // from 0 to 255.
                return new String(bytes, 0);
            }
            byte delta = table[index];
            pos++;
            value += delta;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape. The RuntimeException return
        // type lets callers write throw sneakyThrow(...), but the method never returns.
        throw (T) thrown;
    }
}
