/*
 * Binds the cart screen's layout views. `inflate` inflates the cart layout with no parent and
 * passes the view to `bind`, which looks up five child views by id and wraps them, with the
 * `RelativeLayout` root, in a binding; `getRoot` hands that root back. Every method first advances
 * the shared static counters `stateFlagA` and `stateFlagB` modulo 128, and some branch on their
 * parity, so the order of calls decides which branch runs. When a child is missing, `bind` builds
 * an error prefix with `decryptString`, a pair-substitution decoder over a character table that
 * calls reflectively resolved helpers. It then throws `NullPointerException` naming the missing
 * resource.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import app.network.CartResources.Id;
import app.network.CartResources.Layout2;
import app.network.CipherState;
import app.network.ReflectionCache;

public final class SomeCartFragmentBinding implements ViewBinding {
  /**
   * Static counters shared by every instance and call: each method adds a constant, keeps the sum
   * modulo 128 and may test whether it is even. The static block starts them at 0 and 1.
   */
  private static int stateFlagB, stateFlagA;

  /**
   * The only final view field; the five child views are assigned only by the constructor in this
   * class.
   */
  private final RelativeLayout root;
  private FrameLayout flOrder, flOrderArea;
  private RecyclerView recyclerView;
  private SwipeRefreshLayout swipeRefresh;
  private TextView selectedPrice;

  /**
   * Only `bind` calls this, and only after every child lookup returned non-null, so no view
   * argument is null.
   */
  private SomeCartFragmentBinding(RelativeLayout root, FrameLayout flOrder, FrameLayout flOrderArea,
      RecyclerView rvMain, SwipeRefreshLayout swipeRefreshLayout, TextView tvSelectedPrice) {
    this.root = root;
    this.flOrder = flOrder;
    this.flOrderArea = flOrderArea;
    this.recyclerView = rvMain;
    this.swipeRefresh = swipeRefreshLayout;
    this.selectedPrice = tvSelectedPrice;
  }

  @Override
  public final View getRoot() {
    int unused = 2 % 2;
    // With `stateFlagB` at 0, `step` is 23 and `stateFlagA` becomes 23; `nextStep` is 59, odd, so
    // the root is returned. An even `nextStep` throws `NullPointerException` instead.
    int step = stateFlagB + 23;
    stateFlagA = step % 128;
    int parity = step % 2;
    RelativeLayout layout = rootLayout();
    int nextStep = stateFlagB + 59;
    stateFlagA = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return layout;
  }

  /**
   * Returns the root while moving both counters: with `stateFlagB` 0, `step` is 27, `stateFlagA`
   * becomes 27, then `stateFlagB` becomes (27 + 113) % 128 = 12.
   */
  private RelativeLayout rootLayout() {
    int unused = 2 % 2;
    int step = stateFlagB + 27;
    int next = stateFlagA = step % 128;
    int parity = step % 2;
    RelativeLayout root = this.root;
    int nextStep = next + 113;
    stateFlagB = nextStep % 128;
    int nextParity = nextStep % 2;
    return root;
  }

  public static SomeCartFragmentBinding inflate(LayoutInflater inflater) {
    int unused = 2 % 2;
    // From the initial state, `step` is 21, odd, so the throwing branch is skipped and
    // `stateFlagA` becomes 21.
    int step = stateFlagB + 21;
    stateFlagA = step % 128;
    if (step % 2 == 0) {
      inflateView(inflater);
      ((Object) null).hashCode();
      throw null;
    }
    SomeCartFragmentBinding binding = inflateView(inflater);
    // Continuing the trace, `inflateView` and `bind` leave `stateFlagA` at 111, so `nextStep` is
    // 174, even, and the binding is returned; an odd value throws.
    int nextStep = stateFlagA + 63;
    stateFlagB = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return binding;
  }

  private static SomeCartFragmentBinding inflateView(LayoutInflater inflater) {
    int unused = 2 % 2;
    int step = stateFlagB + 3;
    stateFlagA = step % 128;
    int layoutId;
    boolean attachToRoot;
    // Both branches use the same layout id; with a null parent, `LayoutInflater` ignores
    // `attachToRoot`, so either branch returns the layout's own root view.
    if (step % 2 == 0) {
      layoutId = Layout2.some_cart_fragment;
      attachToRoot = true;
    } else {
      layoutId = Layout2.some_cart_fragment;
      attachToRoot = false;
    }
    return bind(inflater.inflate(layoutId, null, attachToRoot));
  }

  public static SomeCartFragmentBinding bind(View rootView) {
    int unused = 2 % 2;
    int step = stateFlagA + 121;
    // In the trace `stateFlagA` is 3 here, giving `step` 124, even, so the lookups run; an odd
    // `step` throws after a single lookup.
    stateFlagB = step % 128;
    if (step % 2 != 0) {
      FrameLayout flOrder = (FrameLayout) ViewBindings.findChildViewById(rootView, Id.flOrder);
      throw null;
    }

    // `id` always holds the id last looked up, so when a lookup yields null the chain falls
    // through with `id` naming that missing view.
    int id = Id.flOrder;
    FrameLayout flOrder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

    // Lookups run in the fixed order `flOrder`, `flOrderArea`, `rvMain`, `swipeRefreshLayout`,
    // `tvSelectedPrice`; the first null stops the chain.
    if (flOrder != null) {
      id = Id.flOrderArea;
      FrameLayout flOrderArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flOrderArea != null) {
        int areaStep = stateFlagB + 101;
        stateFlagA = areaStep % 128;
        int areaParity = areaStep % 2;
        id = Id.rvMain;
        RecyclerView rvMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvMain != null) {
          id = Id.swipeRefreshLayout;
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
          if (swipeRefreshLayout != null) {
            int refreshStep = stateFlagB + 115;
            stateFlagA = refreshStep % 128;
            int refreshParity = refreshStep % 2;
            id = Id.tvSelectedPrice;
            TextView tvSelectedPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedPrice != null) {
              // `rootView` must be a `RelativeLayout`, or this cast throws `ClassCastException`.
              return new SomeCartFragmentBinding((RelativeLayout) rootView, flOrder, flOrderArea, rvMain,
                      swipeRefreshLayout, tvSelectedPrice);
            }
          }
        }
      }
    }
    // `getResourceName` gives the full package:type/entry name of the missing id, which is
    // appended after the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    int length = 30 - (byte) KeyEvent.getModifierMetaStateMask();
    char[] data = {};
    byte offset = (byte) (54 - TextUtils.getCapsMode("", 0, 0));
    Object[] result = new Object[1];
    // `decryptString` returns nothing; its decoded text arrives in `result[0]`.
    decryptString(length, data, offset, result);
    throw new NullPointerException(
            ((String) result[0]).intern().concat(missingId));
  }
  private static final byte[] encodedBytes = {};
  private static final int cipherSeed;
  private static int counterA;
  private static int counterB;
  /**
   * Character table for `decryptString`; each entry is remapped through a reflected helper before
   * any lookup uses it.
   */
  private static char[] cipherChars;
  /**
   * Passed through the same reflected helper to produce `keyValue`, the row width used for every
   * table index.
   */
  private static char keyChar;

  static {
    cipherSeed = 65;
    counterA = 0;
    counterB = 1;
    stateFlagB = 0;
    stateFlagA = 1;
    cipherChars = new char[]{};
    keyChar = '\u107f';
  }

  // Decodes the pairs in data with the cipher table and stores the resulting string in result[0].
  private static void decryptString(int length, char[] data, byte offset, Object[] result) {
    // Every throwable raised inside, checked or not, leaves through `sneakyThrow` unchanged, so
    // callers see the original exception type.
    try {
      int unused = 2 % 2;
      CipherState cipherState = new CipherState();
      char[] table = SomeCartFragmentBinding.cipherChars;
      Throwable failure;
      // Failures of reflected calls inside this block are stored in `failure` and leave through
      // `break decode` to the handling after the block.
      decode: {
        if (table != null) {
          int tableLength = table.length;
          char[] decodedTable = new char[tableLength];
          int index = 0;
          while (index < tableLength) {
            int step = counterA + 23;
            counterB = step % 128;
            if (step % 2 == 0) {
              char encoded = table[index];
              char decoded;
              try {
                Object[] args = {(int) encoded};
                // `getCached` returns a previously resolved `Method` for the key, or null; only on
                // null is `resolveMethod` called, so later iterations reuse the cached helper.
                Object method = ReflectionCache.getCached(38851467);
                if (method == null) {
                  char seed = (char) (32615 - TextUtils.lastIndexOf("", '0', 0, 0));
                  int size = View.MeasureSpec.getSize(0) + 128;
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  int count = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
                  byte first = (byte) 3;
                  byte second = (byte) (first - 3);
                  method = ReflectionCache.resolveMethod(seed, size, count, 828047714, false,
                      decodeString(first, second, (byte) second), new Class[]{int.class});
                }
                // Static invocation with a null target; `Method.invoke` wraps exceptions thrown by
                // the helper in `InvocationTargetException`, which the handlers unwrap through
                // `getCause`.
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decodedTable[index] = decoded;
              continue;
            }
            char encoded = table[index];
            char decoded;
            try {
              Object[] args = {(int) encoded};
              Object method = ReflectionCache.getCached(38851467);
              if (method == null) {
                char seed = (char) (android.os.Process.getGidForName("") + 32617);
                int size = 128 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float value = TypedValue.complexToFloat(0);
                int count = (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 5;
                byte first = (byte) 3;
                byte second = (byte) (first - 3);
                method = ReflectionCache.resolveMethod(seed, size, count, 828047714, false,
                    decodeString(first, second, (byte) second), new Class[]{int.class});
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            decodedTable[index] = decoded;
            index++;
          }
          int step = counterA + 63;
          counterB = step % 128;
          int parity = step % 2;
          // From here on the remapped table, not `cipherChars`, is indexed.
          table = decodedTable;
        }
        char key = keyChar;
        char keyValue;
        try {
          Object[] args = {(int) key};
          Object method = ReflectionCache.getCached(38851467);
          if (method == null) {
            char seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 32616);
            int size = 128 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int count = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
            byte first = (byte) 3;
            byte second = (byte) (first - 3);
            method = ReflectionCache.resolveMethod(seed, size, count, 828047714, false,
                decodeString(first, second, (byte) second), new Class[]{int.class});
          }
          // `keyValue` acts as the table's row length: every index below is row * `keyValue` +
          // column.
          keyValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Here the unwrapped cause is rethrown at once rather than going through `break decode`.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        char[] output = new char[length];
        int evenLength;
        // An odd length leaves the last char without a partner; it is decoded by subtracting
        // `offset`. For length 7, `evenLength` is 6, `output[6]` = `data[6]` - `offset`, and the
        // pairs are (0,1), (2,3), (4,5).
        if (length % 2 != 0) {
          evenLength = length - 1;
          output[evenLength] = (char) (data[evenLength] - offset);
          int step = counterB + 41;
          counterA = step % 128;
          int parity = step % 2;
        } else {
          evenLength = length;
        }
        // A length of 0 or 1 skips the pair loop entirely.
        if (evenLength > 1) {
          cipherState.pos = 0;
          while (cipherState.pos < evenLength) {
            int step = counterA + 19;
            counterB = step % 128;
            int parity = step % 2;

            cipherState.charA = data[cipherState.pos];

            cipherState.charB = data[cipherState.pos + 1];

            // An identical pair is only shifted by `offset`, with no table lookup.
            if (cipherState.charA == cipherState.charB) {
              output[cipherState.pos] = (char) (cipherState.charA - offset);
              output[cipherState.pos + 1] = (char) (cipherState.charB - offset);
            } else {
              int pairCheck;
              try {
                // `cipherState` is passed by reference in several slots and `keyValue` as an int.
                // The returned int is compared with `colOffset`, and the branches then read
                // `rowA`, `colA`, `rowOffset` and `colOffset` from `cipherState`.
                Object[] args = new Object[13];
                args[12] = cipherState;
                args[11] = (int) keyValue;
                args[10] = cipherState;
                args[9] = cipherState;
                args[8] = (int) keyValue;
                args[7] = cipherState;
                args[6] = cipherState;
                args[5] = (int) keyValue;
                args[4] = cipherState;
                args[3] = cipherState;
                args[2] = (int) keyValue;
                args[1] = cipherState;
                args[0] = cipherState;
                Object method = ReflectionCache.getCached(-1224004776);
                if (method == null) {
                  char seed = (char) ExpandableListView.getPackedPositionType(0L);
                  int size = 215 - TextUtils.indexOf("", "", 0);
                  long packed = ExpandableListView.getPackedPositionForGroup(0);
                  int count = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 5;
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = ReflectionCache.resolveMethod(seed, size, count, -2080310863, false,
                      decodeString(first, second, (byte) second),
                      new Class[]{Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class});
                }
                pairCheck = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              // On a match, the first char comes from the index returned by a second reflected
              // helper, and the second from row `colA` at column `colOffset`.
              if (pairCheck == cipherState.colOffset) {
                int turn = counterB + 69;
                counterA = turn % 128;
                int turnParity = turn % 2;
                int pairIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = cipherState;
                  args[9] = (int) keyValue;
                  args[8] = cipherState;
                  args[7] = (int) keyValue;
                  args[6] = (int) keyValue;
                  args[5] = cipherState;
                  args[4] = cipherState;
                  args[3] = (int) keyValue;
                  args[2] = (int) keyValue;
                  args[1] = cipherState;
                  args[0] = cipherState;
                  Object method = ReflectionCache.getCached(-863649263);
                  if (method == null) {
                    char seed = (char) Drawable.resolveOpacity(0, 0);
                    int size = TextUtils.indexOf("", '0', 0, 0) + 256;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int count = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
                    byte first = (byte) (cipherSeed & 7);
                    byte second = (byte) (first - 1);
                    method = ReflectionCache.resolveMethod(seed, size, count, -7466760, false,
                        decodeString(first, second, (byte) second),
                        new Class[]{Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class});
                  }
                  pairIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                // With `keyValue` 5, `colA` 2 and `colOffset` 3, the second index is 2 * 5 + 3 =
                // 13.
                int secondIndex = cipherState.colA * keyValue + cipherState.colOffset;
                output[cipherState.pos] = table[pairIndex];
                output[cipherState.pos + 1] = table[secondIndex];
              } else if (cipherState.rowA == cipherState.colA) {
                // In a shared row both columns step back one with wraparound: (x + k - 1) % k
                // turns 0 into k - 1 instead of -1. With k 5 and offset 0 the column becomes 4, so
                // row 2 gives index 14.
                cipherState.rowOffset = (cipherState.rowOffset + keyValue - 1) % keyValue;
                cipherState.colOffset = (cipherState.colOffset + keyValue - 1) % keyValue;
                int firstIndex = cipherState.rowA * keyValue + cipherState.rowOffset;
                int secondIndex = cipherState.colA * keyValue + cipherState.colOffset;
                output[cipherState.pos] = table[firstIndex];
                output[cipherState.pos + 1] = table[secondIndex];
              } else {
                // Otherwise each char takes the other's column: with k 5, `rowA` 1, `rowOffset` 2,
                // `colA` 3 and `colOffset` 0, the indexes are 5 and 17.
                int firstIndex = cipherState.rowA * keyValue + cipherState.colOffset;
                int secondIndex = cipherState.colA * keyValue + cipherState.rowOffset;
                output[cipherState.pos] = table[firstIndex];
                output[cipherState.pos + 1] = table[secondIndex];
                int turn = counterA + 17;
                counterB = turn % 128;
                int turnParity = turn % 2;
              }
            }
            // Moves to the next pair; the loop ends when `pos` reaches `evenLength`.
            cipherState.pos += 2;
            int nextStep = counterA + 53;
            counterB = nextStep % 128;
            if (nextStep % 2 == 0) {
              int junk = 4 % 5;
            }
          }
        }
        // The XOR with 0x359a applies to every output char, including the trailing odd char and
        // equal pairs.
        for (int index = 0; index < length; index++) {
          output[index] ^= 0x359a;
        }
        result[0] = new String(output);
        return;
      }
      // Reached only through `break decode`; the cause of a wrapped exception is rethrown,
      // otherwise the throwable itself.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static String decodeString(int x, int j, short i) {
    // The buffer holds 1 - 2i bytes, so `i` must be 0 or negative, and `end` = -2i is the last
    // index written. With `i` 0 the result is one byte, `x` + 112, and `table` is never read.
    int limit = i * 2;
    int current = x + 112;
    int position = j * 2 + 4;
    byte[] table = encodedBytes;
    byte[] buffer = new byte[1 - limit];
    int end = 0 - limit;
    done: {
      int delta;
      int written;
      if (table == null) {
        // With a null table, nothing is written before the loop, and its first byte is `x` + 112
        // minus `position`.
        delta = position;
        written = 0;
      } else {
        int idx = 0;
        buffer[idx] = (byte) current;
        written = idx + 1;
        if (idx == end) {
          break done;
        }
        // Each later byte is the previous one minus `table[position]`, with `position` starting at
        // 2j + 4 and rising by one per byte.
        delta = table[position];
      }
      while (true) {
        position++;
        current += -delta;
        int idx = written;
        buffer[idx] = (byte) current;
        written = idx + 1;
        if (idx == end) {
          break;
        }
        delta = table[position];
      }
    }
    // The `String(byte[], int hibyte)` constructor with hibyte 0 maps each byte b to the char (b &
    // 0xff).
    return new String(buffer, 0);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure turns the cast into a no-op, so the throwable passes through unchecked; the
    // `RuntimeException` return type only lets callers write `throw sneakyThrow(e)` so the
    // compiler sees the path end.
    throw (T) thrown;
  }

}
