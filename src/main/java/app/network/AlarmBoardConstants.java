/*
 * Decodes one string when the class loads and publishes it in the public field decoded. The static
 * initializer first sets three key fields and then runs decrytc, which passes a shift and a mask
 * into decryptChars. For each output char, decryptChars gets four helper methods from
 * ReflectionCache: lookup by an int id, or resolve on a miss. It uses them to pick table and key
 * positions and to rewrite key chars. It then XORs each encoded char with a key char and the three
 * key fields. The counters lastState2, nextState2, stateC and stateD are updated as side effects
 * along the way.
 */
package app.network;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.alarm.presentation.board.AlarmBoardViewModel;

/**
 * Every member is static, so all values are fixed during class initialization and never tied to an
 * instance.
 */
public final class AlarmBoardConstants {
    /**
     * Set in initKeys and read at the output XOR in decryptChars, where each key field is XORed
     * with the same 64-bit constant before use.
     */
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    /**
     * Byte table read by the decodeToString of this class; it is a non-null final field.
     */
    private static final byte[] decodeTable2 = new byte[]{};
    private static final int decodeKey2 = 188;
    static AlarmBoardViewModel keepFieldType;
    /**
     * Holds the interned result of decrytc, assigned once from the static initializer.
     */
    public static String decoded;

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in decodedStr[0].
    private static void decryptChars(int shift, char[] key, char[] table, char mask, char[] encoded, Object[] decodedStr) {
        try {
            // The state object carries the running index and a value slot; the reflected helpers
            // receive it as an argument and can update both.
            DecodeState7 state = new DecodeState7();
            int keyLength = key.length;
            char[] keyChars = new char[keyLength];
            int tableLength = table.length;
            char[] tableChars = new char[tableLength];
            // The key and table are copied, so the mask, shift and per-step writes below change
            // only local arrays and never the caller's.
            System.arraycopy(key, 0, keyChars, 0, keyLength);
            System.arraycopy(table, 0, tableChars, 0, tableLength);
            // Requires key to have at least one element and table at least three, otherwise
            // indexing throws and rethrow passes the exception out.
            keyChars[0] ^= mask;
            tableChars[2] += (char) shift;
            int outputLength = encoded.length;
            char[] output = new char[outputLength];
            state.index = 0;

            // Produces exactly one output char per encoded char, so the result length equals
            // encoded.length.
            while(state.index < outputLength) {
                // The counter update is kept as a side effect; its value plays no part in the
                // decoding below.
                int step = lastState2 + 63;
                nextState2 = step % 128;
                int sourceIndex;
                try {
                    Object[] args = {state};
                    // The helper Method is cached under an int id; on a miss, resolve builds it
                    // from a char, a start, a count, the id, a string and the parameter types,
                    // with the small arguments derived from platform values.
                    Object method = ReflectionCache.lookup(1954374505);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char c = (char) (41585 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        int start = 40 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ReflectionCache.resolve(c, start,
                                (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 6,
                                1198961024, false, "", new Class[]{Object.class});
                    }
                    // The helper's Integer result becomes the index into tableChars for this step.
                    sourceIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so the cause is rethrown to surface the original; other failures propagate
                    // as they are.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int targetIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.lookup(852409275);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char c = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        int start = 82 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int count = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = ReflectionCache.resolve(c, start, count, 29714770, false,
                                decodeToString(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class});
                    }
                    // This second index selects both the key char and the table char that are
                    // replaced in this step.
                    targetIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The key is indexed modulo 4, so key must hold at least four chars. The scaled
                // key char and the table char go to a third helper whose return value is ignored;
                // its effect comes only through the state object.
                int scaledKey = keyChars[state.index % 4] * 32718;
                char tableChar = tableChars[sourceIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionCache.lookup(-1895476707);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char c = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 94;
                        int count = AndroidCharacter.getMirror('0') - 43;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = ReflectionCache.resolve(c, start, count, -1139900172, false,
                                decodeToString(zero, minusOne, (byte) -minusOne),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The key char at targetIndex, scaled by the same factor, is passed with the table
                // char to a fourth helper. The char it returns replaces tableChars[targetIndex].
                int scaledTarget = keyChars[targetIndex] * 32718;
                char sourceChar = tableChars[sourceIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) sourceChar;
                    args[0] = scaledTarget;
                    Object method = ReflectionCache.lookup(-2005756997);
                    if (method == null) {
                        char c = (char) (TextUtils.getCapsMode("", 0, 0) + 38522);
                        int start = 198 - (ViewConfiguration.getTapTimeout() >> 16);
                        int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = ReflectionCache.resolve(c, start, count, -1149681326, false,
                                decodeToString(zero, minusOne, (byte) (minusOne + 4)),
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                tableChars[targetIndex] = charValue;
                // After the helpers run, state.value becomes the new key char at targetIndex, and
                // the output XOR below reads it.
                keyChars[targetIndex] = state.value;
                int outIndex = state.index;
                char encodedChar = encoded[state.index];
                output[outIndex] = (char) (int) (keyChars[targetIndex] ^ encodedChar ^ (keyLong ^ 0x85912742d13fc933L)
                        ^ (int) (keyInt ^ 0x85912742d13fc933L) ^ (char) (int) (keyChar ^ 0x85912742d13fc933L));
                state.index++;
            }

            String result = new String(output);
            int step = nextState2 + 15;
            lastState2 = step % 128;
            // The method returns void, so slot 0 of the caller's array serves as the
            // out-parameter.
            decodedStr[0] = result;
        } catch (Throwable undeclared) {
            // Lets any Throwable, checked or not, leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from a running byte sum, where the first byte comes from 106 minus value and
     * each later byte adds the next table byte. The result has 1 - 3*byteCount bytes. Every caller
     * here passes byteCount 0, which gives length 1, so the loop returns after the first byte
     * without reading the table.
     */
    private static String decodeToString(byte byteCount, int arrayOffset, byte value) {
        int byteArrayLength = byteCount * 3;
        int expected = 106 - value;
        byte[] buffer = decodeTable2;
        int offset = arrayOffset + 4;
        byte[] byteBuffer = new byte[1 - byteArrayLength];
        int bufferIndex = 0 - byteArrayLength;
        int index;
        if (buffer == null) {
            index = 0;
            expected = offset + expected;
        } else {
            index = 0;
        }

        while(true) {
            byteBuffer[index] = (byte)expected;
            if (index == bufferIndex) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char is the
                // unsigned value of its byte.
                return new String(byteBuffer, 0);
            }

            offset++;
            index++;
            expected = buffer[offset] + expected;
        }
    }

    /**
     * Must run before decryptChars, because the output XOR reads all three fields; the static
     * initializer guarantees this order.
     */
    static void initKeys() {
        keyLong = -8822227027110147789L;
        keyInt = -1251203185;
        keyChar = '\uc933';
    }

    private static int lastState2 = 0;

    private static int nextState2 = 1;

    private static int stateC = 0;

    private static int stateD = 1;

    static {
        // The keys are set first so that decrytc sees them when it calls decryptChars.
        initKeys();
        decrytc();
    }

    private static void decrytc() {
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // Maps the sign of the packed group position to -1, 0 or 1 for use as the table shift.
        int shift = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        // TextUtils.getOffsetBefore on an empty string at offset 0 is subtracted from a fixed base
        // to form the key mask.
        char mask = (char) (56895 - TextUtils.getOffsetBefore("", 0));
        Object[] ary = new Object[1];
        decryptChars(shift, new char[]{}, new char[]{}, mask, new char[]{}, ary);
        // Interning makes equal strings share one instance with string literals.
        decoded = ((String)ary[0]).intern();
        int next = stateC + 63;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
