/*
 * Maps data-binding layout ids and tag strings to generated bindings, and lists the binding
 * mappers of the other modules it depends on. Both getDataBinder overloads consult knownLayouts,
 * and getLayoutId consults LayoutIdHolder.layoutIds; convertBrIdToString reads the names that
 * StringDecoder fills in its static initializer. Error messages are produced at run time by
 * decodeString, which reads a slice of encodedChars and passes each element through helper methods
 * obtained from ReflectionCache. Most methods also advance the static counters modulo 128 as a
 * side effect, and none of their results depend on those counters beyond which branch is taken.
 */
package net.dravonix.ssmarket.core.utils.essential;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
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

import app.network.DecodeState;
import app.network.IndexHolder;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The counters below hold values kept in the range 0 to 127 by the repeated "% 128" updates;
   * they carry no data between calls other than those remainders.
   */
  private static int decodeStep;

  private static int decodeSeed = 1;

  private static int counterA = 1;

  private static int counterD = 1;

  private static long decodeKey;

  /**
   * Source characters for decodeString, indexed from each caller's offset; assigned once by
   * initDecoderData in the static initializer.
   */
  private static char[] encodedChars;

  private static int counterC;

  /**
   * Private and only read here, and it is created with no entries, so get() returns
   * SparseIntArray's default of 0 for every layoutRes and the "> 0" tests below never pass.
   */
  private static final SparseIntArray knownLayouts;

  private static int counterB;

  static {
    // Runs before anything else in the class so that encodedChars and decodeKey are set before any
    // decodeString call can read them.
    initDecoderData();
    knownLayouts = new SparseIntArray(0);
    int next = counterA + 91;
    counterB = next % 128;
    int parity = next % 2;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutRes) {
    int unused = 2 % 2;
    // A positive entry marks a layout this mapper owns; a missing id reads as 0, so unknown
    // layouts fall through and the method returns null.
    if (knownLayouts.get(layoutRes) > 0) {
      int next = counterD + 121;
      counterC = next % 128;
      if (next % 2 != 0) {
        Object tag = view.getTag();
        int trap = 59 / 0;
        if (tag != null) {
          int step = counterC + 31;
          counterD = step % 128;
          int parity = step % 2;
          return null;
        }
      } else if (view.getTag() != null) {
        int step = counterC + 31;
        counterD = step % 128;
        int parity = step % 2;
        return null;
      }
      // The key, offset and length select which slice of encodedChars becomes the exception
      // message and how it is mixed.
      char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 19864);
      int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
      int length = TextUtils.lastIndexOf("", '0') + 21;
      Object[] objArr = new Object[1];
      decodeString(key, offset, length, objArr);
      String str = ((String) objArr[0]).intern();
      // Reached only for a known layout whose view has no tag: a root view without a tag is
      // rejected instead of being bound.
      throw new RuntimeException(str);
    }
    int step = counterC + 31;
    counterD = step % 128;
    int parity = step % 2;
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutRes) {
    int unused = 2 % 2;
    // A null or empty array, or a layout not in knownLayouts, skips every check and the method
    // returns null.
    if (views != null) {
      int counter = counterD;
      int next = counter + 53;
      counterC = next % 128;
      int parity = next % 2;
      if (views.length != 0) {
        counter += 111;
        counterC = counter % 128;
        int counterParity = counter % 2;
        if (knownLayouts.get(layoutRes) > 0) {
          int step = counterD + 21;
          counterC = step % 128;
          int stepParity = step % 2;
          // Only the first view's tag is examined; a null tag there raises a RuntimeException
          // whose message is decoded in the same way as in the single-view overload.
          if (views[0].getTag() == null) {
            char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 19865);
            int offset = View.resolveSize(0, 0);
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 20;
            Object[] objArr = new Object[1];
            decodeString(key, offset, length, objArr);
            String str = ((String) objArr[0]).intern();
            throw new RuntimeException(str);
          }
        }
      }
    }
    int step = counterD + 119;
    counterC = step % 128;
    int parity = step % 2;
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int unused = 2 % 2;
    // A null tag and a tag absent from the map both give 0, which callers get back in place of a
    // layout id.
    if (tag == null) {
      int step = counterD + 55;
      counterC = step % 128;
      int parity = step % 2;
      return 0;
    }
    Integer num = LayoutIdHolder.layoutIds.get(tag);
    if (num == null) {
      int step = counterC + 47;
      counterD = step % 128;
      int parity = step % 2;
      return 0;
    }
    return num.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    int unused = 2 % 2;
    int step = counterC + 19;
    counterD = step % 128;
    if (step % 2 == 0) {
      // decodedStrings is a SparseArray, whose get() returns null for an id it does not hold; the
      // static initializer only stores index 0.
      String name = StringDecoder.decodedStrings.get(localId);
      throw null;
    }
    String name = StringDecoder.decodedStrings.get(localId);
    int next = counterC + 5;
    counterD = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return name;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    int unused = 2 % 2;
    // A new list is built on each call, holding one mapper per dependent module in the order
    // added; the initial capacity of 8 matches the eight entries.
    ArrayList arrayList = new ArrayList(8);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new appresource.DataBinderMapperImpl());
    arrayList.add(new global.DataBinderMapperImpl());
    arrayList.add(new misario.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.data.secrets.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.utils.lokalisehelper.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    int step = counterD + 71;
    counterC = step % 128;
    int parity = step % 2;
    return arrayList;
  }

  // Decodes a slice of encodedChars through reflectively resolved helpers into result[0].
  private static void decodeString(char key, int offset, int length, Object[] result) {
    // Everything runs inside one try so that any failure, checked or not, leaves through
    // rethrowUnchecked without being declared.
    try {
      int unused = 2 % 2;
      IndexHolder holder = new IndexHolder();
      // One long per output character; with a length of zero both loops are skipped and the result
      // is an empty string.
      long[] decoded = new long[length];
      holder.position = 0;
      int step = decodeStep + 55;
      Throwable failure;
      while (true) {
        decodeSeed = step % 128;
        int parity = step % 2;
        // First pass: each character at encodedChars[offset + position] goes through three helpers
        // in turn: conversion to a long, mixing with the position, decodeKey and key, and an
        // update of holder.
        if (holder.position < length) {
          int position = holder.position;
          char encoded = encodedChars[offset + position];
          long charValue;
          try {
            Object[] args = {(int) encoded};
            // A non-null cached entry is used as is; only a null result makes the code resolve the
            // method through resolveMethod with the given parameter types.
            Object method = ReflectionCache.cachedMethod(1068011353);
            if (method == null) {
              char methodKey = (char) (MotionEvent.axisFromString("") + 1);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method = ReflectionCache.resolveMethod(methodKey,
                  6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                  5 - TextUtils.getOffsetAfter("", 0), 212032944, false, "", new Class[]{int.class});
            }
            // Helpers are static methods, so invoke() receives null as the target; any exception
            // inside them arrives wrapped and is handled by the catch below.
            charValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            // Leaving the loop with failure set skips the string assembly and goes straight to the
            // rethrow after the outer loop.
            failure = error;
            break;
          }
          long index = position;
          long seed = decodeKey;
          long mixed;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seed;
            args[1] = index;
            args[0] = charValue;
            Object method = ReflectionCache.cachedMethod(-1811229657);
            if (method == null) {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = ReflectionCache.resolveMethod(
                  (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                  (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 531,
                  AndroidCharacter.getMirror('0') - 43, -1493104946, false, "",
                  new Class[]{long.class, long.class, long.class, int.class});
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break;
          }
          decoded[position] = mixed;
          try {
            // Nothing in this method increments holder.position, so the loop advances only if this
            // helper, given holder as both arguments, changes it.
            Object[] args = {holder, holder};
            Object method = ReflectionCache.cachedMethod(1756743286);
            if (method == null) {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method = ReflectionCache.resolveMethod(
                  (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 62662),
                  10 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.getOffsetBefore("", 0) + 5,
                  1539183775, false, "", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break;
          }
          step = decodeStep + 65;
          continue;
        }
        // Second pass: each mixed long is narrowed to a char, keeping its low 16 bits, and the
        // finished String is placed in result[0].
        char[] chars = new char[length];
        holder.position = 0;
        while (true) {
          if (holder.position >= length) {
            result[0] = new String(chars);
            return;
          }
          chars[holder.position] = (char) (int) decoded[holder.position];
          try {
            Object[] args = {holder, holder};
            Object method = ReflectionCache.cachedMethod(1756743286);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              method = ReflectionCache.resolveMethod(
                  (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 62663),
                  (ViewConfiguration.getTapTimeout() >> 16) + 10, KeyEvent.normalizeMetaState(0) + 5,
                  1539183775, false, "", new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break;
          }
        }
        break;
      }
      // Reflection wraps exceptions thrown by a helper in InvocationTargetException, so the
      // underlying cause is rethrown when there is one and the wrapper otherwise.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrowUnchecked never returns; the "throw" keyword only satisfies the compiler's flow
      // analysis.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Sets the data that decodeString reads; it must run before the first decodeString call, which
   * the static initializer guarantees.
   */
  static void initDecoderData() {
    encodedChars = new char[]{};
    decodeKey = 722524691605391011L;
  }

  /**
   * The cast to T is unchecked and erased, so any Throwable, including a checked one, is thrown
   * without a throws clause; the declared return type is never produced.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds bit-mixing keys and the decoding routine that fills decodedStrings once, when the class
   * is first initialised.
   */
  static final class StringDecoder {
    private static char keyFour;
    private static char keyTwo;
    private static char keyOne;
    private static char keyThree;
    private static final byte[] encodedBytes = {};

    private static final int byteSeed;
    private static int loopStep;
    private static int loopSeed;
    private static int phase;
    private static int toggle;
    /**
     * Lookup table read by convertBrIdToString; its only entry is stored at key 0 by the
     * initializer below.
     */
    static final SparseArray<String> decodedStrings;

    static {
      byteSeed = 44;
      loopStep = 0;
      loopSeed = 1;
      phase = 0;
      toggle = 1;
      // The keys must be set before decodeChar runs, because each round reads keyOne through
      // keyFour.
      initKeys();
      decodedStrings = new SparseArray<>(1);
      char[] data = {};
      int size = 4 - Drawable.resolveOpacity(0, 0);
      Object[] result = new Object[1];
      decodeChar(data, size, result);
      // The decoded text is interned and stored at index 0, which makes it the name returned for
      // local id 0.
      decodedStrings.put(0, ((String) result[0]).intern());
      int i10 = phase + 95;
      toggle = i10 % 128;
      if (i10 % 2 == 0) {
        int trap = 89 / 0;
      }
    }

    // Decodes character pairs in 16 rounds each, using reflectively resolved helpers, into result[0].
    private static void decodeChar(char[] data, int size, Object[] result) {
      try {
        int unused = 2 % 2;
        DecodeState decodeState = new DecodeState();
        char[] cArr = new char[data.length];
        decodeState.index = 0;
        char[] cArr2 = new char[2];
        while (decodeState.index < data.length) {
          int step = loopSeed + 71;
          loopStep = step % 128;
          int parity = step % 2;
          cArr2[0] = data[decodeState.index];
          cArr2[1] = data[decodeState.index + 1];
          int next = loopSeed + 119;
          loopStep = next % 128;
          int nextParity = next % 2;
          // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the last round
          // uses 58224 - 15 * 40503 = -549321 and the loop ends with -589824.
          int sum = 58224;
          int round = 0;
          while (true) {
            Throwable failure;
            attempt: {
              if (round < 16) {
                char right = cArr2[1];
                char left = cArr2[0];
                // Casting the XOR result through int to char keeps only its low 16 bits, so each
                // key contributes a 16-bit value to the mix.
                int mixed = left + sum ^ (left << 4) + (char) (int) (keyThree ^ 0xaa02804bc172a5feL);
                int shifted = left >>> 5;
                char roundKey = keyFour;
                char charValue;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) roundKey;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  Object method = ReflectionCache.cachedMethod(-962983028);
                  if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    float secondMinVolume = AudioTrack.getMinVolume();
                    method = ReflectionCache.resolveMethod(
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7540),
                        (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1) + 67,
                        5 - Color.green(0), -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  // The first helper call combines the right half with values derived from the
                  // left half and keyFour, and its result replaces the right half before the left
                  // half is updated.
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  failure = error;
                  break attempt;
                }
                cArr2[1] = charValue;
                char currentLeft = cArr2[0];
                // The left half is updated in the same way, but from the new right half and keyOne
                // and keyTwo, so the two halves must be processed in this order.
                int mixedRight = charValue + sum
                    ^ (charValue << 4) + (char) (int) (keyOne ^ 0xaa02804bc172a5feL);
                int shiftedRight = charValue >>> 5;
                char secondRoundKey = keyTwo;
                char secondValue;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) secondRoundKey;
                  args[2] = shiftedRight;
                  args[1] = mixedRight;
                  args[0] = (int) currentLeft;
                  Object method = ReflectionCache.cachedMethod(-962983028);
                  if (method == null) {
                    char methodKey = (char) (7540 - TextUtils.getOffsetAfter("", 0));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ReflectionCache.resolveMethod(methodKey,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                        + 68, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                        -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  secondValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  failure = error;
                  break attempt;
                }
                cArr2[0] = secondValue;
                sum -= 40503;
                round++;
                continue;
              }
              // After all 16 rounds the pair is written back at the same positions it was read
              // from.
              cArr[decodeState.index] = cArr2[0];
              cArr[decodeState.index + 1] = cArr2[1];
              try {
                // As in decodeString, the index never moves inside this method; this helper, given
                // decodeState as both arguments, is what is expected to advance it past the pair.
                Object[] args = {decodeState, decodeState};
                Object method = ReflectionCache.cachedMethod(-895938823);
                if (method == null) {
                  char methodKey = (char) Color.argb(0, 0, 0, 0);
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  int methodOffset = 245 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                  int methodLength = 4 - TextUtils.lastIndexOf("", '0');
                  byte first = (byte) -1;
                  byte second = (byte) (first + 1);
                  // The string argument comes from decodeBytes, built from the two small byte
                  // values computed just above.
                  method = ReflectionCache.resolveMethod(methodKey, methodOffset, methodLength, -107815920,
                      false, decodeBytes(first, second, (byte) second),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break attempt;
              }
              int after = loopStep + 89;
              loopSeed = after % 128;
              int afterParity = after % 2;
              break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
        }
        // Only the first size characters become the result; a size larger than data.length makes
        // this String constructor throw IndexOutOfBoundsException.
        String str = new String(cArr, 0, size);
        int last = loopSeed + 5;
        loopStep = last % 128;
        int lastParity = last % 2;
        result[0] = str;
      } catch (Throwable thrown) {
        throw rethrowDecodeError(thrown);
      }
    }

    static void initKeys() {
      keyOne = '\ub431';
      keyTwo = '\u715c';
      keyThree = '\u15bc';
      keyFour = '\u9bea';
    }

    /**
     * Builds a byte array whose first entry comes from seed and whose later entries are running
     * sums of encodedBytes, starting just after index start + 4.
     */
    private static String decodeBytes(int start, short seed, int count) {
      byte[] source = encodedBytes;
      int value = seed * 4 + 120;
      int doubled = count * 2;
      int position = start + 4;
      // The array holds 1 - 2 * count bytes, and the loop returns once index reaches 0 - 2 *
      // count.
      byte[] bArr = new byte[1 - doubled];
      int last = 0 - doubled;
      int index;
      if (source == null) {
        index = 0;
        value = position + last;
      } else {
        index = 0;
      }
      while (true) {
        bArr[index] = (byte) value;
        position++;
        if (index == last) {
          // This String constructor places each byte in the low 8 bits of a char, with 0 as the
          // high byte.
          return new String(bArr, 0);
        }
        index++;
        value += source[position];
      }
    }

    private static <T extends Throwable> RuntimeException rethrowDecodeError(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Tag-to-layout-id map read by getLayoutId; created with no entries and a capacity of 0.
   */
  static final class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
}
