/*
 * Serves as a data-binding mapper: getLayoutId turns a tag into an id through InnerLayoutIdLookup,
 * convertBrIdToString reads BrIdStrings, and collectDependencies hands the framework four further
 * mappers to consult. Neither getDataBinder overload ever returns a binding; each returns null or
 * throws. Every public method first advances the shared flowState/flowStep counters by a constant
 * modulo 128, and the parity of the result picks the path. The results therefore depend on the
 * order of earlier calls. Error messages and the bound-id name come from private decodeString
 * routines, which call static methods fetched by reflection through ReflectionCache and need their
 * class's static tables to be filled first.
 */
package net.dravonix.ssmarket.core.utils.crashlyticshelper;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import app.network.CipherState;
import app.network.DecodeState5;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Character table for the outer decodeString, filled by initTable. decodeString maps each
     * entry through a reflected method before reading pairs from it.
     */
    private static char[] charTable;
    /**
     * Passed through the same reflected method in decodeString, and the char it yields becomes the
     * row width used to turn a row and column into an index in the table.
     */
    private static char seedChar;
    /**
     * Delta bytes read by buildString after its first output byte. It is empty, so buildString may
     * only ask for one-byte results.
     */
    private static final byte[] pool = {};
    private static final int tableSize;
    // Counters that only steer opaque branches.
    private static int decodeState;
    private static int decodeStep;
    private static int flowState;
    private static int flowStep;
    private static int initState;
    private static int initStep;
    /**
     * Maps a layout id to a flag. A positive flag makes getDataBinder insist that the root view
     * already carries a tag.
     */
    private static final SparseIntArray bindingFlags;

    static {
        tableSize = 74;
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        initState = 0;
        initStep = 1;
        // Must run before any decodeString call, because decodeString reads charTable and seedChar
        // without checking that they are set.
        initTable();
        // Starts empty and gains no entries in this class, so every lookup here falls back to the
        // SparseIntArray default of 0.
        bindingFlags = new SparseIntArray(0);
        // With initState at 0 this leaves initStep at 7. Nothing in the static block reads the
        // parity.
        int turn = initState + 7;
        initStep = turn % 128;
        int parity = turn % 2;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View v, int layoutId) {
        int unused = 2 % 2;
        // From a fresh start, flowState 0 gives turn 93, so flowStep becomes 93 before the flag
        // check.
        int turn = flowState + 93;
        flowStep = turn % 128;
        int parity = turn % 2;
        // SparseIntArray.get returns 0 for an absent key, so any layout id missing from
        // bindingFlags skips straight to the null return.
        if (bindingFlags.get(layoutId) > 0) {
            int turnMatch = flowStep + 39;
            flowState = turnMatch % 128;
            int parityMatch = turnMatch % 2;
            // A flagged layout with no tag on the root view cannot be bound, so the call fails
            // with a RuntimeException whose text comes from decodeString.
            if (v.getTag() == null) {
                // combineMeasuredStates(0, 0) yields 0, so the requested decoded length is 20.
                int seedValue = 20 - View.combineMeasuredStates(0, 0);
                char[] chars = {};
                byte byteValue = (byte) (2 - ExpandableListView.getPackedPositionChild(0L));
                Object[] destArray = new Object[1];
                // decodeString hands back its result through the one-slot array and not a return
                // value.
                decodeString(seedValue, chars, byteValue, destArray);
                String message = ((String) destArray[0]).intern();
                throw new RuntimeException(message);
            }
        }
        int turnDone = flowState + 21;
        flowStep = turnDone % 128;
        int parityDone = turnDone % 2;
        // Returns no binding on every path that does not throw, which leaves actual binding to
        // other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int unused = 2 % 2;
        // The counter starts from flowState, and the second step below adds to this original
        // value, not to turn.
        int counter = DataBinderMapperImpl.flowState;
        int turn = counter + 49;
        flowStep = turn % 128;
        // With flowState at 0, turn is 49 and odd, so execution continues. An even turn ends the
        // call with a NullPointerException.
        if (turn % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null or empty array skips every tag check. With flowState at 0 that leaves flowStep at
        // 49, so turnDone is 96 and even.
        if (views != null && views.length != 0) {
            // From flowState 0 the counter becomes 107, which is odd, so the tag check is reached.
            counter += 107;
            flowStep = counter % 128;
            if (counter % 2 == 0) {
                bindingFlags.get(layoutId);
                throw null;
            }
            // Only the first view of the array is inspected, and only when the layout carries a
            // positive flag.
            if (bindingFlags.get(layoutId) > 0 && views[0].getTag() == null) {
                int seedValue = Color.red(0) + 20;
                char[] cArr = {};
                byte byteValue = (byte) (2 - ExpandableListView.getPackedPositionChild(0L));
                Object[] destArray = new Object[1];
                decodeString(seedValue, cArr, byteValue, destArray);
                String message = ((String) destArray[0]).intern();
                throw new RuntimeException(message);
            }
        }
        // On the non-empty path from flowState 0, turnDone is 107 + 47 = 154, which is even, so
        // the division below is skipped.
        int turnDone = flowStep + 47;
        DataBinderMapperImpl.flowState = turnDone % 128;
        if (turnDone % 2 != 0) {
            int i2 = 39 / 0;
        }
        // Like the single-view overload, returns no binding whenever it does not throw.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        int unused = 2 % 2;
        // Unlike the other methods, this one starts from flowStep. On a fresh class that is 1, so
        // turn is 2 and flowState becomes 2.
        int counter = DataBinderMapperImpl.flowStep;
        int fallback = 1;
        int turn = counter + 1;
        flowState = turn % 128;
        // An odd turn ends the call with a NullPointerException before the tag is examined.
        if (turn % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null tag maps to layout id 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // The map lives in a nested holder class, which the JVM initializes only when this line
        // first uses it.
        Number number = InnerLayoutIdLookup.idMap.get(tag);
        // For an unknown tag the result depends on the counters. With flowState 2, turnMissing is
        // 55, which is odd, so 0 is returned; an even turnMissing returns 1.
        if (number == null) {
            int turnMissing = flowState + 53;
            DataBinderMapperImpl.flowStep = turnMissing % 128;
            return turnMissing % 2 != 0 ? 0 : fallback;
        }
        // Known tags return their mapped id unchanged.
        return number.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        int unused = 2 % 2;
        // From flowState 0, turn is 89 and odd, so the lookup result is returned.
        int turn = flowState + 89;
        flowStep = turn % 128;
        int parity = turn % 2;
        // SparseArray.get yields null for an id other than those stored by BrIdStrings, and only
        // id 0 is stored there.
        Object obj = BrIdStrings.strings.get(localId);
        // An even parity ends the call with a NullPointerException even though the lookup has
        // already run.
        if (parity == 0) {
            String name = (String) obj;
            ((Object) null).hashCode();
            throw null;
        }
        return (String) obj;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        int unused = 2 % 2;
        // The capacity matches the four mappers added below.
        List<DataBinderMapper> result = new ArrayList<>(4);
        // The framework's base-adapter mapper comes first, followed by three module mappers from
        // this app's own packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.firebase.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        // The list is already built, but an odd turn here discards it by throwing a
        // NullPointerException.
        int turn = flowStep + 119;
        flowState = turn % 128;
        if (turn % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // Decodes an obfuscated string with a digraph table and stores it in destArray[0].
    private static void decodeString(int keyLen, char[] keybuild, byte step, Object[] destArray) {
        // Any Throwable from the reflected calls, including checked ones, leaves through rethrow
        // without being wrapped.
        try {
            int unused = 2 % 2;
            // Shared scratch object: it holds the current pair position, the two chars of the
            // pair, and the rows and columns that the reflected calls work on.
            CipherState state = new CipherState();
            // A local copy of the table, replaced by the converted copy below, so the static table
            // itself is left unchanged.
            char[] table = DataBinderMapperImpl.charTable;
            Throwable failure;
            // Leaving this labeled block with break carries a captured Throwable to the unwrapping
            // code after it. A normal finish returns from inside the block.
            failed: {
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    // Each table entry is passed through the reflected char-to-char method, one
                    // call per entry.
                    for (int index = 0; index < length; index++) {
                        int turn = decodeStep + 79;
                        decodeState = turn % 128;
                        int parity = turn % 2;
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            // Methods are fetched by integer key. When lookup gives null,
                            // ReflectionCache.load is asked for the method with a name built by
                            // buildString and the listed parameter types.
                            Object method = ReflectionCache.lookup(38851467);
                            if (method == null) {
                                char methodKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 32616);
                                int offset = 127 - TextUtils.indexOf("", '0', 0);
                                int size = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                method = ReflectionCache.load(methodKey, offset, size, 828047714, false,
                                        buildString(zero, zeroCopy, zeroCopy), new Class[]{int.class});
                            }
                            // Method.invoke boxes the result, so it is unboxed to Character here.
                            // A failure arrives wrapped, which is why the cause is unwrapped
                            // later.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        decodedTable[index] = decoded;
                    }
                    // From here on, the pair lookups below read the converted table.
                    table = decodedTable;
                }
                // The seed goes through the same char-to-char method as the table entries, and the
                // result serves as the table's row width.
                char seed = DataBinderMapperImpl.seedChar;
                char width;
                try {
                    Object[] args = {(int) seed};
                    Object method = ReflectionCache.lookup(38851467);
                    if (method == null) {
                        char methodKey = (char) (32616 - View.MeasureSpec.getSize(0));
                        int offset = 128 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int size = ImageFormat.getBitsPerPixel(0) + 6;
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        method = ReflectionCache.load(methodKey, offset, size, 828047714, false,
                                buildString(zero, zeroCopy, zeroCopy), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // Output buffer sized to the requested length. The input chars are read pairwise
                // into it.
                char[] chars = new char[keyLen];
                int len;
                // An odd length leaves a last char without a partner, so it is only shifted down
                // by step. For example, length 7 handles index 6 this way and pairs 0 to 5.
                if (keyLen % 2 != 0) {
                    len = keyLen - 1;
                    chars[len] = (char) (keybuild[len] - step);
                } else {
                    len = keyLen;
                }
                // Fewer than two paired chars means there are no pairs, leaving only the
                // single-char case above.
                if (len > 1) {
                    state.position = 0;
                    // Walks the input two chars at a time. state.position always points at the
                    // first char of the current pair.
                    while (state.position < len) {
                        int turn = decodeStep + 101;
                        decodeState = turn % 128;
                        pairDone: {
                            notEqual: {
                                // The counter parity chooses which char serves as the partner. One
                                // branch compares against the pair's own second char, the other
                                // against keybuild[0].
                                if (turn % 2 != 0) {
                                    state.firstChar = keybuild[state.position];
                                    int current = state.position;
                                    state.secondChar = keybuild[0];
                                    // Unequal chars go to the table lookup. Equal chars cannot be
                                    // located as two distinct table cells, so they are handled
                                    // arithmetically below.
                                    if (state.firstChar != state.secondChar) {
                                        break notEqual;
                                    }
                                } else {
                                    state.firstChar = keybuild[state.position];
                                    state.secondChar = keybuild[state.position + 1];
                                    if (state.firstChar != state.secondChar) {
                                        break notEqual;
                                    }
                                }
                                int turnEqual = decodeStep + 33;
                                decodeState = turnEqual % 128;
                                // Depending on counter parity, equal chars are divided or shifted
                                // by step instead of having step subtracted.
                                if (turnEqual % 2 != 0) {
                                    chars[state.position] = (char) (state.firstChar / step);
                                    chars[state.position + 1] = (char) (state.secondChar >> step);
                                    break pairDone;
                                }
                                // For example, with step 3 a pair of two 'g' chars becomes two 'd'
                                // chars.
                                chars[state.position] = (char) (state.firstChar - step);
                                chars[state.position + 1] = (char) (state.secondChar - step);
                                break pairDone;
                            }
                            int column;
                            try {
                                // The reflected method receives the shared state and the width
                                // several times over, and it returns a column. The row and column
                                // fields read below are not set anywhere else in this method.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-1224004776);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char methodKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                    int offset = 214 - TextUtils.indexOf("", '0', 0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int size = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    method = ReflectionCache.load(methodKey, offset, size, -2080310863, false,
                                            buildString(zero, zeroCopy, (byte) (zeroCopy + 3)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The branch taken below depends on how this column compares with
                                // the second char's column.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // When the columns match, the first output char comes from an index
                            // returned by a second reflected call, and the second is read at the
                            // second char's own cell.
                            if (column == state.secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.lookup(-863649263);
                                    if (method == null) {
                                        char methodKey = (char) View.resolveSizeAndState(0, 0, 0);
                                        int offset = Color.blue(0) + 255;
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int size = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = zero;
                                        method = ReflectionCache.load(methodKey, offset, size, -7466760, false,
                                                buildString(zero, zeroCopy, (byte) (zeroCopy + 2)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                // The position in the flat table is row times width plus column.
                                // For example, row 2, column 3 and width 5 give index 13.
                                int pos2 = state.secondRow * width + state.secondColumn;
                                chars[state.position] = table[shiftedIndex];
                                chars[state.position + 1] = table[pos2];
                            } else if (state.firstRow == state.secondRow) {
                                int turnRow = decodeStep + 5;
                                decodeState = turnRow % 128;
                                int parityRow = turnRow % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int pos1 = state.firstRow * width + state.firstColumn;
                                int pos2 = state.secondRow * width + state.secondColumn;
                                chars[state.position] = table[pos1];
                                chars[state.position + 1] = table[pos2];
                            } else {
                                int pos12 = state.firstRow * width + state.secondColumn;
                                int pos22 = state.secondRow * width + state.firstColumn;
                                chars[state.position] = table[pos12];
                                chars[state.position + 1] = table[pos22];
                            }
                        }
                        // Moves forward by a whole pair. The loop condition stops it at len, so
                        // the char kept aside for an odd length is left as it is.
                        state.position += 2;
                    }
                }
                // A final XOR with a fixed mask covers every char, the odd last char included.
                for (int index = 0; index < keyLen; index++) {
                    chars[index] ^= 0x359a;
                }
                String str = new String(chars);
                int turn = decodeState + 65;
                decodeStep = turn % 128;
                if (turn % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The result is stored only on the path that does not throw, so callers read
                // destArray[0] only after a normal return.
                destArray[0] = str;
                return;
            }
            // Method.invoke wraps exceptions from the target, so the underlying cause is rethrown
            // when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // The throw before the call never runs, since rethrow always throws. It only tells the
            // compiler that the method ends here.
            throw rethrow(error);
        }
    }

    /**
     * Sets the decoding inputs, and must run before the first decodeString call. The static
     * initializer calls it before anything else.
     */
    static void initTable() {
        charTable = new char[]{};
        seedChar = '\u107e';
    }

    /**
     * Builds the method-name string passed to ReflectionCache.load. The first byte comes from
     * valueSeed, and any further bytes add deltas taken from pool, starting at an index derived
     * from offsetSeed.
     */
    private static String buildString(int lengthSeed, short offsetSeed, int valueSeed) {
        int value = 115 - valueSeed;
        byte[] bytes = pool;
        // A lengthSeed of 0 gives length 1, and every call here passes 0. Larger seeds give a
        // length of zero or less, which new byte[] cannot accept.
        int length = 1 - lengthSeed * 4;
        int index = 4 - offsetSeed * 4;
        byte[] result = new byte[length];
        int position;
        if (bytes == null) {
            index++;
            value = length + value;
            position = 0;
        } else {
            position = 0;
        }
        // Writes the current value and then checks for the end, so a length-1 result returns
        // before any read from pool.
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The deprecated String(byte[], int) constructor makes each char from one byte
                // with a high byte of 0.
                return new String(result, 0);
            }
            byte delta = bytes[index];
            index++;
            value += delta;
            position = next;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape a method that declares none. The
     * RuntimeException return type allows callers to write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the names for bound-variable ids, decoded once when the class is first used, on the
     * first convertBrIdToString call.
     */
    static final class BrIdStrings {
        /**
         * XOR mask for decoded values, combined with a fixed constant in decodeString.
         */
        private static long keyMask;
        private static final byte[] pool = {};
        private static final int tableSize;
        private static int decodeState;
        private static int decodeStep;
        private static int initState;
        private static int initStep;
        /**
         * Bound-variable id to name. The static block below stores a single entry at id 0.
         */
        static final SparseArray<String> strings;

        static {
            tableSize = 234;
            decodeState = 0;
            decodeStep = 1;
            initState = 0;
            initStep = 1;
            // Must come before decodeString, because each decoded value is XORed with keyMask.
            initKey();
            strings = new SparseArray<>(1);
            char[] keybuild = {};
            int seedValue = 62897 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] destArray = new Object[1];
            // The key comes from a fixed number and a platform constant, and it seeds the rolling
            // state.
            decodeString(keybuild, seedValue, destArray);
            // The decoded name is interned, so the same String instance is returned each time the
            // id is looked up.
            strings.put(0, ((String) destArray[0]).intern());
            // With initState at 0, turn is 105, which is odd, so the division below does not run.
            int turn = initState + 105;
            initStep = turn % 128;
            if (turn % 2 == 0) {
                int i2 = 75 / 0;
            }
        }

        // Decodes an obfuscated string with a rolling key and stores it in destArray[0].
        private static void decodeString(char[] encoded, int key, Object[] destArray) {
            try {
                int unused = 2 % 2;
                // Carries the rolling key and the position between the reflected calls.
                DecodeState5 state = new DecodeState5();
                state.key = key;
                int length = encoded.length;
                // First phase: one long per input char, kept as a long until the second phase
                // narrows it.
                long[] values = new long[length];
                state.position = 0;
                // Nothing in this loop increments state.position directly. Each step depends on
                // the reflected two-argument call to move it on.
                while (true) {
                    Throwable failure;
                    failed: {
                        // Once every input char has a value, the second phase turns the values
                        // into chars and returns the string.
                        if (state.position >= encoded.length) {
                            char[] chars = new char[length];
                            state.position = 0;
                            while (state.position < encoded.length) {
                                int turn = decodeState + 69;
                                decodeStep = turn % 128;
                                if (turn % 2 == 0) {
                                    // On this parity the char is written and the advance call
                                    // made, but the pass then ends with a NullPointerException.
                                    chars[state.position] = (char) (int) values[state.position];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = ReflectionCache.lookup(-820789072);
                                        if (method == null) {
                                            char methodKey = (char) (48806 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                            int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 240;
                                            int size = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                            byte one = (byte) 1;
                                            byte zero = (byte) (one - 1);
                                            method = ReflectionCache.load(methodKey, offset, size, -65531303, false,
                                                    buildString(one, zero, (byte) (zero - 1)),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    throw null;
                                }
                                // Narrowing the long to a char keeps only its low 16 bits.
                                chars[state.position] = (char) (int) values[state.position];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.lookup(-820789072);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        char methodKey = (char) (48807 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                        int offset = 240 - View.MeasureSpec.getMode(0);
                                        long uptimeMillis1 = SystemClock.uptimeMillis();
                                        int size = 6 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
                                        byte one = (byte) 1;
                                        byte zero = (byte) (one - 1);
                                        method = ReflectionCache.load(methodKey, offset, size, -65531303, false,
                                                buildString(one, zero, (byte) (zero - 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // This branch unwraps the cause itself instead of going
                                    // through the failed block, and the outer catch then rethrows
                                    // it.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            }
                            // An empty input skips both phases and yields an empty string.
                            destArray[0] = new String(chars);
                            return;
                        }
                        int turn = decodeStep + 29;
                        decodeState = turn % 128;
                        int parity = turn % 2;
                        int current = state.position;
                        // The position is saved first, so the value lands in the right slot even
                        // after the reflected calls change state.position.
                        char encodedChar = encoded[state.position];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) encodedChar;
                            Object method = ReflectionCache.lookup(-425555394);
                            if (method == null) {
                                char methodKey = (char) (21694 - (ViewConfiguration.getTapTimeout() >> 16));
                                int offset = 178 - TextUtils.getTrimmedLength("");
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int size = 5 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                method = ReflectionCache.load(methodKey, offset, size, -710321961, false,
                                        buildString(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            // The reflected method gets the char code and the shared state, and
                            // returns a long that depends on the current key.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The value is XORed with keyMask and a fixed constant, which requires
                        // initKey to have set keyMask.
                        values[current] = value ^ (keyMask ^ 0x89740e5633840018L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(-820789072);
                            if (method == null) {
                                char methodKey = (char) (48806 - View.resolveSize(0, 0));
                                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 240;
                                int size = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                method = ReflectionCache.load(methodKey, offset, size, -65531303, false,
                                        buildString(one, zero, (byte) (zero - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // A successful advance goes straight on to the next char. The code
                            // after the labeled block runs only when a call has failed.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Failures from either reflected call in the first phase end up here, with any
                    // invoke wrapper removed.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }

        /**
         * Sets the mask used by decodeString, and must run first. The static block calls it at the
         * start.
         */
        static void initKey() {
            keyMask = -415674992404402901L;
        }

        /**
         * Same purpose as the outer buildString, but the length is countSeed * 2 + 1 and the first
         * byte comes from lengthSeed.
         */
        private static String buildString(byte lengthSeed, byte countSeed, int offsetSeed) {
            // The calls here pass countSeed 0, so last is 0 and one byte is produced.
            int last = countSeed * 2;
            int value = 116 - lengthSeed * 2;
            int index = offsetSeed + 4;
            byte[] bytes = pool;
            byte[] result = new byte[last + 1];
            int position = -1;
            if (bytes == null) {
                value = index + last;
            }
            // position and index both move forward before each write, so pool is read only from
            // the second byte on.
            while (true) {
                position++;
                index++;
                result[position] = (byte) value;
                // Stops after writing the byte at last. With last 0 that happens on the first
                // pass, before pool is read.
                if (position == last) {
                    return new String(result, 0);
                }
                value += bytes[index];
            }
        }

        /**
         * Same unchecked-cast rethrow as in the outer class, kept separate because the outer
         * helper is private.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A nested holder, so idMap is created on first use by getLayoutId and not when the mapper
     * loads.
     */
    static final class InnerLayoutIdLookup {
        /**
         * Tag to layout id. It starts empty and nothing here adds to it, so every non-null tag
         * reaches the missing-tag branch of getLayoutId.
         */
        static final HashMap<String, Integer> idMap = new HashMap<>(0);
    }
}
