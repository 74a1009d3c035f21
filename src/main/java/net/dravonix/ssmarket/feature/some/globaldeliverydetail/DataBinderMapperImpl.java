/*
 * Maps data-binding layouts and binding-resource ids for this module, and lists the other modules'
 * mappers to consult. Both getDataBinder overloads check a layout's tag rule and then return null.
 * getLayoutId reads InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.sKeys, which
 * a static initializer fills once on first use of that class. The initializer sets cipherKey
 * before calling decode, which builds one entry by offsetting source chars, passing each through
 * reflectively resolved helpers, then rotating and reversing the array. collectDependencies
 * returns a fixed, ordered list of mapper instances.
 */
package net.dravonix.ssmarket.feature.some.globaldeliverydetail;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import app.network.DecodeState4;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * No entries are put into this table here, so get returns SparseIntArray's default 0 for every
   * layout id.
   */
  private static final SparseIntArray tagRequired = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive value marks a layout whose root view must carry a tag; absent ids read as 0 and
    // skip the check.
    if (tagRequired.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper builds no binding for the layout id, whether or not the tag check
    // ran.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequired.get(layoutId) > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that has no entry in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the auto-unboxing, which would throw on a missing key; 0 stands for no
    // layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that the static initializer did not put, here
    // anything outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // The capacity of 16 equals the number of mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.deliverytracking.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. Its static block runs once, when convertBrIdToString first touches
   * sKeys, and it shares the counters and cipherKey with decode.
   */
  static final class InnerBrLookup {
    /**
     * Read by decode as the second argument of the per-character helper, so it must be set before
     * decode runs.
     */
    private static int cipherKey;
    /**
     * Read only by decodeName, which walks it from a computed start index.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * These counters are kept within 0 to 127 by the modulo 128 updates in decode and the static
     * block; the output string does not depend on them.
     */
    private static int branchCounter;
    private static int branchSeed;
    private static int initCounter;
    private static int initSeed;
    static final SparseArray<String> sKeys;

    static {
      nameSeed = 123;
      branchCounter = 0;
      branchSeed = 1;
      initCounter = 0;
      initSeed = 1;
      // Must come before decode below, which reads cipherKey for every character.
      initCipherKey();
      // Capacity 3 matches the ids 0, 1 and 2 put below.
      sKeys = new SparseArray<>(3);
      sKeys.put(0, "_all");
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // The sign of the elapsed time since boot, plus 2; a positive realtime gives rotation 3.
      int rotation = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
      int offset = TextUtils.indexOf("", "", 0, 0) + 128;
      // Any minimum fling velocity below 65536 shifts to 0, so length is 4.
      int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(rotation, offset, true, length, encoded, result);
      // The decoded string comes back through result[0] because decode returns void; intern makes
      // equal names share one instance.
      sKeys.put(1, ((String) result[0]).intern());
      sKeys.put(2, "");
      int counter = initSeed + 7;
      // Modulo 128 keeps initCounter within 0 to 127.
      initCounter = counter % 128;
      int parity = counter % 2;
    }

    // Decodes an obfuscated BR name into out[0].
    private static void decode(int rotation, int offset, boolean reverse, int length, char[] source,
        Object[] out) {
      // Every Throwable, including checked ones from the reflective calls, ends in rethrow, which
      // throws it unchanged.
      try {
        int unused = 2 % 2;
        // The state object carries the loop index and value, and the shift used when rotating, and
        // is also handed to a reflective helper.
        DecodeState4 state = new DecodeState4();
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
          state.value = source[state.index];
          // Each char starts as the source char plus offset, cut to 16 bits by the cast; for
          // example, source 5 with offset 128 gives 133.
          chars[state.index] = (char) (offset + state.value);
          int position = state.index;
          char current = chars[position];
          int key = InnerBrLookup.cipherKey;
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) current;
            // A fixed id is looked up first; only when that yields null is the Method built by
            // resolve, with a signature of two ints.
            Object method = ReflectionCache.lookup(1004919567);
            if (method == null) {
              method = ReflectionCache.resolve((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                  (ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                  5 - TextUtils.getOffsetAfter("", 0), 149817830, false, "",
                  new Class[]{int.class, int.class});
            }
            // The static helper is called with the current char and cipherKey, and its boxed
            // Character result is unboxed.
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflective invoke wraps a helper's exception in an InvocationTargetException, so the
            // cause is thrown when present and the original otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          chars[position] = charValue;
          try {
            Object[] args = {state, state};
            // The loop body never increments state.index, so leaving the while loop depends on
            // this helper, which receives state twice, advancing it.
            Object method = ReflectionCache.lookup(-890660369);
            if (method == null) {
              char seedChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              // A positive zoom-controls timeout gives 158 here; the resolve call in the reverse
              // loop also arrives at 158 and 5 for the same lookup id.
              int seedOffset = 159 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
              float maxVolume = AudioTrack.getMaxVolume();
              // A positive maximum volume gives seedLength 5.
              int seedLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
              byte nameByte = (byte) 0;
              byte nameByteCopy = (byte) nameByte;
              method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -102610170, false,
                  decodeName(nameByte, nameByteCopy, (byte) nameByteCopy),
                  new Class[]{Object.class, Object.class});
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
        // Rotates left by rotation places, which must not exceed length; for example, "abcd" with
        // shift 3 becomes "dabc".
        if (rotation > 0) {
          int counter = branchSeed + 89;
          branchCounter = counter % 128;
          int parity = counter % 2;
          state.shift = rotation;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          // Both copies read from the snapshot, because writing into chars in place would
          // overwrite chars not yet moved.
          System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
          System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
        }
        // Builds a new array holding chars back to front instead of swapping in place.
        if (reverse) {
          int counter = branchSeed + 121;
          branchCounter = counter % 128;
          int parity = counter % 2;
          char[] reversed = new char[length];
          state.index = 0;
          // As in the first loop, state.index moves only through the reflective helper called
          // below.
          while (state.index < length) {
            int loopCounter = branchSeed + 13;
            branchCounter = loopCounter % 128;
            int loopParity = loopCounter % 2;
            // Position i takes the char at length - 1 - i, so "abc" becomes "cba".
            reversed[state.index] = chars[length - state.index - 1];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.lookup(-890660369);
              if (method == null) {
                char seedChar = (char) KeyEvent.keyCodeFromString("");
                int seedOffset = 158 - View.MeasureSpec.getMode(0);
                int seedLength = ImageFormat.getBitsPerPixel(0) + 6;
                byte nameByte = (byte) 0;
                byte nameByteCopy = (byte) nameByte;
                method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -102610170, false,
                    decodeName(nameByte, nameByteCopy, (byte) nameByteCopy),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int tailCounter = branchCounter + 49;
            branchSeed = tailCounter % 128;
            int tailParity = tailCounter % 2;
          }
          int endCounter = branchCounter + 3;
          branchSeed = endCounter % 128;
          int endParity = endCounter % 2;
          chars = reversed;
        }
        // The caller reads the result from out[0].
        out[0] = new String(chars);
      } catch (Throwable thrown) {
        // Rethrowing through the generic helper lets checked Throwables leave a method that
        // declares none.
        throw rethrow(thrown);
      }
    }

    /**
     * Called from the static block before decode, which reads this key.
     */
    static void initCipherKey() {
      cipherKey = 30751631;
    }

    // Builds a reflective member name from nameTable.
    private static String decodeName(int valueSeed, short indexSeed, int lengthSeed) {
      // The start index, length and first byte value all come from the three seeds; with a null
      // table the index is also added to the first value.
      int index = 3 - indexSeed * 2;
      int length = lengthSeed * 3 + 1;
      byte[] table = nameTable;
      int value = valueSeed * 3 + 99;
      byte[] bytes = new byte[length];
      int position;
      if (table == null) {
        value += index;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        int next = position + 1;
        // Each step stores the low 8 bits of value, then, unless length is reached, adds the next
        // table byte to it.
        bytes[position] = (byte) value;
        if (next == length) {
          // The hibyte constructor with 0 maps each byte to a char from 0 to 255.
          return new String(bytes, 0);
        }
        index++;
        value += table[index];
        position = next;
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable is erased, so the original Throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }

  /**
   * No entries are added in this file, so getLayoutId returns 0 for every non-null tag.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
