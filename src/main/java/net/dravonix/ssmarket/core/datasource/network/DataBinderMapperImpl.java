/*
 * Supplies the data-binding framework with a mapper that creates no bindings itself: both
 * getDataBinder overloads only return null or throw, getLayoutId and convertBrIdToString answer
 * from the nested LayoutIdMap and BrIdStrings tables, and collectDependencies hands over ten other
 * mappers for the framework to search. Error messages and the single BR string are built at run
 * time by char-decoding routines that call static methods fetched through ReflectionCache and run
 * via java.lang.reflect.Method. Static counters are shared across the methods and updated on each
 * call modulo 128, and their parity picks between branch variants. The static initializers must
 * run before any decoding, because the decoders read the key and char fields those initializers
 * set.
 */
package net.dravonix.ssmarket.core.datasource.network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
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

import app.network.DecodeState;
import app.network.IndexHolder2;
import app.network.ReflectionCache;

/**
 * Extends androidx DataBinderMapper, so the framework calls these overrides when it inflates
 * layouts or needs BR names, and follows collectDependencies to reach the other modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The four key chars are set only by initKeys; decodeChars XORs keyThree and keyFour with a
     * long constant before mixing them in, and passes keyOne and keyTwo as the last argument of
     * the reflective calls.
     */
    private static char keyFour;
    private static char keyThree;
    private static char keyTwo;
    private static char keyOne;
    private static final byte[] encodedData = {};
    private static final int seed;
    /**
     * stateA and stateB are updated inside decodeChars, and indexA to indexD by the public
     * overrides; each update stores a sum modulo 128, so the values stay within 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int indexA;
    private static int indexB;
    private static int indexC;
    private static int indexD;
    /**
     * Created empty in the static initializer and never filled in this class, so get returns
     * SparseIntArray's default of 0 for every id and the "> 0" checks fail.
     */
    private static final SparseIntArray layoutIdSet;

    static {
        seed = 86;
        stateA = 0;
        stateB = 1;
        indexA = 0;
        indexB = 1;
        indexC = 0;
        indexD = 1;
        // initKeys runs before anything else can call decodeChars, which reads the four keys.
        initKeys();
        layoutIdSet = new SparseIntArray(0);
        // indexC is 0 here, so counter is 85 and indexD becomes 85; 85 is odd, so the initializer
        // finishes normally.
        int counter = indexC + 85;
        indexD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Looks layoutId up in layoutIdSet; for unregistered ids it returns null so the framework
     * tries the dependency mappers, and a registered id with an untagged view ends in a
     * RuntimeException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int threshold = 2 % 2;
        // On the first call indexB is 1, so counter is 120 and indexA becomes 120.
        int counter = indexB + 119;
        indexA = counter % 128;
        int parity = counter % 2;
        // SparseIntArray.get returns 0 for an id with no entry, so only ids stored with a positive
        // value reach the checks below.
        if (layoutIdSet.get(layoutId) > 0) {
            int next = indexA + 29;
            indexB = next % 128;
            if (next % 2 == 0) {
                Object tag = view.getTag();
                int trap = 56 / 0;
                if (tag != null) {
                    return null;
                }
            } else if (view.getTag() != null) {
                return null;
            }
            char[] encoded = {};
            // Thread priorities lie in -20..19, so adding 20 gives 0..39 and the shift by 6 gives
            // 0, leaving amount at 20 chars for the decoded message.
            int amount = 20 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] result = new Object[1];
            decodeChars(encoded, amount, result);
            String message = ((String) result[0]).intern();
            throw new RuntimeException(message);
        }
        return null;
    }

    /**
     * Same contract as the single-view overload, but the tag tested is taken from an element of
     * the views array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int threshold = 2 % 2;
        int counter = indexA + 15;
        int next = counter % 128;
        indexB = next;
        if (counter % 2 == 0) {
            throw null;
        }
        // A null or empty array skips the layout check and goes straight to the counter update at
        // the end.
        if (views != null && views.length != 0) {
            next += 5;
            indexA = next % 128;
            int parity = next % 2;
            if (layoutIdSet.get(layoutId) > 0) {
                int step = indexB + 9;
                indexA = step % 128;
                // The parity of step picks the element tested: an odd step reads views[1], an even
                // step reads views[0], so a registered layout with a one-element array and an odd
                // step would index past its end.
                if (step % 2 != 0 ? views[1].getTag() == null : views[0].getTag() == null) {
                    char[] encoded = {};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // convertQuartSecToDecDegrees(0) converts zero quarter-seconds to 0.0 degrees,
                    // so the sign term is 0 and amount is 20.
                    int amount = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 20;
                    Object[] result = new Object[1];
                    decodeChars(encoded, amount, result);
                    String message = ((String) result[0]).intern();
                    throw new RuntimeException(message);
                }
            }
        }
        // The closing update runs only on paths that did not throw above.
        int last = indexA + 77;
        indexB = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Maps a view tag to a layout id, with 0 meaning no match for both a null tag and an unknown
     * one.
     */
    @Override
    public int getLayoutId(String tag) {
        int threshold = 2 % 2;
        int counter = indexA;
        int next = counter + 33;
        indexB = next % 128;
        int parity = next % 2;
        if (tag == null) {
            // counter still holds indexA from before the +33, so this sum starts from the old
            // value, not from next.
            counter += 15;
            indexB = counter % 128;
            int nullParity = counter % 2;
            return 0;
        }
        // HashMap.get yields null for an absent tag, which is turned into 0 below instead of being
        // unboxed.
        Integer tmpVal = LayoutIdMap.ids.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * The first call touches BrIdStrings and so runs its static initializer, which decodes the
     * entry stored under key 0; SparseArray.get returns null for any id without an entry.
     */
    @Override
    public String convertBrIdToString(int localId) {
        int threshold = 2 % 2;
        int counter = indexA + 41;
        indexB = counter % 128;
        int parity = counter % 2;
        String s = BrIdStrings.strings.get(localId);
        // indexB was just set from indexA, so this update chains the two counters: starting from
        // indexA 0, indexB becomes 41 and indexA 42.
        int next = indexB + 1;
        indexA = next % 128;
        int nextParity = next % 2;
        return s;
    }

    /**
     * Builds a new list of ten fresh mapper instances on each call; the framework asks each of
     * them in turn for layouts this mapper does not know, so the order of the adds is the order of
     * lookup.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        int threshold = 2 % 2;
        // A capacity of 10 matches the number of adds, so the list never grows.
        ArrayList<DataBinderMapper> list = new ArrayList<>(10);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new global.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        int counter = indexA + 39;
        indexB = counter % 128;
        int parity = counter % 2;
        return list;
    }

    // Decodes pairs of chars in 16 rounds through reflectively resolved helpers.
    private static void decodeChars(char[] data, int amount, Object[] o) {
        // Every Throwable, including the checked ones reflection can raise, is rethrown through
        // sneakyThrow, so the method declares none.
        try {
            int threshold = 2 % 2;
            DecodeState decodeState = new DecodeState();
            char[] target = new char[data.length];
            decodeState.index = 0;
            char[] buffer = new char[2];
            // Nothing else in this method moves decodeState.index, so the loop's progress rests on
            // the reflective call made after each pair.
            while (decodeState.index < data.length) {
                buffer[0] = data[decodeState.index];
                // Each pass reads two chars, so data must have even length or this read goes past
                // the end of the array.
                buffer[1] = data[decodeState.index + 1];
                // code is mixed into both halves in every round and lowered by a fixed step after
                // each one, so each of the 16 rounds mixes a different value.
                int code = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    // Any reflective failure stores the exception in error and leaves this block,
                    // skipping to the unwrapping code after it.
                    failed: {
                        if (round < 16) {
                            int counter = stateA + 95;
                            stateB = counter % 128;
                            int parity = counter % 2;
                            char high = buffer[1];
                            char low = buffer[0];
                            // By Java precedence this is (low + code) XOR ((low << 4) + k), where
                            // k is the low 16 bits of keyThree XOR the long constant after the
                            // char cast.
                            int mixedLow = low + code ^ (low << 4) + (char) (int) (keyThree ^ 0xaa02804bc172a5feL);
                            int shiftedLow = low >>> 5;
                            char firstKey = DataBinderMapperImpl.keyOne;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                // The arguments are filled by position for a static method taking
                                // four ints, so their order must match its parameters.
                                args[3] = (int) firstKey;
                                args[2] = shiftedLow;
                                args[1] = mixedLow;
                                args[0] = (int) high;
                                // resolved once, then served from the cache
                                Object method = ReflectionCache.resolve(-962983028);
                                // When resolve gives null, load is asked for the method, with
                                // arguments built from the constants and the clock and view helper
                                // calls.
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ReflectionCache.load((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                            + 7539),
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 68, 5 - (ViewConfiguration.getTapTimeout() >> 16), -174991003, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The target is static, so the receiver is null, and the boxed
                                // Character result is unboxed into charValue.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            // buffer[1] is replaced before the second half is mixed, because that
                            // half is computed from the new charValue and not from the old char.
                            buffer[1] = charValue;
                            char first = buffer[0];
                            int mixedHigh = charValue + code ^ (charValue << 4) + (char) (int) (keyFour ^ 0xaa02804bc172a5feL);
                            int shiftedHigh = charValue >>> 5;
                            char secondKey = DataBinderMapperImpl.keyTwo;
                            char secondValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) first;
                                Object method = ReflectionCache.resolve(-962983028);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char seedChar = (char) (7541 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    int offset = Color.green(0) + 67;
                                    long laterUptimeMillis = SystemClock.uptimeMillis();
                                    method = ReflectionCache.load(seedChar, offset,
                                            (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1) + 4,
                                            -174991003, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                secondValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            // Both halves now hold this round's output, ready to feed the next
                            // round.
                            buffer[0] = secondValue;
                            code -= 40503;
                            round++;
                            int step = stateA + 11;
                            stateB = step % 128;
                            int stepParity = step % 2;
                            continue;
                        }
                        // After the 16th round the pair is stored at the same two positions it
                        // came from.
                        target[decodeState.index] = buffer[0];
                        target[decodeState.index + 1] = buffer[1];
                        try {
                            // decodeState is passed as both arguments of this two-Object static
                            // method.
                            Object[] args = {decodeState, decodeState};
                            Object method = ReflectionCache.resolve(-895938823);
                            if (method == null) {
                                char seedChar = (char) (-1 - TextUtils.indexOf("", '0'));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int offset = 245 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                int count = View.MeasureSpec.getSize(0) + 5;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                // The name argument is built by readObject, unlike the calls
                                // above, which pass an empty string.
                                method = ReflectionCache.load(seedChar, offset, count, -107815920, false,
                                        readObject(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        int counter = stateB + 51;
                        stateA = counter % 128;
                        int parity = counter % 2;
                        // Leaves the round loop, so the outer loop goes on to the next pair.
                        break;
                    }
                    // A present cause, such as the exception wrapped in an
                    // InvocationTargetException, is rethrown in place of the wrapper; otherwise
                    // error itself is thrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first amount chars of target form the result, so amount must lie between 0
            // and data.length or the String constructor throws.
            o[0] = new String(target, 0, amount);
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; writing "throw" here only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the keys decodeChars reads; the static initializer calls it before any decoding can
     * happen.
     */
    static void initKeys() {
        keyFour = '\ub5ab';
        keyTwo = '\u3cc1';
        keyThree = '\u1d0c';
        keyOne = '\uf174';
    }

    /**
     * Builds a byte string of length 1 - 4*lengthSeed: the first byte comes from valueSeed, and
     * each later byte adds the next byte of encodedData, starting at 4 - 2*offsetSeed, to the
     * running value. For example, lengthSeed -1 gives five bytes.
     */
    private static String readObject(int valueSeed, int offsetSeed, short lengthSeed) {
        int value = 120 - valueSeed * 2;
        int position = 4 - offsetSeed * 2;
        byte[] source = encodedData;
        int scaled = lengthSeed * 4;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // With no source array, the start value becomes last + position and position moves on by
        // one.
        if (source == null) {
            value = last + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int next = index + 1;
            // The loop stops after writing index == last, so indices 0..last fill exactly the 1 -
            // scaled bytes of out.
            if (index == last) {
                // The String(byte[], int hibyte) form builds each char from hibyte 0 and one byte,
                // so the result holds one char per byte.
                return new String(out, 0);
            }
            value += source[position];
            position++;
            index = next;
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so the Throwable leaves unchanged, without a
     * checked exception being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Holds the BR id to name table; its static initializer decodes the only entry it stores.
     */
    static final class BrIdStrings {
        /**
         * Set by initChars and read by decodeStrings as the source chars before the offset and
         * length are applied.
         */
        private static char[] chars;
        private static final byte[] encodedData = {};
        private static final int seed;
        private static int stateA;
        private static int stateB;
        private static int slotA;
        private static int slotB;
        static final SparseArray<String> strings;

        static {
            seed = 191;
            stateA = 0;
            stateB = 1;
            slotA = 0;
            slotB = 1;
            // initChars must run before decodeStrings, which copies from chars.
            initChars();
            strings = new SparseArray<>(1);
            byte[] flags = {};
            int[] opts = {};
            Object[] result = new Object[1];
            decodeStrings(flags, opts, false, result);
            // The decoded text is interned and stored under key 0, the key convertBrIdToString
            // looks up.
            strings.put(0, ((String) result[0]).intern());
            int counter = slotB + 81;
            slotA = counter % 128;
            int parity = counter % 2;
        }

        // opts holds start index, length, subtracted delta and rotation amount.
        private static void decodeStrings(byte[] src, int[] opts, boolean descend, Object[] o) {
            // As in decodeChars, every Throwable ends in sneakyThrow, so the method declares no
            // checked exceptions.
            try {
                int threshold = 2 % 2;
                IndexHolder2 holder = new IndexHolder2();
                int srcIndex = opts[0];
                int srcLen = opts[1];
                int delta = opts[2];
                int shift = opts[3];
                char[] source = BrIdStrings.chars;
                Throwable error;
                failed: {
                    // When chars is set, each char is first passed through a static one-int method
                    // into a new array, and that array becomes the source for the later steps.
                    if (source != null) {
                        int length = source.length;
                        char[] decoded = new char[length];
                        int index = 0;
                        while (index < length) {
                            int counter = stateA + 55;
                            stateB = counter % 128;
                            if (counter % 2 == 0) {
                                char value = source[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.resolve(468139777);
                                    if (method == null) {
                                        char seedChar = (char) ExpandableListView.getPackedPositionType(0L);
                                        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 193;
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        int count = (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1) + 5;
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = ReflectionCache.load(seedChar, offset, count, 686616040, false,
                                                buildName(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    // Here a failure is unwrapped at once instead of leaving the
                                    // labelled block, but the outcome is the same: the cause if
                                    // present, otherwise the caught exception.
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                                decoded[index] = charValue;
                                index %= 1;
                                continue;
                            }
                            char value = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.resolve(468139777);
                                if (method == null) {
                                    char seedChar = (char) Color.alpha(0);
                                    int offset = 193 - View.MeasureSpec.getMode(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int count = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.load(seedChar, offset, count, 686616040, false,
                                            buildName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            decoded[index] = charValue;
                            index++;
                        }
                        source = decoded;
                    }
                    // Takes srcLen chars starting at srcIndex, so srcIndex + srcLen must not
                    // exceed the source length or arraycopy throws.
                    char[] out = new char[srcLen];
                    System.arraycopy(source, srcIndex, out, 0, srcLen);
                    // With flags present, each char is mapped together with the previous mapped
                    // char, starting from '\0'; a flag of 1 picks one static method and any other
                    // value another, so each output depends on the one before it.
                    if (src != null) {
                        char[] mapped = new char[srcLen];
                        holder.index = 0;
                        char previous = '\0';
                        while (true) {
                            if (holder.index >= srcLen) {
                                out = mapped;
                                break;
                            }
                            if (src[holder.index] == 1) {
                                int position = holder.index;
                                char current = out[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.resolve(213176364);
                                    if (method == null) {
                                        char seedChar = (char) Color.green(0);
                                        int offset = View.getDefaultSize(0, 0) + 225;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ReflectionCache.load(seedChar, offset,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                                                1069482693, false, "", new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                                mapped[position] = charValue;
                            } else {
                                int position = holder.index;
                                char current = out[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.resolve(-281300307);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        char seedChar = (char) ((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                                        int offset = ImageFormat.getBitsPerPixel(0) + 78;
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int count = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = ReflectionCache.load(seedChar, offset, count, -600809404, false,
                                                buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                mapped[position] = charValue;
                            }
                            // previous takes the value just written, chaining the mapping across
                            // positions.
                            previous = mapped[holder.index];
                            try {
                                // holder is passed as both arguments; nothing else in this loop
                                // moves holder.index, so the loop's progress rests on this call.
                                Object[] args = {holder, holder};
                                Object method = ReflectionCache.resolve(-2065653792);
                                if (method == null) {
                                    method = ReflectionCache.load((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            25 - TextUtils.getTrimmedLength(""),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 5, -1209316087, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                        }
                    }
                    // A positive shift rotates out left by that many positions, so shift must not
                    // exceed srcLen.
                    if (shift > 0) {
                        int counter = stateA + 53;
                        stateB = counter % 128;
                        if (counter % 2 == 0) {
                            char[] temp = new char[srcLen];
                            System.arraycopy(out, 1, temp, 1, srcLen);
                            int rest = srcLen >>> shift;
                            System.arraycopy(temp, 0, out, rest, shift);
                            System.arraycopy(temp, shift, out, 1, rest);
                        } else {
                            char[] temp = new char[srcLen];
                            System.arraycopy(out, 0, temp, 0, srcLen);
                            // For example, srcLen 5 and shift 2 give rest 3: temp "abcde" puts
                            // "ab" at positions 3..4 and "cde" at 0..2, giving "cdeab".
                            int rest = srcLen - shift;
                            System.arraycopy(temp, 0, out, rest, shift);
                            System.arraycopy(temp, shift, out, 0, rest);
                        }
                        int after = stateA + 103;
                        stateB = after % 128;
                        int parity = after % 2;
                    }
                    // descend reverses the chars, so "abc" becomes "cba".
                    if (descend) {
                        int counter = stateB + 35;
                        stateA = counter % 128;
                        int parity = counter % 2;
                        char[] reversed = new char[srcLen];
                        int position = 0;
                        while (true) {
                            holder.index = position;
                            if (holder.index >= srcLen) {
                                break;
                            }
                            // Position i takes the char at srcLen - i - 1, the mirror position
                            // from the end.
                            reversed[holder.index] = out[srcLen - holder.index - 1];
                            position = holder.index + 1;
                        }
                        out = reversed;
                    }
                    if (delta > 0) {
                        int counter = stateA + 39;
                        stateB = counter % 128;
                        if (counter % 2 == 0) {
                            holder.index = 1;
                        } else {
                            holder.index = 0;
                        }
                        while (holder.index < srcLen) {
                            int step = stateA + 83;
                            stateB = step % 128;
                            int next;
                            if (step % 2 == 0) {
                                out[holder.index] = (char) (out[holder.index] % opts[3]);
                                next = holder.index % 0;
                            } else {
                                // This subtracts delta, the value in opts[2], from each char; with
                                // delta 3, 'd' (100) becomes 'a' (97).
                                out[holder.index] = (char) (out[holder.index] - opts[2]);
                                next = holder.index + 1;
                            }
                            holder.index = next;
                        }
                    }
                    // The finished text is handed back through o[0], since the method returns
                    // void.
                    o[0] = new String(out);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Sets the source chars decodeStrings reads; the static initializer calls it before
         * decoding.
         */
        static void initChars() {
            chars = new char[]{};
        }

        /**
         * Builds a byte string of length 3*lengthSeed + 1: the first byte is 110 - 3*valueSeed,
         * and each later byte subtracts the next byte of encodedData, starting at 4 -
         * 2*offsetSeed. For example, lengthSeed 1 gives four bytes.
         */
        private static String buildName(int lengthSeed, short offsetSeed, int valueSeed) {
            int position = 4 - offsetSeed * 2;
            byte[] source = encodedData;
            int value = 110 - valueSeed * 3;
            int last = lengthSeed * 3;
            byte[] out = new byte[last + 1];
            int index;
            if (source == null) {
                index = 0;
                // With no source array, the start value becomes position minus value, and position
                // moves on by one after being read.
                value = position++ + -value;
            } else {
                index = 0;
            }
            while (true) {
                out[index] = (byte) value;
                // The check comes before the increment, so indices 0..last fill all last + 1 bytes
                // of out.
                if (index == last) {
                    return new String(out, 0);
                }
                index++;
                byte current = source[position];
                position++;
                value += -current;
            }
        }

        /**
         * Same unchecked rethrow as the outer class's helper, kept in this class for its own
         * decoder.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Created with capacity 0 and given no entries in this class, so getLayoutId finds no tag here
     * and returns 0.
     */
    static final class LayoutIdMap {
        static final HashMap<String, Integer> ids = new HashMap<>(0);
    }
}
