/*
 * Maps data-binding layout ids and tags to concrete bindings for this module and lists the mappers
 * of the modules it relies on. getLayoutId turns a layout tag into an id through LayoutIdLookup,
 * and getDataBinder checks that id against layoutIds and builds the goods-item binding when the
 * view carries the matching tag. convertBrIdToString reads from labels, which the StringDecryptor
 * static block fills when that class is first used. That block calls init, then decode, which
 * resolves helper methods through ReflectionCache and passes its tables to decodeChars, which
 * writes the decoded string into a one-element result array.
 */
package net.dravonix.ssmarket.feature.dome.mycomment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.dome.mycomment.databinding.ViewholderDomeAlarmGoodsItemBindingImpl;

import app.network.CipherState;
import app.network.DomeResourceIds;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds the tag-to-layout-id table read by getLayoutId; the key ends in "_0" because that is
     * the tag the layout's root view carries.
     */
    static final class LayoutIdLookup {

        /**
         * Sized for one entry, since a single layout is registered.
         */
        static final HashMap<String, Integer> idsByName = new HashMap<>(1);

        static {
            idsByName.put("layout/viewholder_dome_alarm_goods_item_0", DomeResourceIds.LayoutIds.viewholder_dome_alarm_goods_item);
		}
    }

    /**
     * Builds the labels table for convertBrIdToString; all of its state is static and is set up
     * once, when the class is first loaded.
     */
    static final class StringDecryptor {

        private static final int mask = 216;
        private static final byte[] data = new byte[] {

            };

        private static int step = 1;
        /**
         * Each decodeChars call rewrites evenCounter and oddCounter modulo 128; nothing else in
         * the class reads them to choose a result.
         */
        private static int evenCounter = 0;
        private static int oddCounter = 1;
        private static int phase = 0;

        /**
         * init sets xorKey, and decode passes it through a reflected method; decodeChars then uses
         * the result as the row width of the table.
         */
        private static char xorKey;
        private static char[] table;

        /**
         * Throws any Throwable without declaring it, through an unchecked generic cast; the
         * RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
         * sees that branch end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
            throw (T) cause;
        }

        /**
         * Must run before decode, because decode reads table and xorKey; the static block below
         * calls it first.
         */
        static void init() {
            table = new char[] {

                };
            xorKey = '\u1078';
        }

        // Builds the name handed to the reflection lookup.
        private static String composeName(byte lengthFactor, byte base, short start) {
            // Writes lengthFactor * 3 + 1 bytes: the first is 115 - base, and each later one
            // subtracts the next entry of data, read from start + 5 onward, from the running
            // value. Every caller here passes lengthFactor 0, so last is 0, only the first byte is
            // written and data is never read.
            int position = start + 4;
            int value = 115 - base;
            byte[] source = data;
            int last = lengthFactor * 3;
            byte[] bytes = new byte[last + 1];
            int index = -1;
            if (source == null) {
                value = -value + last;
                index = -1;
            }
            while (true) {
                index++;
                bytes[index] = (byte) value;
                if (index == last) {
                    return new String(bytes, 0);
                }
                position++;
                value = -source[position] + value;
            }
        }

        /**
         * Rebuilds the lookup table by passing each char of table through a method taken from
         * ReflectionCache by id, loading and caching it when absent, does the same for xorKey and
         * forwards both to decodeChars. Failures are rethrown as their cause when one exists,
         * which unwraps exceptions that Method.invoke wraps.
         */
        private static void decode(int rand1, char[] chars, byte rand2, Object[] result) {
            try {
                int i = 2 % 2;

                final CipherState cipherState = new CipherState();

                char[] decodedTable = table;
                // When init has not run, table is null and that null goes on to decodeChars
                // unchanged.
                if (decodedTable != null) {
                    int len = decodedTable.length;
                    char[] newTable = new char[len];
                    for (int x = 0; x < len; x++) {
                        char y = decodedTable[x];
                        Object[] args = {(int) y};
                        Object method = ReflectionCache.get(38851467);
                        if (method == null) {
                            char seed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 32616);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int start = 129 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            int count = -16777211 - Color.rgb(0, 0, 0);
                            byte lengthFactor = (byte) 0;
                            byte base = (byte) lengthFactor;
                            method = ReflectionCache.load(seed, start, count, 828047714, false,
                                    composeName(lengthFactor, base, (byte) (base - 1)), new Class[]{int.class});
                        }
                        // Each reflected call returns a boxed Character, which is stored at the
                        // same index, so the rebuilt table keeps the original length.
                        newTable[x] = (Character) ((Method) method).invoke(null, args);
                    }
                    decodedTable = newTable;
                }

                char key = xorKey;
                Object[] keyArgs = {(int) key};
                Object keyMethod = ReflectionCache.get(38851467);
                if (keyMethod == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char seed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                            + 32615);
                    int start = Drawable.resolveOpacity(0, 0) + 128;
                    float minVolume = AudioTrack.getMinVolume();
                    int count = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    byte lengthFactor = (byte) 0;
                    byte base = (byte) lengthFactor;
                    keyMethod = ReflectionCache.load(seed, start, count, 828047714, false,
                            composeName(lengthFactor, base, (byte) (base - 1)), new Class[]{int.class});
                }
                // The reflected result is unboxed to a char and widened to int before it is used
                // as the table width.
                int decodedXorKey = (Character) ((Method) keyMethod).invoke(null, keyArgs);

                decodeChars(cipherState, rand1, rand2, chars, decodedTable, decodedXorKey, result);
            } catch (Throwable throwable) {
                // An InvocationTargetException from invoke carries the real failure as its cause,
                // so that cause is thrown in its place.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                } else {
                    throw rethrow(throwable);
                }
            }
        }

        /**
         * Decodes chars two at a time into rand1 output chars. An equal pair is just shifted down
         * by rand2; any other pair has row and column fields filled on cipherState by reflected
         * helpers and is replaced from decodedTable at row * decodedXorKey + column. Every output
         * char is then XORed with 0x359a, and the string is returned through result[0].
         */
        private static void decodeChars(
            final CipherState cipherState,
            int rand1,
            byte rand2,
            char[] chars,
            char[] decodedTable,
            int decodedXorKey, Object[] result) throws Throwable {

            char[] decodedChars = new char[rand1];

            int z = 0;
            // With an odd count the last char has no partner, so it alone is shifted by rand2 and
            // the pair loop stops at rand1 - 1; for example, rand1 = 5 pairs chars 0-1 and 2-3 and
            // handles char 4 on its own.
            if (rand1 % 2 != 0) {
                z = rand1 - 1;
                decodedChars[z] = (char) (chars[z] - ((byte) rand2));
            } else {
                z = rand1;
            }

            // At least two chars must remain for the pair loop to run; with rand1 of 0 or 1 only
            // the XOR pass below touches the output.
            if (z > 1) {
                int p = evenCounter;
                oddCounter = (p + 29) % 128;
                int parity = (p + 29) % 2;

                cipherState.index = 0;

                while (cipherState.index < z) {
                    cipherState.first = chars[cipherState.index];
                    cipherState.second = chars[cipherState.index + 1];

                    // Identical chars in a pair bypass the table and are each shifted by rand2
                    // alone.
                    if (cipherState.first == cipherState.second) {
                        decodedChars[cipherState.index] = (char) (cipherState.first - ((byte) rand2));
                        decodedChars[cipherState.index + 1] = (char) (cipherState.second - ((byte) rand2));
                    } else {
                        // The looked-up method fills the row and column fields of the cipher state.
                        final Object[] f$1 = new Object[] { cipherState, cipherState, decodedXorKey, cipherState, cipherState, decodedXorKey, cipherState, cipherState, decodedXorKey, cipherState, cipherState, decodedXorKey, cipherState };
                        Object positionMethod = ReflectionCache.get(-1224004776);
                        if (positionMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                            int start = KeyEvent.getDeadChar(0, 0) + 215;
                            int count = Color.alpha(0) + 5;
                            byte lengthFactor = (byte) 0;
                            byte base = (byte) (lengthFactor + 3);
                            positionMethod = ReflectionCache.load(seed, start, count, -2080310863, false,
                                    composeName(lengthFactor, base, (byte) (base - 4)),
                                    new Class[]{Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class});
                        }
                        int position = (Integer) ((Method) positionMethod).invoke(null, f$1);

                        // When the reflected position equals the second column, the first char
                        // comes from a second reflected helper and the second from row2 and col2
                        // directly.
                        if (position == cipherState.col2) {
                            final Object[] f$2 = new Object[] { cipherState, cipherState, decodedXorKey, decodedXorKey, cipherState, cipherState, decodedXorKey, decodedXorKey, cipherState, decodedXorKey, cipherState };
                            Object secondMethod = ReflectionCache.get(-863649263);
                            if (secondMethod == null) {
                                char seed = (char) TextUtils.getTrimmedLength("");
                                int start = TextUtils.indexOf("", "", 0, 0) + 255;
                                int count = 5 - Gravity.getAbsoluteGravity(0, 0);
                                byte lengthFactor = (byte) 0;
                                byte base = (byte) (lengthFactor + 2);
                                secondMethod = ReflectionCache.load(seed, start, count, -7466760, false,
                                        composeName(lengthFactor, base, (byte) (base - 3)),
                                        new Class[]{Object.class, Object.class, int.class, int.class,
                                        Object.class, Object.class, int.class, int.class, Object.class,
                                        int.class, Object.class});
                            }
                            int q = (Integer) ((Method) secondMethod).invoke(null, f$2);

                            int r = cipherState.row2 * decodedXorKey + cipherState.col2;
                            decodedChars[cipherState.index] = decodedTable[q];
                            decodedChars[cipherState.index + 1] = decodedTable[r];

                        } else if (cipherState.row1 == cipherState.row2) {
                            // Adding decodedXorKey - 1 before the modulo moves each column one
                            // step left without going negative; with width 5, column 0 becomes (0
                            // + 4) % 5 = 4 and column 3 becomes 2.
                            cipherState.col1 = ((cipherState.col1 + decodedXorKey - 1) % decodedXorKey);
                            cipherState.col2 = ((cipherState.col2 + decodedXorKey - 1) % decodedXorKey);
                            int q = cipherState.row1 * decodedXorKey + cipherState.col1;
                            int r = cipherState.row2 * decodedXorKey + cipherState.col2;
                            decodedChars[cipherState.index] = decodedTable[q];
                            decodedChars[cipherState.index + 1] = decodedTable[r];

                        } else {
                            // Pairs in different rows swap columns: each char keeps its own row
                            // and takes the other char's column.
                            int q = cipherState.row1 * decodedXorKey + cipherState.col2;
                            int r = cipherState.row2 * decodedXorKey + cipherState.col1;
                            decodedChars[cipherState.index] = decodedTable[q];
                            decodedChars[cipherState.index + 1] = decodedTable[r];
                        }
                    }
                    // Advances a whole pair; an odd tail was already handled before the loop.
                    cipherState.index+= 2;
                }
            }
            evenCounter = (oddCounter + 7) % 128;
            int rem = (oddCounter + 7) % 2;
            // The XOR pass covers every position, including the odd tail char and pairs taken from
            // the table.
            for (int x = 0; x < rand1; x++) {
                decodedChars[x] = (char) (decodedChars[x] ^ 0x359a);
            }
            // The method returns nothing, so the caller reads the decoded string from result[0].
            result[0] = new String(decodedChars);
        }

        /**
         * Index 0 holds "_all", index 1 the decoded string and index 2 is filled directly; any
         * other id makes convertBrIdToString return null.
         */
        static final SparseArray<String> labels;

        static {
            StringDecryptor.init();

            labels = new SparseArray<>(3);
            labels.put(0, "_all");

            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an int, or -16777216, so rand1
            // works out to 4.
            int rand1 = (int) -16777212 - Color.rgb(0, 0, 0);
            char[] chars = {

                };
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // rand2 is the sign of the platform's scroll friction: 1, 0 or -1.
            byte rand2 = (byte) (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            StringDecryptor.decode(rand1, chars, rand2, result);
            // Interning lets the decoded label share the string pool's single instance for that
            // text.
            labels.put(1, ((String) result[0]).intern());
            labels.put(2, "");

            int check = phase + 73;
            step = check % 128;
            if (check % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }
    /**
     * The local id must be above 0, because getDataBinder treats 0 as an unregistered layout.
     */
    private static final int LAYOUT_VIEWHOLDERDOMEALARMGOODSITEM = 1;

    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(DomeResourceIds.LayoutIds.viewholder_dome_alarm_goods_item, LAYOUT_VIEWHOLDERDOMEALARMGOODSITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout id not registered here
        // skips the checks and yields null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view inflated from this layout always has a layout tag on its root, so a missing
            // tag fails at once rather than producing a binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_VIEWHOLDERDOMEALARMGOODSITEM: {
                    // Only the "_0" tag is accepted for this layout; any other tag throws with the
                    // received value in the message.
                    if ("layout/viewholder_dome_alarm_goods_item_0".equals(tag)) {
                        return new ViewholderDomeAlarmGoodsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_dome_alarm_goods_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Even for a registered layout, this overload only checks the first view's tag and then
        // returns null; no binding is built from a view array here.
        if(views == null || views.length == 0) {
            return null;
        }
                int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
        // Unboxes the stored id, or returns 0 when the tag is not registered.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 2, since only those keys are put into labels.
        String tmpVal = StringDecryptor.labels.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 18 matches the eighteen dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new appresource.DataBinderMapperImpl());
        result.add(new global.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        return result;
    }
}
