/*
 * Implements the data-binding mapper contract for this module: it maps layout ids and view tags to
 * bindings, converts binding-resource ids to names, and lists four other modules' mappers. The
 * layout tables start empty, so the tag checks in the binder methods do not trigger and
 * getLayoutId yields 0, while the single name in InnerBrLookup is produced by decodeKey when that
 * class initialises. The exception message for a known layout with an untagged root is built at
 * runtime by decodeString, which chains helper methods found through MethodResolver over the
 * static key fields set by initKeys. The public methods also advance shared static counters kept
 * modulo 128.
 */
package net.dravonix.ssmarket.core.utils.rootbeer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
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

import x.DecodeState2;
import app.network.DecodeState4;
import x.MethodResolver;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Alternate 16-bit source table that decodeString reads, walking down from state.index, when
     * byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Used by decodeString as a helper argument and, after an XOR with the 64-bit mask, narrowed
     * to int so only the low 32 bits of the result count.
     */
    private static int indexKey;
    /**
     * Preferred source table for decodeString; initKeys sets it to an empty array, and each entry
     * is XOR-masked and narrowed to a byte before use.
     */
    private static byte[] byteTable;
    /**
     * Passed with io to the length helper and added to the table value after masking when the
     * length is recomputed.
     */
    private static int offsetKey;
    /**
     * Passed with shift to the four-argument helper that produces the first character.
     */
    private static int seedKey;
    /**
     * Delta source for decodeSegment; every call in this class asks for a one-byte result, so it
     * is never indexed.
     */
    private static final byte[] nameBytes = {};
    /**
     * 187 & 5 is 1, so the decodeSegment calls below get first 1 and second 0, which means a
     * length of 1.
     */
    private static final int nameMask;
    /**
     * decodeCounter and decodeCounterMod are advanced inside decodeString; each update stores a
     * sum modulo 128, so starting from 0 and 1 they stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeCounterMod;
    /**
     * Advanced by the public methods, always as a sum modulo 128, one field usually written from
     * the other.
     */
    private static int flowCounter;
    private static int flowCounterMod;
    /**
     * Only the static initialiser uses this pair.
     */
    private static int initCounterMod;
    private static int initCounter;
    /**
     * Maps layout ids to internal types; it is private and gets no entries here, so get returns
     * SparseIntArray's default of 0 for every id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        nameMask = 187;
        decodeCounter = 0;
        decodeCounterMod = 1;
        flowCounter = 0;
        flowCounterMod = 1;
        initCounterMod = 0;
        initCounter = 1;
        // initKeys runs before anything reads the key fields, so decodeString sees them set once
        // the class is initialised.
        initKeys();
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
        // initCounter is 1, so step is 118, which is even, and initialisation completes without
        // entering the branch below.
        int step = initCounter + 117;
        initCounterMod = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns null unless the layout id maps to a positive type and the root view carries no tag,
     * in which case it throws a RuntimeException whose message decodeString builds. On a first
     * call flowCounter is 0, so step is 77, flowCounterMod becomes 77, and being odd it skips the
     * branch below.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int modZero = 2 % 2;
        int step = flowCounter + 77;
        flowCounterMod = step % 128;
        if (step % 2 == 0) {
            INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            throw null;
        }
        // Both conditions must hold: a tagged view, or an id the lookup does not know, passes
        // through to the null return.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
            Object[] objArr = new Object[1];
            // decodeString writes its result into objArr[0] instead of returning it.
            decodeString(1868542717 - Color.red(0), (byte) (-32 - TextUtils.getOffsetBefore("", 0)),
                    -1768957828 - Drawable.resolveOpacity(0, 0),
                    (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    -15 - AndroidCharacter.getMirror('0'), objArr);
            // intern() returns the pooled canonical instance of the decoded message.
            String internedString = ((String) objArr[0]).intern();
            throw new RuntimeException(internedString);
        }
        int endStep = flowCounter + 101;
        flowCounterMod = endStep % 128;
        if (endStep % 2 == 0) {
            int y = 80 / 0;
        }
        return null;
    }

    /**
     * Array overload: a null or empty array skips the check, and only the tag of views[0] is
     * inspected.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        int modZero = 2 % 2;
        // counter is a snapshot of flowCounter; for a non-empty array flowCounterMod is first
        // (flowCounter + 57) % 128 and then (flowCounter + 65) % 128.
        int counter = flowCounter;
        int step = counter + 57;
        flowCounterMod = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (views != null && views.length != 0) {
            counter += 65;
            flowCounterMod = counter % 128;
            int parity = counter % 2;
            if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
                Object[] objArr = new Object[1];
                // Builds the exception message the same way as the single-view overload.
                decodeString(1868542717 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (byte) (-32 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        TextUtils.getTrimmedLength("") - 1768957828,
                        (short) TextUtils.getCapsMode("", 0, 0),
                        -63 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), objArr);
                String internedString = ((String) objArr[0]).intern();
                throw new RuntimeException(internedString);
            }
        }
        // The end step reads flowCounterMod and writes flowCounter, the reverse of the entry step.
        int endStep = flowCounterMod + 111;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
        return null;
    }

    /**
     * Maps a view tag to a layout id through InnerLayoutIdLookup; a null tag or a tag absent from
     * the map returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        int modZero = 2 % 2;
        if (tag == null) {
            int step = flowCounterMod + 105;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return 0;
        }
        // The result is kept boxed so a missing key, which gives null, is caught before unboxing;
        // unboxing null would throw NullPointerException.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        int step = flowCounter + 39;
        flowCounterMod = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return tmpVal;
    }

    /**
     * Returns the name stored for a binding-resource id; InnerBrLookup's initialiser puts only id
     * 0, and SparseArray.get yields null for any other id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        int modZero = 2 % 2;
        int step = flowCounterMod + 77;
        flowCounter = step % 128;
        int parity = step % 2;
        // First access to InnerBrLookup runs its static initialiser, which calls decodeKey to fill
        // the entry.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        if (parity != 0) {
            int x = 12 / 0;
        }
        return tmpVal;
    }

    /**
     * Returns a new list of four other modules' mappers, built afresh on each call; the capacity
     * of 4 matches the entries so the list never grows.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        int modZero = 2 % 2;
        final ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        int step = flowCounterMod + 85;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int x = 13 / 0;
        }
        return result;
    }

    // Decodes an obfuscated string into ret[0], using reflectively resolved helpers.
    private static void decodeString(int shift, byte limit, int leftOver, short max, int io, Object[] ret) {
        // Helper failures leave the labeled block via break decode and their cause, if any, is
        // rethrown; this outer try hands every Throwable to sneakyThrow so checked exceptions
        // escape without a throws clause.
        try {
            int modZero = 2 % 2;
            // state carries index, current, previous and count between the helper calls and the
            // character loop.
            DecodeState2 state = new DecodeState2();
            StringBuilder stringBuilder = new StringBuilder();
            int offset = offsetKey;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] invokeStack = new Object[2];
                    invokeStack[1] = offset;
                    invokeStack[0] = io;
                    // findCached gives a Method for this id or null; on null the helper is
                    // resolved from the name pieces built below.
                    Object method = MethodResolver.findCached(-1136356887);
                    if (method == null) {
                        int nameLength = TextUtils.lastIndexOf("", '0') + 6;
                        char nameSeed = (char) View.MeasureSpec.getMode(0);
                        int nameOffset = 94 - (KeyEvent.getMaxKeyCode() >> 16);
                        // first is 1 and second 0, so decodeSegment is asked for a one-byte
                        // segment and returns before reading nameBytes.
                        byte first = (byte) (nameMask & 5);
                        byte second = (byte) (first - 1);
                        method = MethodResolver.resolve(nameLength, nameSeed, nameOffset, -1754746935, false,
                                decodeSegment(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    // The (int, int) helper takes io and offset and returns the length; -1 means
                    // the length must be read from a table instead.
                    length = (Integer) ((Method) method).invoke(null, invokeStack);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int failed;
                if (length == -1) {
                    failed = 1;
                } else {
                    failed = 0;
                }
                // (failed ^ 1) == 0 holds only when failed is 1, that is when the helper returned
                // -1.
                if ((failed ^ 1) == 0) {
                    // Maps each byteTable entry through a one-argument helper; with the empty
                    // table from initKeys the loop runs zero times and table stays non-null.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodResolver.findCached(1069232784);
                                if (method == null) {
                                    method = MethodResolver.resolve(ExpandableListView.getPackedPositionType(0L)
                                            + 5, (char) (63744 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            10 - Color.argb(0, 0, 0, 0), 345443504, false, "", new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        // The unmapped byteTable is indexed at a position that another call of the
                        // (int, int) helper computes from leftOver and indexKey.
                        byte[] sourceTable = byteTable;
                        int index = indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = index;
                            args[0] = leftOver;
                            Object method = MethodResolver.findCached(-1136356887);
                            if (method == null) {
                                int nameLength = Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 6;
                                char nameSeed = (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1);
                                int nameOffset = (ViewConfiguration.getTouchSlop() >> 8) + 94;
                                byte first = (byte) (nameMask & 5);
                                byte second = (byte) (first - 1);
                                method = MethodResolver.resolve(nameLength, nameSeed, nameOffset, -1754746935, false,
                                        decodeSegment(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Unlike the other helper calls this one rethrows at once; the outer
                            // catch still routes it through sneakyThrow.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Each operand is XORed with the long mask and narrowed, so only the
                        // mask's low 8 bits affect the byte and its low 32 bits affect offsetKey.
                        length = (byte) ((byte) (int) (sourceTable[tableIndex] ^ 0x408965615c4db259L)
                                + (int) (offsetKey ^ 0x408965615c4db259L));
                        int step = decodeCounter + 79;
                        decodeCounterMod = step % 128;
                        int parity = step % 2;
                    } else {
                        // Used when byteTable is null: reads the 16-bit table at leftOver plus the
                        // masked indexKey.
                        length = (short) ((short) (int) (shortTable[leftOver
                                + (int) (indexKey ^ 0x408965615c4db259L)] ^ 0x408965615c4db259L)
                                + (int) (offsetKey ^ 0x408965615c4db259L));
                    }
                }
                // A length of 0 or less leaves the builder empty, so ret[0] becomes the empty
                // string.
                if (length > 0) {
                    // Start of the backward walk: leftOver + length - 2 + masked indexKey, plus 1
                    // when the length came from a table; for example leftOver 10, length 5, masked
                    // key 0 and failed 0 give 13.
                    state.index = leftOver + length - 2 + (int) (indexKey ^ 0x408965615c4db259L) + failed;
                    int seed = seedKey;
                    Object builderResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = seed;
                        args[1] = shift;
                        args[0] = state;
                        // The four-argument helper receives state, shift, seedKey and the builder
                        // and returns a StringBuilder to which state.current is appended as the
                        // first character.
                        Object method = MethodResolver.findCached(1446693840);
                        if (method == null) {
                            int nameLength = TextUtils.lastIndexOf("", '0', 0) + 6;
                            char nameSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int nameOffset = KeyEvent.normalizeMetaState(0) + 280;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodResolver.resolve(nameLength, nameSeed, nameOffset, 2098656752, false,
                                    decodeSegment(first, second, (byte) second),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        builderResult = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) builderResult).append(state.current);
                    state.previous = state.current;
                    byte[] keyTable = byteTable;
                    if (keyTable != null) {
                        int step = decodeCounter + 65;
                        decodeCounterMod = step % 128;
                        int parity = step % 2;
                        int tableLength = keyTable.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (keyTable[index] ^ 0x408965615c4db259L);
                        }
                        keyTable = decoded;
                    }
                    // useBytes is 1 whenever byteTable is non-null, which selects the byte table
                    // in the loop.
                    int useBytes = keyTable != null ? 1 : 0;
                    state.count = 1;
                    // Produces length - 1 more characters, since the first came from the helper;
                    // each step reads at state.index and then decrements it.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            int step = decodeCounter + 53;
                            decodeCounterMod = step % 128;
                            int parity = step % 2;
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0x408965615c4db259L);
                            // Each character is the previous one plus ((value + max) ^ limit),
                            // narrowed to char; value 1, max 2 and limit 0 give a step of 3, so
                            // previous 100 yields 103.
                            state.current = (char) (state.previous + ((byte) (value + max) ^ limit));
                        } else {
                            // Same recurrence over 16-bit values when byteTable is null.
                            short value = (short) (int) (shortTable[state.index--] ^ 0x408965615c4db259L);
                            state.current = (char) (state.previous + ((short) (value + max) ^ limit));
                        }
                        stringBuilder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                ret[0] = stringBuilder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the three key fields and an empty byte table; shortTable is left as it is.
     */
    static void initKeys() {
        indexKey = 893228509;
        offsetKey = 1548595815;
        seedKey = -856817888;
        byteTable = new byte[]{};
    }

    /**
     * Builds 1 - 2*left bytes: the first is ordinal + 103 and each next one subtracts the
     * nameBytes delta at an index starting from 4 - 3*right. Every call here passes left 0, so the
     * length is 1 and the method returns on the first pass without reading nameBytes.
     */
    private static String decodeSegment(short ordinal, byte left, int right) {
        int index = 4 - right * 3;
        int length = 1 - left * 2;
        byte[] source = nameBytes;
        int value = ordinal + 103;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            int next = index;
            next++;
            value += -index;
            index = next;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                // new String(byte[], int hibyte) uses each byte as the low 8 bits of a char whose
                // high byte is given, here 0.
                return new String(result, 0);
            }
            byte delta = source[index];
            index++;
            value += -delta;
            position = nextPosition;
        }
    }

    /**
     * The cast to T, inferred as RuntimeException at each call site, lets checked throwables
     * propagate undeclared; the RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the id-to-name table read by convertBrIdToString; its static initialiser decodes one
     * name and stores it at id 0.
     */
    static class InnerBrLookup {
        /**
         * XOR-masked with a 64-bit constant and folded into every output character of decodeKey.
         */
        private static char charKey;
        private static int intKey;
        private static long longKey;
        private static final byte[] nameBytes = {};
        private static final int nameMask;
        private static int decodeCounter;
        private static int decodeCounterMod;
        private static int initCounterMod;
        private static int initCounter;
        static final SparseArray<String> sKeys;

        static {
            nameMask = 255;
            decodeCounter = 0;
            decodeCounterMod = 1;
            initCounterMod = 0;
            initCounter = 1;
            // initKeys must run before decodeKey because every output character uses the key
            // fields.
            initKeys();
            sKeys = new SparseArray<>(1);
            // decodeKey copies keyChars and mixChars before changing them, so these arrays are
            // left unmodified.
            char[] keyChars = {};
            int shift = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
            char[] encoded = {};
            char seed = (char) (TextUtils.getOffsetBefore("", 0) + 20888);
            char[] mixChars = {};
            Object[] result = new Object[1];
            decodeKey(keyChars, shift, encoded, seed, mixChars, result);
            sKeys.put(0, ((String) result[0]).intern());
            int step = initCounter + 81;
            initCounterMod = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        private InnerBrLookup() {
        }

        // Decodes an obfuscated key name into ret[0], using reflectively resolved helpers.
        private static void decodeKey(char[] keyChars, int shift, char[] encoded, char seed, char[] mixChars, Object[] ret) {
            // Requires mixChars to have at least one entry (mix[0] is seeded) and keyChars at
            // least three (key[2] is shifted); the output has exactly encoded.length characters.
            try {
                int modZero = 2 % 2;
                DecodeState4 state = new DecodeState4();
                int mixLength = mixChars.length;
                char[] mix = new char[mixLength];
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                // Working copies: mix and key are rewritten on each step while the caller's arrays
                // stay as given.
                System.arraycopy(mixChars, 0, mix, 0, mixLength);
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                // Seeding before the loop: mix[0] is XORed with seed and key[2] is raised by
                // shift.
                mix[0] ^= seed;
                key[2] += (char) shift;
                int encodedLength = encoded.length;
                char[] decoded = new char[encodedLength];
                state.position = 0;
                int step = decodeCounterMod + 125;
                decodeCounter = step % 128;
                int parity = step % 2;
                // One output character per encoded character; state is passed to every helper and
                // state.position is the shared cursor.
                while (state.position < encodedLength) {
                    int loopStep = decodeCounterMod + 113;
                    decodeCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Throwable error;
                    decode: {
                        int keyIndex;
                        int mixIndex;
                        try {
                            Object[] args = {state};
                            // Two one-argument helpers derive keyIndex and mixIndex from state.
                            Object method = MethodResolver.findCached(134380919);
                            if (method == null) {
                                int nameLength = Long.compare(SystemClock.elapsedRealtime(), 0L) + 4;
                                char nameSeed = (char) Color.argb(0, 0, 0, 0);
                                int nameOffset = 270 - ExpandableListView.getPackedPositionGroup(0L);
                                byte first = (byte) (nameMask & 3);
                                byte second = (byte) (first - 3);
                                method = MethodResolver.resolve(nameLength, nameSeed, nameOffset, 590234455, false,
                                        decodeSegment(first, second, (byte) (second - 1)), new Class[]{Object.class});
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = {state};
                            Object method2 = MethodResolver.findCached(-1060345673);
                            if (method2 == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int nameLength = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                char nameSeed = (char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 1);
                                int nameOffset = (KeyEvent.getMaxKeyCode() >> 16) + 255;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method2 = MethodResolver.resolve(nameLength, nameSeed, nameOffset, -337619305, false,
                                        decodeSegment(first, second, (byte) (second - 1)), new Class[]{Object.class});
                            }
                            mixIndex = (Integer) ((Method) method2).invoke(null, args2);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // mix is indexed by position modulo 4, so positions 0, 4, 8 read the same
                        // slot.
                        int mixValue = mix[state.position % 4] * 32718;
                        char keyValue = key[keyIndex];
                        try {
                            Object[] args = new Object[3];
                            // The three-argument helper updates state from the mixed value and the
                            // key character; its return value is ignored.
                            args[2] = (int) keyValue;
                            args[1] = mixValue;
                            args[0] = state;
                            Object method = MethodResolver.findCached(-1427245536);
                            if (method == null) {
                                int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                char nameSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 49043);
                                int nameOffset = AndroidCharacter.getMirror('0') + 105;
                                byte first = (byte) (nameMask & 2);
                                byte second = (byte) (first - 2);
                                method = MethodResolver.resolve(nameLength, nameSeed, nameOffset, -2118006784, false,
                                        decodeSegment(first, second, (byte) (second - 1)),
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        int mixedValue = mix[mixIndex] * 32718;
                        char currentKey = key[keyIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) currentKey;
                            args[0] = mixedValue;
                            Object method = MethodResolver.findCached(1380191323);
                            if (method == null) {
                                int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                                char nameSeed = (char) ExpandableListView.getPackedPositionType(0L);
                                method = MethodResolver.resolve(nameLength, nameSeed,
                                        36 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L),
                                        2036871803, false, "", new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The fourth helper's character replaces key[mixIndex] and state.value
                        // replaces mix[mixIndex], so later steps use the updated tables.
                        key[mixIndex] = charValue;
                        mix[mixIndex] = (char) state.value;
                        int position = state.position;
                        char encodedChar = encoded[state.position];
                        // mix[mixIndex], the encoded character and the three masked keys are
                        // XORed, then narrowed to char so only the low 16 bits remain.
                        decoded[position] = (char) (int) (mix[mixIndex] ^ encodedChar ^ (longKey ^ 0xef2ea84b0b0be85cL)
                                ^ (int) (intKey ^ 0xef2ea84b0b0be85cL)
                                ^ (char) (int) (charKey ^ 0xef2ea84b0b0be85cL));
                        state.position++;
                        continue;
                    }
                    // Unwraps the InvocationTargetException cause from Method.invoke when there is
                    // one.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                String result = new String(decoded);
                int endStep = decodeCounter + 69;
                decodeCounterMod = endStep % 128;
                int endParity = endStep % 2;
                ret[0] = result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Sets the three keys decodeKey masks into each character; called first by the static
         * initialiser.
         */
        static void initKeys() {
            longKey = 2325814140492074928L;
            intKey = 185329756;
            charKey = '\ue85c';
        }

        /**
         * Length is 1 - 2*left and the first byte is ordinal + 97; every call here passes left 0,
         * so last is 0 and the loop returns at position 0 without reading nameBytes.
         */
        private static String decodeSegment(int ordinal, int left, int right) {
            byte[] source = nameBytes;
            int doubled = left * 2;
            int index = right + 4;
            int value = ordinal + 97;
            byte[] result = new byte[1 - doubled];
            int last = 0 - doubled;
            int position;
            if (source == null) {
                value = index + -last;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                int next = position + 1;
                if (position == last) {
                    return new String(result, 0);
                }
                index++;
                value += -source[index];
                position = next;
            }
        }

        /**
         * Same rethrow trick as the outer class, letting checked throwables escape decodeKey
         * undeclared.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Tag-to-layout-id map read by getLayoutId; it starts empty.
     */
    static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);

        private InnerLayoutIdLookup() {
        }
    }
}
