/*
 * Maps data binding layout ids, layout tags and binding ids for the androidx data binding
 * framework. Both getDataBinder overloads always return null or throw. They throw a
 * RuntimeException only when layoutIdLookup holds a positive value for the id and the root view
 * has no tag, and the message comes from decodeChars. getLayoutId reads LayoutIds.tagToId,
 * convertBrIdToString reads BrIdNames.names, and collectDependencies returns five further mappers.
 * The static counter pairs are shared by every method and rewritten on each call as a sum modulo
 * 128, and decodeChars calls helper methods that ReflectionCache finds by integer id.
 */
package net.dravonix.ssmarket.core.utils.remoteconfig;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import app.network.DecodeState6;
import app.network.IndexHolder;
import app.network.ReflectionCache;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Set only by initMixKey during class initialization, so it already holds its value before any
   * getDataBinder call can reach decodeChars, which mixes it into each decoded value.
   */
  private static long mixKey;
  /**
   * Byte source read by decodeBytes, which walks it as running deltas from a start value.
   */
  private static final byte[] nameBytes = {};
  private static final int nameSeed;
  /**
   * Each counter pair is rewritten as the other value plus a constant, modulo 128, so every value
   * stays in 0..127 and its parity picks a branch.
   */
  private static int decodeLoopCounter;
  private static int decodeLoopState;
  private static int branchCounter;
  private static int branchState;
  private static int initCounter;
  private static int initState;
  /**
   * Keyed by layout id; SparseIntArray.get returns 0 for an absent key, so the throwing checks in
   * getDataBinder fire only for ids stored with a positive value.
   */
  private static final SparseIntArray layoutIdLookup;

  static {
    nameSeed = 42;
    decodeLoopCounter = 0;
    decodeLoopState = 1;
    branchCounter = 0;
    branchState = 1;
    initCounter = 0;
    initState = 1;
    // Must run before anything calls decodeChars, since the decoded values depend on mixKey.
    initMixKey();
    layoutIdLookup = new SparseIntArray(0);
    // On first load initState is 1, so next is 22, initCounter becomes 22 and, 22 being even, the
    // throw is skipped.
    int next = initState + 21;
    initCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  /**
   * Trace from a fresh class: branchCounter 0 gives next 21, which is odd, so the first branch is
   * skipped. If the lookup check passes, branchState 21 plus 119 gives 140, branchCounter becomes
   * 12, which is even, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int ignored = 2 % 2;
    int next = branchCounter + 21;
    branchState = next % 128;
    if (next % 2 == 0) {
      layoutIdLookup.get(layoutId);
      ((Object) null).hashCode();
      throw null;
    }
    // Only a positive lookup value together with a view that has no tag builds the error message;
    // any tagged view falls through to the null return.
    if (layoutIdLookup.get(layoutId) > 0 && view.getTag() == null) {
      char[] encoded = {};
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // The seed is 52057 shifted by the sign of a float result, minus 1 for positive, 0 for zero
      // and plus 1 for negative, and is then stored in the decoder state.
      int seed = 52057 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
      Object[] result = new Object[1];
      decodeChars(encoded, seed, result);
      // decodeChars leaves its text in result[0], and intern returns the canonical pooled copy.
      String message = ((String) result[0]).intern();
      throw new RuntimeException(message);
    }
    int after = branchState + 119;
    branchCounter = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return null;
  }

  /**
   * A null or empty array returns null without looking at the lookup table; otherwise only
   * views[0] is tested, like the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int ignored = 2 % 2;
    if (views != null) {
      int next = branchCounter + 125;
      int state = next % 128;
      branchState = state;
      // The parity of next decides which of the two equivalent empty-array checks runs; each ends
      // by updating branchState and returning null.
      if (next % 2 == 0) {
        int length = views.length;
        int unreachable = 27 / 0;
        if (length == 0) {
          int step = branchCounter + 95;
          branchState = step % 128;
          int parity = step % 2;
          return null;
        }
      } else if (views.length == 0) {
        int step = branchCounter + 95;
        branchState = step % 128;
        int parity = step % 2;
        return null;
      }
      // Continues the counter chain from the value just stored in branchState, and its parity
      // again gates the lookup check.
      state += 107;
      branchCounter = state % 128;
      if (state % 2 != 0) {
        layoutIdLookup.get(layoutId);
        throw null;
      }
      // Only the first view's tag is checked, so later views in the array never affect the
      // outcome.
      if (layoutIdLookup.get(layoutId) > 0 && views[0].getTag() == null) {
        char[] encoded = {};
        int seed = MotionEvent.axisFromString("") + 52058;
        Object[] result = new Object[1];
        decodeChars(encoded, seed, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
      }
    }
    int step = branchCounter + 95;
    branchState = step % 128;
    int parity = step % 2;
    return null;
  }

  // Decodes an encoded string with helpers resolved by reflection; the text is stored in result[0].
  private static void decodeChars(char[] encoded, int seed, Object[] result) {
    try {
      int ignored = 2 % 2;
      // The state object carries the seed and the current index, and it is passed to every
      // reflective helper. Neither loop ever changes state.index itself, so moving forward relies
      // on the helper fetched under id -820789072.
      DecodeState6 state = new DecodeState6();
      state.seed = seed;
      int length = encoded.length;
      // Holds one long per input char; the second phase narrows each long to a char.
      long[] decoded = new long[length];
      state.index = 0;
      while (true) {
        Throwable failure;
        handleFailure: {
          // The first phase fills decoded; once the index reaches the end it is reset to 0 and the
          // second phase copies the values into chars.
          if (state.index >= encoded.length) {
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
              int step = decodeLoopState + 101;
              decodeLoopCounter = step % 128;
              int parity = step % 2;
              // The cast keeps only the low 16 bits of each decoded long.
              chars[state.index] = (char) (int) decoded[state.index];
              try {
                Object[] args = {state, state};
                // Looks up the cached helper by id; on a miss, resolveMethod is called with a key,
                // offset, count and parameter types built from platform calls, plus a short name
                // made by decodeBytes.
                Object method = ReflectionCache.getCachedMethod(-820789072);
                if (method == null) {
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  char key = (char) ((threadTime < -1L ? -1
                      : threadTime == -1L ? 0 : 1) + 48805);
                  float pointLength = PointF.length(0.0F, 0.0F);
                  int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 240;
                  int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                  byte first = (byte) -1;
                  byte second = (byte) (first + 1);
                  method = ReflectionCache.resolveMethod(key, offset, count, -65531303, false,
                      decodeBytes(first, second, (byte) (second + 1)),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break handleFailure;
              }
              int after = decodeLoopCounter + 31;
              decodeLoopState = after % 128;
              int afterParity = after % 2;
            }
            result[0] = new String(chars);
            return;
          }
          int step = decodeLoopCounter + 19;
          decodeLoopState = step % 128;
          // Parity picks how the helper's value is combined with mixKey: the odd branch XORs it
          // with a fixed constant, and the fall-through branch divides it by mixKey modulo another
          // constant.
          if (step % 2 != 0) {
            int position = state.index;
            char symbol = encoded[state.index];
            long value;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) symbol;
              Object method = ReflectionCache.getCachedMethod(-425555394);
              if (method == null) {
                char key = (char) (AndroidCharacter.getMirror('0') + 21646);
                int offset = View.getDefaultSize(0, 0) + 178;
                int count = 5 - ExpandableListView.getPackedPositionType(0L);
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                method = ReflectionCache.resolveMethod(key, offset, count, -710321961, false,
                    decodeBytes(first, second, (byte) second),
                    new Class[]{int.class, Object.class, Object.class});
              }
              value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              // Method.invoke wraps exceptions from the target in InvocationTargetException, so
              // the cause is rethrown when present to surface the original error.
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            // XOR with mixKey and a constant undoes a matching XOR, provided the helper's value
            // was produced that way.
            decoded[position] = value ^ (mixKey ^ 0x89740e5633840018L);
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.getCachedMethod(-820789072);
              if (method == null) {
                char key = (char) (TextUtils.getCapsMode("", 0, 0) + 48806);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = 240 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int count = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                method = ReflectionCache.resolveMethod(key, offset, count, -65531303, false,
                    decodeBytes(first, second, (byte) (second + 1)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              // Restarts the outer loop, so the index check at the top decides whether the first
              // phase goes on.
              continue;
            } catch (Throwable error) {
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
          }
          int position = state.index;
          char symbol = encoded[state.index];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) symbol;
            Object method = ReflectionCache.getCachedMethod(-425555394);
            if (method == null) {
              char key = (char) (21693 - TextUtils.indexOf("", '0', 0, 0));
              int offset = 178 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
              int count = (KeyEvent.getMaxKeyCode() >> 16) + 5;
              byte first = (byte) -1;
              byte second = (byte) (first + 1);
              method = ReflectionCache.resolveMethod(key, offset, count, -710321961, false,
                  decodeBytes(first, second, (byte) second),
                  new Class[]{int.class, Object.class, Object.class});
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break handleFailure;
          }
          // A remainder of zero here would throw ArithmeticException, which reaches rethrow
          // through the handleFailure path.
          decoded[position] = value / (mixKey % -8542186829820723176L);
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.getCachedMethod(-820789072);
            if (method == null) {
              char key = (char) (TextUtils.getOffsetBefore("", 0) + 48806);
              int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 240;
              int count = KeyEvent.getDeadChar(0, 0) + 5;
              byte first = (byte) -1;
              byte second = (byte) (first + 1);
              method = ReflectionCache.resolveMethod(key, offset, count, -65531303, false,
                  decodeBytes(first, second, (byte) (second + 1)),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable error) {
            failure = error;
          }
        }
        // Every failure that breaks out of handleFailure ends here, with the wrapped cause
        // preferred over the wrapper.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable undeclared) {
      // rethrow lets any Throwable, including checked ones, leave this method without a throws
      // clause.
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns 0 for a null tag and for any tag that is not in tagToId, so callers cannot tell those
   * two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    int ignored = 2 % 2;
    if (tag == null) {
      int state = DataBinderMapperImpl.branchState;
      int next = state + 37;
      branchCounter = next % 128;
      int parity = next % 2;
      int after = state + 55;
      branchCounter = after % 128;
      if (after % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return 0;
    }
    // The map stores Integer values, and a missing key yields null, which the next check maps to
    // 0.
    Number number = (Integer) LayoutIds.tagToId.get(tag);
    if (number == null) {
      return 0;
    }
    return number.intValue();
  }

  /**
   * SparseArray.get returns null for an id that has no entry, so unknown binding ids yield null.
   */
  @Override
  public String convertBrIdToString(int id) {
    int ignored = 2 % 2;
    int next = branchState + 105;
    branchCounter = next % 128;
    int parity = next % 2;
    SparseArray<String> sparseArray = BrIdNames.names;
    String name = sparseArray.get(id);
    // The counter's parity is worked out after the lookup, and the name returned does not depend
    // on it.
    if (parity != 0) {
      int unreachable = 85 / 0;
    }
    return name;
  }

  /**
   * Returns a new list on each call, with the five mappers always in the same order; the initial
   * capacity of 5 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    int ignored = 2 % 2;
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(5);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    arrayList.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    int next = branchState + 43;
    branchCounter = next % 128;
    int parity = next % 2;
    return arrayList;
  }

  /**
   * Called from the static initializer, and it can be called again to restore the same constant.
   */
  static void initMixKey() {
    mixKey = 8484419987645926488L;
  }

  /**
   * Builds a string from running sums: it starts at 116 - 2*base and adds each following byte of
   * nameBytes, reading from offset + 5. With size 0, as in every call here, out has one byte, last
   * is 0 and the loop returns on its first pass, so nameBytes is never read.
   */
  private static String decodeBytes(int offset, int size, int base) {
    byte[] source = nameBytes;
    int value = 116 - base * 2;
    int position = offset + 4;
    int doubled = size * 2;
    // The output length is 1 - 2*size, so only size values of 0 or below give a non-negative
    // length.
    byte[] out = new byte[1 - doubled];
    int last = 0 - doubled;
    int index;
    // With a null source the start value becomes position + last instead of the base-derived
    // value.
    if (source == null) {
      index = 0;
      value = position + last;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      out[index] = (byte) value;
      int nextIndex = index + 1;
      if (index == last) {
        // The String(byte[], int) constructor sets the high byte of each char to 0, so every byte
        // becomes one char in 0..255.
        return new String(out, 0);
      }
      byte delta = source[position];
      index = nextIndex;
      value += delta;
    }
  }

  /**
   * Because the type parameter is erased, the cast does not check anything and the original
   * Throwable propagates unchanged; the declared return type lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Holds binding id names, filling entry 0 at class load from keyChars through decodeChars.
   */
  static final class BrIdNames {
    private static int decodeLoopCounter;
    private static int decodeLoopState = 1;
    /**
     * keyChars and charKey are set by initKeyChars and read by decodeChars for every character.
     */
    private static char[] keyChars;
    private static int initCounter;
    private static long charKey;
    static final SparseArray<String> names;
    private static int initState;

    static {
      initState = 1;
      // Must run before decodeChars below, which reads keyChars and charKey.
      initKeyChars();
      names = new SparseArray<>(1);
      char mask = (char) (52806 - TextUtils.getOffsetAfter("", 0));
      // Color.rgb(0, 0, 0) is 0xFF000000, which as an int is -16777216, so offset becomes 0.
      int offset = Color.rgb(0, 0, 0) + 16777216;
      float maxVolume = AudioTrack.getMaxVolume();
      // AudioTrack.getMaxVolume returns 1.0, a positive value, so count is 4.
      int count = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
      Object[] result = new Object[1];
      decodeChars(mask, offset, count, result);
      names.put(0, ((String) result[0]).intern());
      // From initCounter 0, next is 123, which is odd, so the division is skipped.
      int next = initCounter + 123;
      initState = next % 128;
      if (next % 2 == 0) {
        int unreachable = 55 / 0;
      }
    }

    // Decodes count characters of keyChars starting at offset; the text is stored in result[0].
    private static void decodeChars(char mask, int offset, int count, Object[] result) {
      try {
        int ignored = 2 % 2;
        // Like DecodeState6 in the outer decoder, holder.index moves forward only through the
        // helper fetched under id 1756743286.
        IndexHolder holder = new IndexHolder();
        long[] decoded = new long[count];
        holder.index = 0;
        Throwable failure;
        while (true) {
          if (holder.index >= count) {
            char[] chars = new char[count];
            holder.index = 0;
            while (true) {
              if (holder.index >= count) {
                String text = new String(chars);
                int step = decodeLoopCounter + 65;
                decodeLoopState = step % 128;
                if (step % 2 == 0) {
                  int unreachable = 39 / 0;
                  result[0] = text;
                  return;
                }
                result[0] = text;
                return;
              }
              chars[holder.index] = (char) (int) decoded[holder.index];
              try {
                Object[] args = {holder, holder};
                Object method = ReflectionCache.getCachedMethod(1756743286);
                if (method == null) {
                  method = ReflectionCache.resolveMethod((char) (62663 - (android.os.Process.myPid() >> 22)),
                      ImageFormat.getBitsPerPixel(0) + 11,
                      (ViewConfiguration.getEdgeSlop() >> 16) + 5, 1539183775, false, "",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break;
              }
            }
            break;
          }
          int step = decodeLoopCounter + 17;
          decodeLoopState = step % 128;
          int parity = step % 2;
          int position = holder.index;
          // Reads count chars starting at offset, so offset + count must not exceed
          // keyChars.length.
          char symbol = keyChars[offset + position];
          long value;
          try {
            // The first helper turns the char code into a long; the second combines that long with
            // its position, charKey and mask.
            Object[] args = {(int) symbol};
            Object method = ReflectionCache.getCachedMethod(1068011353);
            if (method == null) {
              char methodKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
              long cpuTime = android.os.Process.getElapsedCpuTime();
              long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
              method = ReflectionCache.resolveMethod(methodKey, 6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                  (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1) + 4, 212032944, false,
                  "", new Class[]{int.class});
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break;
          }
          long positionValue = position;
          long keyValue = BrIdNames.charKey;
          long mixed;
          try {
            // The array is filled from the last slot down, and it must match the parameter order
            // long, long, long, int given to resolveMethod.
            Object[] args = new Object[4];
            args[3] = (int) mask;
            args[2] = keyValue;
            args[1] = positionValue;
            args[0] = value;
            Object method = ReflectionCache.getCachedMethod(-1811229657);
            if (method == null) {
              method = ReflectionCache.resolveMethod((char) Color.argb(0, 0, 0, 0),
                  532 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                  TextUtils.indexOf("", '0') + 6, -1493104946, false, "",
                  new Class[]{long.class, long.class, long.class, int.class});
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break;
          }
          decoded[position] = mixed;
          try {
            Object[] args = {holder, holder};
            Object method = ReflectionCache.getCachedMethod(1756743286);
            if (method == null) {
              char methodKey = (char) (62663 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
              int methodOffset = KeyEvent.getDeadChar(0, 0) + 10;
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              method = ReflectionCache.resolveMethod(methodKey, methodOffset,
                  5 - (degrees > 0.0 ? 1
                  : degrees == 0.0 ? 0 : -1), 1539183775, false, "",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable error) {
            failure = error;
          }
          break;
        }
        // Unlike the outer decoder, helper errors are not unwrapped at each call; every error
        // lands here and is unwrapped once.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    /**
     * Resets keyChars and charKey; the static initializer calls it before the first decode.
     */
    static void initKeyChars() {
      keyChars = new char[]{};
      charKey = 383498656327239888L;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId; it is created empty.
   */
  static final class LayoutIds {
    static final HashMap<String, Integer> tagToId = new HashMap<>(0);
  }
}
