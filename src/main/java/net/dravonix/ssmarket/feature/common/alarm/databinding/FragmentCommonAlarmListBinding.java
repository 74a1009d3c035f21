/*
 * Binds the views of the alarm list fragment layout: inflate loads the layout through a
 * LayoutInflater, optionally adds it to a parent, and hands the root to bind. bind finds the
 * nested scroll host, the ViewPager2 and the tab layout by id and wraps them, with the root
 * RelativeLayout, in one instance. getRoot returns that RelativeLayout through rootLayout. When
 * bind cannot find a child view, it throws a NullPointerException whose message joins a string
 * built by decodeChars with the missing id's resource name. decodeChars resolves its helper
 * methods by reflection, and every method advances the shared static counters counterA and
 * counterB modulo 128.
 */
package net.dravonix.ssmarket.feature.common.alarm.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout;

import app.network.DecodeState5;
import app.network.ReflectionCache;
import app.network.ResourceIds5;

/**
 * Instances come only from bind, since the constructor is private, and each view reference is
 * fixed once built.
 */
public final class FragmentCommonAlarmListBinding implements ViewBinding {
  /**
   * Byte table that decodeName walks to produce the method names passed to
   * ReflectionCache.resolve.
   */
  private static final byte[] decodeTable = {};
  private static final int decodeKey = 68;
  /**
   * decodeChars writes stateIndex from stateOffset plus a constant, and the parity of that sum
   * chooses which branch transforms a character.
   */
  private static int stateIndex = 0;
  private static int stateOffset = 1;
  /**
   * counterA and counterB are shared by all methods: each method writes one of them from the other
   * plus a constant, modulo 128.
   */
  private static int counterA = 0;
  private static int counterB = 1;
  /**
   * Mixed into every transformed character value in decodeChars, either by division or by XOR
   * depending on the branch taken.
   */
  private static long keyMask = 8145878119454912143L;

  private final RelativeLayout root;

  /**
   * Kept private with no getter, unlike pager and tabs, so callers reach only the pager and tabs
   * directly.
   */
  private NestedScrollableHost nestedHost;

  public final ViewPager2 pager;

  public final CommonTabLayout tabs;

  @Override
  public final View getRoot() {
    int unused = 2 % 2;
    int step = counterA + 125;
    counterB = step % 128;
    int parity = step % 2;
    // rootLayout simply returns the root field, so getRoot always yields the RelativeLayout that
    // bind received.
    RelativeLayout layout = rootLayout();
    int after = counterA + 125;
    counterB = after % 128;
    if (after % 2 == 0) {
      int trap = 34 / 0;
    }
    return layout;
  }

  private FragmentCommonAlarmListBinding(RelativeLayout root,
      NestedScrollableHost nestedHost, ViewPager2 pager,
      CommonTabLayout tabs) {
    this.root = root;
    this.nestedHost = nestedHost;
    this.pager = pager;
    this.tabs = tabs;
  }

  private RelativeLayout rootLayout() {
    int unused = 2 % 2;
    int current = FragmentCommonAlarmListBinding.counterB;
    int step = current + 103;
    counterA = step % 128;
    int parity = step % 2;
    RelativeLayout layout = root;
    int after = current + 3;
    counterA = after % 128;
    if (after % 2 != 0) {
      int trap = 18 / 0;
    }
    return layout;
  }

  public static FragmentCommonAlarmListBinding inflate(LayoutInflater inflater) {
    int unused = 2 % 2;
    int step = counterA + 79;
    counterB = step % 128;
    int parity = step % 2;
    // Passes a null parent and attachToParent false, so the view comes back detached and the
    // caller must add it to a hierarchy.
    FragmentCommonAlarmListBinding binding = inflate(inflater, null, false);
    int after = counterB + 35;
    counterA = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return binding;
  }

  // Turns each char through a reflectively resolved step and collects the result as a string in out[0].
  private static void decodeChars(char[] chars, int seed, Object[] out) {
    try {
      int unused = 2 % 2;
      // The state object is handed to every reflective call: start carries the seed and index
      // serves as the cursor over chars.
      DecodeState5 __state = new DecodeState5();
      __state.start = seed;
      int __len = chars.length;
      // Holds one transformed long per input character until the second pass narrows them back to
      // chars.
      long[] __data = new long[__len];
      __state.index = 0;
      int step = stateOffset + 31;
      stateIndex = step % 128;
      if (step % 2 != 0) {
        int filler = 2 / 4;
      }
      while (true) {
        Throwable failure;
        transformFailed: {
          // Once the first pass has covered every character, index is reset and a second pass
          // copies the results into a char array.
          if (__state.index >= chars.length) {
            char[] __decoded = new char[__len];
            __state.index = 0;
            while (true) {
              if (__state.index >= chars.length) {
                out[0] = new String(__decoded);
                return;
              }
              // The cast keeps only the low 16 bits of each stored long.
              __decoded[__state.index] = (char) (int) __data[__state.index];
              try {
                Object[] args = {__state, __state};
                // lookup is tried first, and resolve runs only when lookup returns null, using
                // computed parts, a name from decodeName and the parameter types.
                Object __m = ReflectionCache.lookup(-820789072);
                if (__m == null) {
                  long cpuTime = android.os.Process.getElapsedCpuTime();
                  char part0 = (char) (48807 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                  int part1 = Color.blue(0) + 240;
                  long realtime = SystemClock.elapsedRealtime();
                  int part2 = 6 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  __m = ReflectionCache.resolve(part0, part1, part2, -65531303, false,
                      decodeName(first, second, (byte) (second + 1)),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) __m).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break;
              }
            }
          } else {
            int stepChar = stateOffset + 9;
            stateIndex = stepChar % 128;
            // Both branches transform one character and then call the same advancing method, but
            // they differ in how keyMask is applied and in how a failure leaves the loop.
            if (stepChar % 2 != 0) {
              int __idx = __state.index;
              char __c = chars[__state.index];
              long __rv;
              try {
                Object[] args = new Object[3];
                args[2] = __state;
                args[1] = __state;
                args[0] = (int) __c;
                Object __m = ReflectionCache.lookup(-425555394);
                if (__m == null) {
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  char part0 = (char) (21694 - (degrees > 0.0 ? 1
                      : degrees == 0.0 ? 0 : -1));
                  int part1 = Color.red(0) + 178;
                  long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int part2 = 6 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  __m = ReflectionCache.resolve(part0, part1, part2, -710321961, false,
                      decodeName(first, second, (byte) second),
                      new Class[]{int.class, Object.class, Object.class});
                }
                // The reflective result is unboxed as a Long, so the helper method must return a
                // non-null long.
                __rv = (Long) ((Method) __m).invoke(null, args);
              } catch (Throwable t) {
                // Reflective invocation wraps exceptions from the target, so the underlying cause
                // is rethrown when one exists.
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
              __data[__idx] = __rv + keyMask / -8542186829820723176L;
              try {
                Object[] args = {__state, __state};
                Object __m = ReflectionCache.lookup(-820789072);
                if (__m == null) {
                  char part0 = (char) (KeyEvent.normalizeMetaState(0) + 48806);
                  int part1 = 288 - AndroidCharacter.getMirror('0');
                  int part2 = Gravity.getAbsoluteGravity(0, 0) + 5;
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  __m = ReflectionCache.resolve(part0, part1, part2, -65531303, false,
                      decodeName(first, second, (byte) (second + 1)),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) __m).invoke(null, args);
                // The loop never increments index itself, so moving to the next character relies
                // on this call changing __state.index.
                continue;
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
            }
            int __idx = __state.index;
            char __c = chars[__state.index];
            long __rv;
            try {
              Object[] args = new Object[3];
              args[2] = __state;
              args[1] = __state;
              args[0] = (int) __c;
              Object __m = ReflectionCache.lookup(-425555394);
              if (__m == null) {
                char part0 = (char) (android.os.Process.getGidForName("") + 21695);
                int part1 = 178 - TextUtils.indexOf("", "");
                int part2 = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                byte first = (byte) 0;
                byte second = (byte) first;
                __m = ReflectionCache.resolve(part0, part1, part2, -710321961, false,
                    decodeName(first, second, (byte) second),
                    new Class[]{int.class, Object.class, Object.class});
              }
              __rv = (Long) ((Method) __m).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break transformFailed;
            }
            __data[__idx] = __rv ^ (keyMask ^ 0x89740e5633840018L);
            try {
              Object[] args = {__state, __state};
              Object __m = ReflectionCache.lookup(-820789072);
              if (__m == null) {
                char part0 = (char) (48806 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int part1 = View.resolveSize(0, 0) + 240;
                int part2 = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                byte first = (byte) 0;
                byte second = (byte) first;
                __m = ReflectionCache.resolve(part0, part1, part2, -65531303, false,
                    decodeName(first, second, (byte) (second + 1)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) __m).invoke(null, args);
              continue;
            } catch (Throwable t) {
              failure = t;
            }
          }
        }
        // Common exit for failures in the second pass and the odd-parity branch: an exception
        // raised inside the called method is unwrapped before being thrown.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable thrown) {
      // Passes any Throwable, checked or not, out of a method that declares none.
      throw rethrow(thrown);
    }
  }

  public static FragmentCommonAlarmListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    int unused = 2 % 2;
    int step = counterA + 7;
    counterB = step % 128;
    View root;
    attach: {
      // The parity of counterA plus 7 decides whether the inflater itself attaches to parent;
      // addView below still runs only when attachToParent is true.
      if (step % 2 == 0) {
        root = inflater.inflate(ResourceIds5.LayoutIds.fragment_common_alarm_list, parent, true);
        if (!attachToParent) {
          break attach;
        }
      } else {
        root = inflater.inflate(ResourceIds5.LayoutIds.fragment_common_alarm_list, parent, false);
        if (!attachToParent) {
          break attach;
        }
      }
      int next = counterA + 13;
      counterB = next % 128;
      int parity = next % 2;
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    // bind then looks the child views up under whatever view inflate returned.
    FragmentCommonAlarmListBinding binding = bind(root);
    int after = counterB + 15;
    counterA = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return binding;
  }

  public static FragmentCommonAlarmListBinding bind(View rootView) {
    int unused = 2 % 2;
    int step = counterB + 89;
    counterA = step % 128;
    int parity = step % 2;
    int id;
    missingId: {
      // Ids are checked in a fixed order (nshTabs, pager, tabs), and the first one missing stops
      // the lookup with id still holding it.
      id = ResourceIds5.ViewIds.nshTabs;
      NestedScrollableHost nestedHost = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
      if (nestedHost == null) {
        break missingId;
      }

      id = ResourceIds5.ViewIds.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ResourceIds5.ViewIds.tabs;
      CommonTabLayout tabs = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, otherwise the cast throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;
      FragmentCommonAlarmListBinding binding = new FragmentCommonAlarmListBinding(root, nestedHost, pager, tabs);
      int after = counterA + 101;
      counterB = after % 128;
      int afterParity = after % 2;
      return binding;
    }
    // Reached only when a lookup fails, so id names the first view that was missing, and
    // getResourceName turns it into text for the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    char[] chars = {};
    int seed = TextUtils.indexOf("", "", 0) + 42641;
    Object[] out = new Object[1];
    decodeChars(chars, seed, out);
    // The decoded prefix is interned before the resource name is appended to form the exception
    // message.
    String key = ((String) out[0]).intern().concat(missingId2);
    throw new NullPointerException(key);
  }

  private static String decodeName(short count, int offset, byte start) {
    byte[] table = decodeTable;
    // The first output byte starts from a value lowered by twice start, and each later byte
    // subtracts the next table entry from the running value.
    int value = 116 - start * 2;
    int scaled = count * 4;
    int pos = offset * 4 + 4;
    // The output length is one minus four times count, so count 0 gives a single byte and each
    // step below zero adds four more.
    byte[] ret = new byte[1 - scaled];
    int last = 0 - scaled;
    done: {
      int delta;
      int idx;
      // With no table, the loop starts from pos as the value and uses -count*4 as a constant step
      // instead of table entries.
      if (table == null) {
        delta = last;
        value = pos;
        idx = 0;
      } else {
        int current = 0;
        ret[current] = (byte) value;
        idx = current + 1;
        if (current == last) {
          break done;
        }
        delta = table[pos];
      }
      while (true) {
        pos++;
        value += -delta;
        int current = idx;
        ret[current] = (byte) value;
        idx = current + 1;
        // The loop stops after writing index last, so exactly ret.length bytes are filled.
        if (current == last) {
          break;
        }
        delta = table[pos];
      }
    }
    // This String constructor uses 0 as the high byte, so each byte becomes one character in the
    // range 0 to 255.
    return new String(ret, 0);
  }

  // Throws any Throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
