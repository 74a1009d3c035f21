/*
 * Maps data-binding layout ids, tags and binding-resource ids for this module, and lists the
 * mappers of the modules it depends on. Layout and tag lookups read static tables declared with
 * zero capacity, and no code here adds entries, so they fall back to defaults. Resource-id names
 * come from InnerBrLookup, whose static initializer fills three entries. One of those entries is
 * built at class load by decode, which transforms each character through reflected methods fetched
 * from ReflectionCache. It then rotates the result and can optionally reverse it.
 */
package net.dravonix.ssmarket.feature.some.coupon;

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
   * Nothing here adds entries, so get returns SparseIntArray's default of 0 for every id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive mapping triggers the tag check, so with the empty table no view is inspected
    // and null comes back.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early on null or empty arrays keeps views[0] from throwing before the lookup.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here rather than unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the three keys put in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the id-to-name table once, when the class initializes, and keeps counters that decode
   * and the static initializer update as they run.
   */
  static final class InnerBrLookup {
    private static int decodeKey;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int reverseState;
    private static int reverseCounter;
    private static int initState;
    private static int initCounter;
    static final SparseArray<String> sKeys;

    static {
      NAME_SEED = 210;
      reverseState = 0;
      reverseCounter = 1;
      initState = 0;
      initCounter = 1;
      // decodeKey must be set before the decode call below, because decode passes it to the
      // per-character method.
      initDecodeKey();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      int offset = TextUtils.getCapsMode("", 0, 0) + 289;
      int length = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      char[] encoded = {};
      int rotation = View.combineMeasuredStates(0, 0) + 4;
      Object[] result = new Object[1];
      decode(false, offset, length, encoded, rotation, result);
      // decode leaves its output in result[0]. Interning makes the stored name share the string
      // pool's instance.
      sKeys.put(1, ((String) result[0]).intern());
      sKeys.put(2, "");
      int check = initCounter + 7;
      initState = check % 128;
      if (check % 2 != 0) {
        int unused = 91 / 0;
      }
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(boolean reverse, int offset, int length, char[] chars, int rotation,
        Object[] result) {
      // Every throwable, checked or not, is funneled to rethrow, which rethrows it as it is
      // instead of wrapping it.
      try {
        int unused = 2 % 2;
        DecodeState state = new DecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        // The loop body never increments state.index itself, so leaving the loop depends on the
        // second reflected call, which receives the same state object.
        while (state.index < length) {
          state.current = chars[state.index];
          // Each output char starts as the input char plus offset and is then replaced by what the
          // reflected method returns for that value and decodeKey.
          decoded[state.index] = (char) (offset + state.current);
          int position = state.index;
          char value = decoded[position];
          int key = decodeKey;
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) value;
            // The method is looked up in the cache first and only loaded, with two int parameters,
            // when the cache has none.
            Object method = ReflectionCache.get(1266237960);
            if (method == null) {
              char loadChar = (char) (KeyEvent.normalizeMetaState(0) + 21028);
              int loadLength = 4 - TextUtils.indexOf("", '0', 0, 0);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int loadOffset = 197 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = ReflectionCache.load(loadChar, loadLength, loadOffset, 719766626, false,
                  decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
            }
            // A null receiver means the reflected method is static, and its boxed Character result
            // is unboxed here.
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps the target's failure in InvocationTargetException, so rethrowing
            // the cause surfaces the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decoded[position] = charValue;
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.get(-1285079862);
            if (method == null) {
              char loadChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
              int loadLength = 4 - android.os.Process.getGidForName("");
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method = ReflectionCache.load(loadChar, loadLength,
                  56 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), -755451232,
                  false, "", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Rotates left by rotation places: with length 5, rotation 2 and "abcde", the first two
        // chars move to the end, giving "cdeab". A rotation larger than length would make
        // arraycopy throw.
        if (rotation > 0) {
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }
        if (reverse) {
          char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            int step = reverseCounter + 25;
            reverseState = step % 128;
            if (step % 2 != 0) {
              reversed[state.index] = decoded[length % state.index];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.get(-1285079862);
                if (method == null) {
                  char loadChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                  int loadLength = 5 - TextUtils.getCapsMode("", 0, 0);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method = ReflectionCache.load(loadChar, loadLength,
                      56 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                      -755451232, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            } else {
              // Mirror copy: with length 4, index 0 reads decoded[3] and index 3 reads decoded[0].
              reversed[state.index] = decoded[length - state.index - 1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.get(-1285079862);
                if (method == null) {
                  method = ReflectionCache.load((char) (-1 - android.os.Process.getGidForName("")),
                      5 - View.getDefaultSize(0, 0), 55 - TextUtils.getOffsetAfter("", 0),
                      -755451232, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
            // reverseCounter is refreshed from reverseState on every pass, which changes the
            // parity test at the top of the next pass.
            int nextStep = reverseState + 23;
            reverseCounter = nextStep % 128;
            int parity = nextStep % 2;
          }
          decoded = reversed;
        }
        result[0] = new String(decoded);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * The value stored here is the key passed to every per-character call in decode.
     */
    static void initDecodeKey() {
      decodeKey = -1066466952;
    }

    /**
     * Builds a byte string of length 1 - 2 * count, whose first byte is 109 - 3 * base and whose
     * later bytes each add the next NAME_BYTES entry. Called with zeros, length is 1, so the
     * single byte 109 is returned without reading NAME_BYTES.
     */
    private static String decodeName(int count, byte start, short base) {
      int length = 1 - count * 2;
      byte[] source = NAME_BYTES;
      int index = 4 - start * 3;
      int current = 109 - base * 3;
      byte[] bytes = new byte[length];
      int written;
      if (source == null) {
        written = 0;
        current = index + length;
        index++;
      } else {
        written = 0;
      }
      while (true) {
        bytes[written] = (byte) current;
        if (++written == length) {
          // The hibyte constructor with 0 turns each byte into a char with the same low eight
          // bits.
          return new String(bytes, 0);
        }
        current += source[index];
        index++;
      }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable leaves without being declared or
     * wrapped. The RuntimeException return type lets callers write "throw rethrow(...)" so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * The map starts empty and nothing here fills it, so getLayoutId returns 0 for every tag.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
