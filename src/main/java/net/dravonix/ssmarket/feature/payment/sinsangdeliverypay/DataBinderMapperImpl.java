/*
 * Maps data-binding layout tags to generated binding classes for this module's one layout, and
 * lists the mappers of the modules it depends on. getDataBinder turns a resource layout id into a
 * local constant through tagLayouts, checks the root view's tag, and builds
 * ActivitySsdPayBindingImpl when the tag matches. getLayoutId reads the reverse table in
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, whose static initializer fills an
 * id-to-name table, including one entry built by decode from the encodedChars table. That
 * initializer must run initEncodedChars before decode, because decode reads the table it sets.
 */
package net.dravonix.ssmarket.feature.payment.sinsangdeliverypay;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.databinding.ActivitySsdPayBindingImpl;

import app.network.IndexHolder2;
import net.dravonix.ssmarket.R;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local identifier for the activity_ssd_pay layout; it must stay above zero, because
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYSSDPAY = 1;

  /**
   * Translates R.layout ids into the local LAYOUT_ constants, sized for its single entry.
   */
  private static final SparseIntArray tagLayouts = new SparseIntArray(1);

  static {
    tagLayouts.put(R.layout.activity_ssd_pay, LAYOUT_ACTIVITYSSDPAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for ids not in the table, so layouts from other modules fall
    // through to the null return.
    int localizedLayoutId = tagLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Generated layouts carry a tag on their root view, so a missing tag means the view was not
      // inflated from a data-binding layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSSDPAY: {
          // The tag must name the exact layout variant this binding was generated for; any other
          // tag on this layout id throws instead of returning null.
          if("layout/activity_ssd_pay_0".equals(tag)) {
            return new ActivitySsdPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ssd_pay is invalid. Received: " + tag);
        }
      }
    }
    // Returning null lets the data-binding framework try the mappers listed by
    // collectDependencies.
    return null;
  }

  /**
   * Multi-root variant: it checks only the first view's tag, and for this module it either throws
   * on a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagLayouts.get(layoutId);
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
    // Null and unknown tags both map to 0, the same not-found value getDataBinder uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, so any id other than 0, 1 or 2 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 23 matches the number of mappers added below, and the list keeps them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.tooltip.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tampereddetect.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.cartupdate.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.domain.payment.sinsangpaycheck.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-id-to-name table returned by convertBrIdToString; the static initializer
   * fills it once.
   */
  static final class InnerBrLookup {
    /**
     * Source table that decode translates and slices; initEncodedChars sets it, and only decode
     * reads it.
     */
    private static char[] encodedChars;
    /**
     * Byte sequence that buildName steps through, adding each byte to a running value; decode also
     * reads its first element.
     */
    private static final byte[] keyBytes = {};
    private static final int keySeed;
    /**
     * flowSeed and flowState are shared counters that decode updates modulo 128, so their values
     * carry over from one decode call to the next.
     */
    private static int flowSeed;
    private static int flowState;
    private static int initSeed;
    private static int initState;
    /**
     * Keys are binding ids 0, 1 and 2, set in the initializer below.
     */
    static final SparseArray<String> sKeys;

    static {
      keySeed = 234;
      flowSeed = 0;
      flowState = 1;
      initSeed = 0;
      initState = 1;
      // Must run before decode, which reads encodedChars.
      initEncodedChars();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      int[] params = {};
      Object[] out = new Object[1];
      // decode writes its result into out[0]; the one-element array lets the void method hand back
      // a value.
      decode(null, params, true, out);
      // Interning makes the stored name share the canonical String instance for its contents.
      sKeys.put(1, ((String) out[0]).intern());
      sKeys.put(2, "");
      int step = initSeed + 101;
      initState = step % 128;
      if (step % 2 == 0) {
        int unreachable = 96 / 0;
      }
    }

    // Rebuilds a string from the encoded character table; the result is stored in out[0].
    private static void decode(byte[] mask, int[] params, boolean reverse, Object[] out) {
      try {
        int zero = 2 % 2;
        IndexHolder2 cursor = new IndexHolder2();
        // params holds, in order, the start offset of the slice, its length, the amount subtracted
        // from each char, and the rotation distance.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        Throwable failure;
        decoding: {
          // Each char of the table first goes through a one-argument method that ReflectionCache
          // looks up and caches under a numeric id, so later calls skip the load.
          if (source != null) {
            int sourceLength = source.length;
            char[] translated = new char[sourceLength];
            for (int index = 0; index < sourceLength; index++) {
              char encoded = source[index];
              char charValue;
              try {
                Object[] args = {(int) encoded};
                Object method = ReflectionCache.getCached(468139777);
                if (method == null) {
                  char tag = (char) Color.blue(0);
                  int nameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 193;
                  int nameLength = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                  byte zeroByte = (byte) 0;
                  byte keyByte = (byte) zeroByte;
                  method = ReflectionCache.load(tag, nameOffset, nameLength, 686616040, false,
                      buildName(zeroByte, keyByte, (byte) keyByte), new Class[]{int.class});
                }
                // Any failure here, including an InvocationTargetException from invoke, leaves the
                // labeled block with failure set.
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break decoding;
              }
              translated[index] = charValue;
            }
            source = translated;
          }
          // Takes a slice of length chars starting at offset; arraycopy throws if offset plus
          // length runs past the table.
          char[] result = new char[length];
          System.arraycopy(source, offset, result, 0, length);
          // With a mask, each char is passed together with the previously produced char to one of
          // two two-argument methods, chosen by whether the mask byte at that index is 1, so every
          // output depends on the one before it.
          if (mask != null) {
            char[] masked = new char[length];
            cursor.index = 0;
            char previous = '\0';
            while (cursor.index < length) {
              int flowStep = flowSeed + 61;
              flowState = flowStep % 128;
              int flowParity = flowStep % 2;
              if (mask[cursor.index] == 1) {
                int position = cursor.index;
                char current = result[cursor.index];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.getCached(213176364);
                  if (method == null) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char tag = (char) ((threadTime < -1L ? -1
                        : threadTime == -1L ? 0 : 1) - 1);
                    int nameOffset = 225 - (ViewConfiguration.getTouchSlop() >> 8);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ReflectionCache.load(tag, nameOffset,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5,
                        1069482693, false, "", new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  failure = caught;
                  break decoding;
                }
                masked[position] = charValue;
                int nextStep = flowState + 27;
                flowSeed = nextStep % 128;
                int nextParity = nextStep % 2;
              } else {
                int position = cursor.index;
                char current = result[cursor.index];
                char charValue;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.getCached(-281300307);
                  if (method == null) {
                    char tag = (char) (-1 - android.os.Process.getGidForName(""));
                    int nameOffset = TextUtils.getTrimmedLength("") + 77;
                    int nameLength = TextUtils.getOffsetBefore("", 0) + 5;
                    byte baseByte = (byte) (keyBytes[0] - 1);
                    byte keyByte = (byte) (baseByte - 1);
                    method = ReflectionCache.load(tag, nameOffset, nameLength, -600809404, false,
                        buildName(baseByte, keyByte, (byte) keyByte), new Class[]{int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                  failure = caught;
                  break decoding;
                }
                masked[position] = charValue;
              }
              // The char just produced becomes the previous value for the next index.
              previous = masked[cursor.index];
              try {
                // The cursor itself is handed to a reflected method, and that call is what
                // advances cursor.index and ends the loop; nothing else in the loop changes it.
                Object[] args = {cursor, cursor};
                Object method = ReflectionCache.getCached(-2065653792);
                if (method == null) {
                  char tag = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  int nameOffset = Color.argb(0, 0, 0, 0) + 25;
                  float floatValue = TypedValue.complexToFloat(0);
                  method = ReflectionCache.load(tag, nameOffset,
                      5 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                      -1209316087, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break decoding;
              }
              int loopStep = flowSeed + 41;
              flowState = loopStep % 128;
              int loopParity = loopStep % 2;
            }
            result = masked;
          }
          int next;
          // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab, because
          // copy[0..2) lands at index 3 and copy[2..5) lands at index 0.
          if (rotation > 0) {
            char[] copy = new char[length];
            next = 0;
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
          } else {
            next = 0;
          }
          // Reverses the chars, so cdeab becomes baedc; next starts at 0 whether or not a rotation
          // ran.
          if (reverse) {
            char[] reversed = new char[length];
            while (true) {
              cursor.index = next;
              if (cursor.index >= length) {
                break;
              }
              reversed[cursor.index] = result[length - cursor.index - 1];
              next = cursor.index + 1;
            }
            result = reversed;
          }
          // Subtracts params[2] from each char; for example, a shift of 1 turns b into a.
          if (shift > 0) {
            cursor.index = 0;
            int shiftStep = flowState + 63;
            flowSeed = shiftStep % 128;
            int shiftParity = shiftStep % 2;
            while (cursor.index < length) {
              int stepValue = flowState + 55;
              flowSeed = stepValue % 128;
              int nextIndex;
              if (stepValue % 2 != 0) {
                result[cursor.index] = (char) (result[cursor.index] - params[2]);
                nextIndex = cursor.index % 0;
              } else {
                result[cursor.index] = (char) (result[cursor.index] - params[2]);
                nextIndex = cursor.index + 1;
              }
              cursor.index = nextIndex;
            }
          }
          // Reached only when no step failed; the return skips the rethrow path below.
          out[0] = new String(result);
          return;
        }
        // Unwraps a reflective wrapper so the underlying exception surfaces; when there is no
        // cause, the caught throwable itself is thrown.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets checked throwables leave without being declared.
        throw rethrow(thrown);
      }
    }

    /**
     * Fills the table that decode reads; the static initializer calls it before the first decode.
     */
    static void initEncodedChars() {
      encodedChars = new char[]{};
    }

    // Builds a string from the key bytes, starting at the given offsets.
    private static String buildName(byte base, int start, byte count) {
      // keyIndex picks the first key byte to read, last is the final output position, and value is
      // the starting byte; each later position adds the next key byte to the running value.
      int keyIndex = start * 3 + 4;
      byte[] key = keyBytes;
      int last = count * 4;
      int value = 110 - base * 3;
      byte[] bytes = new byte[last + 1];
      int position;
      // Without a key, the starting value is raised by the initial keyIndex once.
      if (key == null) {
        int step = keyIndex;
        keyIndex++;
        value += step;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        bytes[position] = (byte) value;
        int nextPosition = position + 1;
        // Stops after writing position last, so the result has count*4+1 bytes; with count 0 it
        // returns a single byte without reading the key.
        if (position == last) {
          // The hibyte constructor sets each char's high byte to 0, so every byte becomes one char
          // in the range 0 to 255.
          return new String(bytes, 0);
        }
        byte delta = key[keyIndex];
        keyIndex++;
        value += delta;
        position = nextPosition;
      }
    }

    /**
     * Casting to an unchecked type variable lets any Throwable, checked or not, be thrown without
     * a throws clause; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Reverse table from layout tag to R.layout id, read by getLayoutId; its one key is the same tag
   * that getDataBinder accepts.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_ssd_pay_0", R.layout.activity_ssd_pay);
    }
  }
}
