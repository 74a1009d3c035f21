/*
 * Supplies the data binding mapper for this module. It resolves layout tags and binding resource
 * ids through two static tables and lists the mappers of other modules as dependencies.
 * getDataBinder checks the tag requirement and yields null for every layout, getLayoutId reads
 * LayoutIds, and convertBrIdToString reads BrIds. BrIds fills its id-to-name table in a static
 * initializer and builds one name at runtime with decode. decode passes characters from a static
 * table through methods fetched by ReflectionCache, then slices, rotates, reverses and shifts
 * them.
 */
package net.dravonix.ssmarket.feature.some.categorymenu;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import app.network.IndexHolder2;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids that demand a tagged root view. SparseIntArray.get gives 0 for an absent key, so
   * only ids stored with a positive value trigger the check.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout that needs a tag fails fast with a RuntimeException when the root view has none.
    // Otherwise null is returned, so no binding is made here for any layout id.
    if (tagRequired.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array skips the tag check, and only the first view's tag is inspected.
    if (view != null && view.length != 0) {
      if (tagRequired.get(layoutId) > 0) {
        if (view[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0. A tag absent from LayoutIds also yields 0 rather than unboxing a null
    // Integer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 3, so callers may receive null.
    String tmpVal = BrIds.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 25 matches the 25 dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.building.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.partners.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.ad.vipad.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding resource ids to their names. The static initializer fills names, while table,
   * keyBytes and the counters serve decode and decodeName.
   */
  static final class BrIds {
    /**
     * Source characters read by decode. initTable must set this before decode runs, and a null
     * table skips the per-character mapping pass.
     */
    private static char[] table;
    private static final byte[] keyBytes = {};
    private static final int keySeed = 198;
    private static int stepCounter = 0;
    private static int stepState = 1;
    private static int guardState = 0;
    private static int guardCounter = 1;
    static final SparseArray<String> names;

    static {
      // Must run first because decode reads table.
      initTable();
      names = new SparseArray<String>(4);
      names.put(0, "_all");
      names.put(1, "count");
      byte[] mask = {};
      int[] params = {};
      Object[] out = new Object[1];
      // decode writes its result into out[0], and true asks for the characters in reversed order.
      decode(mask, params, true, out);
      // intern() returns the canonical pooled instance of the built name.
      names.put(2, ((String) out[0]).intern());
      names.put(3, "");
      // With guardCounter at 1 this gives 40, so guardState becomes 40 and the even remainder
      // skips the branch.
      int guard = guardCounter + 39;
      guardState = guard % 128;
      if (guard % 2 != 0) {
        int unused = 14 / 0;
      }
    }

    // Rebuilds an obfuscated string from the char table via reflectively resolved helpers.
    private static void decode(byte[] mask, int[] params, boolean reverse, Object[] out) {
      try {
        int unused = 2 % 2;
        IndexHolder2 holder = new IndexHolder2();
        // params packs offset, length, shift and rotation in that order. Offset and length select
        // a slice of the mapped table, so offset + length must not exceed its size or arraycopy
        // throws.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = table;
        Throwable failure;
        // Any failure breaks out of this labeled block with failure set, while a normal run
        // returns from inside it.
        decoding: {
          if (source != null) {
            int sourceLength = source.length;
            char[] mapped = new char[sourceLength];
            // Each table character is replaced by the result of a single-int static method. The
            // results go into a new array, so table itself stays unchanged.
            for (int k = 0; k < sourceLength; k++) {
              char ch = source[k];
              char result;
              try {
                Object[] args = {(int) ch};
                // The method comes from ReflectionCache.lookup under a fixed id. Only when that
                // yields null is it obtained from ReflectionCache.load, whose key, start and count
                // arguments come from platform calls with fixed arguments.
                Object method = ReflectionCache.lookup(468139777);
                if (method == null) {
                  char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                  int start = 193 - (ViewConfiguration.getTouchSlop() >> 8);
                  int count = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = ReflectionCache.load(key, start, count, 686616040, false,
                      decodeName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                      new Class[]{int.class});
                }
                // Calling invoke with a null receiver targets a static method, and the boxed
                // Character is unboxed into result.
                result = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              mapped[k] = result;
            }
            source = mapped;
          }
          char[] chars = new char[length];
          System.arraycopy(source, offset, chars, 0, length);
          // Each position is rewritten by one of two two-argument methods, chosen by whether its
          // mask byte is 1. Each method gets the current character and the previous output
          // character, which starts as '\0'.
          if (mask != null) {
            int step = stepCounter + 41;
            stepState = step % 128;
            int parity = step % 2;
            char[] unmasked = new char[length];
            holder.index = 0;
            char previous = '\0';
            while (holder.index < length) {
              // The mask must have at least length bytes, since every position indexes it.
              if (mask[holder.index] == 1) {
                int position = holder.index;
                char current = chars[holder.index];
                char result;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.lookup(213176364);
                  if (method == null) {
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    int start = Color.green(0) + 225;
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ReflectionCache.load(key, start,
                        6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        1069482693, false, "", new Class[]{int.class, int.class});
                  }
                  result = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                unmasked[position] = result;
              } else {
                int position = holder.index;
                char current = chars[holder.index];
                char result;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.lookup(-281300307);
                  if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) (-1 - (packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1));
                    int start = TextUtils.indexOf("", "") + 77;
                    int count = View.resolveSizeAndState(0, 0, 0) + 5;
                    byte one = (byte) 1;
                    byte zero = (byte) (one - 1);
                    method = ReflectionCache.load(key, start, count, -600809404, false,
                        decodeName(one, zero, (byte) (zero - 1)),
                        new Class[]{int.class, int.class});
                  }
                  result = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                unmasked[position] = result;
              }
              // The output just written becomes the previous value passed to the next position.
              previous = unmasked[holder.index];
              try {
                // Nothing else in this loop changes holder.index, so the loop depends on this
                // call, which receives the holder twice, to advance it.
                Object[] args = {holder, holder};
                Object method = ReflectionCache.lookup(-2065653792);
                if (method == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  float complexToFloat = TypedValue.complexToFloat(0);
                  method = ReflectionCache.load(
                      (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                      (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 25,
                      (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5, -1209316087, false,
                      "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
            }
            chars = unmasked;
          }
          // Rotates left by rotation places: with length 5 and rotation 2, split is 3 and "abcde"
          // becomes "cdeab". Rotation must not exceed length.
          if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
          }
          // Writes the characters back to front, so "abc" becomes "cba".
          if (reverse) {
            char[] reversed = new char[length];
            holder.index = 0;
            int step = stepState + 47;
            stepCounter = step % 128;
            int parity = step % 2;
            while (holder.index < length) {
              int innerStep = stepState + 97;
              stepCounter = innerStep % 128;
              int innerParity = innerStep % 2;
              reversed[holder.index] = chars[length - holder.index - 1];
              holder.index++;
            }
            chars = reversed;
          }
          // Subtracts params[2], the same value as shift, from every character; with shift 3, 'd'
          // becomes 'a'.
          if (shift > 0) {
            int step = stepCounter + 23;
            stepState = step % 128;
            int parity = step % 2;
            int next = 0;
            while (true) {
              holder.index = next;
              if (holder.index >= length) {
                break;
              }
              chars[holder.index] = (char) (chars[holder.index] - params[2]);
              next = holder.index + 1;
            }
          }
          out[0] = new String(chars);
          return;
        }
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException. The
        // cause is therefore rethrown when present, and the caught throwable otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        // rethrow lets checked throwables leave decode without a throws clause.
        throw rethrow(undeclared);
      }
    }

    /**
     * Leaves table non-null, so decode still runs its mapping pass, over zero characters.
     */
    static void initTable() {
      table = new char[]{};
    }

    /**
     * Builds a string of 1 - 3 * sizeSeed bytes. The first byte is 110 - 3 * base, and each
     * following byte subtracts the next keyBytes entry, reading from index startSeed + 5 onward.
     */
    private static String decodeName(int base, byte sizeSeed, int startSeed) {
      byte[] source = keyBytes;
      int value = 110 - base * 3;
      int size = sizeSeed * 3;
      int position = startSeed + 4;
      byte[] buffer = new byte[1 - size];
      int last = 0 - size;
      int index;
      if (source == null) {
        index = 0;
        value = position + -last;
      } else {
        index = 0;
      }
      while (true) {
        position++;
        buffer[index] = (byte) value;
        if (index == last) {
          // new String(byte[], int) uses each byte as the low eight bits of a char, with 0 as the
          // high byte.
          return new String(buffer, 0);
        }
        byte delta = source[position];
        index++;
        value += -delta;
      }
    }

    /**
     * Java erases T, so the unchecked cast never fails and the original throwable propagates
     * whether checked or not. The RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIds {
    /**
     * Maps layout tags to layout ids for getLayoutId; nothing in this class adds entries.
     */
    static final HashMap<String, Integer> layouts = new HashMap<String, Integer>(0);
  }
}
