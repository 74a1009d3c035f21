/*
 * Returns data binding objects for the two row layouts of this module. A layout id is first turned
 * into a small local index, and then the root view's tag must equal that layout's tag string
 * before the matching binding class is built. Unknown layout ids give null, which leaves them to
 * the mappers returned by collectDependencies. Looking up a layout id from a tag uses a holder
 * class that loads only when first used. convertBrIdToString reads a name table that StringDecoder
 * fills in its static initializer by running decode.
 */
package net.dravonix.ssmarket.feature.dome.staff;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import net.dravonix.ssmarket.feature.dome.staff.databinding.ViewholderDomeStaffListRowBindingImpl;
import net.dravonix.ssmarket.feature.dome.staff.databinding.ViewholderDomeStaffTopBindingImpl;

import app.network.DecodeState5;
import app.network.DomeStaffListResources;
import app.network.ReflectionCache;

/**
 * Maps the layouts of this module to their generated bindings.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Maps a layout resource id to the local index 1 or 2. SparseIntArray.get returns 0 for an
     * unknown id, so index 0 is never used and getDataBinder tests for a value above 0.
     */
    private static final SparseIntArray layoutIndexes;

    /**
     * Nesting the map in its own class means it is built only when getLayoutId first touches it,
     * through the JVM's lazy class initialization.
     */
    static final class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(2);

        static {
            // The keys are the root-view tag strings of the two layouts. getDataBinder compares
            // against the same literals, so the keys and the case bodies must change together.
            layoutIds.put("layout/viewholder_dome_staff_list_row_0", DomeStaffListResources.Layouts.viewholder_dome_staff_list_row);
            layoutIds.put("layout/viewholder_dome_staff_top_0", DomeStaffListResources.Layouts.viewholder_dome_staff_top);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIndexes = sparseIntArray;
        // The values 1 and 2 are the case labels in getDataBinder. A new layout needs the next
        // index here and a matching case there.
        sparseIntArray.put(DomeStaffListResources.Layouts.viewholder_dome_staff_list_row, 1);
        layoutIndexes.put(DomeStaffListResources.Layouts.viewholder_dome_staff_top, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Fourteen mappers are added, matching the initial capacity. These are the other mappers
        // for layouts that this class returns null for.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new global.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.staff.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layout id from another module is absent, so get returns 0, the block is
        // skipped and the method returns null.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root with no tag cannot be checked against the layout, so this throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Calling equals on the literal means a tag that is not a String does not
                    // throw here. It simply fails the comparison and reaches the
                    // IllegalArgumentException.
                    if("layout/viewholder_dome_staff_list_row_0".equals(tag)) {
                        return new ViewholderDomeStaffListRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_dome_staff_list_row is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/viewholder_dome_staff_top_0".equals(tag)) {
                        return new ViewholderDomeStaffTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_dome_staff_top is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case exists, so even a known id whose first view is tagged ends in null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same value layoutIndexes returns for a
        // missing id.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry. The first call here runs
        // StringDecoder's static initializer, so any exception thrown there surfaces at this
        // point, wrapped in an ExceptionInInitializerError.
        String tmpVal = StringDecoder.idToName.get(localId);
        return tmpVal;
    }

    /**
     * Fills idToName when the class loads. decode and decodeString turn char and byte arrays into
     * strings through methods obtained from ReflectionCache, and the static counters decide which
     * loop branch runs.
     */
    static final class StringDecoder {
        /**
         * Must be set by initXorKey before decode runs, because decode combines it with a fixed
         * constant to form the mask it applies to every value.
         */
        private static long xorKey;
        private static final byte[] encodedBytes = { };
        private static final int mask = 198;
        /**
         * These four counters keep their values across calls. Each update takes a non-negative sum
         * modulo 128, so they stay in 0..127.
         */
        private static int counterA = 0;
        private static int counterB = 1;
        private static int stateA = 0;
        private static int stateB = 1;
        static final SparseArray<String> idToName;

        static {
            // Must come first, because decode reads xorKey.
            initXorKey();
            idToName = new SparseArray<String>(3);
            // Entry 0 is a literal. Entry 1 is read back from the output slot that decode fills,
            // then interned.
            idToName.put(0x0, "_all");
            char[] encoded = { };
            // The key is the key repeat delay shifted right by 16 bits, plus the constant. decode
            // stores it as the state's offset.
            int key = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 64373;
            Object[] out = new Object[1];
            decode(encoded, key, out);
            idToName.put(0x1, ((String) out[0]).intern());
            idToName.put(0x2, "");
            // stateA is still 0 when the class loads, so step is 45 and stateB becomes 45. Because
            // 45 is odd, the throw below is not reached.
            int step = stateA + 45;
            stateB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        /**
         * Decodes {@code chars} with {@code key} and stores the result in {@code out[0]}.
         */
        private static void decode(char[] chars, int key, Object[] out) {
            try {
                int ignored = 2 % 2;
                DecodeState5 decodeState = new DecodeState5();
                // The same state object goes to every reflective call below. Nothing in this
                // method advances decodeState.index inside the loops, so each loop depends on the
                // method invoked with decodeState to move the index forward.
                decodeState.offset = key;
                int length = chars.length;
                long[] longArray = new long[length];
                decodeState.index = 0;
                while (decodeState.index < chars.length) {
                    // position is saved before the calls, so the value lands in the slot of the
                    // char just read even after the index moves.
                    int position = decodeState.index;
                    char current = chars[decodeState.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decodeState;
                        args[1] = decodeState;
                        args[0] = (int) current;
                        // ReflectionCache is asked for a Method under this id. Only when it
                        // returns null is one resolved, from the computed numbers and a name built
                        // by decodeString.
                        Object method = ReflectionCache.getCached(-425555394);
                        if (method == null) {
                            // These framework calls return 0 for the inputs given, so the numbers
                            // passed on are 21694, 178 and 5.
                            char first = (char) (TextUtils.getTrimmedLength("") + 21694);
                            int second = 178 - View.combineMeasuredStates(0, 0);
                            int third = Color.blue(0) + 5;
                            byte seed = (byte) encodedBytes[0];
                            byte seedCopy = (byte) seed;
                            method = ReflectionCache.resolve(first, second, third, -710321961, false,
                                    decodeString(seed, seedCopy, (byte) seedCopy),
                                    new Class[] { int.class, Object.class, Object.class });
                        }
                        // The method receives the char as an int plus the state object twice, and
                        // it must return a Long. A null result would fail when unboxed.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a failure in an InvocationTargetException, so the
                        // cause is rethrown to surface the real error. A throwable that has no
                        // cause is rethrown as it is.
                        Throwable tb = e.getCause();
                        if (tb != null) {
                            throw tb;
                        }
                        throw e;
                    }
                    // Each value is XORed with xorKey combined with a fixed constant. Only the low
                    // 16 bits survive the later cast to char.
                    longArray[position] = value ^ (xorKey ^ 0x89740e5633840018L);
                    try {
                        Object[] args = { decodeState, decodeState };
                        Object method = ReflectionCache.getCached(-820789072);
                        if (method == null) {
                            // The packed position of group 0 is 0, Color.argb of all zeros is 0
                            // and the minimum volume is 0.0, so this site resolves with 48806, 240
                            // and 5.
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            char first = (char) (48806
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            int second = 240 - Color.argb(0, 0, 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            int third = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            byte seed = encodedBytes[0];
                            byte seedCopy = (byte) seed;
                            method = ReflectionCache.resolve(first, second, third, -65531303, false,
                                    decodeString(seedCopy, (byte) (seedCopy + 1), (byte) seed),
                                    new Class[] { Object.class, Object.class });
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable tb = e.getCause();
                        if (tb != null) {
                            throw tb;
                        }
                        throw e;
                    }
                }
                char[] result = new char[length];
                decodeState.index = 0;
                // counterA is 0 on the only call, which comes from the static block, so counterB
                // becomes 59. Each pass then computes 148, which is even, so the odd branch is
                // skipped and the code after it runs.
                int step = counterA + 59;
                counterB = step % 128;
                int parity = step % 2;
                while (decodeState.index < chars.length) {
                    int branch = counterB + 89;
                    counterA = branch % 128;
                    if (branch % 2 != 0) {
                        result[decodeState.index] = (char) (int) longArray[decodeState.index];
                        try {
                            Object[] args = { decodeState, decodeState };
                            Object method = ReflectionCache.getCached(-820789072);
                            if (method == null) {
                                char first = (char) (48806 - Drawable.resolveOpacity(0, 0));
                                int second = 240 - View.resolveSize(0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int third = 5 - (packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1);
                                byte seed = encodedBytes[0];
                                byte seedCopy = (byte) seed;
                                method = ReflectionCache.resolve(first, second, third, -65531303, false,
                                        decodeString(seedCopy, (byte) (seedCopy + 1), (byte) seed),
                                        new Class[] { Object.class, Object.class });
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable tb = e.getCause();
                            if (tb != null) {
                                throw tb;
                            }
                            throw e;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Narrows each masked value to a char, then calls the same advancing method
                    // used in the first loop.
                    result[decodeState.index] = (char) (int) longArray[decodeState.index];
                    try {
                        Object[] args = { decodeState, decodeState };
                        Object method = ReflectionCache.getCached(-820789072);
                        if (method == null) {
                            // ImageFormat.getBitsPerPixel returns -1 for the unknown format 0, so
                            // starting from 239 here gives 240, the same second number as the
                            // other two sites for this id.
                            char first = (char) (48806 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            int second = 239 - ImageFormat.getBitsPerPixel(0);
                            int third = KeyEvent.normalizeMetaState(0) + 5;
                            byte seed = encodedBytes[0];
                            byte seedCopy = (byte) seed;
                            method = ReflectionCache.resolve(first, second, third, -65531303, false,
                                    decodeString(seedCopy, (byte) (seedCopy + 1), (byte) seed),
                                    new Class[] { Object.class, Object.class });
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable tb = e.getCause();
                        if (tb != null) {
                            throw tb;
                        }
                        throw e;
                    }
                }
                // The method returns nothing, so the result goes into out[0], and the static block
                // reads it from there and casts it.
                out[0] = new String(result);
            } catch (Throwable th) {
                // rethrow lets any Throwable, checked or not, leave this method without a throws
                // clause.
                throw rethrow(th);
            }
        }

        static void initXorKey() {
            xorKey = -7529987978298380114L;
        }

        /**
         * Builds countSeed × 2 + 1 bytes. The first byte is 116 − 2 × valueSeed, and each later
         * byte subtracts the next entry of encodedBytes, starting just after position 4 − 3 ×
         * indexSeed. For example, three zero seeds give one byte, 116, and read nothing from the
         * array.
         */
        private static String decodeString(byte indexSeed, short valueSeed, int countSeed) {
            int value = 116 - valueSeed * 2;
            int index = 4 - indexSeed * 3;
            byte[] data = encodedBytes;
            int count = countSeed * 2 + 1;
            byte[] buffer = new byte[count];
            int written;
            // A null table lowers the starting value by count. Either way the loop reads the array
            // only after storing the first byte.
            if (data == null) {
                value += -count;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                index++;
                int next = written + 1;
                buffer[written] = (byte) value;
                if (next == count) {
                    // The hibyte form of the String constructor with 0 maps each byte to a char in
                    // 0..255 without using any charset.
                    return new String(buffer, 0x0);
                }
                value += -data[index];
                written = next;
            }
        }

        /**
         * The cast to T is unchecked because of generic erasure, so the original Throwable is
         * thrown unchanged. The RuntimeException return type only lets callers write throw
         * rethrow(th).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
            throw (T) x;
        }
    }

}
