/*
 * Supplies a composable top-bar slot. The static initializer fills the key fields through
 * initTables, then wraps a ComposeSlotLambda as a composable lambda that getContent hands out.
 * Content renders DravonixTopBar with all defaults, or skips when Compose reports no change. When
 * tracing is on, it first builds the trace label with decryptInto, which reads the tables filled
 * by initTables and calls helper methods resolved through MethodRegistry. The stateSeed and index
 * fields are counters stepped modulo 128 whose parity picks branches, so the branch taken in each
 * method depends on how many calls came before.
 */
package app.network;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.KeyEvent;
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

public final class TopBarContent {
    public static final TopBarContent INSTANCE = new TopBarContent();

    /**
     * The byte pool that decryptString reads forward from its computed start index.
     */
    private static final byte[] encodedBytes = new byte[] {};

    private static int keyOffset;

    /**
     * Seed that decryptInto passes to the length helper and adds in when it derives a length from
     * a table.
     */
    private static int keyValue;
    private static final int keyMask = 153;

    /**
     * Counters decryptInto steps modulo 128; indexA's parity picks the branch in its character
     * loop.
     */
    private static int indexA = 0;
    private static int indexB = 1;

    /**
     * Encoded tables read backwards by decryptInto; when byteTable is null, shortTable is used
     * instead.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int tableOffset;

    /**
     * Parity counters stepped by the static initializer, Content and getContent; each step is a
     * fixed add modulo 128.
     */
    private static int stateSeedA = 0;
    private static int stateSeedB = 1;
    private static int stateSeedC = 0;
    private static int stateSeedD = 1;

    /**
     * The one composable lambda built at class load and returned by every getContent call.
     */
    private static Function2<Composer, Integer, Unit> content;

    static {
        // Must run first so the key fields and byteTable are set before any decode reads them.
        initTables();
        Function2 content2;
        // The key matches the traceEventStart key in Content, so trace events carry the same id;
        // false marks the lambda as untracked.
        content2 = (Function2) ComposableLambdaKt.composableLambdaInstance(
                -1194242810, false, new ComposeSlotLambda());
        content = content2;
        int tmp = stateSeedD;
        // stateSeedD starts at 1, so on first load tmp + 1 is 2, which is even, and the throwing
        // branch is not taken.
        int next = (tmp + 1) % 128;
        stateSeedC = next;
        if ((tmp + 1) % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static final Unit Content(Composer $composer, int $changed) {
        boolean flags;

        int state = 1;
        int tmp = stateSeedA;
        // stateSeedA starts at 0, so the first call gives 67, which is odd, and takes the else
        // branch that tests the low two bits of $changed.
        int next = (tmp + 67) % 128;
        stateSeedB = next;
        if ((tmp + 67) % 2 == 0) {
            ViewConfiguration.getMaximumFlingVelocity();
            SystemClock.currentThreadTimeMillis();
            View.getDefaultSize(state, 0);
            TypedValue.complexToFloat(0);
            CdmaCellLocation.convertQuartSecToDecDegrees(state);
            if (($changed & 5) != 2) {
                flags = true;
            } else {
                flags = false;
            }
        } else {
            ViewConfiguration.getMaximumFlingVelocity();
            SystemClock.currentThreadTimeMillis();
            View.getDefaultSize(0, 0);
            TypedValue.complexToFloat(0);
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // When the low two bits equal 2, Compose reports no change, so flags is false and the
            // composer may skip; for example $changed = 2 gives 2 & 3 = 2 and flags false, while
            // $changed = 0 gives flags true.
            if (($changed & 3) != 2) {
                flags = true;
            } else {
                flags = false;
            }
        }

        // shouldExecute receives the low bit of $changed along with flags; when it returns false,
        // skipToGroupEnd keeps the slot table aligned without emitting anything.
        if ($composer.shouldExecute(flags, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                tmp = stateSeedA;
                stateSeedB = (tmp + 55) % 128;
                Object[] decoded = new Object[1];
                // Each argument is a platform call plus a fixed offset, and decryptInto writes the
                // trace label string into decoded[0].
                decryptInto((byte) Drawable.resolveOpacity(0, 0),
                        536017927 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        View.combineMeasuredStates(0, 0) - 415579808,
                        (short) (Process.getThreadPriority(0) + 20 >> 6),
                        895436754 - Process.getGidForName(""),
                        decoded);
                ComposerKt.traceEventStart(
                        -1194242810, $changed, -1,
                        ((String) decoded[0]).intern());
                tmp = stateSeedB;
                next = (tmp + 55) % 128;
                stateSeedA = next;
            }
            // The final 255 sets all eight bits of the default mask, one for each of the eight
            // leading arguments, so the callee uses its own default for every parameter and the
            // placeholder values passed are not used.
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, null, 0L, 0L, 0, 0L, null, null, $composer, 0, 255);
            // Checked again so traceEventEnd runs only when tracing is active, pairing with the
            // start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getContent() {
        Function2 tmp = content;

        // With stateSeedB at its start value 1, the second step gives 28, which is even, so
        // content is returned.
        int tmp2 = stateSeedB;
        int next = (tmp2 + 57) % 128;
        stateSeedA = next;
        next = (tmp2 + 27) % 128;
        stateSeedA = next;
        if ((tmp2 + 27) % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return tmp;
    }

    /**
     * Builds a string byte by byte from encodedBytes: each new byte is the running keyStream minus
     * the next pool byte, and the loop ends when outIndex reaches -4 times length.
     */
    private static String decryptString(
            int index,
            byte length,
            short seed
    ) {
        int keyStream = seed * 5 + 104;
        int scaledLength = length * 4;
        index = index * 3 + 4;

        byte[] bytePool = encodedBytes;
        // The buffer holds 1 - 4 * length bytes, so output needs length zero or negative; for
        // example length -2 gives 9 bytes and specialPos 8, and the loop writes nine bytes before
        // returning.
        byte[] buffer = new byte[1 - scaledLength];
        int specialPos = 0 - scaledLength;
        int outIndex = 0;

        if (bytePool == null) {
            index++;
            keyStream = -keyStream + specialPos;
        }

        while (true) {
            buffer[outIndex] = (byte) keyStream;

            if (outIndex == specialPos) {
                // The hibyte constructor maps each byte to the char with high byte 0, so every
                // char falls in 0 to 255.
                return new String(buffer, 0);
            }

            keyStream = -bytePool[index++] + keyStream;
            outIndex++;
        }
    }

    // Builds a string from the encoded tables and stores it in outBuffer[0].
    private static void decryptInto(
            byte opScale,
            int maxIdx,
            int outArrayId,
            short encodedLength,
            int baseIndex,
            Object[] outBuffer
    ) {
        // Steps: get the output length from a helper, possibly replace it with one derived from a
        // table, then emit the first char through a second helper and the rest in a loop, each
        // char offset from the previous one.
        try {
            DecodeCursor cursor = new DecodeCursor();
            StringBuilder builder = new StringBuilder();
            int seed = keyValue;
            int decodedLength;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = maxIdx;
                // MethodRegistry.find is tried first; resolve is reached only when find returns
                // null, and the same id is used again later for the position lookup.
                Object method = MethodRegistry.find(-1118253316);
                if (method == null) {
                    method = MethodRegistry.resolve(
                            (char) (Color.rgb(0, 0, 0) + 16815738),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 198,
                            (ViewConfiguration.getTouchSlop() >> 8) + 5,
                            -1907155947, false, decryptString(0, (byte) 0, (byte) 0),
                            new Class[]{int.class, int.class});
                }
                // The helper receives maxIdx and keyValue and returns the candidate length; -1
                // means the length must be derived from a table.
                decodedLength = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps target failures in InvocationTargetException, so the cause
                // is rethrown to surface the original error, and anything without a cause is
                // rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            boolean hasByteTable = decodedLength == -1;

            if (hasByteTable) {
                // Each table byte goes through a one-argument helper, and the results form a new
                // array; byteTable itself is not modified.
                byte[] table = byteTable;
                if (table != null) {
                    int tmp = indexB + 11;
                    indexA = tmp % 128;
                    int length = table.length;
                    byte[] decoded = new byte[length];
                    for (int k = 0; k < length; k++) {
                        byte value;
                        try {
                            Object[] args = {(int) table[k]};
                            Object method = MethodRegistry.find(983226167);
                            if (method == null) {
                                method = MethodRegistry.resolve(
                                        (char) Color.argb(0, 0, 0, 0),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 559,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                                        160499166, false, "", new Class[]{int.class});
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[k] = value;
                    }
                    table = decoded;
                }

                // With a byte table, a helper maps baseIndex and keyOffset to a position whose
                // byte, masked and offset by keyValue, is narrowed to a byte to give the length.
                if (table != null) {
                    byte[] rawTable = byteTable;
                    int offset = keyOffset;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = baseIndex;
                        Object method = MethodRegistry.find(-1118253316);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char tag = (char) (38522 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int from = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 197;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int count = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5;
                            method = MethodRegistry.resolve(tag, from, count, -1907155947, false,
                                    decryptString(0, (byte) 0, (byte) 0),
                                    new Class[]{int.class, int.class});
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedLength = (byte) ((byte) (int) (rawTable[position] ^ 0x9dfbff10ce834aebL)
                            + (int) (keyValue ^ 0x9dfbff10ce834aebL));
                } else {
                    // Without a byte table, the length comes from shortTable at baseIndex plus the
                    // masked keyOffset, added to the masked keyValue and narrowed to a short.
                    decodedLength = (short) ((short) (int) (shortTable[baseIndex + (int) (keyOffset ^ 0x9dfbff10ce834aebL)]
                            ^ 0x9dfbff10ce834aebL) + (int) (keyValue ^ 0x9dfbff10ce834aebL));
                }
            }

            // A length of zero or less skips all output, so outBuffer[0] receives an empty string.
            if (decodedLength > 0) {
                int tmp = indexB + 95;
                indexA = tmp % 128;
                int start;
                int adjust;
                // The parity of indexB + 95 chooses how the start index is computed; adjust adds
                // one when the length came from a table.
                if (tmp % 2 != 0) {
                    start = (baseIndex - decodedLength) * 4 / (int) (keyOffset % -7062771142951220501L);
                    adjust = hasByteTable ? 1 : 0;
                } else {
                    start = baseIndex + decodedLength - 2 + (int) (keyOffset ^ 0x9dfbff10ce834aebL);
                    adjust = hasByteTable ? 1 : 0;
                }
                cursor.index = start + adjust;

                int offsetValue = tableOffset;
                Object result;
                try {
                    // The second helper gets the cursor, outArrayId, tableOffset and the builder;
                    // it is expected to set cursor.current and return the builder, since its
                    // result is appended to as a StringBuilder.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = offsetValue;
                    args[1] = outArrayId;
                    args[0] = cursor;
                    Object method = MethodRegistry.find(472781643);
                    if (method == null) {
                        method = MethodRegistry.resolve(
                                (char) (48806 - Color.argb(0, 0, 0, 0)),
                                240 - View.MeasureSpec.getSize(0),
                                (KeyEvent.getMaxKeyCode() >> 16) + 5,
                                791003554, false, decryptString(0, (byte) 0, (byte) 1),
                                new Class[]{Object.class, int.class, int.class, Object.class});
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(cursor.current);
                // previous must hold the last emitted char, because each later char is computed
                // relative to it.
                cursor.previous = cursor.current;

                byte[] table = byteTable;
                if (table != null) {
                    int length = table.length;
                    byte[] decoded = new byte[length];
                    int k = 0;
                    while (k < length) {
                        int parity = indexA + 59;
                        indexB = parity % 128;
                        if (parity % 2 == 0) {
                            decoded[k] = (byte) (int) (table[k] - -7062771142951220501L);
                            continue;
                        }
                        decoded[k] = (byte) (int) (table[k] ^ 0x9dfbff10ce834aebL);
                        k++;
                    }
                    int after = indexB + 85;
                    indexA = after % 128;
                    table = decoded;
                }

                // Decides whether the loop reads byteTable or shortTable.
                boolean hasTable = table != null;

                // Starts at 1 because the first char has already been emitted, so the loop adds
                // decodedLength - 1 more.
                cursor.step = 1;
                while (cursor.step < decodedLength) {
                    int parity = indexB + 1;
                    indexA = parity % 128;
                    if (parity % 2 != 0) {
                        int trap = 84 / 0;
                        if (hasTable) {
                            byte value = (byte) (int) (byteTable[cursor.index--] ^ 0x9dfbff10ce834aebL);
                            cursor.current = (char) (cursor.previous + ((byte) (value + encodedLength) ^ opScale));
                        } else {
                            short value = (short) (int) (shortTable[cursor.index--] ^ 0x9dfbff10ce834aebL);
                            cursor.current = (char) (cursor.previous + ((short) (value + encodedLength) ^ opScale));
                        }
                    } else if (hasTable) {
                        // The table is read backwards through index--; each char is the previous
                        // char plus ((value + encodedLength) narrowed, XOR opScale), for example
                        // previous 65, value 3, encodedLength 2 and opScale 0 give 70.
                        byte value = (byte) (int) (byteTable[cursor.index--] ^ 0x9dfbff10ce834aebL);
                        cursor.current = (char) (cursor.previous + ((byte) (value + encodedLength) ^ opScale));
                    } else {
                        // The same step on the short table keeps 16-bit values, so a single step
                        // can shift the char by more than a byte.
                        short value = (short) (int) (shortTable[cursor.index--] ^ 0x9dfbff10ce834aebL);
                        cursor.current = (char) (cursor.previous + ((short) (value + encodedLength) ^ opScale));
                    }
                    builder.append(cursor.current);
                    cursor.previous = cursor.current;
                    cursor.step++;
                }
            }

            outBuffer[0] = builder.toString();
        } catch (Throwable thrown) {
            // Unchecked rethrow, so reflective and helper failures leave this method unchanged and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets every key field and byteTable once, before the composable lambda is built; shortTable
     * is left untouched here.
     */
    static void initTables() {
        keyOffset = 69464755;

        keyValue = 781078090;

        tableOffset = -700025371;

        byteTable = new byte[]{
         };
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so even a checked throwable passes through; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
