/*
 * Routes data binding requests for the global-pay module. A layout id is mapped to a local code,
 * and the view's tag picks the binding class. getLayoutId and convertBrIdToString answer from two
 * lookup tables. InnerBrLookup fills its table in a static initializer: one entry comes from
 * decode, which runs each character through static methods found by reflection in ReflectionCache.
 * collectDependencies lists the mappers of other modules so the library can consult them.
 */
package net.dravonix.ssmarket.feature.payment.globalpay;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import net.dravonix.ssmarket.feature.payment.globalpay.databinding.ActivityGlobalPayBindingImpl;

import app.network.GlobalPayResourceIds;
import app.network.IndexHolder2;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean
   * a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYGLOBALPAY = 1;

  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(GlobalPayResourceIds.LayoutIds.activity_global_pay, LAYOUT_ACTIVITYGLOBALPAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, fails the check below and leads to null, letting the library
    // try the other mappers.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag was not inflated through data binding, so no binding class can be
        // chosen.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGLOBALPAY: {
          // The tag must match exactly; the same string is the key in InnerLayoutIdLookup.
          if ("layout/activity_global_pay_0".equals(tag)) {
            return new ActivityGlobalPayBindingImpl(component, view);
          }
          // A matching layout id with a different tag is an error rather than a null, so a wrong
          // view is not silently bound.
          throw new IllegalArgumentException("The tag for activity_global_pay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; even with a valid tag this method falls through and
      // never returns a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags, like null ones, map to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // The library's base adapters come first, followed by the other application and library
    // modules.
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
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table that convertBrIdToString reads, built once when the class is first used.
   */
  static final class InnerBrLookup {
    private static char[] encodedChars;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int loopCounter;
    private static int loopParity;
    private static int initState;
    private static int initCounter;
    static final SparseArray<String> sKeys;

    static {
      // These counters must be set before initChars and decode run, because decode reads and
      // updates loopCounter and loopParity.
      nameSeed = 202;
      loopCounter = 0;
      loopParity = 1;
      initState = 0;
      initCounter = 1;
      initChars();
      // Sized for the three ids 0 to 2.
      sKeys = new SparseArray<String>(3);
      // Id 0 is the library's catch-all name.
      sKeys.put(0, "_all");
      byte[] flags = {};
      int[] params = {};
      Object[] out = new Object[1];
      // decode writes its string into out[0], which is then interned and stored under id 1.
      decode(flags, params, false, out);
      sKeys.put(1, ((String) out[0]).intern());
      // Id 2 is stored directly with no decoding.
      sKeys.put(2, "");
      // Updates initState from initCounter; the parity value is computed but not stored.
      int next = initCounter + 59;
      initState = next % 128;
      int parity = next % 2;
    }

    // Rebuilds an obfuscated string from the encoded character table and writes it to out[0].
    private static void decode(byte[] flags, int[] params, boolean reverse, Object[] out) {
      // Every exception, including checked ones raised by the reflective calls, leaves through the
      // rethrow call at the end.
      try {
        int remainder = 2 % 2;
        IndexHolder2 holder = new IndexHolder2();
        // params holds four values in this order: start offset, length, shift and rotation.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = encodedChars;
        Throwable failure;
        decoding: {
          // If no character table exists, the unmasking step is skipped and the slice below reads
          // from the null array.
          if (chars != null) {
            int charCount = chars.length;
            char[] unmasked = new char[charCount];
            int pos = 0;
            while (pos < charCount) {
              // The parity of loopCounter plus 101 chooses between two branches that make the same
              // reflective call with differently built arguments.
              int branch = loopCounter + 101;
              loopParity = branch % 128;
              if (branch % 2 == 0) {
                char source = chars[pos];
                char value;
                try {
                  Object[] args = {(int) source};
                  // Looks up a cached Method by an integer key and resolves it only on a miss, so
                  // the argument-building code runs at most until the cache is filled.
                  Object method = ReflectionCache.getCached(468139777);
                  if (method == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char keyChar = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    int keyStart = (ViewConfiguration.getJumpTapTimeout() >> 16) + 193;
                    int keyLength = 5 - TextUtils.indexOf("", "", 0);
                    byte one = (byte) 1;
                    byte zero = (byte) (one - 1);
                    method = ReflectionCache.resolve(keyChar, keyStart, keyLength, 686616040, false,
                        buildName(one, zero, (byte) zero), new Class[]{int.class});
                  }
                  // Calls a static method with the character code and casts the result to
                  // Character.
                  value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  // Any failure in a reflective call breaks out of the labelled block to the
                  // unwrapping code after it.
                  failure = thrown;
                  break decoding;
                }
                unmasked[pos] = value;
                // This branch stores a value without advancing pos.
                continue;
              }
              char source = chars[pos];
              char value;
              try {
                Object[] args = {(int) source};
                Object method = ReflectionCache.getCached(468139777);
                if (method == null) {
                  char keyChar = (char) (android.os.Process.myPid() >> 22);
                  int keyStart = TextUtils.getOffsetAfter("", 0) + 193;
                  int keyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                  byte one = (byte) 1;
                  byte zero = (byte) (one - 1);
                  method = ReflectionCache.resolve(keyChar, keyStart, keyLength, 686616040, false,
                      buildName(one, zero, (byte) zero), new Class[]{int.class});
                }
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
              unmasked[pos] = value;
              pos++;
            }
            // The unmasked table replaces the original only after every character has been
            // processed.
            chars = unmasked;
          }
          char[] result = new char[length];
          // Copies length characters starting at offset, for example offset 4 and length 3 takes
          // indexes 4, 5 and 6.
          System.arraycopy(chars, offset, result, 0, length);
          // Each flag selects which of two two-argument methods combines the current character
          // with the previously produced one.
          if (flags != null) {
            char[] mixed = new char[length];
            holder.index = 0;
            char previous = '\0';
            while (holder.index < length) {
              if (flags[holder.index] == 1) {
                int target = holder.index;
                char current = result[holder.index];
                char value;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.getCached(213176364);
                  if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    char keyChar = (char) (packedPosition < 0L ? -1
                        : packedPosition == 0L ? 0 : 1);
                    int keyStart = 224 - (byte) KeyEvent.getModifierMetaStateMask();
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    method = ReflectionCache.resolve(keyChar, keyStart,
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4,
                        1069482693, false, "", new Class[]{int.class, int.class});
                  }
                  value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                mixed[target] = value;
              } else {
                int target = holder.index;
                char current = result[holder.index];
                char value;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = ReflectionCache.getCached(-281300307);
                  if (method == null) {
                    char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int keyStart = TextUtils.indexOf("", '0') + 78;
                    int keyLength = KeyEvent.normalizeMetaState(0) + 5;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = ReflectionCache.resolve(keyChar, keyStart, keyLength, -600809404, false,
                        buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                  }
                  value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                mixed[target] = value;
              }
              // Passing the just-produced character into the next step chains the output, so each
              // character depends on all the ones before it.
              previous = mixed[holder.index];
              try {
                // The loop condition reads holder.index, and within this loop only this reflective
                // call, which receives holder, can change it.
                Object[] args = {holder, holder};
                Object method = ReflectionCache.getCached(-2065653792);
                if (method == null) {
                  method = ReflectionCache.resolve((char) Color.argb(0, 0, 0, 0),
                      (ViewConfiguration.getEdgeSlop() >> 16) + 25, 5 - Color.blue(0),
                      -1209316087, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
            }
            result = mixed;
          }
          // Rotates left by rotation places: with length 5 and rotation 2, split is 3 and "abcde"
          // becomes "cdeab".
          if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
          }
          if (reverse) {
            char[] reversed = new char[length];
            holder.index = 0;
            // Advances loopCounter from loopParity; the modulo result is not used.
            int branch = loopParity + 43;
            loopCounter = branch % 128;
            if (branch % 2 != 0) {
              int modulo = 2 % 3;
            }
            while (holder.index < length) {
              // Reads from the far end, so index 0 receives result[length - 1].
              reversed[holder.index] = result[length - holder.index - 1];
              holder.index++;
            }
            result = reversed;
          }
          if (shift > 0) {
            int next = 0;
            while (true) {
              holder.index = next;
              if (holder.index >= length) {
                break;
              }
              // Subtracts params[2], the shift value, from every character; with shift 3, 'd'
              // becomes 'a'.
              result[holder.index] = (char) (result[holder.index] - params[2]);
              next = holder.index + 1;
            }
          }
          out[0] = new String(result);
          return;
        }
        // The reflective invoke wraps a target's exception, so the cause is thrown in its place
        // when one is present.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        // The generic helper throws the throwable unchanged; the throw keyword here only tells the
        // compiler the method cannot complete normally.
        throw rethrow(undeclared);
      }
    }

    /**
     * Resets the table that decode reads.
     */
    static void initChars() {
      encodedChars = new char[]{};
    }

    /**
     * Returns count * 2 + 1 characters: the first is value, and each later one adds the next entry
     * of nameBytes to the running total. With count 0 the loop writes one byte and returns without
     * reading nameBytes.
     */
    private static String buildName(int base, byte start, byte count) {
      byte[] source = nameBytes;
      int last = count * 2;
      int index = start * 4 + 4;
      int value = base * 3 + 107;
      byte[] result = new byte[last + 1];
      int pos;
      // With no source array, the starting value is raised by last and the read position moves
      // forward one.
      if (source == null) {
        pos = 0;
        value += last;
        index++;
      } else {
        pos = 0;
      }
      while (true) {
        result[pos] = (byte) value;
        if (pos == last) {
          // This constructor sets each char's high byte to 0, so every char equals its byte taken
          // as 0 to 255.
          return new String(result, 0);
        }
        pos++;
        value += source[index];
        index++;
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Maps layout tags back to layout ids for getLayoutId.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static {
      sKeys = new HashMap<String, Integer>(1);
      // This key is the same tag that getDataBinder requires before it creates
      // ActivityGlobalPayBindingImpl.
      sKeys.put("layout/activity_global_pay_0", GlobalPayResourceIds.LayoutIds.activity_global_pay);
    }
  }
}
