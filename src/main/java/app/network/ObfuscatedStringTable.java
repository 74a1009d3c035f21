/*
 * Produces one string when the class loads: the static initializer fills the key cache, runs
 * decryptInto over an int array and interns the result into text. decryptInto maps each cached key
 * through a reflected static method, then decodes pairs of ints as 64-bit blocks in a
 * sixteen-round Feistel loop. The round output and the per-block step also come from reflected
 * methods. Each Method is fetched from MethodCache by integer id and resolved only on a miss, with
 * decodeString building one resolve argument. The static counters are shared across these steps,
 * and their parities pick between branches.
 */
package app.network;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.global.requirements.GlobalJoinRequirementsViewModel;

public final class ObfuscatedStringTable {
    /**
     * Key list read twice by decryptInto and set only by initKeys.
     */
    private static int[] cache;
    static GlobalJoinRequirementsViewModel viewModel;
    /**
     * Byte source that decodeString reads from.
     */
    private static final byte[] encodedBytes = {};
    private static final int cipherSeed;
    /**
     * flowResult, flowCounter, initCounter and initResult are parity counters, rewritten modulo
     * 128 as the code runs.
     */
    private static int flowResult;
    private static int flowCounter;
    private static int initCounter;
    private static int initResult;
    /**
     * Receives the interned string the static initializer decrypts.
     */
    public static String text;

    static {
        cipherSeed = 227;
        flowResult = 0;
        flowCounter = 1;
        initCounter = 0;
        initResult = 1;
        // Must run before decryptInto, which reads cache for both the key mapping and the round
        // keys.
        initKeys();
        int[] encoded = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed group position, -1, 0 or 1, is added to 103, and the sum becomes
        // the number of chars kept from the decrypted buffer.
        int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 103;
        Object[] out = new Object[1];
        decryptInto(encoded, length, out);
        // intern returns the pooled canonical instance, so equal strings share one object.
        text = ((String) out[0]).intern();
        // Advances the init counters modulo 128.
        int step = initCounter + 105;
        initResult = step % 128;
        if (step % 2 == 0) {
            int unused = 82 / 0;
        }
    }

    // Decrypts the block array with a 16-round Feistel cipher and stores the text in out[0].
    private static void decryptInto(int[] value, int len, Object[] out) {
        // Every Throwable, checked or not, reaches rethrow at the bottom, so the method needs no
        // throws clause.
        try {
            int unusedMod = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int carries two chars, so the buffer is twice the input length; len later picks
            // how many of them are kept.
            char[] result = new char[value.length * 2];
            int[] keys = cache;
            Throwable error;
            keyLoad: {
                // A non-null cache has each key replaced by the int returned from a reflected
                // static method that takes one int; any failure leaves keyLoad and goes to the
                // error path.
                if (keys != null) {
                    int length = keys.length;
                    int[] mapped = new int[length];
                    for (int i = 0; i < length; i++) {
                        int key = keys[i];
                        int intValue;
                        try {
                            Object[] args = {key};
                            // The cached Method is tried first, and resolve runs only when lookup
                            // returns null.
                            Object method = MethodCache.lookup(1869716954);
                            if (method == null) {
                                char c = (char) (26618 - Color.green(0));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 261;
                                int count = AndroidCharacter.getMirror('0') - 43;
                                byte b = (byte) -1;
                                byte b1 = (byte) -b;
                                // The char, offset and count passed to resolve are built from
                                // platform calls, and decodeString builds the string argument.
                                method = MethodCache.resolve(c, offset, count, 1551519539, false, decodeString(b, b1, (byte) (b1 - 1)),
                                        new Class[]{int.class});
                            }
                            // Passing null as the receiver requires the resolved method to be
                            // static, and its Integer result is unboxed.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break keyLoad;
                        }
                        mapped[i] = intValue;
                    }
                    keys = mapped;
                }
                // The mapped key count fixes the roundKeys size.
                int length = keys.length;
                int[] roundKeys = new int[length];
                // source rereads cache, not the mapped keys, so the per-key mapping runs again
                // into a fresh array.
                int[] source = cache;
                if (source != null) {
                    // With flowCounter at 1 on the first call, step is 54, which is even, so the
                    // else branch starts index at 0.
                    int step = flowCounter + 53;
                    flowResult = step % 128;
                    int sourceLength;
                    int[] mapped;
                    int index;
                    // An odd step starts at 1 and leaves mapped[0] at zero.
                    if (step % 2 != 0) {
                        sourceLength = source.length;
                        mapped = new int[sourceLength];
                        index = 1;
                    } else {
                        sourceLength = source.length;
                        mapped = new int[sourceLength];
                        index = 0;
                    }
                    while (index < sourceLength) {
                        // flowCounter does not change inside this loop. With it at 1, branch is
                        // 124, which is even, so the second path runs and advances index on each
                        // pass.
                        int branch = flowCounter + 123;
                        flowResult = branch % 128;
                        if (branch % 2 != 0) {
                            int key = source[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.lookup(1869716954);
                                if (method == null) {
                                    char c = (char) (26618 - TextUtils.getOffsetBefore("", 0));
                                    int offset = TextUtils.lastIndexOf("", '0') + 261;
                                    int count = 5 - TextUtils.indexOf("", "", 0);
                                    byte b = (byte) -1;
                                    byte b1 = (byte) -b;
                                    method = MethodCache.resolve(c, offset, count, 1551519539, false, decodeString(b, b1, (byte) (b1 - 1)),
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break keyLoad;
                            }
                            mapped[index] = intValue;
                            continue;
                        }
                        int key = source[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(1869716954);
                            if (method == null) {
                                char c = (char) (26618 - (KeyEvent.getMaxKeyCode() >> 16));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 259;
                                int count = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                byte b = (byte) -1;
                                byte b1 = (byte) -b;
                                method = MethodCache.resolve(c, offset, count, 1551519539, false, decodeString(b, b1, (byte) (b1 - 1)),
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break keyLoad;
                        }
                        mapped[index] = intValue;
                        index++;
                    }
                    source = mapped;
                }
                // source and keys are both built from cache, so their lengths match and the whole
                // mapped array is copied.
                System.arraycopy(source, 0, roundKeys, 0, length);
                // Nothing in this loop changes state.index except the reflected call made after
                // each block.
                state.index = 0;
                int step = flowResult + 51;
                // Example: flowResult is 54 from the step above, so flowCounter becomes 105.
                flowCounter = step % 128;
                int parity = step % 2;
                decrypt: while (true) {
                    if (state.index < value.length) {
                        int branch = flowCounter + 71;
                        flowResult = branch % 128;
                        int branchParity = branch % 2;
                        // Each int is split into high and low 16-bit chars and then rebuilt, so
                        // left and right equal value[index] and value[index+1]. value must
                        // therefore hold an int at index + 1.
                        block[0] = (char) (value[state.index] >> 16);
                        block[1] = (char) value[state.index];
                        block[2] = (char) (value[state.index + 1] >> 16);
                        block[3] = (char) value[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.cycleKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs left with roundKeys[round] and mixes it. The new
                            // right comes from a reflected four-argument method given the state
                            // and the mixed value, and left takes the old right.
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.lookup(109855307);
                                if (method == null) {
                                    char c = (char) View.resolveSize(0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = MethodCache.resolve(c, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 559,
                                            5 - (ViewConfiguration.getJumpTapTimeout() >> 16), 898076834, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                // A failure here leaves the decrypt loop, skipping the output
                                // write.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decrypt;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Undoes the swap from the last round, as in a standard Feistel layout,
                        // before the whitening keys are applied.
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        // Indexes 16 and 17 are used after the sixteen round keys, so roundKeys
                        // needs at least eighteen entries.
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.cycleKeys(roundKeys);
                        // The four output chars land at state.index * 2 through state.index * 2 +
                        // 3.
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // This reflected call takes the state twice; the loop ends only when
                            // state.index reaches value.length or the call throws.
                            Object method = MethodCache.lookup(-1112987834);
                            if (method == null) {
                                char c = (char) Gravity.getAbsoluteGravity(0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 280;
                                int count = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                method = MethodCache.resolve(c, offset, count, -1901922897, false, decodeString(b, b1, (byte) b1),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // new String(char[], offset, count) throws IndexOutOfBoundsException if len is
                    // larger than the buffer.
                    out[0] = new String(result, 0, len);
                    return;
                }
            }
            // Reflection wraps exceptions from the invoked method in InvocationTargetException, so
            // the cause is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces cache with a new array, dropping any earlier keys.
     */
    static void initKeys() {
        cache = new int[]{};
    }

    /**
     * Builds count * 3 + 1 bytes. The first is 122 - key * 54, and each later byte is the previous
     * one minus the next source byte, read from offset + 5 onward. For example, a count of 2 gives
     * 7 bytes.
     */
    private static String decodeString(short offset, int key, int count) {
        int position = offset + 4;
        int length = count * 3 + 1;
        byte[] source = encodedBytes;
        int current = 122 - key * 54;
        byte[] bytes = new byte[length];
        int index;
        // A null source only shifts the starting value; with a length of 1 the method returns
        // before source is read.
        if (source == null) {
            index = 0;
            current = -position + current;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            bytes[index] = (byte) current;
            if (next == length) {
                // The hibyte constructor makes each byte a char whose high byte is 0.
                return new String(bytes, 0);
            }
            byte b = source[position];
            index = next;
            current = -b + current;
        }
    }

    /**
     * The unchecked cast to T lets any checked Throwable escape undeclared; the method never
     * returns normally, so callers write throw rethrow(...) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
