/*
 * Renders a top bar in Compose and exposes it as one lambda. The static initializer loads the
 * cipher alphabet and key through initData, creates INSTANCE, and wraps TopBarLambda2 in a
 * composable lambda keyed 1359911303, which getLambda returns. When that lambda runs,
 * TopBarLambda2 calls content, which either skips or draws DravonixTopBar with a string resource,
 * decoding a trace label through decodeString only while tracing is on. decodeString reverses a
 * pairwise grid cipher over a reflectively transformed alphabet, then XORs every char with a fixed
 * mask; decodeLiteral builds the string argument each resolve call receives.
 */
package app.network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class TopBarComposables2 {

    private static final int encodedSeed;
    /**
     * Byte steps that decodeLiteral adds one by one to its running value.
     */
    private static final byte[] encodedBytes = {};

    public static final TopBarComposables2 INSTANCE;

    private static int rollingOffsetA;
    private static int rollingOffsetB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Grid contents in row-major order; each char passes through a helper before use, and the cell
     * at row r, column c sits at index r * dimension + c.
     */
    private static char[] alphabet;
    /**
     * Its transformed value becomes the grid side length used in every row and column calculation.
     */
    private static char keyChar;
    /**
     * Wraps TopBarLambda2, so invoking this lambda composes content.
     */
    private static Function2<Composer, Integer, Unit> lambda;

    static {
        encodedSeed = 226;
        rollingOffsetA = 0;
        rollingOffsetB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must run before any decode, since decodeString reads alphabet and keyChar.
        initData();
        INSTANCE = new TopBarComposables2();
        lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1359911303, false, new TopBarLambda2());
        int next = stateC + 21;
        stateD = next % 128;
        int parity = next % 2;
    }

    static final Unit content(Composer composer, int flags) {
        int unused = 2 % 2;
        android.os.Process.myPid();
        Color.rgb(0, 0, 0);
        boolean shouldRun;
        // Only a low two-bit value of exactly 2 leaves shouldRun false; flags 6 (binary 110) give
        // 2 and may skip, while flags 3 give 3 and force a run.
        if ((flags & 3) != 2) {
            int next = stateB + 105;
            stateA = next % 128;
            int parity = next % 2;
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        // shouldExecute also receives the lowest flag bit; when it returns false the whole group
        // is skipped with skipToGroupEnd, so no child calls happen.
        if (composer.shouldExecute(shouldRun, flags & 1)) {
            int next = stateA + 97;
            stateB = next % 128;
            int parity = next % 2;
            if (ComposerKt.isTraceInProgress()) {
                int traceNext = stateB + 49;
                stateA = traceNext % 128;
                int traceParity = traceNext % 2;
                // The trace label is decoded on every traced pass, while untraced compositions
                // never call decodeString.
                int length = KeyEvent.keyCodeFromString("") + 159;
                char[] chars = {};
                byte offset = (byte) (113 - View.MeasureSpec.getSize(0));
                Object[] result = new Object[1];
                decodeString(length, chars, offset, result);
                // Uses the same key as the composableLambdaInstance call, which ties this trace
                // section to that lambda.
                ComposerKt.traceEventStart(1359911303, flags, -1, ((String) result[0]).intern());
            }
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null,
                    StringResources_androidKt.stringResource(UiResources.StringIds.loc_text_1869, composer, 0), 0L, 0L, 0, 0L, null,
                    null, composer, 0, 253);
            // Tracing is checked again rather than remembered, so an end event is sent only if
            // tracing is still on after drawing.
            if (ComposerKt.isTraceInProgress()) {
                int endNext = stateB + 113;
                stateA = endNext % 128;
                int endParity = endNext % 2;
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Pairwise table cipher over the alphabet; helper steps are resolved reflectively.
    private static void decodeString(int length, char[] inputChars, byte offset, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState pair = new CipherState();
            // The raw field is used when it is null; otherwise every char is replaced by the
            // helper's Character result in a new table, leaving the field itself unchanged.
            char[] chars = alphabet;
            Throwable e;
            decode: {
                if (chars != null) {
                    int next = rollingOffsetA + 69;
                    rollingOffsetB = next % 128;
                    int parity = next % 2;
                    int tableLength = chars.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char tableChar = chars[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = ReflectionCache.getCached(38851467);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char resolveSeed = (char) (32616 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1));
                                int resolveId = 128 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int resolveSize = View.combineMeasuredStates(0, 0) + 5;
                                byte seedByte = (byte) 0;
                                byte seedCopy = (byte) seedByte;
                                method = ReflectionCache.resolve(resolveSeed, resolveId, resolveSize, 828047714, false,
                                        decodeLiteral(seedByte, seedCopy, (byte) seedCopy), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decode;
                        }
                        decodedTable[i] = decodedChar;
                    }
                    chars = decodedTable;
                }
                // The same helper turns the key char into the grid side length, so alphabet and
                // key go through one transformation.
                char key = keyChar;
                char dimension;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.getCached(38851467);
                    if (method == null) {
                        char resolveSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 32616);
                        int resolveId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 128;
                        int resolveSize = 4 - ImageFormat.getBitsPerPixel(0);
                        byte seedByte = (byte) 0;
                        byte seedCopy = (byte) seedByte;
                        method = ReflectionCache.resolve(resolveSeed, resolveId, resolveSize, 828047714, false,
                                decodeLiteral(seedByte, seedCopy, (byte) seedCopy), new Class[]{int.class});
                    }
                    dimension = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairedLength;
                // An odd length leaves a last char with no partner; it is only shifted down by
                // offset, and the pair loop stops before it. For length 5, pairedLength is 4 and
                // index 4 is handled here.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (inputChars[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    int next = rollingOffsetA + 99;
                    rollingOffsetB = next % 128;
                    int parity = next % 2;
                    pair.pos = 0;
                    while (pair.pos < pairedLength) {
                        pair.first = inputChars[pair.pos];
                        pair.second = inputChars[pair.pos + 1];
                        // Equal chars in a pair skip the grid entirely; each is only reduced by
                        // offset.
                        if (pair.first == pair.second) {
                            decoded[pair.pos] = (char) (pair.first - offset);
                            decoded[pair.pos + 1] = (char) (pair.second - offset);
                        } else {
                            int column;
                            try {
                                // The helper receives the pair state and side length interleaved;
                                // row1, col1, row2 and col2 are read below but never set in this
                                // method, so this call fills them, and its int result is compared
                                // with col2.
                                Object[] args = new Object[13];
                                args[12] = pair;
                                args[11] = (int) dimension;
                                args[10] = pair;
                                args[9] = pair;
                                args[8] = (int) dimension;
                                args[7] = pair;
                                args[6] = pair;
                                args[5] = (int) dimension;
                                args[4] = pair;
                                args[3] = pair;
                                args[2] = (int) dimension;
                                args[1] = pair;
                                args[0] = pair;
                                Object method = ReflectionCache.getCached(-1224004776);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char resolveSeed = (char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    int resolveId = 215 - (KeyEvent.getMaxKeyCode() >> 16);
                                    int resolveSize = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    byte seedByte = (byte) 0;
                                    byte seedCopy = (byte) seedByte;
                                    method = ReflectionCache.resolve(resolveSeed, resolveId, resolveSize, -2080310863, false,
                                            decodeLiteral(seedByte, seedCopy, (byte) (seedCopy + 3)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decode;
                            }
                            // A result equal to col2 takes a second helper for the first index,
                            // while the second char is read straight from row2 and col2.
                            if (column == pair.col2) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pair;
                                    args[9] = (int) dimension;
                                    args[8] = pair;
                                    args[7] = (int) dimension;
                                    args[6] = (int) dimension;
                                    args[5] = pair;
                                    args[4] = pair;
                                    args[3] = (int) dimension;
                                    args[2] = (int) dimension;
                                    args[1] = pair;
                                    args[0] = pair;
                                    Object method = ReflectionCache.getCached(-863649263);
                                    if (method == null) {
                                        char resolveSeed = (char) Gravity.getAbsoluteGravity(0, 0);
                                        int resolveId = 255 - Color.argb(0, 0, 0, 0);
                                        int resolveSize = Color.blue(0) + 5;
                                        byte seedByte = (byte) 0;
                                        byte seedCopy = (byte) seedByte;
                                        method = ReflectionCache.resolve(resolveSeed, resolveId, resolveSize, -7466760, false,
                                                decodeLiteral(seedByte, seedCopy, (byte) (seedCopy + 2)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break decode;
                                }
                                int secondIndex = pair.row2 * dimension + pair.col2;
                                decoded[pair.pos] = chars[firstIndex];
                                decoded[pair.pos + 1] = chars[secondIndex];
                            } else if (pair.row1 == pair.row2) {
                                int next2 = rollingOffsetB + 117;
                                rollingOffsetA = next2 % 128;
                                int parity2 = next2 % 2;
                                pair.col1 = (pair.col1 + dimension - 1) % dimension;
                                pair.col2 = (pair.col2 + dimension - 1) % dimension;
                                int firstIndex = pair.row1 * dimension + pair.col1;
                                int secondIndex = pair.row2 * dimension + pair.col2;
                                decoded[pair.pos] = chars[firstIndex];
                                decoded[pair.pos + 1] = chars[secondIndex];
                            } else {
                                int firstIndex = pair.row1 * dimension + pair.col2;
                                int secondIndex = pair.row2 * dimension + pair.col1;
                                decoded[pair.pos] = chars[firstIndex];
                                decoded[pair.pos + 1] = chars[secondIndex];
                                int next2 = rollingOffsetA + 39;
                                rollingOffsetB = next2 % 128;
                                int parity2 = next2 % 2;
                            }
                        }
                        // Pairs advance by two, so pos stays even and pos + 1 never passes
                        // pairedLength - 1.
                        pair.pos += 2;
                        int next2 = rollingOffsetB + 109;
                        rollingOffsetA = next2 % 128;
                        int parity2 = next2 % 2;
                    }
                }
                // The mask is applied to every char, the odd trailing one included, after all grid
                // work.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Steps a counter and returns the lambda built in the static initializer; no other line
     * assigns that field, so each call returns the same instance.
     */
    public static Function2<Composer, Integer, Unit> getLambda() {
        int unused = 2 % 2;
        int next = stateB + 25;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return lambda;
    }

    /**
     * Sets the alphabet and key char read by decodeString.
     */
    static void initData() {
        alphabet = new char[]{};
        keyChar = '\u107d';
    }

    private static String decodeLiteral(short length, short byteOffset, short complementOffset) {
        byte[] key = encodedBytes;
        // position starts at 3 - 3 * byteOffset and is incremented before each read, so the first
        // key byte used is at index 4 - 3 * byteOffset.
        int position = 3 - byteOffset * 3;
        // The output holds length * 3 + 1 bytes; with length 0 it holds one byte and the loop
        // returns before reading the key.
        int size = length * 3 + 1;
        // The first output byte is 115 - complementOffset, and each later byte is the previous one
        // plus the next key byte, kept modulo 256 by the byte cast.
        int scalar = 115 - complementOffset;
        byte[] result = new byte[size];
        int index;
        if (key == null) {
            scalar += size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) scalar;
            position++;
            if (nextIndex == size) {
                // The hibyte constructor with 0 turns each byte into a char from 0 to 255.
                return new String(result, 0);
            }
            scalar += key[position];
            index = nextIndex;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // sees the path end, while the unchecked cast lets checked throwables pass undeclared.
        throw (T) thrown;
    }
}
