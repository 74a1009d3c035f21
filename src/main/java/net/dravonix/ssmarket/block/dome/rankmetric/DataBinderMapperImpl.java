/*
 * Data binding mapper for this module that owns no layouts, so its binder lookups end in null and
 * its tag lookups in 0; collectDependencies supplies fifteen other mappers. convertBrIdToString
 * reads variable names from StringTable, whose static initializer fills a three-entry SparseArray
 * and produces one entry through decodeString. That decoder depends on static keys that initKeys
 * must set first and on shared step counters that each call changes. It invokes reflected methods
 * looked up through ReflectionCache.
 */
package net.dravonix.ssmarket.block.dome.rankmetric;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;

import app.network.DecodeState;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  static final class LayoutIds {
    static final java.util.HashMap<String, Integer> layoutIds = new java.util.HashMap<String, Integer>(0);
  }
  /**
   * Counters and keys are class-wide statics, so each decodeString call starts from whatever step
   * values the previous call left behind.
   */
  static final class StringTable {
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static final byte[] encodedBytes = {};
    private static final int encodeSeed;
    private static int stepCounter;
    private static int stepIndex;
    private static int guardA;
    private static int guardB;
    static final android.util.SparseArray<String> names;

    static {
      encodeSeed = 189;
      stepCounter = 0;
      stepIndex = 1;
      guardA = 0;
      guardB = 1;
      // Keys must be set before decodeString runs, because every round reads keyA through keyD.
      initKeys();
      names = new android.util.SparseArray<String>(3);
      names.put(0, "_all");
      char[] encoded = {};
      int length = View.resolveSizeAndState(0, 0, 0) + 4;
      Object[] out = new Object[1];
      decodeString(encoded, length, out);
      names.put(1, ((String) out[0]).intern());
      names.put(2, "");
      int guardStep = guardB + 59;
      guardA = guardStep % 128;
      int guardParity = guardStep % 2;
    }

    // Decodes pairs of chars over 16 rounds, each round delegating to a reflectively resolved method.
    private static void decodeString(char[] encoded, int length, Object[] out) {
      try {
        int unusedParity = 2 % 2;
        // DecodeState carries the read index so the reflected advance method can move it, and the
        // loop ends only once state.index reaches the input length.
        DecodeState state = new DecodeState();
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        while (state.index < encoded.length) {
          // Parity of the shared counter decides how a pair is read. With stepCounter at 0, step
          // is 93, which is odd, so two consecutive chars are taken; an even step copies one char
          // into both slots.
          int step = stepCounter + 93;
          stepIndex = step % 128;
          int parity = step % 2;
          int delta = 58224;
          if (parity == 0) {
            pair[1] = encoded[state.index];
            pair[0] = encoded[state.index];
          } else {
            pair[0] = encoded[state.index];
            pair[1] = encoded[state.index + 1];
          }
          try {
            for (int round = 0; round < 16; round++) {
              int roundStep = stepIndex + 97;
              stepCounter = roundStep % 128;
              int roundParity = roundStep % 2;
              char second = pair[1];
              char first = pair[0];
              // Since + binds tighter than ^, this computes (first + delta) XOR ((first << 4) +
              // key), where the key is keyD XOR a constant cut down to its low 16 bits.
              int mixed = first + delta ^ (first << 4) + (char) (int) (keyD ^ 0xaa02804bc172a5feL);
              int shifted = first >>> 5;
              char roundKeyC = keyC;
              Object[] args = new Object[4];
              args[3] = (int) roundKeyC;
              args[2] = shifted;
              args[1] = mixed;
              args[0] = (int) second;
              // The cache is checked first, and only on a miss is the method resolved, from
              // arguments built out of platform calls and a four-int parameter signature.
              Object method = ReflectionCache.getCached(-962983028);
              if (method == null) {
                method = ReflectionCache.resolve((char) (View.MeasureSpec.getMode(0) + 7540),
                    AndroidCharacter.getMirror('0') + 19, 4 - TextUtils.indexOf("", '0', 0),
                    -174991003, false, "",
                    new Class[]{int.class, int.class, int.class, int.class});
              }
              // The reflected call returns a boxed Character, which is unboxed into the new second
              // half before the first half is mixed from it.
              char newSecond = (Character) ((Method) method).invoke(null, args);
              pair[1] = newSecond;
              char currentFirst = pair[0];
              int mixedSecond = newSecond + delta ^ (newSecond << 4)
                  + (char) (int) (keyA ^ 0xaa02804bc172a5feL);
              int shiftedSecond = newSecond >>> 5;
              char roundKeyB = keyB;
              Object[] argsSecond = new Object[4];
              argsSecond[3] = (int) roundKeyB;
              argsSecond[2] = shiftedSecond;
              argsSecond[1] = mixedSecond;
              argsSecond[0] = (int) currentFirst;
              Object methodSecond = ReflectionCache.getCached(-962983028);
              if (methodSecond == null) {
                methodSecond = ReflectionCache.resolve((char) (Color.alpha(0) + 7540),
                    67 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    TextUtils.indexOf("", "", 0, 0) + 5, -174991003, false, "",
                    new Class[]{int.class, int.class, int.class, int.class});
              }
              pair[0] = (Character) ((Method) methodSecond).invoke(null, argsSecond);
              delta -= 40503;
              int endStep = stepIndex + 101;
              stepCounter = endStep % 128;
              int endParity = endStep % 2;
            }
            // Both halves are written back at the pair's start index, so the output array keeps
            // the input's length.
            decoded[state.index] = pair[0];
            decoded[state.index + 1] = pair[1];
            Object[] advanceArgs = {state, state};
            Object advance = ReflectionCache.getCached(-895938823);
            if (advance == null) {
              char zeroChar = (char) (-1 - TextUtils.indexOf("", '0'));
              float maxVolume = AudioTrack.getMaxVolume();
              int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 244;
              int size = 5 - (KeyEvent.getMaxKeyCode() >> 16);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              advance = ReflectionCache.resolve(zeroChar, offset, size, -107815920, false,
                  decodeBytes(zero, zeroCopy, (byte) zeroCopy),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) advance).invoke(null, advanceArgs);
          } catch (Throwable e) {
            // Reflective calls wrap failures in an exception whose cause is the real error, so the
            // cause is rethrown, falling back to the wrapper itself when no cause is set.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        out[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
        // sneakyThrow rethrows any Throwable, checked ones included, without declaring it, so
        // callers see the original exception type.
        throw sneakyThrow(thrown);
      }
    }

    static void initKeys()
    {
      keyA = (char)'\u959a';
      keyB = (char)'\u3136';
      keyD = (char)'\u4566';
      keyC = (char)'\ua6e7';
    }

    /**
     * Builds lengthStep * 2 + 1 bytes: the first comes from keySeed, and each later byte adds the
     * next encodedBytes entry to a running value, reading from a position set by seedOffset. When
     * lengthStep is 0, the loop returns after one byte, before any read of encodedBytes.
     */
    private static String decodeBytes(int seedOffset, byte lengthStep, short keySeed) {
      int value = 120 - keySeed * 4;
      int i = lengthStep * 2;
      byte[] data = encodedBytes;
      int position = 3 - seedOffset * 3;
      byte[] result = new byte[i + 1];
      int j;
      if (data == null) {
        j = 0;
        value = position + i;
      } else {
        j = 0;
      }
      while (true) {
        position++;
        result[j] = (byte) value;
        if (j == i) {
          // This String constructor maps each byte to a char whose high byte is 0, so every
          // resulting char lies in the 0 to 255 range.
          return new String(result, 0);
        }
        j++;
        value += data[position];
      }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
  /**
   * The table is left empty, so get returns its default 0 for every layout id, and both
   * getDataBinder overloads return null before looking at any tag.
   */
  private static final android.util.SparseIntArray tagRequired;
  static {
    int tagsLen = 0;
    tagRequired = new android.util.SparseIntArray(tagsLen);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (tagRequired.get(layoutId) <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null up front, so views[0] is never read from them.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequired.get(layoutId) <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup; layoutIds is empty, so any other tag also yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 are filled by StringTable, and any other id gets null from the SparseArray.
    return StringTable.names.get(localId);
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // Builds a new list of new mapper instances on every call, and the capacity of 15 matches the
    // number of entries added.
    java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresourcepng.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.rankmetric.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.dome.goodsrank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.wholesalerank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }
}
