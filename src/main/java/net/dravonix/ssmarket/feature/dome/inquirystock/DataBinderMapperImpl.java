/*
 * Maps Android data-binding layout ids and view tags to the generated binding classes for ten
 * view-holder layouts, and lists the mappers of other modules that this one depends on.
 * getDataBinder turns a resource layout id into a local index of 1 to 10 through
 * internalLayoutIds. It then checks that the root view's tag is exactly the expected
 * "layout/..._0" string before it builds the binding. getLayoutId goes the other way through
 * LayoutIdLookup. convertBrIdToString reads StringTable.names, whose entries are built once in a
 * static initializer, one of them by a reflective char-pair routine. The switch cases,
 * internalLayoutIds and the LayoutIdLookup keys must list the same layouts, or a lookup in one
 * direction will fail.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock;

import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerConfirmMemoBindingImpl;
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerConfirmOptionBindingImpl;
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerConfirmTopBindingImpl;
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerGoodBindingImpl;
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerMemoBindingImpl;
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerOptionBindingImpl;
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerTopBindingImpl;
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockDetailOptionBindingImpl;
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockDetailTopBindingImpl;
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockGoodBindingImpl;

import app.network.DecodeState;
import app.network.DomeInquiryResources;
import app.network.ReflectionCache;

/**
 * Overrides the androidx DataBinderMapper hooks, so the data binding library resolves this
 * module's layouts here and reaches the other modules through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so index 0 is never assigned and any value
   * above 0 means the layout belongs to this module.
   */
  private static final SparseIntArray internalLayoutIds;

  static {
    // Capacity 10 matches the ten entries put below. Each index must match a case label in
    // getDataBinder.
    internalLayoutIds = new SparseIntArray(10);
    internalLayoutIds.put(DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_confirm_memo, 1);
    internalLayoutIds.put(DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_confirm_option, 2);
    internalLayoutIds.put(DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_confirm_top, 3);
    internalLayoutIds.put(DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_good, 4);
    internalLayoutIds.put(DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_memo, 5);
    internalLayoutIds.put(DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_option, 6);
    internalLayoutIds.put(DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_top, 7);
    internalLayoutIds.put(DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_detail_option, 8);
    internalLayoutIds.put(DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_detail_top, 9);
    internalLayoutIds.put(DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_good, 10);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // A layout id from another module is not in the table and yields 0, so the switch is skipped
    // and null is returned for another mapper to handle.
    int localizedLayoutId = internalLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's own layouts. A view with no tag is a hard error
      // here, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. Any other tag, such as a
      // variant suffix other than "_0", throws IllegalArgumentException naming the layout instead
      // of returning null.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/viewholder_dome_inquiry_stock_answer_confirm_memo_0".equals(tag)) {
            return new ViewholderDomeInquiryStockAnswerConfirmMemoBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_inquiry_stock_answer_confirm_memo is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/viewholder_dome_inquiry_stock_answer_confirm_option_0".equals(tag)) {
            return new ViewholderDomeInquiryStockAnswerConfirmOptionBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_inquiry_stock_answer_confirm_option is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/viewholder_dome_inquiry_stock_answer_confirm_top_0".equals(tag)) {
            return new ViewholderDomeInquiryStockAnswerConfirmTopBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_inquiry_stock_answer_confirm_top is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/viewholder_dome_inquiry_stock_answer_good_0".equals(tag)) {
            return new ViewholderDomeInquiryStockAnswerGoodBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_inquiry_stock_answer_good is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/viewholder_dome_inquiry_stock_answer_memo_0".equals(tag)) {
            return new ViewholderDomeInquiryStockAnswerMemoBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_inquiry_stock_answer_memo is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/viewholder_dome_inquiry_stock_answer_option_0".equals(tag)) {
            return new ViewholderDomeInquiryStockAnswerOptionBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_inquiry_stock_answer_option is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/viewholder_dome_inquiry_stock_answer_top_0".equals(tag)) {
            return new ViewholderDomeInquiryStockAnswerTopBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_inquiry_stock_answer_top is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/viewholder_dome_inquiry_stock_detail_option_0".equals(tag)) {
            return new ViewholderDomeInquiryStockDetailOptionBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_inquiry_stock_detail_option is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/viewholder_dome_inquiry_stock_detail_top_0".equals(tag)) {
            return new ViewholderDomeInquiryStockDetailTopBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_inquiry_stock_detail_top is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/viewholder_dome_inquiry_stock_good_0".equals(tag)) {
            return new ViewholderDomeInquiryStockGoodBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_inquiry_stock_good is invalid. Received: " + tag);
        }
      }
    }
    // Also reached by a known index that has no case, which cannot happen while the table holds
    // only 1 to 10.
    return null;
  }

  /**
   * Multi-root variant. It returns null on every path, but for one of this module's layouts it
   * still throws when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // Guards views[0] below, so a null or empty array gives null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = internalLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, the same value used for "not found".
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The null check avoids unboxing a null Integer when the tag is not one of the ten keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, for example 3 or -1, and that null is
    // returned as is.
    String tmpVal = StringTable.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 equals the number of mappers added below. Each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.inquirystock.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tagbadge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table, filled once when the class is first loaded, plus the char-pair
   * routine that produces one of its entries.
   */
  static final class StringTable {
    /**
     * The four key chars k0 to k3 are set by initKeys and read by the rounds in decodeChars. k0
     * and k1 feed the first half of each round, k2 and k3 the second.
     */
    private static char k3;
    private static char k2;
    private static char k0;
    private static char k1;
    private static final byte[] encodedBytes = {};
    private static final int seed;
    /**
     * Parity counters. decodeCounterSeed chooses how decodeChars loads each pair, and decodeChars
     * updates both decodeCounter and decodeCounterSeed on every pass.
     */
    private static int decodeCounter;
    private static int decodeCounterSeed;
    private static int initCounter;
    private static int initCounterSeed;
    /**
     * Indexed by binding id: 0 is "_all", 1 is the decoded name, 2 is the empty string.
     */
    static final SparseArray<String> names;

    static {
      seed = 174;
      decodeCounter = 0;
      decodeCounterSeed = 1;
      initCounter = 0;
      initCounterSeed = 1;
      initKeys();
      names = new SparseArray<>(3);
      names.put(0, "_all");
      char[] encodedName = {};
      // View.resolveSizeAndState(0, 0, 0) returns 0, so nameLength is 4.
      int nameLength = 4 - View.resolveSizeAndState(0, 0, 0);
      // One-slot array that carries the decoded String out of decodeChars, which returns void.
      Object[] result = new Object[1];
      decodeChars(encodedName, nameLength, result);
      names.put(1, ((String) result[0]).intern());
      names.put(2, "");
      // initCounterSeed is 1, so counter is 116 and even, and the branch below is not taken.
      int counter = initCounterSeed + 115;
      initCounter = counter % 128;
      if (counter % 2 != 0) {
        int trap = 27 / 0;
      }
    }

    // Decodes pairs of chars through 16 rounds whose round function is looked up reflectively.
    private static void decodeChars(char[] encoded, int length, Object[] result) {
      // Every throwable, checked ones included, is passed on unchanged through rethrow.
      try {
        int remainder = 2 % 2;
        DecodeState state = new DecodeState();
        // Output has the same length as the input and is written two chars at a time per pass.
        // Nothing in the loop body advances state.index; state is handed to the reflective call at
        // the end of each pass.
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        while (state.index < encoded.length) {
          // decodeCounterSeed starts at 1 and is later set to an even value plus 123, taken mod
          // 128, which is always odd. So counter is always even and the else branch loads the
          // adjacent chars at index and index + 1.
          int counter = decodeCounterSeed + 105;
          decodeCounter = counter % 128;
          if (counter % 2 != 0) {
            pair[1] = encoded[state.index];
            pair[0] = encoded[state.index << 1];
          } else {
            pair[0] = encoded[state.index];
            pair[1] = encoded[state.index + 1];
          }
          // sum starts at a fixed value and falls by a fixed step after each round, so each of the
          // 16 rounds mixes in a different value.
          int sum = 58224;
          int round = 0;
          while (true) {
            Throwable error;
            decode: {
              // One round: pair[1] is replaced using pair[0] and k0/k1, then pair[0] is replaced
              // using the new pair[1] and k2/k3.
              if (round < 16) {
                char right = pair[1];
                char left = pair[0];
                // By precedence this is (left + sum) ^ ((left << 4) + key), where the key is the
                // low 16 bits of k0 XOR the long constant.
                int mixed = left + sum ^ (left << 4) + (char) (int) (k0 ^ 0xaa02804bc172a5feL);
                int shifted = left >>> 5;
                char key = k1;
                char value;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  // A cached Method is used when present. Otherwise it is loaded with arguments
                  // computed from platform calls and a parameter list of four ints.
                  Object method = ReflectionCache.lookup(-962983028);
                  if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ReflectionCache.load((char) (7541
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        67 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (android.os.Process.myPid() >> 22) + 5, -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  // The call is static (null receiver). A non-Character result throws
                  // ClassCastException, which the catch turns into error.
                  value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  // Leaving the labelled block skips the rest of the round and goes to the
                  // cause-unwrapping throw after the block.
                  break decode;
                }
                pair[1] = value;
                char other = pair[0];
                int mixedNext = value + sum
                    ^ (value << 4) + (char) (int) (k2 ^ 0xaa02804bc172a5feL);
                int shiftedNext = value >>> 5;
                char keyNext = k3;
                char valueNext;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) keyNext;
                  args[2] = shiftedNext;
                  args[1] = mixedNext;
                  args[0] = (int) other;
                  Object method = ReflectionCache.lookup(-962983028);
                  if (method == null) {
                    method = ReflectionCache.load((char) (7540 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        66 - TextUtils.lastIndexOf("", '0', 0, 0),
                        TextUtils.getOffsetBefore("", 0) + 5, -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  valueNext = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
                pair[0] = valueNext;
                sum -= 40503;
                round++;
                continue;
              }
              // After all 16 rounds, the finished pair is stored at the current index and the one
              // after it.
              decoded[state.index] = pair[0];
              decoded[state.index + 1] = pair[1];
              try {
                // The same state object is passed as both arguments of the reflective call, which
                // takes two Object parameters.
                Object[] args = {state, state};
                Object method = ReflectionCache.lookup(-895938823);
                if (method == null) {
                  char first = (char) View.resolveSizeAndState(0, 0, 0);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  int second = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 244;
                  int third = 5 - (android.os.Process.myTid() >> 22);
                  byte minusOne = (byte) -1;
                  byte zero = (byte) (minusOne + 1);
                  // The name argument comes from decodeString, called with offset -1, start 0 and
                  // count 0.
                  method = ReflectionCache.load(first, second, third, -107815920, false,
                      decodeString(minusOne, zero, (byte) zero),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              // decodeCounter is always even here, so nextCounter is odd and decodeCounterSeed
              // stays odd for the next pass.
              int nextCounter = decodeCounter + 123;
              decodeCounterSeed = nextCounter % 128;
              int parity = nextCounter % 2;
              break;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is thrown when present, surfacing the original exception rather than the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        }
        // length must not exceed decoded.length, or this String constructor throws
        // StringIndexOutOfBoundsException.
        result[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    static void initKeys() {
      k2 = '\u52f0';
      k3 = '\ue207';
      k0 = '\ud436';
      k1 = '\u47cb';
    }

    /**
     * Builds bytes from a running value: the first byte is 120 - 4 * start, and each later byte
     * subtracts the next source byte, read from offset + 5 onward.
     */
    private static String decodeString(short offset, byte start, byte count) {
      byte[] source = encodedBytes;
      int scaledCount = count * 4;
      int position = offset + 4;
      int value = 120 - start * 4;
      // Output length is 1 - 4 * count, so only count <= 0 gives a valid array. count 0 yields
      // exactly one byte.
      byte[] out = new byte[1 - scaledCount];
      int last = 0 - scaledCount;
      int outIndex;
      // When there is no source array, the starting value is also reduced by position.
      if (source == null) {
        outIndex = 0;
        value = -position + value;
      } else {
        outIndex = 0;
      }
      while (true) {
        position++;
        out[outIndex] = (byte) value;
        // The loop stops after writing index last = -4 * count, having written last + 1 bytes. It
        // never reads source past the bytes it needs.
        if (outIndex == last) {
          // This deprecated String(byte[], int) constructor uses 0 as the high byte, so each byte
          // b becomes the char b & 0xff.
          return new String(out, 0);
        }
        outIndex++;
        value = -source[position] + value;
      }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without declaring it. The
     * RuntimeException return type lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Reverse of internalLayoutIds, keyed by the same tag strings that getDataBinder checks. Adding
   * a layout needs an entry here too.
   */
  static final class LayoutIdLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(10);

    static {
      tagToLayoutId.put("layout/viewholder_dome_inquiry_stock_answer_confirm_memo_0", DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_confirm_memo);
      tagToLayoutId.put("layout/viewholder_dome_inquiry_stock_answer_confirm_option_0", DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_confirm_option);
      tagToLayoutId.put("layout/viewholder_dome_inquiry_stock_answer_confirm_top_0", DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_confirm_top);
      tagToLayoutId.put("layout/viewholder_dome_inquiry_stock_answer_good_0", DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_good);
      tagToLayoutId.put("layout/viewholder_dome_inquiry_stock_answer_memo_0", DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_memo);
      tagToLayoutId.put("layout/viewholder_dome_inquiry_stock_answer_option_0", DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_option);
      tagToLayoutId.put("layout/viewholder_dome_inquiry_stock_answer_top_0", DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_answer_top);
      tagToLayoutId.put("layout/viewholder_dome_inquiry_stock_detail_option_0", DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_detail_option);
      tagToLayoutId.put("layout/viewholder_dome_inquiry_stock_detail_top_0", DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_detail_top);
      tagToLayoutId.put("layout/viewholder_dome_inquiry_stock_good_0", DomeInquiryResources.Layout2.viewholder_dome_inquiry_stock_good);
    }
  }
}
