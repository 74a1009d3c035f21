/*
 * Supplies the data-binding mapper lookups: from a layout id and its root view or views to a
 * binding, from a layout tag to an id, from a binding-resource id to its name, and the list of
 * further mappers to consult. Layout ids, tags and names come from static tables held in this
 * class and its nested classes. The layout-id and tag tables start empty, so the binder lookups
 * return null and tag lookups return 0. Messages on the error paths are produced by decoding
 * routines that fetch their per-step helpers from MethodResolver by numeric id. BrIds fills its
 * single name entry when that class first loads, by running its block decoder over two packed
 * ints.
 */
package net.dravonix.ssmarket.core.utils.lottiehelper;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import x.BlockCipher;
import x.CharCursor;
import x.MethodResolver;

/**
 * Registered layouts are looked up in hashMap, tags in LayoutIds and names in BrIds. The static
 * state below is set in the static initializer before any method can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * keyInt, keyLong and keyChar are assigned only by initKeys and are XORed into every char that
     * decryptString produces, so changing any of them changes every decoded message.
     */
    private static int keyInt;
    private static long keyLong;
    private static char keyChar;
    /**
     * Byte deltas read by decodeLiteral. A count of zero returns after one byte without reading
     * this array.
     */
    private static final byte[] stringData = {};
    private static final int seed;
    private static int counterA;
    private static int counterB;
    private static int stateCounter;
    private static int writeState;
    /**
     * Marks the layout ids that have a binding. SparseIntArray.get returns 0 for absent keys, and
     * nothing is ever put here, so the > 0 test in both getDataBinder overloads is false for every
     * id.
     */
    private static final SparseIntArray hashMap;

    static {
        seed = 149;
        counterA = 0;
        counterB = 1;
        stateCounter = 0;
        writeState = 1;
        // initKeys must run before anything reads the three key fields, which is why it is called
        // first in the initializer.
        initKeys();
        hashMap = new SparseIntArray(0);
        int step = stateCounter + 99;
        writeState = step % 128;
        if (step % 2 == 0) {
            int trap = 60 / 0;
        }
    }

    /**
     * Looks up a binding for one root view. For a registered layout, a root view with no tag is
     * reported as an error with a decoded message. Otherwise null is returned, telling the caller
     * that this mapper has no binding for the layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int zero = 2 % 2;
        int step = stateCounter + 55;
        writeState = step % 128;
        int parity = step % 2;
        if (hashMap.get(layoutId) > 0) {
            int check = stateCounter + 23;
            writeState = check % 128;
            if (check % 2 == 0) {
                view.getTag();
                throw null;
            }
            // For a registered layout the root view's tag must be set. A null tag ends in a
            // RuntimeException whose message is decoded from the arrays below.
            if (view.getTag() == null) {
                char[] encoded = {};
                char[] keyChars = {};
                // Color.blue(0) takes the low eight bits of 0, so keyMask is 0 and leaves key[0]
                // unchanged in decryptString.
                char keyMask = (char) Color.blue(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // keyOffset is the sign of elapsedRealtime minus one. A positive time since boot
                // gives 1 - 1 = 0, and zero would give -1.
                int keyOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                char[] tableChars = {};
                Object[] result = new Object[1];
                decryptString(encoded, keyChars, keyMask, keyOffset, tableChars, result);
                // intern returns the pooled instance for the decoded text, so equal messages share
                // one String.
                String message = ((String) result[0]).intern();
                throw new RuntimeException(message);
            }
        }
        int exitStep = writeState + 55;
        stateCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Multi-root overload: a null or empty views array skips the tag check and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        int zero = 2 % 2;
        if (views != null) {
            int counter = writeState;
            int step = counter + 69;
            stateCounter = step % 128;
            int parity = step % 2;
            if (views.length != 0) {
                counter += 93;
                stateCounter = counter % 128;
                int counterParity = counter % 2;
                // Only views[0] is inspected; the tags of the other roots are not checked.
                if (hashMap.get(layoutId) > 0 && views[0].getTag() == null) {
                    char[] encoded = {};
                    char[] keyChars = {};
                    // getOffsetBefore on an empty string at offset 0 returns 0, and
                    // resolveOpacity(0, 0) returns its equal argument 0, so both key tweaks are
                    // zero here as well.
                    char keyMask = (char) TextUtils.getOffsetBefore("", 0);
                    int keyOffset = Drawable.resolveOpacity(0, 0);
                    char[] tableChars = {};
                    Object[] result = new Object[1];
                    decryptString(encoded, keyChars, keyMask, keyOffset, tableChars, result);
                    String message = ((String) result[0]).intern();
                    throw new RuntimeException(message);
                }
            }
        }
        int exitStep = stateCounter + 87;
        writeState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 55 / 0;
        }
        return null;
    }

    /**
     * Maps a layout tag to its id. A null tag and an unknown tag both yield 0, and since
     * LayoutIds.idMap is created empty, every tag currently yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        int zero = 2 % 2;
        int counter = stateCounter;
        int step = counter + 3;
        writeState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (tag == null) {
            counter += 25;
            writeState = counter % 128;
            int parity = counter % 2;
            return 0;
        }
        Integer tmpVal = LayoutIds.idMap.get(tag);
        // Unboxing happens only after this null check, because intValue on a missing entry would
        // throw NullPointerException.
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Maps a binding-resource id to its name through BrIds.names. SparseArray.get returns null for
     * any id never put, so only id 0 has a name. The first read of BrIds.names runs the BrIds
     * initializer, which decodes that name.
     */
    @Override
    public String convertBrIdToString(int id) {
        int zero = 2 % 2;
        int step = writeState + 99;
        stateCounter = step % 128;
        String name;
        if (step % 2 != 0) {
            name = BrIds.names.get(id);
            int trap = 23 / 0;
        } else {
            name = BrIds.names.get(id);
        }
        int exitStep = stateCounter + 113;
        writeState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 52 / 0;
        }
        return name;
    }

    /**
     * Returns the mappers to consult alongside this one: the base-adapters mapper from the data
     * binding library, then the one from the lintchecker package, in a list sized for exactly two.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        int zero = 2 % 2;
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        int step = stateCounter + 87;
        writeState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(char[] encoded, char[] keyChars, char keyMask, int keyOffset, char[] tableChars,
            Object[] result) {
        // Checked exceptions from the reflective calls, and from rethrowing their causes, land in
        // the outer catch and pass through rethrow, so this method needs no throws clause.
        try {
            int zero = 2 % 2;
            CharCursor cursor = new CharCursor();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // Copies are taken so that the per-character updates to key and table below never
            // alter the caller's arrays.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // key needs at least one element and table at least three. keyMask and keyOffset
            // adjust these slots before decoding, so the same arrays decode differently under a
            // different mask or offset.
            key[0] ^= keyMask;
            table[2] += (char) keyOffset;
            int length = encoded.length;
            char[] decoded = new char[length];
            // cursor.position indexes both encoded and decoded, and it is advanced only at the end
            // of a step that fully succeeds.
            cursor.position = 0;
            while (cursor.position < length) {
                int step = counterA + 73;
                counterB = step % 128;
                int parity = step % 2;
                Throwable failure;
                // A failing reflective step stores its Throwable in failure and leaves the
                // labelled block, which skips the continue. The code after the block then unwraps
                // the failure and throws it.
                invoke: {
                    int tableIndex;
                    int slotIndex;
                    try {
                        Object[] args = {cursor};
                        // MethodResolver.cached returns the Method already resolved for an id. On
                        // null, the id is resolved from the computed arguments, and later
                        // iterations then find it in the cache.
                        Object method = MethodResolver.cached(109517040);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            // For group 0 the packed position is 0, so its sign is 0 and start is
                            // 5.
                            int start = 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int span = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 151;
                            char mask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte zeroByte = (byte) 0;
                            byte minusOne = (byte) (zeroByte - 1);
                            // The count argument (minusOne + 1) is 0, so decodeLiteral writes one
                            // byte and returns a one-char string without reading stringData.
                            method = MethodResolver.resolve(start, span, mask, 247814778, false,
                                    decodeLiteral(zeroByte, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{Object.class});
                        }
                        // The first helper takes the cursor and returns the table index used for
                        // this position.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] slotArgs = {cursor};
                        Object slotMethod = MethodResolver.cached(-1676275849);
                        if (slotMethod == null) {
                            int start = TextUtils.getCapsMode("", 0, 0) + 5;
                            int span = 211 - (ViewConfiguration.getTapTimeout() >> 16);
                            char mask = (char) (45601 - KeyEvent.getDeadChar(0, 0));
                            byte low = (byte) (seed & 3);
                            byte negated = (byte) -low;
                            slotMethod = MethodResolver.resolve(start, span, mask, -1806414339, false,
                                    decodeLiteral(low, negated, (byte) (negated + 1)),
                                    new Class[]{Object.class});
                        }
                        // The second helper, also given the cursor, returns the slot index that is
                        // read from key and then rewritten in both table and key below.
                        slotIndex = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break invoke;
                    }
                    // key[position % 4] cycles through the first four key chars, so key must hold
                    // at least four. The product with 32718 is computed in int arithmetic.
                    int mixedKey = key[cursor.position % 4] * 32718;
                    char tableChar = table[tableIndex];
                    // The value returned by this call is not read.
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixedKey;
                        args[0] = cursor;
                        Object method = MethodResolver.cached(2045428658);
                        if (method == null) {
                            int start = 4 - MotionEvent.axisFromString("");
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodResolver.resolve(start,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5,
                                    (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 37506), 1906868536,
                                    false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invoke;
                    }
                    int mixedSlot = key[slotIndex] * 32718;
                    // slotChar is read from table[tableIndex], the same entry as tableChar.
                    char slotChar = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) slotChar;
                        args[0] = mixedSlot;
                        Object method = MethodResolver.cached(-1358029627);
                        if (method == null) {
                            method = MethodResolver.resolve((android.os.Process.myTid() >> 22) + 5,
                                    24 - TextUtils.lastIndexOf("", '0'),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16), -1488167345, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // A helper that returns another boxed type raises ClassCastException
                        // inside this try. That exception is stored in failure and thrown as is,
                        // because it has no cause.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invoke;
                    }
                    // The table entry and the key entry at slotIndex are replaced on every step,
                    // with cursor.current as the new key char. Each later character therefore
                    // depends on all the steps before it.
                    table[slotIndex] = charValue;
                    key[slotIndex] = cursor.current;
                    int position = cursor.position;
                    char encodedChar = encoded[cursor.position];
                    // The output char is key[slotIndex] XOR the encoded char XOR three terms built
                    // from keyLong, keyInt and keyChar. The final cast keeps only the low 16 bits
                    // of the combined value.
                    decoded[position] = (char) (int) (key[slotIndex] ^ encodedChar ^ (keyLong ^ 0xcbd66b298fc11490L)
                            ^ (int) (keyInt ^ 0xcbd66b298fc11490L) ^ (char) (int) (keyChar ^ 0xcbd66b298fc11490L));
                    cursor.position++;
                    continue;
                }
                // Method.invoke wraps an exception thrown inside the helper in
                // InvocationTargetException. When a cause is present it is thrown, so the helper's
                // own exception surfaces; otherwise the failure itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decodedString = new String(decoded);
            int exitStep = counterB + 121;
            counterA = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            // result[0] is written only after every position has been decoded, so on any failure
            // it stays unset.
            result[0] = decodedString;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the three key fields that decryptString combines into each output char.
     */
    static void initKeys() {
        keyLong = 3548597192289003661L;
        keyInt = -1883171696;
        keyChar = '\u1490';
    }

    /**
     * Builds a string one byte at a time. The first byte comes from base, each later byte
     * subtracts the next stringData entry, and the loop stops when pos reaches -2 * count. Count
     * must be zero or negative: count -1 gives last 2 and a three-byte array, while count 0 gives
     * a single byte.
     */
    private static String decodeLiteral(short base, int offset, byte count) {
        byte[] bytes = stringData;
        int doubled = count * 2;
        int value = base * 54 + 68;
        int index = offset + 4;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (bytes == null) {
            value += -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with its unsigned value, so negative bytes become chars from 128 to 255.
                return new String(out, 0);
            }
            index++;
            value += -bytes[index];
            pos = next;
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to the type variable is erased, so a
     * checked exception passes through unchanged. The RuntimeException return type lets callers
     * write throw rethrow(t), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds binding-resource names keyed by id. The table is filled in the static initializer, so
     * the first read of names triggers the decoding.
     */
    static final class BrIds {
        /**
         * Raw key list for decodeNames, set by initCache. Each entry passes through a resolved
         * helper before it is used.
         */
        private static int[] extractBinder;
        private static final byte[] stringData = {};
        private static final int seed;
        private static int counterA;
        private static int counterB;
        private static int stateCounter;
        private static int writeState;
        /**
         * Id-to-name table; only key 0 is put.
         */
        static final SparseArray<String> names;

        static {
            seed = 189;
            counterA = 0;
            counterB = 1;
            stateCounter = 0;
            writeState = 1;
            // initCache must run before decodeNames, which reads extractBinder.
            initCache();
            names = new SparseArray<>(1);
            int[] value = {1532386167, 676136493};
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // For group 0 the packed position is 0, so count is 4 - 0 = 4, the number of chars
            // that two encoded ints yield.
            int count = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decodeNames(value, count, result);
            // Stored interned under id 0, the one id for which convertBrIdToString returns a
            // non-null name.
            names.put(0, ((String) result[0]).intern());
            int step = stateCounter + 47;
            writeState = step % 128;
            int parity = step % 2;
        }

        // Decodes the block-encrypted values into a string of the given length and stores it in result[0].
        private static void decodeNames(int[] encoded, int length, Object[] result) {
            // Decodes pairs of ints as 64-bit blocks through a 16-round Feistel structure, writing
            // four chars per block, and stores the first length chars in result[0]. Failures from
            // the reflective calls are unwrapped and rethrown through rethrow.
            try {
                int zero = 2 % 2;
                BlockCipher cipher = new BlockCipher();
                char[] block = new char[4];
                char[] decoded = new char[encoded.length * 2];
                int[] keys = extractBinder;
                Throwable failure;
                invoke: {
                    // This first pass resolves each raw key only to fix keyCount, the size of
                    // schedule. The resolved values themselves are not read afterwards.
                    if (keys != null) {
                        int count = keys.length;
                        int[] resolvedKeys = new int[count];
                        for (int i = 0; i < count; i++) {
                            int rawKey = keys[i];
                            int resolvedKey;
                            try {
                                Object[] args = {rawKey};
                                Object method = MethodResolver.cached(319909153);
                                if (method == null) {
                                    int start = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodResolver.resolve(start,
                                            31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 458436523, false, "",
                                            new Class[]{int.class});
                                }
                                resolvedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break invoke;
                            }
                            resolvedKeys[i] = resolvedKey;
                        }
                        keys = resolvedKeys;
                    }
                    int keyCount = keys.length;
                    int[] schedule = new int[keyCount];
                    // This second pass resolves extractBinder again, and the first keyCount
                    // resolved keys are copied into schedule.
                    int[] sourceKeys = extractBinder;
                    if (sourceKeys != null) {
                        int resolveStep = counterB + 47;
                        counterA = resolveStep % 128;
                        int resolveParity = resolveStep % 2;
                        int sourceCount = sourceKeys.length;
                        int[] resolved = new int[sourceCount];
                        for (int i = 0; i < sourceCount; i++) {
                            int rawKey = sourceKeys[i];
                            int resolvedKey;
                            try {
                                Object[] args = {rawKey};
                                Object method = MethodResolver.cached(319909153);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodResolver.resolve(
                                            6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            31 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) TextUtils.getOffsetBefore("", 0), 458436523, false, "",
                                            new Class[]{int.class});
                                }
                                resolvedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    // Unlike the first pass, a failure here is unwrapped and
                                    // thrown at once instead of being stored in failure.
                                    throw cause;
                                }
                                throw t;
                            }
                            resolved[i] = resolvedKey;
                        }
                        sourceKeys = resolved;
                    }
                    System.arraycopy(sourceKeys, 0, schedule, 0, keyCount);
                    cipher.blockIndex = 0;
                    int shuffleStep = counterB + 75;
                    counterA = shuffleStep % 128;
                    int shuffleParity = shuffleStep % 2;
                    while (true) {
                        if (cipher.blockIndex < encoded.length) {
                            // Each block takes encoded[blockIndex] and encoded[blockIndex + 1],
                            // splits each into high and low 16-bit halves, and reassembles them
                            // into left and right. A block therefore needs two ints starting at
                            // blockIndex.
                            block[0] = (char) (encoded[cipher.blockIndex] >> 16);
                            block[1] = (char) encoded[cipher.blockIndex];
                            block[2] = (char) (encoded[cipher.blockIndex + 1] >> 16);
                            block[3] = (char) encoded[cipher.blockIndex + 1];
                            cipher.left = (block[0] << 16) + block[1];
                            cipher.right = (block[2] << 16) + block[3];
                            // schedule is passed to reverseKeys before the rounds and again after
                            // the output is extracted. The 16 round keys and the keys at 16 and 17
                            // are read between these two calls, so schedule needs at least 18
                            // entries.
                            BlockCipher.reverseKeys(schedule);
                            for (int round = 0; round < 16; round++) {
                                // Each round XORs left with its round key and feeds the result
                                // through roundFunction and the reflective helper to get the new
                                // right half. The old right half then moves into left.
                                cipher.left ^= schedule[round];
                                int mixed = BlockCipher.roundFunction(cipher.left);
                                int roundResult;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = cipher;
                                    args[2] = cipher;
                                    args[1] = mixed;
                                    args[0] = cipher;
                                    Object method = MethodResolver.cached(-1660547949);
                                    if (method == null) {
                                        int start = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                                        int span = 20 - KeyEvent.keyCodeFromString("");
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = MethodResolver.resolve(start, span,
                                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                -1790685671, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    roundResult = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                cipher.left = cipher.right;
                                cipher.right = roundResult;
                            }
                            // This swap undoes the last round's exchange of halves. The two final
                            // keys are then applied: schedule[16] to right and schedule[17] to
                            // left.
                            int swap = cipher.left;
                            cipher.left = cipher.right;
                            cipher.right = swap;
                            cipher.right ^= schedule[16];
                            cipher.left ^= schedule[17];
                            int leftHalf = cipher.left;
                            int rightHalf = cipher.right;
                            // The unsigned shift keeps the high 16 bits without sign extension.
                            block[0] = (char) (cipher.left >>> 16);
                            block[1] = (char) cipher.left;
                            block[2] = (char) (cipher.right >>> 16);
                            block[3] = (char) cipher.right;
                            BlockCipher.reverseKeys(schedule);
                            // The block at blockIndex fills decoded from blockIndex * 2 through
                            // blockIndex * 2 + 3.
                            decoded[cipher.blockIndex * 2] = block[0];
                            decoded[cipher.blockIndex * 2 + 1] = block[1];
                            decoded[cipher.blockIndex * 2 + 2] = block[2];
                            decoded[cipher.blockIndex * 2 + 3] = block[3];
                            try {
                                // blockIndex is not changed anywhere in this method, so the loop
                                // moves on only through what this call does with cipher. A failure
                                // here is stored and rethrown after the block.
                                Object[] args = {cipher, cipher};
                                Object method = MethodResolver.cached(196816131);
                                if (method == null) {
                                    int start = TextUtils.indexOf("", '0', 0) + 6;
                                    int span = 171 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    char mask = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24083);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    // All three arguments are 0, so decodeLiteral returns after
                                    // one byte without reading stringData.
                                    method = MethodResolver.resolve(start, span, mask, 66678665, false,
                                            decodeLiteral(zeroByte, sameByte, (byte) sameByte),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                        }
                        // Only the first length chars are kept, which drops any trailing chars of
                        // the last block.
                        result[0] = new String(decoded, 0, length);
                        return;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        static void initCache() {
            // Sets the raw key list that both resolve passes in decodeNames read.
            extractBinder = new int[]{};
        }

        /**
         * Works like the outer decodeLiteral but adds deltas. out holds count * 3 + 1 bytes,
         * starting from 97 - base * 3 and adding stringData entries read from index offset * 4 +
         * 4. With count 0 it returns one byte without reading stringData.
         */
        private static String decodeLiteral(byte count, int offset, byte base) {
            byte[] bytes = stringData;
            int last = count * 3;
            int value = 97 - base * 3;
            int index = offset * 4 + 4;
            byte[] out = new byte[last + 1];
            int pos;
            if (bytes == null) {
                int saved = index;
                pos = 0;
                index++;
                value = saved + last;
            } else {
                pos = 0;
            }
            while (true) {
                out[pos] = (byte) value;
                if (pos == last) {
                    return new String(out, 0);
                }
                pos++;
                byte delta = bytes[index];
                index++;
                value += delta;
            }
        }

        /**
         * Same unchecked rethrow as the outer class, kept here so the nested decoder can use it
         * directly.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Tag-to-layout-id table read by getLayoutId. It is created empty, so every lookup misses.
     */
    static final class LayoutIds {
        static final HashMap<String, Integer> idMap = new HashMap<>(0);
    }
}
