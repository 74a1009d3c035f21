/*
 * Answers data binding lookups for this module. Both getDataBinder overloads return null after an
 * optional tag check, and getLayoutId reads a tag map. convertBrIdToString reads a three-entry
 * table that InnerBrLookup fills once, when its class loads. Entry 1 of that table is rebuilt at
 * load time by decode, which passes each character through methods fetched from ReflectionCache
 * and XORs each result with a key that initKey must set first. collectDependencies returns a new
 * list of 17 other mapper instances on each call.
 */
package net.dravonix.ssmarket.feature.common.recentinput;

import android.graphics.drawable.Drawable;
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

import app.network.DecodeState5;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Starts empty. SparseIntArray.get returns 0 for an id it does not hold, so the tag checks below
   * fire only for ids stored here with a positive value.
   */
  private static final SparseIntArray viewTypes = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id with a positive view type requires the root view to carry a tag; otherwise the
    // method falls through and returns null without building a binding.
    if (viewTypes.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same tag rule as the single-view overload, checked on the first view only.
    if (viewTypes.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 instead of being looked up.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so an absent tag is turned into 0 explicitly.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id other than 0, 1 and 2, the ones InnerBrLookup fills
    // in.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the 17 mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.autocomplete.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.database.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Fills the id-to-name table the first time the class is used. Its static block runs once, and
   * the fields below carry the key and counters that the block and decode share.
   */
  static final class InnerBrLookup {
    /**
     * XOR key applied to every decoded value; initKey must set it before decode runs.
     */
    private static long decodeKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 152;
    /**
     * Reassigned as step % 128, so it stays in 0..127 while the seeds are nonnegative; initTicks
     * follows the same rule.
     */
    private static int decodeTicks = 0;
    private static int decodeSeed = 1;
    private static int initSeed = 0;
    private static int initTicks = 1;
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // initKey must run before decode, because decode XORs every value with decodeKey.
      initKey();
      sKeys.put(0, "_all");
      // Entry 1 is stored encoded and decoded when the class loads.
      char[] encoded = {};
      // Shifts a ViewConfiguration timeout right by 16 bits and adds 5437. Any timeout below 65536
      // shifts to 0, which gives a key of 5437.
      int key = (ViewConfiguration.getLongPressTimeout() >> 16) + 5437;
      Object[] result = new Object[1];
      decode(encoded, key, result);
      // decode leaves its text in result[0]; intern returns the canonical instance of that string.
      sKeys.put(1, ((String) result[0]).intern());
      sKeys.put(2, "");
      // Sets initTicks to (initSeed + 103) % 128, which is 103 while initSeed is 0.
      int step = initSeed + 103;
      initTicks = step % 128;
      int parity = step % 2;
    }

    // Decodes the characters through reflectively loaded helpers and stores the text in result[0].
    private static void decode(char[] encoded, int key, Object[] result) {
      // Any Throwable from the steps below, checked or not, is rethrown unchanged through
      // sneakyThrow.
      try {
        int remainder = 2 % 2;
        DecodeState5 state = new DecodeState5();
        // The helpers receive state rather than separate values, so the key and the index travel
        // between calls inside it.
        state.key = key;
        int length = encoded.length;
        // In the first pass each character becomes a long stored in its own slot. The second pass
        // turns those longs back into chars.
        long[] values = new long[length];
        state.index = 0;
        int step = decodeSeed + 1;
        decodeTicks = step % 128;
        int parity = step % 2;
        while (state.index < encoded.length) {
          // The index is read before the helper calls, because both calls receive state, and the
          // value must land in the slot of the character just read.
          int position = state.index;
          char ch = encoded[state.index];
          long mixed;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) ch;
            // The method is looked up by this id first. Only when the lookup returns null is it
            // loaded, using the values built below and the parameter types int, Object, Object.
            Object method = ReflectionCache.find(-425555394);
            if (method == null) {
              char keyChar = (char) (21694 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
              int start = 178 - TextUtils.getCapsMode("", 0, 0);
              int count = (ViewConfiguration.getTouchSlop() >> 8) + 5;
              byte first = (byte) -1;
              byte second = (byte) (first + 1);
              method = ReflectionCache.load(keyChar, start, count, -710321961, false,
                  buildName(first, second, (byte) second),
                  new Class[]{int.class, Object.class, Object.class});
            }
            // The method is static, so null is passed as the receiver. Its Long result is unboxed,
            // which throws if the helper returns null.
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflection wraps an exception thrown inside the helper, so its cause is rethrown to
            // surface the original failure; a throwable with no cause is rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // XORs the helper's result with decodeKey combined with a fixed constant, giving the
          // value kept for this character.
          values[position] = mixed ^ (decodeKey ^ 0x89740e5633840018L);
          try {
            Object[] args = {state, state};
            // Nothing else in this loop changes state.index, so this call, which takes state twice
            // and whose return is ignored, is what moves the loop forward.
            Object method = ReflectionCache.find(-820789072);
            if (method == null) {
              char keyChar = (char) (Drawable.resolveOpacity(0, 0) + 48806);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 239;
              int count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
              byte first = (byte) -1;
              byte second = (byte) (first + 1);
              method = ReflectionCache.load(keyChar, start, count, -65531303, false,
                  buildName(first, second, (byte) (second + 1)),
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
        char[] chars = new char[length];
        // Resets the index so the second pass walks the same slots from the start.
        state.index = 0;
        while (state.index < encoded.length) {
          // The cast keeps only the low 16 bits of each long.
          chars[state.index] = (char) (int) values[state.index];
          try {
            Object[] args = {state, state};
            // The helper id -820789072 from the first pass advances state.index here as well.
            Object method = ReflectionCache.find(-820789072);
            if (method == null) {
              char keyChar = (char) (48805 - TextUtils.indexOf("", '0'));
              int start = 240 - (ViewConfiguration.getPressedStateDuration() >> 16);
              int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
              byte first = (byte) -1;
              byte second = (byte) (first + 1);
              method = ReflectionCache.load(keyChar, start, count, -65531303, false,
                  buildName(first, second, (byte) (second + 1)),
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
        // Built only after every slot has been filled by the loop above.
        String text = new String(chars);
        int tail = decodeSeed + 109;
        decodeTicks = tail % 128;
        int tailParity = tail % 2;
        result[0] = text;
      } catch (Throwable thrown) {
        // sneakyThrow throws on every call, so this throw is only reached as the syntax that ends
        // the path.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Sets the key that decode XORs with; the static block calls it before the first decode.
     */
    static void initKey() {
      decodeKey = -3086958798302775811L;
    }

    /**
     * Produces size = 1 - countSeed * 3 bytes. The first byte is 116 - base * 2, and each later
     * byte subtracts the next nameBytes entry from the running value. With countSeed 0 the size is
     * 1, so one byte is written and the loop returns before it reads nameBytes.
     */
    private static String buildName(int offset, int countSeed, short base) {
      int value = 116 - base * 2;
      int size = 1 - countSeed * 3;
      byte[] source = nameBytes;
      // cursor starts 4 past offset and is increased before each read, so the first delta comes
      // from offset + 5.
      int cursor = offset + 4;
      byte[] out = new byte[size];
      int written;
      if (source == null) {
        written = 0;
        value = -cursor + value;
      } else {
        written = 0;
      }
      while (true) {
        cursor++;
        int next = written + 1;
        out[written] = (byte) value;
        if (next == size) {
          // The hibyte constructor with 0 turns each byte's low 8 bits into one char.
          return new String(out, 0);
        }
        byte delta = source[cursor];
        written = next;
        value = -delta + value;
      }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape without being declared.
     * The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Tag-to-layout-id map read by getLayoutId; it starts empty and nothing in this class adds to
   * it.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
