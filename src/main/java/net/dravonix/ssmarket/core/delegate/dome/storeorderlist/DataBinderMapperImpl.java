/*
 * Maps data binding layouts and binding ids for a module that has no layouts of its own. Both
 * getDataBinder overloads only run a tag check and then return null, getLayoutId falls back to 0,
 * and collectDependencies gives the framework the mappers of ten other modules. The binding-id
 * names live in a nested table filled when the class loads. Entry 1 of that table comes from a
 * routine that works on two characters at a time, and each of its mixing steps is a method fetched
 * through ReflectionCache. initKeys must run before that routine, because its rounds read the keys
 * it sets. Failures inside the reflective calls are unwrapped and rethrown unchecked.
 */
package net.dravonix.ssmarket.core.delegate.dome.storeorderlist;

import android.graphics.Color;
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

import app.network.DecodeState;
import app.network.ReflectionCache;

/**
 * DataBinderMapper
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout ids whose root view must carry a tag. SparseIntArray.get returns 0 for an absent id, so
   * an id missing from this table never triggers the tag check.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  /**
   * Returns null on every path. The only other outcome is a RuntimeException, thrown when the
   * layout is listed in tagRequiredIds and the view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] is only read when it
    // exists. Only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Both a null key and a name missing from layoutIds map to 0, which callers receive as an
   * unknown layout.
   */
  @Override
  public int getLayoutId(String key) {
    if (key == null) {
      return 0;
    }
    Integer tmpVal = StoreOrderLayoutIds.layoutIds.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in the string table, where entries 0 to 2 are filled. SparseArray.get yields
   * null for an id with no entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return StoreOrderStringTable.strings.get(localId);
  }

  /**
   * Lets the framework resolve layouts and ids of dependent modules as well. The initial capacity
   * of 10 matches the ten mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.order.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.dome.review.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.storeorderlist.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Layout-name to layout-id table read by getLayoutId. It is created empty here.
   */
  static final class StoreOrderLayoutIds {

    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * Built once at class load. Entry 1 comes from decode, so the key fields must be set before it
   * runs.
   */
  static final class StoreOrderStringTable {

    /**
     * Mixing and mask keys read in every decode round. They stay zero until initKeys assigns them.
     */
    private static char firstMixKey;
    private static char secondMixKey;
    private static char firstMaskKey;
    private static char secondMaskKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int flowState;
    private static int flowSeed;
    private static int initSeed;
    private static int initState;
    /**
     * Binding-id names indexed by id: 0 is "_all", 1 is the decoded string and 2 is empty.
     */
    static final SparseArray<String> strings;

    static {
      nameSeed = 147;
      flowState = 0;
      flowSeed = 1;
      initSeed = 0;
      initState = 1;
      // Has to come before decode, whose rounds read all four key fields.
      initKeys();
      strings = new SparseArray<String>(3);
      strings.put(0, "_all");
      char[] encoded = {};
      int length = 4 - Color.argb(0, 0, 0, 0);
      Object[] result = new Object[1];
      // decode writes its String into result[0] instead of returning it. The value is then
      // interned and stored at id 1.
      decode(encoded, length, result);
      strings.put(1, ((String) result[0]).intern());
      strings.put(2, "");
      int seed = initSeed + 77;
      initState = seed % 128;
      if (seed % 2 == 0) {
        int unused = 24 / 0;
      }
    }

    // Decodes the chars two at a time in 16 rounds, each mixing step done by a
    // method resolved through the reflection cache.
    private static void decode(char[] encoded, int length, Object[] out) {
      try {
        int unusedMod = 2 % 2;
        DecodeState state = new DecodeState();
        // decoded has the same length as encoded. state.index is the read position in encoded and
        // the write position in decoded.
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        int flow = flowSeed + 71;
        flowState = flow % 128;
        if (flow % 2 != 0) {
          int unusedOdd = 3 % 2;
        }
        // Consumes a pair of chars per pass. This method's own code never changes state.index
        // after setting it to 0, so the call made with state after each pair must advance it for
        // the loop to end.
        while (state.index < encoded.length) {
          pair[0] = encoded[state.index];
          pair[1] = encoded[state.index + 1];
          // sum restarts at the same value for every pair and drops by a fixed step after each of
          // the 16 rounds, so each round mixes with a different amount.
          int sum = 58224;
          int round = 0;
          while (true) {
            Throwable failure;
            // Any throwable from a reflective call breaks out of this block into the unwrapping
            // code below it. A pair that finishes normally leaves through the break at the block's
            // end and skips that code.
            decodeFailed: {
              if (round < 16) {
                int step = flowSeed + 125;
                flowState = step % 128;
                int stepParity = step % 2;
                char high = pair[1];
                char low = pair[0];
                // The new high char is derived from the current low char. mixed combines low plus
                // sum, low shifted left by 4 and a mask-key term; shifted is low moved right by 5.
                // The resolved method combines these with the old high char and firstMixKey.
                int mixed = low + sum ^ (low << 4) + (char) (int) (firstMaskKey ^ 0xaa02804bc172a5feL);
                int shifted = low >>> 5;
                char firstMix = firstMixKey;
                char nextHigh;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) firstMix;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) high;
                  // The mixing method is fetched from the cache by id. Only on a miss is it
                  // resolved from a name key, offset, length and parameter types.
                  Object method = ReflectionCache.getCached(-962983028);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) (ExpandableListView.getPackedPositionType(0L) + 7540),
                        (ViewConfiguration.getTapTimeout() >> 16) + 67,
                        5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -174991003,
                        false, "", new Class[]{int.class, int.class, int.class, int.class});
                  }
                  nextHigh = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decodeFailed;
                }
                // The new high char is stored first so that the low-char step below mixes from the
                // updated value, mirroring how the high step used the current low.
                pair[1] = nextHigh;
                char currentLow = pair[0];
                int mixedHigh = nextHigh + sum ^ (nextHigh << 4) + (char) (int) (secondMaskKey ^ 0xaa02804bc172a5feL);
                int shiftedHigh = nextHigh >>> 5;
                char secondMix = secondMixKey;
                char nextLow;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) secondMix;
                  args[2] = shiftedHigh;
                  args[1] = mixedHigh;
                  args[0] = (int) currentLow;
                  Object method = ReflectionCache.getCached(-962983028);
                  if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ReflectionCache.resolve((char) ((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 7539),
                        67 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        5 - ExpandableListView.getPackedPositionType(0L), -174991003, false,
                        "", new Class[]{int.class, int.class, int.class, int.class});
                  }
                  nextLow = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decodeFailed;
                }
                pair[0] = nextLow;
                // Once round reaches 16, the loop falls through to store the pair.
                sum -= 40503;
                round++;
                continue;
              }
              // The finished pair is written back at the same position it was read from.
              decoded[state.index] = pair[0];
              decoded[state.index + 1] = pair[1];
              // Invoked with state as both arguments and its result discarded, so it acts only
              // through effects on state.
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.getCached(-895938823);
                if (method == null) {
                  char nameKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                  int nameOffset = 244 - android.os.Process.getGidForName("");
                  int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                  byte nameIndex = (byte) 0;
                  byte nameCount = (byte) nameIndex;
                  method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, -107815920, false,
                      buildName(nameIndex, nameCount, (byte) nameCount),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decodeFailed;
              }
              int step = flowSeed + 109;
              flowState = step % 128;
              if (step % 2 != 0) {
                int unusedEven = 2 / 2;
              }
              break;
            }
            // Method.invoke wraps a target's exception in an InvocationTargetException, so the
            // cause is thrown when present to surface the target's own throwable.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
        }
        // Only the first length chars of decoded form the result.
        out[0] = new String(decoded, 0, length);
      } catch (Throwable undeclared) {
        // rethrow lets checked throwables escape a method that declares none.
        throw rethrow(undeclared);
      }
    }

    /**
     * Assigns the four key fields that decode reads. Its only call is in the static initializer,
     * ahead of decoding.
     */
    static void initKeys() {
      secondMaskKey = '\u4811';
      secondMixKey = '\ufcfe';
      firstMaskKey = '\u4fe6';
      firstMixKey = '\ub88c';
    }

    /**
     * Builds a String from nameBytes. out holds 1 - count*4 bytes, each written from a running
     * value that starts at seed*3+120 and drops by the next source byte. With count 0, as in the
     * call above, out holds one byte, and the loop stores the starting value and returns before
     * reading source.
     */
    private static String buildName(int index, short seed, byte count) {
      int position = 4 - index * 3;
      byte[] source = nameBytes;
      int scaled = count * 4;
      int value = seed * 3 + 120;
      byte[] out = new byte[1 - scaled];
      int last = 0 - scaled;
      int cursor;
      if (source == null) {
        cursor = 0;
        position++;
        value += -last;
      } else {
        cursor = 0;
      }
      while (true) {
        out[cursor] = (byte) value;
        if (cursor == last) {
          // String(byte[], int) treats the second argument as the high byte of every char, so with
          // 0 each char is the unsigned value of its byte.
          return new String(out, 0);
        }
        byte delta = source[position];
        cursor++;
        position++;
        value += -delta;
      }
    }

    /**
     * The generic cast is unchecked, so at run time this throws thrown unchanged. The declared
     * RuntimeException return lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
