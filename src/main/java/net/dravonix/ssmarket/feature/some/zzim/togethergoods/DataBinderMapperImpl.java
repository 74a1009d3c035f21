/*
 * Maps this module's data binding layout ids and binding-resource ids to bindings and names, and
 * lists the mappers of the modules it depends on. Layout lookups go through viewTags and
 * LayoutIds.ids, both created empty and never filled here, so getDataBinder returns null and
 * getLayoutId returns 0 for every input. Binding-resource names live in BrIdNames.names, filled
 * once by that class's static initializer. One entry comes from decodeString, which reads the
 * states array set by initKeys, calls reflected helpers found through ReflectionCache, and runs a
 * block cipher over packed ints. convertBrIdToString reads that table, so its first call triggers
 * the initializer.
 */
package net.dravonix.ssmarket.feature.some.zzim.togethergoods;

import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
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

import app.network.BlockCipher;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a tag key; SparseIntArray.get yields 0 for a missing key, which both
     * getDataBinder methods treat as no binding.
     */
    private static final SparseIntArray viewTags = new SparseIntArray(0);

    static final class LayoutIds {
        /**
         * Maps a tag string to a layout id for getLayoutId, where a missing entry and a stored 0
         * both give 0.
         */
        static final HashMap<String, Integer> ids = new HashMap<>(0);
    }

    /**
     * The static initializer runs on first use of this class, and any exception escaping
     * decodeString there fails class initialization.
     */
    static final class BrIdNames {

        private static int stateCounter = 1;
        private static final int cipherKey = 211;

        /**
         * Read by decodeName; every call in this class passes an encodedIdx of 0, so decodeName
         * returns before indexing this array.
         */
        private static final byte[] encodedBytes = new byte[]{};
        private static int stateIndex = 0;
        /**
         * Source values for the key schedule; decodeString reads them, so initKeys must set them
         * first.
         */
        private static int states[];
        private static int phaseB = 1;
        private static int phaseA = 0;

        /**
         * An initial capacity of 4 covers the four ids, 0 to 3, put below; SparseArray grows if
         * more are added.
         */
        static final SparseArray<String> names = new SparseArray<String>(4);

        static {
            // Must come first: decodeString reads states, and if states were still null, new
            // int[d.length] would throw NullPointerException.
            BrIdNames.initKeys();

            names.put(0, "_all");
            names.put(1, "count");
            // The two ints form one block of four 16-bit chars.
            int[] encoded = {-1400443464, 325482419};
            // resolveOpacity returns its argument when both are equal, so this gives 4 - 0 = 4,
            // keeping all four chars of the block.
            int length = 4 - Drawable.resolveOpacity(0, 0);
            Object[] decoded = new Object[1];
            decodeString(encoded, length, decoded);
            // intern makes the stored name the JVM's canonical instance of that string.
            names.put(2, ((String) decoded[0]).intern());
            names.put(3, "");
            int result = BrIdNames.stateCounter + 125;
            BrIdNames.stateIndex = result % 128;
            if (result % 2 == 0) {
            }
        }

        // Decrypts the packed ints two at a time and stores the resulting string in arguments[0].
        private static void decodeString(int[] encoded, final int dataLength, Object[] arguments) {
            // Any failure inside, checked or not, reaches the outer catch and is rethrown
            // unchanged through rethrow, so callers see the original exception type.
            try {
                int unusedMod = 2 % 2;
                final BlockCipher cipher = new BlockCipher();
                // Scratch space for one block as four 16-bit chars: the high and low halves of
                // each of the two ints.
                final char[] data = new char[4];
                // Two chars are produced per input int; encoded needs an even length because each
                // block reads indexes blockIndex and blockIndex + 1.
                final char[] output = new char[encoded.length * 2];
                // First pass: each states value goes through a reflected int-to-int method, and d
                // becomes that transformed copy, with the same length as states.
                int[] d = BrIdNames.states;
                if (d != null) {
                    int[] codes = new int[d.length];
                    for (int i = 0; i < codes.length; i++) {
                        int value = d[i];
                        int n;
                        try {
                            Object[] arrayOfObject = {value};
                            // Cached reflected Method for this id; on a miss it is resolved from
                            // the arguments built below before being invoked.
                            Object m = ReflectionCache.lookup(1869716954);
                            if (m == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char seed = (char) (26619
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                int start = 260 - TextUtils.getCapsMode("", 0, 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int span = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
                                byte nameArg = (byte) 0;
                                byte positionArg = (byte) nameArg;
                                m = ReflectionCache.resolve(seed, start, span, 1551519539, false,
                                        decodeName(nameArg, positionArg, (byte) positionArg),
                                        new Class[]{int.class});
                            }
                            // The receiver is null because the method is static; the result is
                            // unboxed from Integer, so a null return would throw
                            // NullPointerException.
                            n = (Integer) ((Method) m).invoke(null, arrayOfObject);
                        } catch (Throwable th) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause surfaces the real
                            // exception, and failures with no cause are rethrown as they are.
                            Throwable e = th.getCause();
                            if (e != null) {
                                throw e;
                            }
                            throw th;
                        }
                        codes[i] = n;
                    }
                    int result = BrIdNames.phaseA + 87;
                    BrIdNames.phaseB = result % 128;
                    if (result % 2 == 0) {
                    }
                    d = codes;
                }
                // Working key array; each block reads indexes 0 through 17, so it needs at least
                // 18 entries.
                final int k[] = new int[d.length];
                // Second pass over states with the same reflected transform; the result is what
                // gets copied into k.
                int[] s = BrIdNames.states;
                if (s != null) {
                    int result = BrIdNames.phaseA + 47;
                    int counter = BrIdNames.phaseB = result % 128;
                    if (result % 2 == 0) {
                    }
                    int length = s.length;
                    int[] converted = new int[length];
                    int step = counter + 63;
                    BrIdNames.phaseA = step % 128;
                    if (step % 2 != 0) {
                        int unusedRemainder = 5 % 4;
                    }
                    for (int i = 0; i < length; i++) {
                        int value = s[i];
                        int n;
                        try {
                            Object[] arrayOfObject = {value};
                            Object m = ReflectionCache.lookup(1869716954);
                            if (m == null) {
                                char seed = (char) (KeyEvent.getDeadChar(0, 0) + 26618);
                                int start = 260 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int span = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                byte nameArg = (byte) 0;
                                byte positionArg = (byte) nameArg;
                                m = ReflectionCache.resolve(seed, start, span, 1551519539, false,
                                        decodeName(nameArg, positionArg, (byte) positionArg),
                                        new Class[]{int.class});
                            }
                            n = (Integer) ((Method) m).invoke(null, arrayOfObject);
                        } catch (Throwable th) {
                            Throwable e = th.getCause();
                            if (e != null) {
                                throw e;
                            }
                            throw th;
                        }
                        converted[i] = n;
                    }
                    s = converted;
                }
                // Copies d.length values; s and d both derive from states, so their lengths agree.
                System.arraycopy(s, 0, k, 0, d.length);
                // blockIndex counts ints of encoded, not blocks, and output positions are twice
                // its value.
                cipher.blockIndex = 0;
                while (cipher.blockIndex < encoded.length) {
                    int result = BrIdNames.phaseA + 33;
                    BrIdNames.phaseB = result % 128;
                    if (result % 2 == 0) {
                    }
                    // Splits each int into its high and low 16 bits; for example, 0x00010002 gives
                    // data[0] = 1 and data[1] = 2.
                    data[0] = (char) (encoded[cipher.blockIndex] >> 16);
                    data[1] = (char) encoded[cipher.blockIndex];
                    data[2] = (char) (encoded[cipher.blockIndex + 1] >> 16);
                    data[3] = (char) encoded[cipher.blockIndex + 1];
                    // Rebuilds the left and right halves. Chars are unsigned, so adding the low
                    // half never sign-extends; the example gives 65536 + 2 = 65538.
                    cipher.currentData = (data[0] << 16) + (data[1] - 0);
                    cipher.state2 = (data[2] << 16) + (data[3] - 0);
                    BlockCipher.decryptor(k);
                    int result2 = BrIdNames.phaseB + 13;
                    BrIdNames.phaseA = result2 % 128;
                    if (result2 % 2 == 0) {
                    }
                    // Sixteen Feistel-style rounds. Each round XORs left with k[k1], scrambles it,
                    // and combines the result through the reflected four-argument method; the old
                    // right half then becomes left and that method's result becomes right.
                    for (int k1 = 0; k1 < 16; k1++) {
                        cipher.currentData = cipher.currentData ^ k[k1];
                        int mixed = BlockCipher.scramble(cipher.currentData);
                        int n;
                        try {
                            Object[] arrayOfObject = new Object[4];
                            arrayOfObject[3] = cipher;
                            arrayOfObject[2] = cipher;
                            arrayOfObject[1] = mixed;
                            arrayOfObject[0] = cipher;
                            Object m = ReflectionCache.lookup(109855307);
                            if (m == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                m = ReflectionCache.resolve((char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        View.resolveSizeAndState(0, 0, 0) + 559,
                                        5 - TextUtils.indexOf("", "", 0), 898076834, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            // Its Integer result becomes the new right half; the same cipher
                            // object fills three of the four argument slots.
                            n = (Integer) ((Method) m).invoke(null, arrayOfObject);
                        } catch (Throwable th) {
                            Throwable e = th.getCause();
                            if (e != null) {
                                throw e;
                            }
                            throw th;
                        }

                        cipher.currentData = cipher.state2;
                        cipher.state2 = n;
                    }
                    // Undoes the half swap made by the last round, then whitens the halves with
                    // the final two keys, k[16] and k[17].
                    int temp = cipher.currentData;
                    cipher.currentData = cipher.state2;
                    cipher.state2 = temp;
                    cipher.state2 = cipher.state2 ^ k[16];
                    cipher.currentData = cipher.currentData ^ k[17];
                    int finalLeft = cipher.currentData;
                    int finalRight = cipher.state2;
                    // The unsigned shift moves bits 16 to 31 down without sign fill, and the char
                    // cast keeps 16 bits either way.
                    data[0] = (char) (cipher.currentData >>> 16);
                    data[1] = (char) cipher.currentData;
                    data[2] = (char) (cipher.state2 >>> 16);
                    data[3] = (char) cipher.state2;
                    BlockCipher.decryptor(k);
                    // A block starting at int index i fills chars 2i through 2i+3, matching two
                    // chars per int.
                    output[cipher.blockIndex * 2] = (char) data[0];
                    output[cipher.blockIndex * 2 + 1] = (char) data[1];
                    output[cipher.blockIndex * 2 + 2] = (char) data[2];
                    output[cipher.blockIndex * 2 + 3] = (char) data[3];

                    // The resolved method advances cipher.blockIndex to the next block.
                    try {
                        Object[] arrayOfObject = {cipher, cipher};
                        // Uses the same cache-then-resolve pattern as the lookups above; the
                        // return value is discarded.
                        Object m = ReflectionCache.lookup(-1112987834);
                        if (m == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char seed = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)
                                    - 1);
                            int start = 280 - ExpandableListView.getPackedPositionType(0L);
                            int span = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                            byte nameArg = (byte) 0;
                            byte positionArg = (byte) (nameArg + 1);
                            m = ReflectionCache.resolve(seed, start, span, -1901922897, false,
                                    decodeName(nameArg, positionArg, (byte) (positionArg - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) m).invoke(null, arrayOfObject);
                    } catch (Throwable th) {
                        Throwable e = th.getCause();
                        if (e != null) {
                            throw e;
                        }
                        throw th;
                    }
                }
                // Keeps only the first dataLength chars; a dataLength larger than output would
                // make the String constructor throw IndexOutOfBoundsException.
                arguments[0] = new String(output, 0, dataLength);
            } catch (Throwable th) {
                // rethrow never returns; writing throw here only satisfies the compiler's flow
                // analysis.
                throw rethrow(th);
            }
        }

        /**
         * Replaces states with an empty array, so both transform passes in decodeString loop zero
         * times.
         */
        static void initKeys() {
            int[] integers = {};
            states = integers;
        }

        /**
         * Produces 1 - 4 * encodedIdx bytes. The first byte is positionIdx * 54 + 68, and each
         * later byte subtracts the next value of encodedBytes, read from position 4 - 2 *
         * nameLength onward. With encodedIdx 0, the loop writes one byte and returns.
         */
        private static String decodeName(short encodedIdx, byte positionIdx, short nameLength) {
            byte[] chars = encodedBytes;
            int position = 4 - nameLength * 2;
            int charToABC = positionIdx * 54 + 68;
            int output2 = encodedIdx * 4;
            byte[] output = new byte[1 - output2];
            int counter = 0 - output2;
            int index;
            if (chars == null) {
                position++;
                charToABC = -charToABC + counter;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                output[index] = (byte) charToABC;
                int next = index + 1;
                if (index == counter) {
                    // The hibyte constructor with 0 turns each byte into the char with that low
                    // byte; for example, byte -1 becomes char 255.
                    return new String(output, 0);
                }
                byte delta = chars[position];
                position++;
                charToABC = -delta + charToABC;
                index = next;
            }
        }

        /**
         * The unchecked cast to T lets checked exceptions escape without a throws clause, and the
         * RuntimeException return type lets callers write throw rethrow(th).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }


    /**
     * Only layouts found in viewTags are examined; a missing entry gives 0, and the method returns
     * null without reading the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        final int localizedLayoutId = viewTags.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout requires a tag on the root view, and its absence is reported as a
            // RuntimeException.
            if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  /**
   * Multi-root variant: after a null or empty array is rejected, the tag is read from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    final int localizedLayoutId = viewTags.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag, an unmapped tag or a stored 0, so callers cannot tell these cases
   * apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.ids.get(tag);
    int tmpInt = tmpVal == null ? 0 : tmpVal;
    if (tmpInt != 0) {
      return tmpInt;
    }
    return 0;
  }

  /**
   * Returns null for ids outside 0 to 3, as SparseArray.get does for absent keys; the first call
   * runs the BrIdNames static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  /**
   * The data binding runtime merges these mappers so layouts and ids from the listed modules also
   * resolve. The capacity of 16 equals the number of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }
}
