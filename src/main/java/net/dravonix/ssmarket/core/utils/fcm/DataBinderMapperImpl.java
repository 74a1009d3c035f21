/*
 * Supplies the data binding runtime with layout lookups, binding-resource names and the list of
 * per-module mappers whose bindings are merged with this one. getDataBinder checks flags, and
 * returns a binding only by throwing when a registered layout has an untagged root view; otherwise
 * it returns null. Messages and names are built at runtime by decodeChars and decodeName, which
 * call helper methods fetched from ReflectionCache by integer id and loaded on a cache miss.
 * Static counters such as iconState and connectionState are advanced modulo 128 on each call and
 * shared by all methods.
 */
package net.dravonix.ssmarket.core.utils.fcm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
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

import app.network.CipherState;
import app.network.IndexHolder;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Updated only inside decodeChars, where each step stores (sequenceBase + constant) % 128, so
   * the value stays in 0..127.
   */
  private static int sequenceState;
  private static int sequenceBase = 1;
  /**
   * iconState and connectionState are updated alternately by the public methods, each set from the
   * other plus a constant modulo 128; both stay in 0..127.
   */
  private static int iconState = 1;
  /**
   * Source characters read by decodeChars at offset + index; filled by initKeys.
   */
  private static char[] keyChars;
  private static int binderState;
  private static int connectionState;
  /**
   * Passed unchanged to the per-character helper in decodeChars as its third argument; set by
   * initKeys.
   */
  private static long transactKey;
  /**
   * Layout id to a positive marker for layouts with a binding; get returns 0 for absent keys,
   * which both getDataBinder overloads treat as unknown.
   */
  private static final SparseIntArray flags;
  private static int readState;

  static {
    readState = 1;
    // initKeys must run here, before any decodeChars call, because the decoder reads keyChars and
    // transactKey.
    initKeys();
    flags = new SparseIntArray(0);
    // binderState is still 0 at this point, so next is 63 and readState becomes 63.
    int next = binderState + 63;
    readState = next % 128;
    int parity = next % 2;
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int zero = 2 % 2;
    // Example: with iconState 1, next is 44 and connectionState becomes 44.
    int next = iconState + 43;
    connectionState = next % 128;
    int parity = next % 2;
    // Only a positive entry leads to the tag check; layouts not in flags skip straight to the
    // counter update and the null result.
    int localizedLayoutId = flags.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // The decodeChars arguments come from platform calls. indexOf on empty strings yields 0,
        // so c is character 0.
        char c = (char) TextUtils.indexOf("", "", 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // For any thread time above -1 the ternary yields 1, so offset is 1 - 1 = 0.
        int offset = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        int length = AndroidCharacter.getMirror('0') - 28;
        Object[] objArray = new Object[1];
        decodeChars(c, offset, length, objArray);
        // The decoded text is interned and used as the exception message, so a registered layout
        // with a null root tag fails here.
        String clz = ((String) objArray[0]).intern();
        throw new RuntimeException(clz);
      }
    }
    int after = connectionState + 33;
    iconState = after % 128;
    int afterParity = after % 2;
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    int zero = 2 % 2;
    int next = iconState + 91;
    // The state is kept locally so the later iconState update continues from this connectionState
    // value.
    int state = next % 128;
    connectionState = state;
    int parity = next % 2;
    // A null array skips every check and falls through to return null. An empty array returns null
    // in both parity branches.
    if (view != null) {
      state += 75;
      iconState = state % 128;
      if (state % 2 == 0) {
        int length = view.length;
        int crash = 44 / 0;
        if (length == 0) {
          return null;
        }
      } else if (view.length == 0) {
        return null;
      }
      int localizedLayoutId = flags.get(layoutId);
      if (localizedLayoutId > 0) {
        int check = iconState + 107;
        connectionState = check % 128;
        int checkParity = check % 2;
        // Only the first view's tag is checked. The remaining views in the array are never
        // examined.
        final Object tag = view[0].getTag();
        if (tag == null) {
          char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
          int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
          int length = android.os.Process.getGidForName("") + 21;
          Object[] objArray = new Object[1];
          // Same decodeChars call shape as the single-view overload, with key, offset and length
          // derived from ViewConfiguration and Process values.
          decodeChars(c, offset, length, objArray);
          String clz = ((String) objArray[0]).intern();
          throw new RuntimeException(clz);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int zero = 2 % 2;
    int current = iconState;
    int next = current + 57;
    connectionState = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // A null tag yields 0. The extra counter step before it updates connectionState as a side
    // effect.
    if (tag == null) {
      current += 119;
      connectionState = current % 128;
      if (current % 2 != 0) {
        throw null;
      }
      return 0;
    }
    // HashMap.get returns null for unknown tags, which the ternary maps to 0 instead of unboxing
    // null.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    int zero = 2 % 2;
    int next = connectionState + 73;
    iconState = next % 128;
    int parity = next % 2;
    // The first access to BrIdNames runs its static initializer, which builds the single name
    // stored under id 0. SparseArray.get returns null for any other id.
    String tmpVal = BrIdNames.names.get(localId);
    int after = connectionState + 13;
    iconState = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    int zero = 2 % 2;
    // A new list is built on each call. Its capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.fcm.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    int next = iconState + 93;
    connectionState = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }

  // Decodes an obfuscated string from keyChars into out[0], using reflectively loaded helpers
  private static void decodeChars(char key, int offset, int length, Object[] out) {
    try {
      int zero = 2 % 2;
      // holder carries the loop index shared with the reflective helpers. Both passes reset it to
      // 0 before starting.
      IndexHolder holder = new IndexHolder();
      // Holds one long per output character. The first pass fills it and the second narrows each
      // entry to a char.
      long[] encHashLongs = new long[length];
      holder.index = 0;
      Throwable error;
      while (true) {
        if (holder.index < length) {
          int index = holder.index;
          // Characters are read from keyChars at offset + index, so offset + length must not
          // exceed its size.
          char encoded = keyChars[offset + index];
          long charValue;
          try {
            Object[] args = {(int) encoded};
            // Each helper is fetched by id, and ReflectionCache.load is called only when the cache
            // returns null. The result is unboxed as a Long.
            Object method = ReflectionCache.get(1068011353);
            if (method == null) {
              char idChar = (char) ExpandableListView.getPackedPositionType(0L);
              int idOffset = 5 - Color.argb(0, 0, 0, 0);
              long nanos = SystemClock.elapsedRealtimeNanos();
              method = ReflectionCache.load(idChar, idOffset,
                  6 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                  212032944, false, "", new Class[]{int.class});
            }
            // A null receiver means the loaded method is invoked as a static method.
            charValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break;
          }
          long position = index;
          long transact = transactKey;
          long decodedValue;
          try {
            // The four slots must match the parameter classes long, long, long, int passed to
            // load: converted char, position, transactKey, key.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = transact;
            args[1] = position;
            args[0] = charValue;
            Object method = ReflectionCache.get(-1811229657);
            if (method == null) {
              method = ReflectionCache.load((char) View.resolveSize(0, 0), 531 - MotionEvent.axisFromString(""),
                  5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1493104946, false, "",
                  new Class[]{long.class, long.class, long.class, int.class});
            }
            decodedValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break;
          }
          encHashLongs[index] = decodedValue;
          try {
            // This helper receives holder twice. The loop body has no index increment of its own,
            // so holder.index advances only through this call.
            Object[] args = {holder, holder};
            Object method = ReflectionCache.get(1756743286);
            if (method == null) {
              method = ReflectionCache.load((char) (62663 - View.MeasureSpec.getSize(0)), Color.argb(0, 0, 0, 0) + 10,
                  ExpandableListView.getPackedPositionGroup(0L) + 5, 1539183775, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break;
          }
          int next = sequenceBase + 29;
          sequenceState = next % 128;
          if (next % 2 != 0) {
            int one = 3 / 3;
          }
          continue;
        }
        // Second pass: each long is cast through int to char, which keeps its low 16 bits.
        char[] resultChars = new char[length];
        holder.index = 0;
        while (true) {
          if (holder.index >= length) {
            // The result goes to out[0], so callers must pass an array with at least one slot.
            out[0] = new String(resultChars);
            return;
          }
          int next = sequenceBase + 111;
          sequenceState = next % 128;
          int parity = next % 2;
          resultChars[holder.index] = (char) (int) encHashLongs[holder.index];
          try {
            Object[] args = {holder, holder};
            Object method = ReflectionCache.get(1756743286);
            if (method == null) {
              method = ReflectionCache.load((char) ((ViewConfiguration.getTapTimeout() >> 16) + 62663), Color.red(0) + 10,
                  5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 1539183775, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break;
          }
        }
        break;
      }
      // Any helper failure leaves its loop with error set. A reflective InvocationTargetException
      // is unwrapped so the helper's own exception reaches the caller.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared$) {
      // rethrow$ always throws. Writing it as a throw statement tells the compiler this path ends
      // here.
      throw rethrow$(undeclared$);
    }
  }

  static void initKeys() {
    keyChars = new char[] {};
    // Stored as a 64-bit constant and passed as a long argument, never altered after
    // initialisation.
    transactKey = -8773031285259557076L;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased, so checked throwables pass through without a throws clause.
    throw (T) thrown;
  }

  /**
   * Id-to-name table behind convertBrIdToString, built once when the class is first used.
   */
  final static class BrIdNames {
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    /**
     * Bytes walked by decodeString after its starting cursor.
     */
    private static final byte[] encodedBytes = {};
    private static final int base;
    private static int sequenceState;
    private static int sequenceBase;
    private static int stateA;
    private static int stateB;
    static final SparseArray<String> names;

    static {
      base = 10;
      sequenceState = 0;
      sequenceBase = 1;
      stateA = 0;
      stateB = 1;
      // initState must come before decodeName, because every decoded character mixes in keyLong,
      // keyInt and keyChar.
      initState();
      names = new SparseArray<>(1);
      int shift = ViewConfiguration.getLongPressTimeout() >> 16;
      char[] firstKey = {};
      char[] secondKey = {};
      char mask = (char) (135 - (ViewConfiguration.getFadingEdgeLength() >> 16));
      char[] input = {};
      Object[] result = new Object[1];
      decodeName(shift, firstKey, secondKey, mask, input, result);
      // Only id 0 is registered. Its name is interned once here.
      names.put(0, ((String) result[0]).intern());
      int next = stateB + 91;
      stateA = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
    }

    // Decodes an obfuscated name into out[0]
    private static void decodeName(int shift, char[] firstKey, char[] secondKey, char mask, char[] input,
        Object[] out) {
      try {
        int zero = 2 % 2;
        CipherState state = new CipherState();
        // Working copies of both keys are made, so the per-character updates below never change
        // the arrays passed in.
        int length = firstKey.length;
        char[] first = new char[length];
        int length1 = secondKey.length;
        char[] second = new char[length1];
        System.arraycopy(firstKey, 0, first, 0, length);
        System.arraycopy(secondKey, 0, second, 0, length1);
        // These tweaks require firstKey to have at least one element and secondKey at least three;
        // shorter arrays throw before decoding starts.
        first[0] ^= mask;
        second[2] += (char) shift;
        int inputLength = input.length;
        char[] decoded = new char[inputLength];
        state.index = 0;
        while (state.index < inputLength) {
          int next = sequenceState + 117;
          sequenceBase = next % 128;
          int parity = next % 2;
          Throwable error;
          step: {
            int firstIndex;
            int secondIndex;
            try {
              // Two helpers read state and return the indices used to select key slots for this
              // character.
              Object[] args = {state};
              Object method = ReflectionCache.get(1954374505);
              if (method == null) {
                method = ReflectionCache.load((char) (View.MeasureSpec.getSize(0) + 41584),
                    ImageFormat.getBitsPerPixel(0) + 41,
                    5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 1198961024, false, "",
                    new Class[]{Object.class});
              }
              firstIndex = (Integer) ((Method) method).invoke(null, args);
              Object[] secondArgs = {state};
              Object secondMethod = ReflectionCache.get(852409275);
              if (secondMethod == null) {
                char idChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int idOffset = 82 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long packed = ExpandableListView.getPackedPositionForGroup(0);
                int idLength = 5 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                byte count = (byte) 0;
                byte position = (byte) (count - 1);
                secondMethod = ReflectionCache.load(idChar, idOffset, idLength, 29714770, false,
                    decodeString(count, position, (byte) (position + 4)), new Class[]{Object.class});
              }
              secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
            } catch (Throwable t) {
              error = t;
              break step;
            }
            // first is read cyclically through state.index % 4, so with non-empty input it needs
            // at least four elements.
            int scaled = first[state.index % 4] * 32718;
            char keyPart = second[firstIndex];
            try {
              Object[] args = new Object[3];
              // Argument order must match the Object, int, int classes given to load: state,
              // scaled value, key char.
              args[2] = (int) keyPart;
              args[1] = scaled;
              args[0] = state;
              Object method = ReflectionCache.get(-1895476707);
              if (method == null) {
                char idChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                int idOffset = View.resolveSizeAndState(0, 0, 0) + 94;
                int idLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                byte count = (byte) 0;
                byte position = (byte) (count - 1);
                method = ReflectionCache.load(idChar, idOffset, idLength, -1139900172, false,
                    decodeString(count, position, (byte) (position + 3)),
                    new Class[]{Object.class, int.class, int.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break step;
            }
            int scaledSecond = first[secondIndex] * 32718;
            char secondKeyPart = second[firstIndex];
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = (int) secondKeyPart;
              args[0] = scaledSecond;
              Object method = ReflectionCache.get(-2005756997);
              if (method == null) {
                char idChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 38522);
                int idOffset = 198 - Drawable.resolveOpacity(0, 0);
                int idLength = TextUtils.indexOf("", "") + 5;
                byte count = (byte) 0;
                byte position = (byte) (count - 1);
                method = ReflectionCache.load(idChar, idOffset, idLength, -1149681326, false,
                    decodeString(count, position, (byte) (position + 1)),
                    new Class[]{int.class, int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break step;
            }
            // The helper's char replaces second[secondIndex], and first[secondIndex] takes the
            // value stored in the shared CipherState.
            second[secondIndex] = charValue;
            first[secondIndex] = (char) state.value;
            int index = state.index;
            char inputChar = input[state.index];
            // Each output char XORs the updated key slot and the input char with keyLong, keyInt
            // and keyChar, each first XORed with the same 64-bit constant. The final cast keeps
            // the low 16 bits.
            decoded[index] = (char) (int) (first[secondIndex] ^ inputChar ^ (keyLong ^ 0x85912742d13fc933L)
                ^ (int) (keyInt ^ 0x85912742d13fc933L) ^ (char) (int) (keyChar ^ 0x85912742d13fc933L));
            state.index++;
            continue;
          }
          // As in decodeChars, a wrapped cause is rethrown in place of the reflective wrapper.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        String result = new String(decoded);
        int next = sequenceState + 49;
        sequenceBase = next % 128;
        int parity = next % 2;
        out[0] = result;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * Key components mixed into every character by decodeName.
     */
    static void initState() {
      keyLong = -828213092550490280L;
      keyInt = -784348877;
      keyChar = '\uc933';
    }

    // Builds a short string from encodedBytes
    private static String decodeString(byte count, int position, int seed) {
      // Writes size = 1 - 2 * count bytes. It starts at seed + 103 and subtracts each following
      // byte read after cursor = position + 4. Example: count 0 gives size 1, so one value is
      // written and encodedBytes is never read.
      byte[] bytes = encodedBytes;
      int value = seed + 103;
      int cursor = position + 4;
      int size = 1 - count * 2;
      byte[] result = new byte[size];
      int written;
      // With a null source the starting value becomes size - cursor instead of seed + 103.
      if (bytes == null) {
        written = 0;
        value = -cursor + size;
      } else {
        written = 0;
      }
      while (true) {
        int nextWritten = written + 1;
        result[written] = (byte) value;
        if (nextWritten == size) {
          // String(byte[], int) with high byte 0 turns each byte into a char in 0..255.
          return new String(result, 0);
        }
        cursor++;
        byte delta = bytes[cursor];
        written = nextWritten;
        value = -delta + value;
      }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  final static class LayoutIdMap {
    /**
     * Tag-to-layout-id table read by getLayoutId. It is created with zero capacity, and no entries
     * are added in this class.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
}
