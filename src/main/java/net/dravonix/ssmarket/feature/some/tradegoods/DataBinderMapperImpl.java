/*
 * Serves as the data binding mapper for this module. It owns no layouts, so its layout lookups
 * find empty tables, and collectDependencies lists the mappers of other libraries and modules for
 * the runtime to consult instead. The only work done at load is in InnerBrLookup: its static block
 * fills the variable-name table and produces one entry by running decode over a char array, using
 * keys set by initKeys. decode calls helper methods found through ReflectionCache, and buildName
 * assembles the name passed when one of them is resolved.
 */
package net.dravonix.ssmarket.feature.some.tradegoods;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import app.network.DecodeState;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The lookup is empty, so get returns 0 for any layoutId. The tag check below is then skipped
   * and both getDataBinder overloads return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup.sKeys is empty, so every non-null tag also yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than the four put in InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 26 equals the number of mappers added below, and they are listed in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.home.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the table of binding-variable names. Entries 0, 1 and 3 are literals and entry 2 is
   * produced at class load by decode, so the first access to sKeys runs initKeys and then decode.
   */
  static final class InnerBrLookup {
    private static char key3;
    private static char key2;
    private static char key0;
    private static char key1;
    private static final byte[] methodNameBytes = {};
    private static final int nameSeed;
    private static int stepCount;
    private static int passCount;
    private static int staticParity;
    private static int staticSeed;
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These counters feed the parity checks here and in decode, and decode also rewrites
      // stepCount and passCount while it runs.
      nameSeed = 23;
      stepCount = 0;
      passCount = 1;
      staticParity = 0;
      staticSeed = 1;
      initKeys();
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      // key 2 is stored encoded and decoded at class load
      char[] encoded = {};
      // decode keeps this many chars of its output, so length must not exceed the encoded array's
      // length.
      int length = 4 - KeyEvent.getDeadChar(0, 0);
      Object[] decoded = new Object[1];
      // decode places its string in decoded[0], and the cast on the next line depends on that.
      decode(encoded, length, decoded);
      sKeys.put(2, ((String) decoded[0]).intern());
      sKeys.put(3, "");
      // With staticSeed 1, check is 106 and staticParity becomes 106. Because 106 is even, the
      // branch below is not taken at load.
      int check = staticSeed + 105;
      staticParity = check % 128;
      if (check % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Runs a 16-round block cipher over pairs of chars and stores the first `length` chars as a string in result[0].
    private static void decode(char[] input, int length, Object[] result) {
      try {
        int parity = 2 % 2;
        // state.index marks the pair being processed, and output has one slot for each input char.
        DecodeState state = new DecodeState();
        char[] output = new char[input.length];
        state.index = 0;
        char[] block = new char[2];
        while (state.index < input.length) {
          // With the initial passCount of 1, outerStep is 44, which is even. The else branch then
          // loads both chars of the pair and starts round at 0.
          int outerStep = passCount + 43;
          stepCount = outerStep % 128;
          int outerParity = outerStep % 2;
          int sum = 58224;
          int round;
          if (outerParity != 0) {
            block[0] = input[state.index];
            block[0] = input[state.index];
            round = 1;
          } else {
            block[0] = input[state.index];
            block[1] = input[state.index + 1];
            round = 0;
          }
          while (true) {
            Throwable error;
            failed: {
              // Each pass through this block runs one round on the pair: first it replaces
              // block[1], then it replaces block[0].
              if (round < 16) {
                int innerStep = stepCount + 13;
                passCount = innerStep % 128;
                int innerParity = innerStep % 2;
                char right = block[1];
                char left = block[0];
                // The left char is combined with the running sum, with its own value shifted left
                // by 4 and with a key char. The reflected method then merges the result with the
                // right char, a shifted copy of the left char and the second key to give the new
                // right char.
                int mixedLeft = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xaa02804bc172a5feL);
                int shiftedLeft = left >>> 5;
                char firstKey = key1;
                char newRight;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) firstKey;
                  args[2] = shiftedLeft;
                  args[1] = mixedLeft;
                  args[0] = (int) right;
                  // The helper method is looked up by its id in the cache and resolved only when
                  // the cache has no entry for it.
                  Object method = ReflectionCache.get(-962983028);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) (7540 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        66 - TextUtils.indexOf("", '0', 0),
                        4 - TextUtils.lastIndexOf("", '0', 0), -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  // invoke passes args in order, so index 0 is the char being replaced and index 3
                  // is the key.
                  newRight = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break failed;
                }
                block[1] = newRight;
                char oldLeft = block[0];
                // Mirrors the first half-round: the new right char mixes into the old left char,
                // using key2 and key3.
                int mixedRight = newRight + sum
                    ^ (newRight << 4) + (char) (int) (key2 ^ 0xaa02804bc172a5feL);
                int shiftedRight = newRight >>> 5;
                char secondKey = key3;
                char newLeft;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) secondKey;
                  args[2] = shiftedRight;
                  args[1] = mixedRight;
                  args[0] = (int) oldLeft;
                  Object method = ReflectionCache.get(-962983028);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) (7540 - Color.argb(0, 0, 0, 0)),
                        Color.argb(0, 0, 0, 0) + 67,
                        5 - (ViewConfiguration.getScrollBarSize() >> 8), -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  newLeft = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break failed;
                }
                block[0] = newLeft;
                // sum changes by a fixed step after each round, so each round mixes a different
                // value, and 16 rounds run when round starts at 0.
                sum -= 40503;
                round++;
                int endStep = stepCount + 29;
                passCount = endStep % 128;
                int endParity = endStep % 2;
                continue;
              }
              // After the last round, the pair is written back to the positions it was read from.
              // The outer loop ends only when state.index reaches input.length.
              output[state.index] = block[0];
              output[state.index + 1] = block[1];
              // The second reflected helper receives state twice. The break leaves the inner loop
              // only if that call succeeds.
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.get(-895938823);
                if (method == null) {
                  char id = (char) TextUtils.indexOf("", "");
                  int offset = View.resolveSizeAndState(0, 0, 0) + 245;
                  int size = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.resolve(id, offset, size, -107815920, false, buildName(zero, zeroCopy, (byte) zeroCopy),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                break;
              } catch (Throwable thrown) {
                error = thrown;
              }
            }
            // A failure inside a reflected call arrives wrapped, so its cause is rethrown when
            // there is one, and otherwise the caught throwable is rethrown itself.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        }
        // Only the first length chars become the string.
        result[0] = new String(output, 0, length);
      } catch (Throwable thrown) {
        // Any throwable leaves through sneakyThrow. Thrown from the static initializer, it stops
        // InnerBrLookup from loading.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Must run before decode, because decode reads all four key chars. The static block calls it
     * first.
     */
    static void initKeys() {
      key2 = '\ue768';
      key3 = '\u353d';
      key0 = '\uada9';
      key1 = '\uaf81';
    }

    /**
     * When all three arguments are 0, as decode passes them, bytes has length 1 and last is 0. The
     * loop then stores value once and returns without reading data.
     */
    private static String buildName(int offset, short start, short count) {
      int value = 120 - start * 4;
      int index = 3 - offset * 2;
      byte[] data = methodNameBytes;
      int scaled = count * 3;
      byte[] bytes = new byte[1 - scaled];
      int last = 0 - scaled;
      int position;
      if (data == null) {
        value = last + value;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        index++;
        bytes[position] = (byte) value;
        int nextPosition = position + 1;
        // Returning when position equals last means last + 1 bytes are written, with one read of
        // data between consecutive writes.
        if (position == last) {
          // The two-argument constructor with hibyte 0 turns each byte into a char whose high byte
          // is 0.
          return new String(bytes, 0);
        }
        value += data[index];
        position = nextPosition;
      }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the throwable is thrown unchanged. The RuntimeException
      // return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
    }
  }

  /**
   * Empty, so getLayoutId resolves no tag.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

  }
}
