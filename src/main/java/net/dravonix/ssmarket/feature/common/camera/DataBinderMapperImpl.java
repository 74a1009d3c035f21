/*
 * Maps data-binding layouts and binding IDs for this module. getDataBinder checks the view-tag
 * rule for a layout ID and then returns null. getLayoutId resolves a tag through LayoutIdMap and
 * gives 0 when the tag is unknown. convertBrIdToString reads StringTable. collectDependencies
 * returns the mappers of twelve other modules, so they can be consulted too. StringTable fills its
 * SparseArray once, in its static initializer. Entry 1 comes from decode, which needs decodeKey
 * set by initKey first.
 */
package net.dravonix.ssmarket.feature.common.camera;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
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
   * Maps layout IDs to a positive value for layouts whose root view must carry a tag;
   * SparseIntArray.get yields 0 for absent keys, so unlisted layouts skip the tag check.
   */
  private static final SparseIntArray bindingTags = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tag;
    tag = bindingTags.get(layoutId);
    // A positive entry with an untagged view throws a RuntimeException; otherwise the method
    // returns null in every case.
    if (tag > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int tag;
    tag = bindingTags.get(layoutId);
    if (tag > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; an unknown tag also gives 0, because the
    // boxed null is tested before it is unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID with no entry, and that null goes straight back to
    // the caller.
    String tmpVal = StringTable.table.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.deeplink.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static final class StringTable {
    private static int decodeKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCount;
    private static int decodeParity;
    private static int initCount;
    private static int initParity;
    /**
     * Holds three entries keyed 0, 1 and 2, all filled once when StringTable is first initialized.
     */
    static final SparseArray<String> table;

    static {
      nameSeed = 126;
      decodeCount = 0;
      decodeParity = 1;
      initCount = 0;
      initParity = 1;
      // initKey must run before decode, because decode reads decodeKey for every character it
      // processes.
      initKey();
      table = new SparseArray<String>(3);
      table.put(0, "_all");
      int shift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3;
      float maxVolume = AudioTrack.getMaxVolume();
      // base is 127 minus the sign of getMaxVolume (1, 0 or -1), so it can only be 126, 127 or
      // 128.
      int base = 127 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      int length = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      char[] encoded = {};
      Object[] out = new Object[1];
      decode(shift, base, false, length, encoded, out);
      // intern stores the pooled canonical instance, so equal strings obtained elsewhere compare
      // identical by reference.
      table.put(1, ((String) out[0]).intern());
      table.put(2, "");
      // initCount was set to 0 above, so counter is 45, which is odd, and the branch below is not
      // taken in this initializer.
      int counter = initCount + 45;
      initParity = counter % 128;
      if (counter % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes the given chars through reflectively resolved helpers and stores the result in out[0].
    private static void decode(int shift, int base, boolean reverse, int length, char[] source, Object[] out) {
      try {
        int unused = 2 % 2;
        DecodeState4 state = new DecodeState4();
        // The loop reads source[index] for each of length positions, so source must hold at least
        // length chars or an ArrayIndexOutOfBoundsException is thrown.
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
          state.current = source[state.index];
          // Each char first becomes base plus the source char. It is then replaced by what the
          // reflectively resolved (int, int) method returns for that char and decodeKey.
          chars[state.index] = (char) (base + state.current);
          int position = state.index;
          char c = chars[position];
          int key = decodeKey;
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) c;
            // When nothing is cached under this key, ReflectionCache.load resolves the method with
            // parameter types int and int.
            Object method = ReflectionCache.get(1004919567);
            if (method == null) {
              method = ReflectionCache.load((char) View.combineMeasuredStates(0, 0), KeyEvent.normalizeMetaState(0) + 5,
                  TextUtils.lastIndexOf("", '0', 0, 0) + 6, 149817830, false, "",
                  new Class[]{int.class, int.class});
            }
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps failures of the called method; rethrowing the cause surfaces the
            // underlying throwable, and e itself is rethrown when it has no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          chars[position] = mixed;
          try {
            // Nothing else in this loop changes state.index, so the loop ends only if this helper,
            // given state twice, advances it.
            Object[] args = {state, state};
            Object method = ReflectionCache.get(-890660369);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              char sign = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
              int first = 158 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
              int second = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = ReflectionCache.load(sign, first, second, -102610170, false, buildName(zero, zeroCopy, (byte) zeroCopy),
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
        // Rotates chars left by shift. Example: length 5, shift 2 turns "abcde" into "cdeab". The
        // first two chars are copied to the end and the rest to the front. shift must not exceed
        // length.
        if (shift > 0) {
          int counter = decodeCount + 11;
          decodeParity = counter % 128;
          int unusedParity = counter % 2;
          state.offset = shift;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - state.offset, state.offset);
          System.arraycopy(copy, state.offset, chars, 0, length - state.offset);
        }
        // Builds reversed[i] from chars[length - 1 - i]; as in the first loop, the helper call has
        // to advance state.index for this loop to finish.
        if (reverse) {
          int counter = decodeCount + 119;
          decodeParity = counter % 128;
          int unusedParity = counter % 2;
          char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            reversed[state.index] = chars[length - state.index - 1];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.get(-890660369);
              if (method == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                char sign = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                float maxVolume = AudioTrack.getMaxVolume();
                int first = 159 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int second = 5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.load(sign, first, second, -102610170, false, buildName(zero, zeroCopy, (byte) zeroCopy),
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
          chars = reversed;
        }
        out[0] = new String(chars);
      } catch (Throwable thrown) {
        // sneakyThrow rethrows any throwable, checked or not, from a method with no throws clause;
        // the outer throw is never reached because sneakyThrow itself throws.
        throw sneakyThrow(thrown);
      }
    }

    static void initKey() {
      decodeKey = 30751625;
    }

    private static String buildName(int offset, short start, int count) {
      // Output has count*3 + 1 bytes and reads nameBytes from index start*3 + 4. With count 0, as
      // in both calls here, last is 0, so one byte is written and the method returns before source
      // is read.
      int index = start * 3 + 4;
      int value = 99 - offset * 2;
      byte[] source = nameBytes;
      int last = count * 3;
      byte[] result = new byte[last + 1];
      int position;
      if (source == null) {
        value = last + index;
        index++;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        result[position] = (byte) value;
        if (position == last) {
          // This String constructor takes a high byte of 0, so each byte becomes the char with the
          // same low eight bits.
          return new String(result, 0);
        }
        position++;
        value += source[index];
        index++;
      }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown unchanged whatever
      // its type.
      throw (T) thrown;
    }
  }

  static final class LayoutIdMap {
    /**
     * ids is empty with capacity 0; getLayoutId reads it and returns 0 for every tag it does not
     * contain.
     */
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }
}
