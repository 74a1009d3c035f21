/*
 * Supplies the data-binding mapper for this module: it maps layout tags to ids through
 * LayoutIdTable, maps binding ids to names through StringTable, and lists two dependency mappers.
 * Both getDataBinder overloads return null unless a registered layout's root view has no tag, in
 * which case they throw a RuntimeException whose message comes from decode at run time. decode and
 * StringTable.decodeWithKeys build characters from static key state set in their static
 * initializers, with some steps done by methods fetched through ReflectionCache. The static
 * counters are shared by every method and change on each call.
 */
package net.dravonix.ssmarket.core.model.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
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

import x.DecodeState2;
import app.network.DecodeState7;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Together with hasInterfacePath, this chooses which index array decode reads: byteIndices when
   * set, otherwise charIndices when that flag is set, otherwise intIndices.
   */
  private static boolean hasBinderPath;

  private static boolean hasInterfacePath;

  /**
   * Lookup table that decode first maps char by char and then indexes with the adjusted indices.
   */
  private static char[] encodedChars;

  /**
   * Passed to a reflected method in decode, which returns the amount subtracted from every output
   * character.
   */
  private static int keyValue;

  private static final byte[] emptyBytes = new byte[] {};

  private static final int salt;

  private static int decodeStepA;

  private static int decodeStepB;

  /**
   * cursorA and cursorB are rewritten by each public method, always as a sum taken modulo 128, so
   * they stay within 0 to 127.
   */
  private static int cursorA;

  private static int cursorB;

  private static int staticStepA;

  private static int staticStepB;

  /**
   * Layout ids whose root view must carry a tag; SparseIntArray.get returns 0 for an absent key,
   * so the tag check only runs for ids stored with a positive value.
   */
  private static final SparseIntArray layoutIdSet;

  static {
    salt = 114;
    decodeStepA = 0;
    decodeStepB = 1;
    cursorA = 0;
    cursorB = 1;
    staticStepA = 0;
    staticStepB = 1;
    // initArrays must run before anything calls decode, because decode reads encodedChars,
    // keyValue and both path flags.
    initArrays();
    layoutIdSet = new SparseIntArray(0);
    int step = staticStepA + 87;
    staticStepB = step % 128;
    if (step % 2 == 0) {
      int trap = 99 / 0;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    int unused = 2 % 2;
    // A positive entry marks the layout as one whose view is checked; any other id skips straight
    // to returning null.
    if (layoutIdSet.get(layoutId) > 0) {
      int step = cursorA + 73;
      cursorB = step % 128;
      int parity = step % 2;
      if (view.getTag() == null) {
        byte[] encoded = {};
        int offset = 127 - TextUtils.getOffsetAfter("", 0);
        Object[] result = new Object[1];
        // The offset is added to every index that decode reads, and the decoded text comes back in
        // result[0].
        decode(encoded, null, null, offset, result);
        // intern returns the pooled copy of the message, so equal messages share one String
        // instance.
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
      }
    }
    int step = cursorA + 41;
    cursorB = step % 128;
    if (step % 2 == 0) {
      int trap = 46 / 0;
    }
    // No binding object is created here, so callers always receive null from this overload when it
    // returns normally.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
                                       int layoutId) {
    int unused = 2 % 2;
    // A null or empty array skips the tag check completely and reaches the shared null return.
    if (view != null && view.length != 0) {
      int step = cursorA + 61;
      cursorB = step % 128;
      if (step % 2 == 0) {
        layoutIdSet.get(layoutId);
        ((Object) null).hashCode();
        throw null;
      }
      if (layoutIdSet.get(layoutId) > 0) {
        int tagStep = cursorA + 49;
        cursorB = tagStep % 128;
        // The parity of tagStep decides whether the first or the second view in the array is
        // checked for a missing tag.
        if (tagStep % 2 == 0 ? view[1].getTag() == null : view[0].getTag() == null) {
          byte[] encoded = {};
          int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
          Object[] result = new Object[1];
          decode(encoded, null, null, offset, result);
          String message = ((String) result[0]).intern();
          throw new RuntimeException(message);
        }
      }
    }
    int step = cursorB + 7;
    cursorA = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int unused = 2 % 2;
    int step = cursorA + 49;
    int next = step % 128;
    cursorB = next;
    if (step % 2 == 0) {
      int trap = 61 / 0;
      // A null tag returns 0 on both branches, the same value as a tag that is not found, so
      // callers cannot tell the two cases apart.
      if (tag == null) {
        next += 19;
        cursorA = next % 128;
        int parity = next % 2;
        return 0;
      }
    } else if (tag == null) {
      next += 19;
      cursorA = next % 128;
      int parity = next % 2;
      return 0;
    }
    // HashMap.get returns null for a missing key, which the next check turns into 0.
    Integer tmpVal = LayoutIdTable.layoutIds.get(tag);
    if (tmpVal == null) {
      return 0;
    }
    int layoutId = tmpVal.intValue();
    int resultStep = cursorA + 123;
    cursorB = resultStep % 128;
    if (resultStep % 2 == 0) {
      throw null;
    }
    return layoutId;
  }

  @Override
  public String convertBrIdToString(int id) {
    int unused = 2 % 2;
    int step = cursorA + 25;
    cursorB = step % 128;
    int parity = step % 2;
    // SparseArray.get returns null for an id with no entry, so unknown ids give null rather than
    // an exception.
    String name = StringTable.strings.get(id);
    int returnStep = cursorA + 97;
    cursorB = returnStep % 128;
    int returnParity = returnStep % 2;
    return name;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    int unused = 2 % 2;
    // The capacity of 2 matches the two mappers added below; this base-adapter mapper comes first
    // in the list.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    {
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
    {
      result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    }
    int step = cursorA + 81;
    cursorB = step % 128;
    int parity = step % 2;
    return result;
  }

  // Decodes a string from the encoded char table using one of the index arrays; the result is
  // stored in result[0].
  private static void decode(byte[] byteIndices, int[] intIndices, char[] charIndices, int offset,
                             Object[] result) {
    try {
      int unused = 2 % 2;
      // state carries index and length, so the reflected step method can read the loop position
      // and move it forward.
      DecodeState2 state = new DecodeState2();
      char[] table = DataBinderMapperImpl.encodedChars;
      Throwable error;
      decoding: {
        // A null table skips the remapping; otherwise each char is passed through a reflected
        // int-to-Character method, and the mapped copy replaces the table for this call only.
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          int step = decodeStepB + 21;
          decodeStepA = step % 128;
          int parity = step % 2;
          for (int index = 0; index < length; index++) {
            int loopStep = decodeStepB + 83;
            decodeStepA = loopStep % 128;
            int loopParity = loopStep % 2;
            char c = table[index];
            char charValue;
            try {
              Object[] args = {(int) c};
              // ReflectionCache.get is tried first, and resolve runs only when nothing is cached
              // for that key.
              Object method = ReflectionCache.get(382460861);
              if (method == null) {
                char keyChar = (char) (TextUtils.getOffsetBefore("", 0) + 21694);
                int first = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 178;
                int count = Color.green(0) + 5;
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                method = ReflectionCache.resolve(keyChar, first, count, 633352532, false,
                    decodeBytes(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              // Leaving the labelled block sends control to the unwrapping code after it, with the
              // caught throwable held in error.
              break decoding;
            }
            mapped[index] = charValue;
          }
          table = mapped;
        }
        int key = DataBinderMapperImpl.keyValue;
        int keyShift;
        try {
          Object[] args = {key};
          Object method = ReflectionCache.get(1069620067);
          // keyShift comes from a reflected method called with keyValue and is subtracted from
          // every output character on all three paths.
          keyShift = (Integer) ((Method) (method == null
              ? ReflectionCache.resolve((char) Color.argb(0, 0, 0, 0),
              5 - (ViewConfiguration.getEdgeSlop() >> 16),
              (ViewConfiguration.getTouchSlop() >> 8) + 5, 214616458, false, "",
              new Class[]{int.class})
              : method)).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break decoding;
        }
        if (hasBinderPath) {
          int step = decodeStepA + 3;
          decodeStepB = step % 128;
          char[] chars;
          if (step % 2 == 0) {
            state.length = byteIndices.length;
            chars = new char[state.length];
            state.index = 1;
          } else {
            state.length = byteIndices.length;
            chars = new char[state.length];
            state.index = 0;
          }
          // The index is not changed inside this loop, so the loop can only move on through the
          // reflected call that receives state.
          while (state.index < state.length) {
            // The input is read back to front: output position i uses the input index at length -
            // 1 - i, shifted up by offset, to look up the table.
            chars[state.index] =
                (char) (table[byteIndices[state.length - 1 - state.index] + offset] - keyShift);
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.get(563878649);
              if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                char keyChar =
                    (char) (20486 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                int first = 72 - TextUtils.getOffsetBefore("", 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                method = ReflectionCache.resolve(keyChar, first,
                    6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    311937040, false, "", new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decoding;
            }
          }
          result[0] = new String(chars);
          return;
        }
        // This path differs from the byte path in two ways: the offset is subtracted from each
        // index rather than added, and the reflected step is followed by a counter update.
        if (hasInterfacePath) {
          state.length = charIndices.length;
          char[] chars = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            chars[state.index] =
                (char) (table[charIndices[state.length - 1 - state.index] - offset] - keyShift);
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.get(563878649);
              if (method == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = ReflectionCache.resolve((char) (20487
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    72 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    4 - TextUtils.indexOf("", '0', 0, 0), 311937040, false, "",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decoding;
            }
            int step = decodeStepB + 41;
            decodeStepA = step % 128;
            int parity = step % 2;
          }
          result[0] = new String(chars);
          return;
        }
        // This last path moves its own index forward with nextIndex and needs no reflected call,
        // so no throwable can come from it.
        int nextIndex = 0;
        state.length = intIndices.length;
        char[] chars = new char[state.length];
        while (true) {
          state.index = nextIndex;
          if (state.index >= state.length) {
            break;
          }
          chars[state.index] =
              (char) (table[intIndices[state.length - 1 - state.index] - offset] - keyShift);
          nextIndex = state.index + 1;
        }
        result[0] = new String(chars);
        return;
      }
      // Method.invoke wraps a failure in an InvocationTargetException, so a non-null cause is
      // thrown in place of the wrapper and the underlying failure reaches the caller.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // Every throwable, checked ones included, leaves through rethrow, so decode needs no throws
      // clause.
      throw rethrow(undeclared);
    }
  }

  /**
   * Sets the state that decode reads; both flags are set to true here, so decode takes the
   * byteIndices path.
   */
  static void initArrays() {
    encodedChars = new char[]{};
    keyValue = 1991763692;
    hasBinderPath = hasInterfacePath = true;
  }

  // Builds a string from running byte sums over emptyBytes.
  private static String decodeBytes(short start, int index, short count) {
    int value = start * 4 + 117;
    byte[] data = emptyBytes;
    int position = index + 4;
    // With count 0 the buffer holds one byte, and since next then equals length, the loop returns
    // before it reads data at all.
    int length = 1 - count * 4;
    byte[] bytes = new byte[length];
    int written;
    if (data == null) {
      value = length + -position;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      position++;
      int next = written + 1;
      // Each byte is written before the length check, so the buffer is always filled up to its
      // final slot before the String is built.
      bytes[written] = (byte) value;
      if (next == length) {
        return new String(bytes, 0);
      }
      // After the first byte, each value equals the previous value minus the data byte at the next
      // position.
      value += -data[position];
      written = next;
    }
  }

  // Throws a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Java does not check the unchecked cast to T, and at the call site T is inferred as
    // RuntimeException, so a checked throwable passes through without a declaration; the return
    // type lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  /**
   * Owns the id-to-name table used by convertBrIdToString, and fills it once while the class is
   * initialized.
   */
  static final class StringTable {

    private static int intKey;

    private static char charKey;

    private static long longKey;

    private static final byte[] emptyBytes = new byte[] {};

    private static final int salt;

    private static int decodeStepA;

    private static int decodeStepB;

    private static int stateA;

    private static int stateB;

    /**
     * Holds binding ids and their names; only key 0 is put here, during static initialization.
     */
    static final SparseArray<String> strings;

    static {
      salt = 202;
      decodeStepA = 0;
      decodeStepB = 1;
      stateA = 0;
      stateB = 1;
      // initKeys must come before decodeWithKeys, because every output character uses the three
      // static keys it sets.
      initKeys();
      strings = new SparseArray<>(1);
      int mode = View.MeasureSpec.getMode(0);
      char[] keyChars = {};
      char[] mixChars = {};
      char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 51528);
      char[] encoded = {};
      Object[] result = new Object[1];
      decodeWithKeys(mode, keyChars, mixChars, seed, encoded, result);
      // The decoded name is interned and stored under id 0, which is the only id that
      // convertBrIdToString can resolve.
      strings.put(0, ((String) result[0]).intern());
      int step = stateA + 51;
      stateB = step % 128;
      if (step % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes the encoded chars with the key table and the static keys; the result is stored in
    // result[0].
    private static void decodeWithKeys(int offset, char[] keyChars, char[] mixChars,
                                       char offsetChar, char[] encoded, Object[] result) {
      try {
        int unused = 2 % 2;
        DecodeState7 state = new DecodeState7();
        // keys and mix are copies of the arguments, so the changes made during decoding never
        // reach the caller's arrays.
        int keyLength = keyChars.length;
        char[] keys = new char[keyLength];
        int mixLength = mixChars.length;
        char[] mix = new char[mixLength];
        System.arraycopy(keyChars, 0, keys, 0, keyLength);
        System.arraycopy(mixChars, 0, mix, 0, mixLength);
        // Before the loop starts, the seed char is XORed into the first key and the offset is
        // added to the third mix char.
        keys[0] ^= offsetChar;
        mix[2] += (char) offset;
        int encodedLength = encoded.length;
        char[] decoded = new char[encodedLength];
        state.index = 0;
        int step = decodeStepA + 7;
        decodeStepB = step % 128;
        int parity = step % 2;
        // Characters are decoded in order; for each one, two reflected calls on state choose
        // mixIndex and keyIndex.
        while (state.index < encodedLength) {
          int loopStep = decodeStepB + 43;
          decodeStepA = loopStep % 128;
          int loopParity = loopStep % 2;
          Throwable error;
          decoding: {
            int mixIndex;
            int keyIndex;
            try {
              Object[] args = {state};
              Object method = ReflectionCache.get(1954374505);
              if (method == null) {
                method = ReflectionCache.resolve(
                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41584),
                    40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.alpha(0) + 5,
                    1198961024, false, "", new Class[]{Object.class});
              }
              mixIndex = (Integer) ((Method) method).invoke(null, args);
              Object[] keyArgs = {state};
              Object keyMethod = ReflectionCache.get(852409275);
              if (keyMethod == null) {
                char keyChar = (char) Color.argb(0, 0, 0, 0);
                int first = (byte) KeyEvent.getModifierMetaStateMask() + 83;
                int count = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                byte zero = (byte) 0;
                byte same = (byte) zero;
                keyMethod = ReflectionCache.resolve(keyChar, first, count, 29714770, false,
                    decodeBytes(zero, same, (byte) same), new Class[]{Object.class});
              }
              keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
            } catch (Throwable thrown) {
              error = thrown;
              break decoding;
            }
            // Key char times 32718, with the key chosen by index mod 4; it is passed to a
            // reflected method together with state and a mix char.
            int product = keys[state.index % 4] * 32718;
            char mixChar = mix[mixIndex];
            try {
              Object[] args = new Object[3];
              args[2] = (int) mixChar;
              args[1] = product;
              args[0] = state;
              Object method = ReflectionCache.get(-1895476707);
              if (method == null) {
                char keyChar = (char) Gravity.getAbsoluteGravity(0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int first =
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 95;
                int count = 5 - TextUtils.indexOf("", "");
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                method = ReflectionCache.resolve(keyChar, first, count, -1139900172, false,
                    decodeBytes(zero, one, (byte) (one - 1)),
                    new Class[]{Object.class, int.class, int.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decoding;
            }
            // The product for the chosen key and the current mix char go to a reflected int,int
            // method, whose Character result is written back into mix.
            int keyProduct = keys[keyIndex] * 32718;
            char nextMixChar = mix[mixIndex];
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = (int) nextMixChar;
              args[0] = keyProduct;
              Object method = ReflectionCache.get(-2005756997);
              if (method == null) {
                char keyChar = (char) ((android.os.Process.myPid() >> 22) + 38522);
                int first = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 198;
                int count = 5 - Color.green(0);
                byte zero = (byte) 0;
                byte three = (byte) (zero + 3);
                method = ReflectionCache.resolve(keyChar, first, count, -1149681326, false,
                    decodeBytes(zero, three, (byte) (three - 3)),
                    new Class[]{int.class, int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decoding;
            }
            // mix and keys are updated in place at keyIndex, so every later character depends on
            // all the characters decoded before it.
            mix[keyIndex] = charValue;
            keys[keyIndex] = (char) state.value;
            int position = state.index;
            char encodedChar = encoded[state.index];
            // Each output char is the updated key XOR the input char XOR the three static keys,
            // each first XORed with the same constant; the cast to char keeps only the low 16
            // bits.
            decoded[position] = (char) (int) (keys[keyIndex] ^ encodedChar
                ^ (longKey ^ 0x85912742d13fc933L)
                ^ (int) (intKey ^ 0x85912742d13fc933L)
                ^ (char) (int) (charKey ^ 0x85912742d13fc933L));
            state.index++;
            continue;
          }
          // As in decode, the cause from Method.invoke is thrown in place of its wrapper when
          // there is one.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        // The String is built only after every input char is decoded; any failure leaves result[0]
        // unset.
        result[0] = new String(decoded);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Sets the three keys that decodeWithKeys combines into every output character.
     */
    static void initKeys() {
      longKey = -8822227027110147789L;
      intKey = -784348877;
      charKey = '\u881d';
    }

    // Builds a string from running byte sums over emptyBytes.
    private static String decodeBytes(byte start, short skip, short count) {
      // The read position starts at 4 - 2*start, and the first byte is 106 - skip.
      int position = 4 - start * 2;
      int last = count * 4;
      byte[] data = StringTable.emptyBytes;
      int value = 106 - skip;
      // last + 1 bytes are written, so with count 0 one byte is produced and no data byte is read.
      byte[] bytes = new byte[last + 1];
      int written;
      if (data == null) {
        written = 0;
        value = position + last;
        position++;
      } else {
        written = 0;
      }
      while (true) {
        bytes[written] = (byte) value;
        if (written == last) {
          return new String(bytes, 0);
        }
        written++;
        // Unlike the outer decodeBytes, this version adds each data byte to the running value
        // rather than subtracting it.
        value += data[position];
        position++;
      }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class LayoutIdTable {
    /**
     * Tag-to-layout-id map read by getLayoutId; it starts empty, and any tag not in it maps to 0.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
