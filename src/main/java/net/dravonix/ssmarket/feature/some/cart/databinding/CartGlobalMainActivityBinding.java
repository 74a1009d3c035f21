/*
 * Binds the cart's global main screen layout. inflate inflates cart_global_main_activity with no
 * parent and passes the view to bind. bind looks under a CoordinatorLayout root for a ComposeView
 * with the cvTooltip id and a CustomViewPager with the pager id. When both are found they are
 * stored in a new instance, and the root is kept as both rootView and container. When either is
 * missing, bind builds a message through decodeString, appends the missing id's resource name and
 * throws NullPointerException. Static counters are shared by all methods and advanced on each
 * call.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager;

import app.network.CartResources;
import app.network.DecodeState;
import app.network.ReflectionCache;

public final class CartGlobalMainActivityBinding implements ViewBinding {
  /**
   * Short-width table that decodeString reads instead of byteTable when byteTable is null, indexed
   * the same way.
   */
  private static short[] shortTable;

  /**
   * Increments that decodeText adds to its running byte value for each byte after the first.
   */
  private static final byte[] encodedKeys = {};

  private static final int keySeed = 179;

  // Counters updated on every call; their parity selects branches.
  private static int callCounter = 0;

  private static int lastCounter = 1;

  /**
   * flagA and flagB are rewritten in turn as (other + constant) % 128, so starting from 0 and 1
   * they stay in 0..127. For example, getRoot sets flagA to (1 + 81) % 128 = 82 while flagB is
   * still 1.
   */
  private static int flagA = 0;

  private static int flagB = 1;

  /**
   * keyA and keyB are both passed to the reflective length/index helper and XOR-unmasked to offset
   * lengths and indexes. keyC goes only to the character helper.
   */
  private static int keyB = -595727250;

  private static int keyA = -830256467;

  private static int keyC = 1265303322;

  /**
   * Masked source bytes for decodeString. When this is null, decodeString reads shortTable
   * instead.
   */
  private static byte[] byteTable = new byte[]{};

  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same CoordinatorLayout as rootView, because bind passes the root for both.
   */
  @NonNull
  private CoordinatorLayout container;

  /**
   * Child found under the cvTooltip id. bind never builds an instance with this null.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CustomViewPager pager;

  /**
   * Delegates to rootLayout, which returns the CoordinatorLayout that bind received. The counter
   * steps around the call only move flagA.
   */
  @Override
  @NonNull
  public final View getRoot() {
    int unused = 2 % 2;
    int step = flagB + 81;
    flagA = step % 128;
    int parity = step % 2;
    CoordinatorLayout layout = rootLayout();
    int step2 = flagB + 115;
    flagA = step2 % 128;
    int parity2 = step2 % 2;
    return layout;
  }

  /**
   * Private, so bind is the only way to create an instance. It runs only after both children have
   * been found.
   */
  private CartGlobalMainActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout container,
      @NonNull ComposeView composeView, @NonNull CustomViewPager pager) {
    this.rootView = rootView;
    this.container = container;
    this.composeView = composeView;
    this.pager = pager;
  }

  /**
   * Returns rootView while advancing flagB and then flagA.
   */
  @NonNull
  private CoordinatorLayout rootLayout() {
    int unused = 2 % 2;
    int step = flagA + 107;
    int next = step % 128;
    flagB = next;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    CoordinatorLayout layout = this.rootView;
    next += 101;
    flagA = next % 128;
    int parity = next % 2;
    return layout;
  }

  /**
   * Creates the binding from scratch. The work is done by getBinding, and the counter step before
   * it only updates flagA.
   */
  @NonNull
  public static CartGlobalMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    int unused = 2 % 2;
    int step = flagB + 65;
    flagA = step % 128;
    int parity = step % 2;
    CartGlobalMainActivityBinding binding = getBinding(inflater);
    if (parity != 0) {
      int crash = 98 / 0;
    }
    return binding;
  }

  @NonNull
  private static CartGlobalMainActivityBinding getBinding(@NonNull LayoutInflater inflater) {
    int unused = 2 % 2;
    int step = flagA + 49;
    flagB = step % 128;
    int parity = step % 2;
    // Inflating with a null parent and attachToRoot false returns the layout's own root view,
    // which bind then requires to be a CoordinatorLayout.
    CartGlobalMainActivityBinding binding = bind(inflater.inflate(CartResources.Layout2.cart_global_main_activity, null, false));
    int step2 = flagA + 37;
    flagB = step2 % 128;
    int parity2 = step2 % 2;
    return binding;
  }

  /**
   * id is reassigned before each lookup so that, on failure, it names the child that was not
   * found: cvTooltip if the ComposeView is missing, otherwise pager.
   */
  @NonNull
  public static CartGlobalMainActivityBinding bind(@NonNull View rootView) {
    int unused = 2 % 2;
    int step = flagA + 19;
    flagB = step % 128;
    int parity = step % 2;
    // A root of any other type makes this cast throw ClassCastException before any lookup.
    CoordinatorLayout layout = (CoordinatorLayout) rootView;
    int id = CartResources.Id.cvTooltip;
    // findChildViewById returns null when no descendant has the id, which skips to the error path
    // below.
    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
    if (composeView != null) {
      int step2 = flagB + 81;
      flagA = step2 % 128;
      int parity2 = step2 % 2;
      id = CartResources.Id.pager;
      CustomViewPager pager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager != null) {
        // The root is passed twice: once as rootView, which getRoot returns, and once as
        // container.
        return new CartGlobalMainActivityBinding(layout, layout, composeView, pager);
      }
    }
    // getResourceName gives the package:type/entry form of the missing id, which becomes the end
    // of the message.
    String name = rootView.getResources().getResourceName(id);
    // The five seeds below each combine a fixed constant with a platform call result and are used
    // only as decodeString arguments.
    byte xorKey = (byte) TextUtils.getCapsMode("", 0, 0);
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int lengthSeed = -71 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
    int charSeed = View.combineMeasuredStates(0, 0) + 2048281180;
    short charOffset = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
    int indexSeed = -318678661 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    Object[] result = new Object[1];
    decodeString(xorKey, lengthSeed, charSeed, charOffset, indexSeed, result);
    // The decoded prefix is interned, and the missing resource name is appended to it.
    String message = ((String) result[0]).intern().concat(name);
    // A missing required child is reported as an unchecked NullPointerException, so callers of
    // inflate or bind never receive a partly filled binding.
    throw new NullPointerException(message);
  }

  // Builds a string from the encoded tables through reflectively resolved helpers and stores it in result[0].
  private static void decodeString(byte xorKey, int lengthSeed, int charSeed, short charOffset, int indexSeed,
      Object[] result) {
    // Any Throwable raised inside, including checked ones from reflection, leaves through the
    // outer catch and rethrow, so the method needs no throws clause.
    try {
      int unused = 2 % 2;
      // DecodeState carries the read position, the current and previous character and the count,
      // and it is shared with the reflective character helper.
      DecodeState state = new DecodeState();
      StringBuilder sb = new StringBuilder();
      int keyATemp = CartGlobalMainActivityBinding.keyA;
      Throwable failure;
      // Each reflective failure breaks out of this labeled block with failure set. Normal
      // completion returns from inside the block.
      invocation: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = keyATemp;
          args[0] = lengthSeed;
          // getCached looks up a Method by its numeric key. On a miss, resolve is called with
          // seeds and parameter types, and the Method is then invoked statically with a null
          // receiver.
          Object method = ReflectionCache.getCached(-1118253316);
          if (method == null) {
            char seedChar = (char) (38522 - (ViewConfiguration.getLongPressTimeout() >> 16));
            int offset = 198 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int size = 5 - Color.red(0);
            byte zero = (byte) 0;
            byte one = (byte) (zero + 1);
            method = ReflectionCache.resolve(seedChar, offset, size, -1907155947, false,
                decodeText(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
          }
          // The helper maps (lengthSeed, keyA) to the string length. A result of -1 means the
          // length must instead be read from a table below.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break invocation;
        }
        int tableMode;
        if (length == -1) {
          tableMode = 1;
        } else {
          tableMode = 0;
        }
        if (tableMode != 0) {
          // In table mode, each byteTable entry is first passed through a reflective int-to-byte
          // helper into a fresh array of the same size.
          byte[] table = byteTable;
          if (table != null) {
            int step = callCounter + 39;
            lastCounter = step % 128;
            int tableLength;
            byte[] decoded;
            if (step % 2 == 0) {
              tableLength = table.length;
              decoded = new byte[tableLength];
            } else {
              tableLength = table.length;
              decoded = new byte[tableLength];
            }
            int index = 0;
            while (index < tableLength) {
              int step2 = callCounter + 81;
              lastCounter = step2 % 128;
              if (step2 % 2 == 0) {
                byte value = table[index];
                byte decodedByte;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.getCached(983226167);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) KeyEvent.keyCodeFromString(""),
                        558 - ImageFormat.getBitsPerPixel(0), 5 - TextUtils.indexOf("", "", 0),
                        160499166, false, "", new Class[]{int.class});
                  }
                  decodedByte = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break invocation;
                }
                decoded[index] = decodedByte;
                continue;
              }
              byte value = table[index];
              byte decodedByte;
              try {
                Object[] args = {(int) value};
                Object method = ReflectionCache.getCached(983226167);
                if (method == null) {
                  method = ReflectionCache.resolve((char) Gravity.getAbsoluteGravity(0, 0),
                      559 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                      5 - View.MeasureSpec.getSize(0), 160499166, false, "",
                      new Class[]{int.class});
                }
                decodedByte = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break invocation;
              }
              decoded[index] = decodedByte;
              index++;
            }
            table = decoded;
          }
          // The length is read at an index that the same helper produces from (indexSeed, keyB).
          // The entry is unmasked by XOR and offset by keyA.
          if (table != null) {
            byte[] source = byteTable;
            int keyBTemp = CartGlobalMainActivityBinding.keyB;
            int tableIndex;
            try {
              Object[] args = new Object[2];
              args[1] = keyBTemp;
              args[0] = indexSeed;
              Object method = ReflectionCache.getCached(-1118253316);
              if (method == null) {
                char seedChar = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 38522);
                int offset = 198 - TextUtils.indexOf("", "", 0, 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                int size = 6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                method = ReflectionCache.resolve(seedChar, offset, size, -1907155947, false,
                    decodeText(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
              }
              tableIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break invocation;
            }
            length = (byte) ((byte) (int) (source[tableIndex] ^ 0x9dfbff10ce834aebL)
                + (int) (CartGlobalMainActivityBinding.keyA ^ 0x9dfbff10ce834aebL));
          } else {
            // With no byte table, the length comes from shortTable at indexSeed plus the unmasked
            // keyB, again offset by keyA.
            length = (short) ((short) (int) (shortTable[indexSeed
                + (int) (CartGlobalMainActivityBinding.keyB ^ 0x9dfbff10ce834aebL)]
                ^ 0x9dfbff10ce834aebL)
                + (int) (CartGlobalMainActivityBinding.keyA ^ 0x9dfbff10ce834aebL));
          }
        }
        // A zero or negative length skips all character work, so result[0] becomes an empty
        // string.
        if (length > 0) {
          // Characters are read backwards from this position, and table mode starts one entry
          // later through adjust. For example, length 5 in table mode gives pos = indexSeed +
          // unmasked keyB + 4, and the loop then reads pos down to pos - 3.
          int start = indexSeed + length - 2 + (int) (CartGlobalMainActivityBinding.keyB ^ 0x9dfbff10ce834aebL);
          int adjust;
          if (tableMode != 0) {
            int step = callCounter + 39;
            lastCounter = step % 128;
            int parity = step % 2;
            adjust = 1;
          } else {
            int step = callCounter + 15;
            lastCounter = step % 128;
            int parity = step % 2;
            adjust = 0;
          }
          state.pos = start + adjust;
          int keyCTemp = CartGlobalMainActivityBinding.keyC;
          Object appended;
          try {
            Object[] args = new Object[4];
            args[3] = sb;
            args[2] = keyCTemp;
            args[1] = charSeed;
            args[0] = state;
            Object method = ReflectionCache.getCached(472781643);
            if (method == null) {
              char seedChar = (char) (TextUtils.indexOf("", "") + 48806);
              int offset = ExpandableListView.getPackedPositionGroup(0L) + 240;
              int size = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
              byte zero = (byte) 0;
              byte same = (byte) zero;
              method = ReflectionCache.resolve(seedChar, offset, size, 791003554, false,
                  decodeText(zero, same, (byte) same),
                  new Class[]{Object.class, int.class, int.class, Object.class});
            }
            // The character helper receives state, charSeed, keyC and sb and returns the builder,
            // to which state.ch is appended as the first character.
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break invocation;
          }
          ((StringBuilder) appended).append(state.ch);
          // prev anchors a running sum: every later character is the previous one plus a decoded
          // delta.
          state.prev = state.ch;
          byte[] table = byteTable;
          if (table != null) {
            int step = callCounter + 63;
            lastCounter = step % 128;
            int parity = step % 2;
            int tableLength = table.length;
            byte[] decoded = new byte[tableLength];
            for (int k = 0; k < tableLength; k++) {
              decoded[k] = (byte) (int) (table[k] ^ 0x9dfbff10ce834aebL);
            }
            table = decoded;
          }
          // useBytes is 1 whenever byteTable is non-null and selects which table the loop reads.
          int useBytes = table != null ? 1 : 0;
          state.count = 1;
          // Produces the remaining length - 1 characters, so a length of 1 yields only the
          // helper's character. Each step reads one entry at state.pos and moves pos down by one.
          while (state.count < length) {
            if (useBytes != 0) {
              byte key = (byte) (int) (byteTable[state.pos--] ^ 0x9dfbff10ce834aebL);
              // The delta is the unmasked entry plus charOffset, XORed with xorKey, then added to
              // the previous character; the char cast wraps modulo 65536. For example, prev 97 and
              // delta 2 give 99.
              state.ch = (char) (state.prev + ((byte) (key + charOffset) ^ xorKey));
              int step = lastCounter + 11;
              callCounter = step % 128;
              int parity = step % 2;
            } else {
              short key = (short) (int) (shortTable[state.pos--] ^ 0x9dfbff10ce834aebL);
              state.ch = (char) (state.prev + ((short) (key + charOffset) ^ xorKey));
            }
            sb.append(state.ch);
            state.prev = state.ch;
            state.count++;
          }
        }
        result[0] = sb.toString();
        return;
      }
      // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so the
      // target's own exception is rethrown when one is present.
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
   * Builds a string of count*4+1 characters. The first byte is 109 - step*5, and each following
   * byte adds the next encodedKeys entry, starting at index start*2+4. The String(byte[], int)
   * constructor with a high byte of 0 turns each byte into one char in 0..255.
   */
  private static String decodeText(byte count, short step, byte start) {
    int value = 109 - step * 5;
    int last = count * 4;
    int keyPos = start * 2 + 4;
    byte[] keys = encodedKeys;
    byte[] buffer = new byte[last + 1];
    int index = -1;
    if (keys == null) {
      keyPos++;
      value = last + value;
    }
    while (true) {
      index++;
      buffer[index] = (byte) value;
      // Returning once index reaches last limits reads of encodedKeys to count*4 entries.
      if (index == last) {
        return new String(buffer, 0);
      }
      byte key = keys[keyPos];
      keyPos++;
      value += key;
    }
  }

  /**
   * The generic cast is unchecked and erased, so any Throwable, checked or not, is thrown as is.
   * Callers write throw rethrow(e) to satisfy the compiler, and the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
