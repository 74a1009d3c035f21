/*
 * Maps data binding layout ids and binding-resource ids for this module, and lists the 24 module
 * mappers it depends on. Both getDataBinder overloads consult bindingIds and then either throw or
 * return null, getLayoutId reads LayoutIdHolder's map, and convertBrIdToString reads
 * StringDecoder.names. StringDecoder fills names once, when the class is loaded. One entry comes
 * from decodeChars, which passes each input character through methods resolved by reflection and
 * cached in ReflectionCache, then can rotate and reverse the result. The static key and counters
 * in StringDecoder are written during that load and again by each decodeChars call.
 */
package net.dravonix.ssmarket.feature.some.exhibition;

import android.graphics.Color;
import android.graphics.ImageFormat;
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
   * Sparse map from layout id to a localized id; get returns 0 for any key that is absent, and
   * nothing in this class adds entries.
   */
  private static final SparseIntArray bindingIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 24 matches the number of mappers added below, so the list does not
    // grow while it is filled.
    final List<DataBinderMapper> databinders = new ArrayList<DataBinderMapper>(24);
    databinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    databinders.add(new appresource.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.delegate.some.home.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    databinders.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    return databinders;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A positive mapped id means the layout is known, and such a view must carry a tag; with no
    // positive mapping the method falls straight through to return null.
    int localizedLayoutId = bindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so the tag check below cannot
    // index past the end.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = bindingIds.get(layoutId);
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
    // A null tag maps to 0, the same value used for an unknown tag, so callers cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // The null check before returning avoids a NullPointerException when an Integer is unboxed for
    // an unknown tag.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than the four keys, 0 to 3, that StringDecoder puts into
    // names.
    String tmpVal = StringDecoder.names.get(localId);
    return tmpVal;
  }

  static final class LayoutIdHolder {
    /**
     * Tag-to-layout-id table; it is created empty, so getLayoutId returns 0 for every tag unless
     * entries are added elsewhere.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  static final class StringDecoder {
    private static int key;
    private static final byte[] nameBytes = {};
    private static final int byteSeed;
    private static int loopCounter;
    private static int loopMirror;
    private static int initCounter;
    private static int initSeed;
    /**
     * Built exactly once in the static block below; every later read of convertBrIdToString sees
     * the same four entries.
     */
    static final SparseArray<String> names;

    static {
      byteSeed = 195;
      loopCounter = 0;
      loopMirror = 1;
      initCounter = 0;
      initSeed = 1;
      // initKeys must run before decodeChars, because decodeChars reads key for every character it
      // transforms.
      initKeys();
      names = new SparseArray<String>(4);
      names.put(0, "_all");
      names.put(1, "count");
      int rotation = (android.os.Process.myTid() >> 22) + 2;
      int offset = ImageFormat.getBitsPerPixel(0) + 211;
      int length = 4 - Color.argb(0, 0, 0, 0);
      char[] encoded = {};
      Object[] result = new Object[1];
      decodeChars(rotation, offset, false, length, encoded, result);
      // Entry 2 is taken from result[0], which decodeChars sets on success, and intern makes equal
      // strings share one instance.
      names.put(2, ((String) result[0]).intern());
      names.put(3, "");
      int next = initSeed + 21;
      initCounter = next % 128;
      int parity = next % 2;
    }

    // Decodes an encoded character array into a string, stored in result[0].
    private static void decodeChars(int rotation, int offset, boolean reverse, int length,
        char[] source, Object[] result) {
      // Any Throwable raised inside, checked or not, is rethrown unchanged through sneakyThrow, so
      // a failure here stops StringDecoder from initializing.
      try {
        int unused = 2 % 2;
        DecodeState4 state = new DecodeState4();
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
          // Each output character starts as the source character plus offset, and the method
          // cached under this id then transforms it using the current key.
          state.value = source[state.index];
          chars[state.index] = (char) (offset + state.value);
          int position = state.index;
          char shifted = chars[position];
          int currentKey = StringDecoder.key;
          char decrypted;
          try {
            Object[] args = new Object[2];
            args[1] = currentKey;
            args[0] = (int) shifted;
            Object method = ReflectionCache.get(1004919567);
            // On a cache miss, the method is resolved once, with parameter types (int, int) and
            // arguments built from platform calls; later calls reuse the cached instance.
            if (method == null) {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = ReflectionCache.resolve(
                  (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                  6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                  5 - KeyEvent.normalizeMetaState(0), 149817830, false, "",
                  new Class[]{int.class, int.class});
            }
            decrypted = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown to
            // surface the original failure rather than the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          chars[position] = decrypted;
          try {
            Object[] args = {state, state};
            // This loop never increments state.index itself, so it moves forward only if this
            // reflective call, which receives state twice, changes state.index.
            Object method = ReflectionCache.get(-890660369);
            if (method == null) {
              char first = (char) (-1 - android.os.Process.getGidForName(""));
              int second = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 158;
              int third = View.combineMeasuredStates(0, 0) + 5;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = ReflectionCache.resolve(first, second, third, -102610170, false,
                  decodeBytes(zero, zeroCopy, (byte) zeroCopy),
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
          int next = loopCounter + 47;
          loopMirror = next % 128;
          int parity = next % 2;
        }
        // Rotates left by state.shift; for example, with length 5 and shift 2, "abcde" becomes
        // "cdeab". Because arraycopy throws when the range is out of bounds, shift must not exceed
        // length.
        if (rotation > 0) {
          int next = loopMirror + 47;
          loopCounter = next % 128;
          int parity = next % 2;
          state.shift = rotation;
          char[] tmp = new char[length];
          System.arraycopy(chars, 0, tmp, 0, length);
          // The first copy places the first shift characters at the end, and the second moves the
          // rest to the front; both read from tmp, so no character is overwritten before it is
          // copied.
          System.arraycopy(tmp, 0, chars, length - state.shift, state.shift);
          System.arraycopy(tmp, state.shift, chars, 0, length - state.shift);
        }

        if (reverse) {
          int next = loopMirror + 93;
          loopCounter = next % 128;
          int parity = next % 2;
          char[] tmp = new char[length];
          state.index = 0;
          while (state.index < length) {
            int step = loopCounter + 79;
            loopMirror = step % 128;
            int stepParity = step % 2;
            // This fills tmp back to front; for example, with length 3, tmp[0] gets chars[2] and
            // tmp[2] gets chars[0].
            tmp[state.index] = chars[length - state.index - 1];
            try {
              Object[] args = {state, state};
              // As in the first loop, the index moves forward only through this call.
              Object method = ReflectionCache.get(-890660369);
              if (method == null) {
                char first = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                int second = (ViewConfiguration.getTouchSlop() >> 8) + 158;
                int third = 5 - TextUtils.indexOf("", "", 0, 0);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.resolve(first, second, third, -102610170, false,
                    decodeBytes(zero, zeroCopy, (byte) zeroCopy),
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
          chars = tmp;
        }
        // The final character array, after any rotation or reversal, becomes the string returned
        // to the caller through result[0].
        result[0] = new String(chars);
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    static void initKeys() {
      // Sets the key that decodeChars reads; the static block calls this before the first decode.
      key = 30751741;
    }

    // Builds a method name from the encoded name bytes.
    private static String decodeBytes(int base, int startOffset, int lengthOffset) {
      // Output length is 1 - 2*lengthOffset, and reading from nameBytes starts just past index 3 -
      // 2*startOffset.
      int index = 3 - startOffset * 2;
      int length = 1 - lengthOffset * 2;
      int current = base * 2 + 99;
      byte[] source = nameBytes;
      byte[] out = new byte[length];
      int written;
      // When there is no source array, the first byte is reset to length + index and nothing is
      // read from source.
      if (source == null) {
        current = length + index;
        written = 0;
      } else {
        written = 0;
      }
      while (true) {
        int nextWritten = written + 1;
        index++;
        // Each step writes the running value and then adds the next nameBytes entry to it, so
        // every byte is a prefix sum of the source deltas.
        out[written] = (byte) current;
        if (nextWritten == length) {
          // The String(byte[], int) constructor gives each byte a high byte of 0 when forming a
          // char, with no charset applied.
          return new String(out, 0);
        }
        current += source[index];
        written = nextWritten;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure makes this cast unchecked at run time, so checked exceptions leave without
      // being declared; the RuntimeException return type only lets callers write throw.
      throw (T) thrown;
    }
  }

}
