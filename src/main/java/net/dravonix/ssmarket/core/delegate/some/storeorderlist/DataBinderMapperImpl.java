/*
 * Implements the same data-binding mapper contract, with empty layout and tag tables, but fills
 * its BR id names in a static initializer. Index 0 is "_all", index 2 is empty, and index 1 is a
 * string that decodeChars builds at class load. decodeChars walks an input char array with a
 * shared state object. It advances that state through three static methods found at runtime
 * through ReflectionCache, then XORs each char with key values set by initKeys.
 * collectDependencies returns eight further mappers.
 */
package net.dravonix.ssmarket.core.delegate.some.storeorderlist;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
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

import app.network.DecodeState7;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {

  static final class BrIdNames {

    private static int keyInt;

    private static long keyLong;

    private static char keyChar;

    private static final byte[] encodedBytes = new byte[]{};

    private static final int encodedSeed = 192;

    private static int stateLow = 0;

    private static int stateHigh = 1;

    private static int tempA = 0;

    private static int tempB = 1;

    static final SparseArray<String> names;

    static {
      // Must run before decodeChars, whose XOR step reads keyLong, keyInt and keyChar; until this
      // call they hold 0.
      initKeys();
      names = new SparseArray<>(3);
      names.put(0, "_all");
      // The touch slop shifted right by 8 becomes the amount added to secondWork[2].
      int shift = ViewConfiguration.getTouchSlop() >> 8;
      char[] firstKey = {};
      char[] secondKey = {};
      char mask = (char) (17462 - Gravity.getAbsoluteGravity(0, 0));
      char[] input = {};
      // One-slot out parameter: decodeChars stores its String in out[0].
      Object[] out = new Object[1];
      decodeChars(shift, firstKey, secondKey, mask, input, out);
      // The cast holds because decodeChars stores a String in out[0] whenever it returns normally;
      // intern() returns the canonical instance.
      names.put(1, ((String) out[0]).intern());
      names.put(2, "");
      int counter = tempB + 23;
      tempA = counter % 128;
      int parity = counter % 2;
    }

    // Decodes input with two rolling keys through reflectively resolved helpers and stores the result in out[0].
    private static void decodeChars(int shift, char[] firstKey, char[] secondKey, char mask, char[] input, Object[] out) {
      // Every throwable from the body, checked or not, reaches rethrow, so the method needs no
      // throws clause.
      try {
        int t = 2 % 2;
        DecodeState7 state = new DecodeState7();
        int firstKeyLength = firstKey.length;
        char[] firstWork = new char[firstKeyLength];
        int secondKeyLength = secondKey.length;
        char[] secondWork = new char[secondKeyLength];
        // The work arrays are copies, so the XOR and add below and the writes in the loop leave
        // the caller's key arrays unchanged.
        System.arraycopy(firstKey, 0, firstWork, 0, firstKeyLength);
        System.arraycopy(secondKey, 0, secondWork, 0, secondKeyLength);
        // firstWork[0] and secondWork[2] are written before the loop, so firstKey needs at least
        // one element and secondKey at least three.
        firstWork[0] ^= mask;
        secondWork[2] += (char) shift;
        int inputLength = input.length;
        char[] result = new char[inputLength];
        // state is handed to every reflective helper. Only the increment at the end of the loop
        // body changes state.index here, and the loop stops when it reaches inputLength, producing
        // one output char per input char.
        state.index = 0;
        int counter = stateHigh + 29;
        stateLow = counter % 128;
        int parity = counter % 2;
        while (state.index < inputLength) {
          int loopCounter = stateHigh + 93;
          stateLow = loopCounter % 128;
          int loopParity = loopCounter % 2;
          int firstIndex;
          int secondIndex;
          try {
            Object[] firstArgs = {state};
            // The cache is asked first with a fixed key, and only on null is findMethod called
            // with arguments built from platform calls. The Method is invoked with a null
            // receiver, so it must be static.
            Object firstMethod = ReflectionCache.getCachedMethod(1954374505);
            if (firstMethod == null) {
              char lookupChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 41584);
              long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
              firstMethod = ReflectionCache.findMethod(lookupChar,
                  (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 40,
                  5 - (android.os.Process.myTid() >> 22), 1198961024, false, "",
                  new Class[]{Object.class});
            }
            // firstIndex later indexes secondWork, so it must be below secondKey's length.
            firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
            Object[] secondArgs = {state};
            Object secondMethod = ReflectionCache.getCachedMethod(852409275);
            if (secondMethod == null) {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              char lookupChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
              int lookupStart = View.resolveSize(0, 0) + 82;
              float maxVolume = AudioTrack.getMaxVolume();
              int lookupLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
              secondMethod = ReflectionCache.findMethod(lookupChar, lookupStart, lookupLength, 29714770, false,
                  decodeString(0, (byte) 0, (byte) 0), new Class[]{Object.class});
            }
            secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          // firstWork is read at state.index % 4, so firstKey needs at least four chars; the char
          // widens to int before the multiply by 32718.
          int firstProduct = firstWork[state.index % 4] * 32718;
          char secondChar = secondWork[firstIndex];
          try {
            // The slots are filled in reverse order but bound by position: state, firstProduct,
            // then the char as an int, matching the Object, int, int parameter list given to
            // findMethod.
            Object[] updateArgs = new Object[3];
            updateArgs[2] = (int) secondChar;
            updateArgs[1] = firstProduct;
            updateArgs[0] = state;
            Object updateMethod = ReflectionCache.getCachedMethod(-1895476707);
            if (updateMethod == null) {
              char lookupChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
              int lookupStart = Color.rgb(0, 0, 0) + 16777310;
              int lookupLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
              updateMethod = ReflectionCache.findMethod(lookupChar, lookupStart, lookupLength, -1139900172, false,
                  decodeString(0, (byte) 0, (byte) 1), new Class[]{Object.class, int.class, int.class});
            }
            ((Method) updateMethod).invoke(null, updateArgs);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          int secondProduct = firstWork[secondIndex] * 32718;
          char nextChar = secondWork[firstIndex];
          char mixedChar;
          try {
            Object[] mixArgs = new Object[2];
            mixArgs[1] = (int) nextChar;
            mixArgs[0] = secondProduct;
            Object mixMethod = ReflectionCache.getCachedMethod(-2005756997);
            if (mixMethod == null) {
              char lookupChar = (char) (38522 - TextUtils.getCapsMode("", 0, 0));
              int lookupStart = 198 - Color.blue(0);
              long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
              int lookupLength = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 6;
              mixMethod = ReflectionCache.findMethod(lookupChar, lookupStart, lookupLength, -1149681326, false,
                  decodeString(0, (byte) 0, (byte) 3), new Class[]{int.class, int.class});
            }
            // The result is cast to Character, so the helper must return a boxed char; otherwise
            // the ClassCastException is caught below and thrown on unchanged.
            mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          // The mixed char and state.value are written back at secondIndex, so later iterations
          // work on keys changed by earlier ones.
          secondWork[secondIndex] = mixedChar;
          firstWork[secondIndex] = (char) state.value;
          int index = state.index;
          char inputChar = input[state.index];
          // The expression is a long: the key char, the input char and three terms built from
          // initKeys's values, each XORed with one 64-bit constant. The outer (int) then (char)
          // casts keep only its low 16 bits.
          result[index] = (char) (int) (firstWork[secondIndex] ^ inputChar ^ (keyLong ^ 0x85912742d13fc933L)
              ^ (int) (keyInt ^ 0x85912742d13fc933L)
              ^ (char) (int) (keyChar ^ 0x85912742d13fc933L));
          state.index++;
        }
        // result holds exactly inputLength chars, one per loop pass.
        out[0] = new String(result);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Called first from the static block, so the key fields are set before decodeChars reads them.
     */
    static void initKeys() {
      keyLong = -8822227027110147789L;
      keyInt = -784348877;
      keyChar = '\u4894';
    }

    /**
     * Builds 1 - 4*lengthFactor bytes. The first is 106 - base, and each later one is the previous
     * value minus the next encodedBytes entry, read from index 4 - 2*offset onward. With
     * lengthFactor 0 the array has length 1 and lastIndex is 0, so the loop returns after storing
     * 106 - base without reading encodedBytes.
     */
    private static String decodeString(int lengthFactor, byte offset, byte base) {
      byte[] bytes = encodedBytes;
      int readIndex = 4 - offset * 2;
      int scaled = lengthFactor * 4;
      int current = 106 - base;
      byte[] decodedBytes = new byte[1 - scaled];
      int lastIndex = 0 - scaled;
      int writeIndex;
      if (bytes == null) {
        int nextRead = readIndex;
        nextRead++;
        writeIndex = 0;
        current = -readIndex + lastIndex;
        readIndex = nextRead;
      } else {
        writeIndex = 0;
      }
      while (true) {
        decodedBytes[writeIndex] = (byte) current;
        int nextWrite = writeIndex + 1;
        if (writeIndex == lastIndex) {
          // The hibyte constructor with 0 makes each char the byte's low 8 bits with a zero high
          // byte.
          return new String(decodedBytes, 0);
        }
        byte value = bytes[readIndex];
        readIndex++;
        writeIndex = nextWrite;
        current = -value + current;
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at runtime and checked throwables pass through
      // undeclared. The RuntimeException return type lets callers write throw rethrow(...) so the
      // compiler sees the path end.
      throw (T) thrown;
    }
  }

  /**
   * As in the array overload, tagIds has no entries, so get returns 0 and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int tagId = tagIds.get(layoutId);
    if (tagId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  static final class LayoutIdMap {

    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }

  /**
   * Though it appears after the methods, as a static field it is initialized at class load, before
   * any method runs.
   */
  private static final SparseIntArray tagIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int tagId = tagIds.get(layoutId);
    if (tagId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    if (key == null) {
      return 0;
    }
    // A missing key gives 0 instead of unboxing null into the int return.
    Integer value = LayoutIdMap.ids.get(key);
    return value == null ? 0 : value;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The first access to BrIdNames runs its static initializer, including decodeChars. Only ids
    // 0, 1 and 2 are set, and any other id gives null.
    String value = BrIdNames.names.get(id);
    return value;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    List<DataBinderMapper> result = new ArrayList<>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.order.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.storeorderlist.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }
}
