/*
 * Holds the composable that draws the password-change top bar and hands it out as one cached
 * lambda. The static initialiser sets the key, creates INSTANCE, and wraps
 * PasswordChangeContentLambda in a composable lambda, which getComposableLambda returns. When
 * Compose invokes that lambda, TopBarContent either skips or draws the shared top bar with a
 * localized title. While tracing is on, it also opens and closes a trace event. The trace label
 * comes from decryptString, which rebuilds text through methods resolved by MethodCache and reads
 * the static key, so initKey must run before any call.
 */
package app.network;

import android.graphics.Color;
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

public final class PasswordChangeComposables {
    /**
     * Read by decryptString and assigned only in initKey, which the static initialiser calls
     * before anything else here runs.
     */
    private static long key;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // State counters updated on each call
    private static int decryptMix;
    private static int decryptSeed;
    private static int composeMix;
    private static int composeSeed;
    private static int initMix;
    private static int initSeed;
    public static final PasswordChangeComposables INSTANCE;
    private static Function2<Composer, Integer, Unit> composableLambda;

    static {
        nameSeed = 159;
        decryptMix = 0;
        decryptSeed = 1;
        composeMix = 0;
        composeSeed = 1;
        initMix = 0;
        initSeed = 1;
        // Must run first, because decryptString mixes key into its setup and passes it to every
        // per-char call.
        initKey();
        INSTANCE = new PasswordChangeComposables();
        // Wraps the top-bar lambda once, with the same group key that TopBarContent passes to
        // traceEventStart. Tracking is off (false).
        composableLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1142253907, false,
                new PasswordChangeContentLambda());
        int counter = initSeed + 49;
        initMix = counter % 128;
        if (counter % 2 != 0) {
            int crash = 30 / 0;
        }
    }

    // Decrypts an obfuscated char sequence and stores the result in out[0]
    private static void decryptString(char[] input, int seed, Object[] out) {
        // Works on the array that CipherState.init returns and treats its first four chars as a
        // header. Each later char is combined with a header char and handed, with its position
        // past the header and the key, to the first resolved method; the returned char is stored
        // in place. The loop ends only because the second call moves state.index forward, since
        // nothing else here changes it.
        try {
            int modulo = 2 % 2;
            CipherState state = new CipherState();
            // The key is XORed with a fixed constant before init; the raw key still goes to each
            // per-char call below.
            char[] chars = CipherState.init(PasswordChangeComposables.key ^ 0xd76f80549a1406a4L, input, seed);
            state.index = 4;
            int counter = decryptSeed + 77;
            decryptMix = counter % 128;
            int parity = counter % 2;
            while (state.index < chars.length) {
                state.offset = state.index - 4;
                int index = state.index;
                // Example: at state.index 6 the char is XORed with chars[2], and offset is 2.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long currentKey = PasswordChangeComposables.key;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offset;
                    args[0] = mixed;
                    // Resolved methods are cached under a fixed id. Only on a miss is the name
                    // rebuilt with decodeName and the method looked up by its three long
                    // parameters.
                    Object method = MethodCache.get(-32949161);
                    if (method == null) {
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char tag = (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1)
                                - 1);
                        int start = 158 - View.MeasureSpec.getSize(0);
                        int length = View.resolveSize(0, 0) + 5;
                        byte first = (byte) (nameSeed & 1);
                        byte second = (byte) (first - 1);
                        method = MethodCache.resolve(tag, start, length, -855445826, false,
                                decodeName(first, second, (byte) (second - 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown when present to keep the called method's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(-275014553);
                    if (method == null) {
                        char tag = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int start = android.os.Process.getGidForName("") + 78;
                        int length = TextUtils.indexOf("", "", 0) + 5;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(tag, start, length, -594522482, false,
                                decodeName(first, second, (byte) (second - 1)),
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
            // The header is dropped, so the result has chars.length - 4 chars; for example, 10
            // chars give a 6-char string.
            String result = new String(chars, 4, chars.length - 4);
            int endCounter = decryptSeed + 53;
            decryptMix = endCounter % 128;
            int endParity = endCounter % 2;
            // The result travels back through out[0]; callers cast it to String and intern it.
            out[0] = result;
        } catch (Throwable thrown) {
            // Lets checked exceptions leave a method that declares none, without wrapping them.
            throw rethrowUnchecked(thrown);
        }
    }

    static final Unit TopBarContent(Composer composer, int changed) {
        int modulo = 2 % 2;
        Color.red(0);
        boolean shouldRender;
        // Compose packs change bits into changed. When the low two bits equal 2, the arguments are
        // unchanged and the body may be skipped: changed 2 gives shouldRender false, while 0, 1 or
        // 3 give true.
        if ((changed & 3) != 2) {
            int counter = composeSeed + 95;
            composeMix = counter % 128;
            int parity = counter % 2;
            shouldRender = true;
        } else {
            shouldRender = false;
        }
        // The composer has the final say, given shouldRender and the low bit of changed; when it
        // declines, the group is skipped below.
        if (composer.shouldExecute(shouldRender, changed & 1)) {
            int counter = composeMix + 85;
            composeSeed = counter % 128;
            int parity = counter % 2;
            // A trace event is opened only while a trace is running, and the matching end below
            // uses the same check. The two branches differ only in the seed.
            if (ComposerKt.isTraceInProgress()) {
                int traceCounter = composeSeed + 17;
                composeMix = traceCounter % 128;
                if (traceCounter % 2 != 0) {
                    char[] encoded = {};
                    int seed = 0 % (ViewConfiguration.getFadingEdgeLength() * 55);
                    Object[] out = new Object[1];
                    decryptString(encoded, seed, out);
                    // Passes the same group key as the lambda instance and the caller's change
                    // bits.
                    ComposerKt.traceEventStart(1142253907, changed, -1, ((String) out[0]).intern());
                } else {
                    char[] encoded = {};
                    int seed = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] out = new Object[1];
                    decryptString(encoded, seed, out);
                    ComposerKt.traceEventStart(1142253907, changed, -1, ((String) out[0]).intern());
                }
            }
            // The trailing 253 is a default-argument mask (binary 11111101), so every leading
            // argument except the title (bit 1) takes its default.
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null,
                    StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_text_1159, composer, 0), 0L,
                    0L, 0, 0L, null, null, composer, 0, 253);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps past this group, so the previously emitted bar is left as it is.
            composer.skipToGroupEnd();
            int counter = composeSeed + 93;
            composeMix = counter % 128;
            int parity = counter % 2;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the one lambda built in the static initialiser, so every caller gets the same
     * instance.
     */
    public static Function2<Composer, Integer, Unit> getComposableLambda() {
        int modulo = 2 % 2;
        int counter = composeSeed + 29;
        int mixed = composeMix = counter % 128;
        int parity = counter % 2;
        Function2<Composer, Integer, Unit> function = composableLambda;
        int next = mixed + 1;
        composeSeed = next % 128;
        if (next % 2 == 0) {
            int crash = 74 / 0;
        }
        return function;
    }

    static void initKey() {
        key = 6287667914351575571L;
    }

    // Builds a lookup name from nameBytes
    private static String decodeName(byte first, int count, byte offset) {
        // Sizes the result to count*3+1 bytes. The first byte is 101 - first*4, and each next byte
        // adds the source byte at a running index. That index is offset+5 on the first read and
        // rises by one per byte.
        int last = count * 3;
        int index = offset + 4;
        int value = 101 - first * 4;
        byte[] source = nameBytes;
        byte[] result = new byte[last + 1];
        int position;
        // With no source array, the start value becomes index + last instead.
        if (source == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // Uses the high-byte constructor, so each byte becomes one char with a zero high
                // byte.
                return new String(result, 0);
            }
            position++;
            value += source[index];
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
