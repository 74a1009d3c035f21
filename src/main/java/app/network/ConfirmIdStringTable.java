/*
 * Produces the string stored in text once, when the class is first loaded. The static initialiser
 * resets the cursor fields and loads the key fields through initKeys. It then derives a shift and
 * a mask from platform calls and passes them, with key and data arrays, to decodeWithKeys, which
 * hands back its result through a one-element array. decodeWithKeys walks the data chars and mixes
 * two working key tables by invoking helper methods through reflection, resolved via
 * MethodRegistry. decodeString builds the short strings those lookups take. Failures propagate
 * unchanged through rethrow.
 */
package app.network;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.login.presentation.confirmid.ConfirmIdViewModel;

public final class ConfirmIdStringTable {
    public static String text;
    /**
     * decodeString reads this delta table: each byte after the first is the previous byte minus
     * the next entry here.
     */
    private static final byte[] bytesTable = {};
    private static int cursorA;
    private static int cursorB;
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    private static int stepFlag;
    private static int stepIndex;
    private static final int tableSize = 224;
    static ConfirmIdViewModel viewModel;

    static {
        cursorB = 0;
        cursorA = 1;
        stepIndex = 0;
        stepFlag = 1;
        // This must run before decodeWithKeys, which reads keyLong, keyInt and keyChar for every
        // output char.
        initKeys();
        int shift = (ViewConfiguration.getScrollBarSize() >> 8) + 1519139131;
        char[] keyA = {};
        char[] keyB = {};
        char mask = (char) (12212 - (byte) KeyEvent.getModifierMetaStateMask());
        char[] data = {};
        // A one-element out parameter; decodeWithKeys stores the decoded String in slot 0.
        Object[] result = new Object[1];
        decodeWithKeys(shift, keyA, keyB, mask, data, result);
        // Interned, so any equal string obtained through intern shares this pooled instance.
        text = ((String) result[0]).intern();
        int step = stepIndex + 7;
        stepFlag = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Decodes the data chars with the key tables, using reflectively resolved helper methods.
    private static void decodeWithKeys(int shift, char[] keyA, char[] keyB, char mask, char[] data, Object[] out) {
        // The whole body is wrapped so that any Throwable, checked or not, leaves through rethrow
        // without being wrapped again.
        try {
            int unused = 2 % 2;
            DecodeState7 state = new DecodeState7();
            int keyALength = keyA.length;
            char[] workA = new char[keyALength];
            int keyBLength = keyB.length;
            char[] workB = new char[keyBLength];
            // The key arrays are copied so that the in-place mixing below never alters the
            // caller's arrays. keyA needs at least one entry and keyB at least three, or the next
            // two lines throw ArrayIndexOutOfBoundsException.
            System.arraycopy(keyA, 0, workA, 0, keyALength);
            System.arraycopy(keyB, 0, workB, 0, keyBLength);
            // The mask and the shift each change one slot of a working table before the loop, so
            // the same key arrays give different output for a different mask or shift.
            workA[0] ^= mask;
            workB[2] += (char) shift;
            int dataLength = data.length;
            char[] output = new char[dataLength];
            state.index = 0;
            int step = cursorB + 97;
            cursorA = step % 128;
            int stepParity = step % 2;
            // Produces one output char per data char. state.index is the shared position and
            // advances only at the end of a pass that completes.
            while (state.index < dataLength) {
                int loopStep = cursorA + 123;
                cursorB = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable error;
                failed: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        // Each helper is first looked up in MethodRegistry's cache by id. load,
                        // whose arguments are computed from platform calls, runs only when that
                        // lookup returns null.
                        Object method = MethodRegistry.cached(1954374505);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodRegistry.load((char) (41583
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionGroup(0L) + 40,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 6, 1198961024, false, "",
                                    new Class[]{Object.class});
                        }
                        // first is later used as an index into workB, and second as an index into
                        // workA and workB, so these helpers must return values inside those
                        // tables' bounds.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodRegistry.cached(852409275);
                        if (secondMethod == null) {
                            char seedChar = (char) Color.argb(0, 0, 0, 0);
                            int seedOffset = 81 - TextUtils.lastIndexOf("", '0');
                            int seedLength = TextUtils.getTrimmedLength("") + 5;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            secondMethod = MethodRegistry.load(seedChar, seedOffset, seedLength, 29714770, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy + 3)), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable failure) {
                        error = failure;
                        break failed;
                    }
                    // workA is indexed modulo 4 here, so it needs at least four entries whatever
                    // the data length.
                    int weightedIndex = workA[state.index % 4] * 32718;
                    char lookupChar = workB[first];
                    try {
                        // The third helper gets the state, the weighted workA char and the workB
                        // char. Its return value is discarded, so anything it contributes must
                        // come back through the state object.
                        Object[] args = new Object[3];
                        args[2] = (int) lookupChar;
                        args[1] = weightedIndex;
                        args[0] = state;
                        Object method = MethodRegistry.cached(-1895476707);
                        if (method == null) {
                            char seedChar = (char) View.combineMeasuredStates(0, 0);
                            int seedOffset = 94 - TextUtils.getOffsetAfter("", 0);
                            int seedLength = 5 - TextUtils.indexOf("", "", 0, 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodRegistry.load(seedChar, seedOffset, seedLength, -1139900172, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy + 2)),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break failed;
                    }
                    int weightedSecond = workA[second] * 32718;
                    char lookupCharAgain = workB[first];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) lookupCharAgain;
                        args[0] = weightedSecond;
                        Object method = MethodRegistry.cached(-2005756997);
                        if (method == null) {
                            char seedChar = (char) (38522 - Color.argb(0, 0, 0, 0));
                            int seedOffset = 198 - KeyEvent.normalizeMetaState(0);
                            int seedLength = TextUtils.getOffsetAfter("", 0) + 5;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodRegistry.load(seedChar, seedOffset, seedLength, -1149681326, false,
                                    decodeString(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{int.class, int.class});
                        }
                        // The fourth helper takes the weighted workA[second] and workB[first] and
                        // returns the char that replaces workB[second].
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break failed;
                    }
                    workB[second] = mixedChar;
                    // workA[second] takes state.current, so later passes that reach index second
                    // see the updated value.
                    workA[second] = state.current;
                    int position = state.index;
                    char dataChar = data[state.index];
                    // Each output char XORs the refreshed workA entry, the data char and the three
                    // key fields, each field first XORed with the same 64-bit constant. The char
                    // cast keeps only the low 16 bits of the long result.
                    output[position] = (char) (int) (workA[second] ^ dataChar ^ (keyLong ^ 0x85912742d13fc933L)
                            ^ (int) (keyInt ^ 0x85912742d13fc933L)
                            ^ (char) (int) (keyChar ^ 0x85912742d13fc933L));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps an exception thrown by a helper in
                // InvocationTargetException. The cause is therefore thrown when present, which
                // surfaces the helper's own exception; otherwise the reflection failure itself is
                // thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decoded = new String(output);
            int endStep = cursorB + 113;
            cursorA = endStep % 128;
            if (endStep % 2 == 0) {
                throw null;
            }
            // The result goes back through out[0] instead of a return value.
            out[0] = decoded;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sets the key fields that decodeWithKeys reads; it must be called before any decode.
     */
    static void initKeys() {
        keyLong = -8822227027110147789L;
        keyInt = -784348877;
        keyChar = '\u3eed';
    }

    /**
     * Builds a string of 1 - 4 * lengthSeed chars. The first byte is valueSeed + 103, and each
     * following byte is the previous one minus the next bytesTable entry, starting at index 4 - 2
     * * offsetSeed. All three calls here pass 0 for both seeds, so the length is 1 and the method
     * returns after writing that first byte, without reading the table.
     */
    private static String decodeString(byte offsetSeed, short lengthSeed, byte valueSeed) {
        int tableIndex = 4 - offsetSeed * 2;
        byte[] table = bytesTable;
        int value = valueSeed + 103;
        int length = 1 - lengthSeed * 4;
        byte[] buffer = new byte[length];
        int written;
        if (table == null) {
            int nextIndex = tableIndex;
            nextIndex++;
            written = 0;
            value = -tableIndex + length;
            tableIndex = nextIndex;
        } else {
            written = 0;
        }
        while (true) {
            int count = written + 1;
            buffer[written] = (byte) value;
            if (count == length) {
                // new String(bytes, hibyte) with hibyte 0 turns each byte into the char of its
                // unsigned value, 0 to 255.
                return new String(buffer, 0);
            }
            byte delta = table[tableIndex];
            tableIndex++;
            written = count;
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, escape without a throws
     * clause. The RuntimeException return type only lets call sites write throw rethrow(...), so
     * the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
