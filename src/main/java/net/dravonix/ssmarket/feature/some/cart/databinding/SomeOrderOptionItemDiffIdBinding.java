/*
 * Provides the view binding for an order-option item row. inflate inflates the row without a
 * parent and hands it to bind. bind looks up nine child views by id in a fixed order and builds
 * the binding, or stops at the first missing id and builds a NullPointerException message that
 * names it. Every method except the constructor, decode, buildName and rethrow steps the shared
 * static counters controlState and controlMirror modulo 128. In some parity states rootLayout,
 * getRoot and bind throw instead of returning. decode rebuilds text from encodedChars through
 * methods that MethodResolver supplies, then rotates, reverses and shifts the characters, and
 * rethrow lets it raise any Throwable without declaring it.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import x.IntRef;
import x.MethodResolver;
import x.ResourceIds;

public final class SomeOrderOptionItemDiffIdBinding implements ViewBinding {
  private static final byte[] METHOD_NAME_DATA = {};
  private static final int NAME_SEED;

  // Counters used by the string decoder's control flow.
  private static int decoderState;
  private static int decoderMirror;

  // Counters used by the binding methods; some of their states make a call throw.
  private static int controlState;
  /**
   * These counters are static and updated without locking, so all instances and threads share one
   * sequence. Because only positive constants are added before the modulo, each value stays in
   * 0..127.
   */
  private static int controlMirror;

  /**
   * decode reads from this table, and each character is first mapped through a resolved method
   * before a slice is taken.
   */
  private static char[] encodedChars;

  /**
   * getRoot returns this through rootLayout and does not read it directly.
   */
  private final ConstraintLayout rootView;

  private EditText etCountDiffId;

  private FrameLayout flMinus;

  private FrameLayout flPlus;

  private ImageView ivLine;

  private ImageView ivMinus;

  private ImageView ivPlus;

  private TextView tvOptionName;

  private TextView tvOptionPrice;

  private TextView tvOptionPriceTotal;

  static {
    NAME_SEED = 8;
    decoderState = 0;
    decoderMirror = 1;
    controlState = 0;
    controlMirror = 1;
    encodedChars = new char[]{};
  }

  @Override
  public final View getRoot() {
    // rootLayout only returns when it leaves controlMirror odd, so next is then even and this
    // check passes. For example, if controlState is 0 on entry, rootLayout leaves controlMirror at
    // 57 and next is 166, so controlState becomes 38 and the layout is returned. getRoot therefore
    // returns only when controlState is even on entry.
    int zero = 2 % 2;
    int step = controlState + 107;
    controlMirror = step % 128;
    int parity = step % 2;
    ConstraintLayout layout = rootLayout();
    int next = controlMirror + 109;
    controlState = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return layout;
  }

  /**
   * Stores the views without checking them. In this file it is only called from bind, after every
   * lookup has returned non-null.
   */
  private SomeOrderOptionItemDiffIdBinding(ConstraintLayout rootView,
      EditText etCountDiffId, FrameLayout flMinus, FrameLayout flPlus,
      ImageView ivLine, ImageView ivMinus, ImageView ivPlus,
      TextView tvOptionName, TextView tvOptionPrice,
      TextView tvOptionPriceTotal) {
    this.rootView = rootView;
    this.etCountDiffId = etCountDiffId;
    this.flMinus = flMinus;
    this.flPlus = flPlus;
    this.ivLine = ivLine;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvOptionName = tvOptionName;
    this.tvOptionPrice = tvOptionPrice;
    this.tvOptionPriceTotal = tvOptionPriceTotal;
  }

  private ConstraintLayout rootLayout() {
    // Returns only when controlState is even on entry. From 0, step is 57 and next is 136, which
    // is even, so controlState becomes 8 and rootView is returned. From 1, step is 58 and next is
    // 137, which is odd, so the call throws.
    int zero = 2 % 2;
    int step = controlState + 57;
    int mirror = controlMirror = step % 128;
    int parity = step % 2;
    ConstraintLayout layout = rootView;
    int next = mirror + 79;
    controlState = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return layout;
  }

  public static SomeOrderOptionItemDiffIdBinding inflate(LayoutInflater inflater) {
    int zero = 2 % 2;
    // Nothing here throws. The counter updates only change the state that inflateAndBind and bind
    // read next, and the parity values are never used.
    int step = controlMirror + 97;
    controlState = step % 128;
    int parity = step % 2;
    SomeOrderOptionItemDiffIdBinding binding = inflateAndBind(inflater);
    int next = controlState + 99;
    controlMirror = next % 128;
    int nextParity = next % 2;
    return binding;
  }

  private static SomeOrderOptionItemDiffIdBinding inflateAndBind(LayoutInflater inflater) {
    int zero = 2 % 2;
    int step = controlState + 69;
    controlMirror = step % 128;
    int parity = step % 2;
    // The view is inflated with no parent and is not attached, so the caller must add the root to
    // a container itself.
    View view = inflater.inflate(ResourceIds.layout.some_order_option_item_diff_id, null, false);

    SomeOrderOptionItemDiffIdBinding binding = bind(view);
    int next = controlState + 5;
    controlMirror = next % 128;
    int nextParity = next % 2;
    return binding;
  }

  public static SomeOrderOptionItemDiffIdBinding bind(View rootView) {
    int zero = 2 % 2;
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, and
    // the code after the block turns that id into the error message. The lookups run in
    // declaration order, so only the first missing id is reported.
    missingId: {
      id = ResourceIds.id.etCountDiffId;
      EditText etCountDiffId = ViewBindings.findChildViewById(rootView, id);
      if (etCountDiffId == null) {
        break missingId;
      }

      id = ResourceIds.id.flMinus;
      FrameLayout flMinus = ViewBindings.findChildViewById(rootView, id);
      if (flMinus == null) {
        break missingId;
      }

      id = ResourceIds.id.flPlus;
      FrameLayout flPlus = ViewBindings.findChildViewById(rootView, id);
      if (flPlus == null) {
        break missingId;
      }

      id = ResourceIds.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      // The ivMinus check below passes only when controlMirror is odd here. From 1, lineStep is
      // 74, so controlState becomes 74, minusStep is 167 (odd, so it passes) and controlMirror
      // becomes 39.
      int lineStep = controlMirror + 73;
      controlState = lineStep % 128;
      int lineParity = lineStep % 2;

      id = ResourceIds.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      int minusStep = controlState + 93;
      controlMirror = minusStep % 128;
      if (minusStep % 2 == 0) {
        // In the throwing branch the ivPlus lookup result is discarded.
        ImageView ivPlus = ViewBindings.findChildViewById(rootView, ResourceIds.id.ivPlus);
        ((Object) null).hashCode();
        throw null;
      }

      id = ResourceIds.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOptionName;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOptionPrice;
      TextView tvOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPrice == null) {
        break missingId;
      }

      int priceStep = controlState + 99;
      controlMirror = priceStep % 128;
      // controlState is still even from the ivMinus check, so priceStep is odd and this branch is
      // never taken once that check has passed.
      if (priceStep % 2 == 0) {
        TextView tvOptionPriceTotal = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvOptionPriceTotal);
        throw null;
      }

      id = ResourceIds.id.tvOptionPriceTotal;
      TextView tvOptionPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPriceTotal == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with ClassCastException.
      SomeOrderOptionItemDiffIdBinding binding = new SomeOrderOptionItemDiffIdBinding((ConstraintLayout) rootView, etCountDiffId,
          flMinus, flPlus, ivLine, ivMinus, ivPlus, tvOptionName, tvOptionPrice, tvOptionPriceTotal);
      // controlMirror was just set to odd priceStep mod 128, so bindStep is even and the binding
      // is returned. Once the ivMinus check passes, bind always completes.
      int bindStep = controlMirror + 59;
      controlState = bindStep % 128;
      if (bindStep % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return binding;
    }
    // getResourceName turns the id left by the failed lookup into its full resource name, which
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    int[] params = {};
    byte[] flags = {};
    Object[] decoded = new Object[1];
    decode(params, flags, false, decoded);
    throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
  }

  // Decodes a string from the encoded character table; the result is stored in out[0].
  private static void decode(int[] params, byte[] flags, boolean reverse, Object[] out) {
    try {
      int zero = 2 % 2;
      IntRef cursor = new IntRef();
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = SomeOrderOptionItemDiffIdBinding.encodedChars;
      Throwable failure;
      failed: {
        // When the table is present, every character is replaced by the result of a static method
        // that takes one int. The source slice is then taken from the mapped copy.
        if (source != null) {
          int sourceLength = source.length;
          char[] mapped = new char[sourceLength];
          int step = decoderState + 91;
          decoderMirror = step % 128;
          int parity = step % 2;
          int index = 0;
          while (index < sourceLength) {
            char encoded = source[index];
            char charValue;
            try {
              Object[] args = {(int) encoded};
              // Each resolved method is cached under a fixed key, so MethodResolver.resolve and
              // buildName only run on a cache miss.
              Object method = MethodResolver.cached(-395253593);
              if (method == null) {
                int arg1 = 5 - TextUtils.indexOf("", "", 0, 0);
                int arg2 = TextUtils.lastIndexOf("", '0', 0) + 202;
                long uptimeMillis = SystemClock.uptimeMillis();
                char arg3 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                byte seed = (byte) -1;
                byte seedNext = (byte) (seed + 1);
                method = MethodResolver.resolve(arg1, arg2, arg3, -537813603, false,
                    buildName(seed, seedNext, (byte) (seedNext + 3)), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Any failure while mapping is kept and control leaves the labelled block. The code
              // after the block rethrows its cause if there is one, which unwraps the target
              // exception from an InvocationTargetException.
              failure = e;
              break failed;
            }
            mapped[index] = charValue;
            index++;
            int loopStep = decoderState + 45;
            decoderMirror = loopStep % 128;
            int loopParity = loopStep % 2;
          }
          source = mapped;
        }
        char[] chars = new char[length];
        // arraycopy throws if offset plus length runs past the mapped table or if length is
        // negative.
        System.arraycopy(source, offset, chars, 0, length);
        // flags picks, for each position, which of two resolved methods decodes it. Both take the
        // current character and the previously decoded one, so each output character depends on
        // the one before it.
        if (flags != null) {
          char[] decoded = new char[length];
          cursor.value = 0;
          char previous = '\0';
          while (cursor.value < length) {
            int step = decoderMirror + 9;
            decoderState = step % 128;
            int parity = step % 2;
            if (flags[cursor.value] == 1) {
              int position = cursor.value;
              char current = chars[cursor.value];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodResolver.cached(1591664607);
                if (method == null) {
                  int arg1 = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                  float minVolume = AudioTrack.getMinVolume();
                  int arg2 = 221 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                  char arg3 = (char) (android.os.Process.myPid() >> 22);
                  byte seed = (byte) -1;
                  method = MethodResolver.resolve(arg1, arg2, arg3, 1767877349, false,
                      buildName(seed, (byte) (seed + 1), (byte) METHOD_NAME_DATA.length),
                      new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              decoded[position] = charValue;
            } else {
              int position = cursor.value;
              char current = chars[cursor.value];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodResolver.cached(-1633629033);
                if (method == null) {
                  int arg1 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int arg2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 171;
                  char arg3 = (char) (Color.argb(0, 0, 0, 0) + 4127);
                  byte seed = (byte) -1;
                  byte seedNext = (byte) (seed + 1);
                  method = MethodResolver.resolve(arg1, arg2, arg3, -1457407571, false,
                      buildName(seed, seedNext, (byte) (seedNext + 1)),
                      new Class[]{int.class, int.class});
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              decoded[position] = charValue;
            }
            previous = decoded[cursor.value];
            try {
              // The loop never increments cursor itself, so this resolved call must advance
              // cursor.value or the loop would not end.
              Object[] args = {cursor, cursor};
              Object method = MethodResolver.cached(-1514571241);
              if (method == null) {
                int arg1 = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                int arg2 = ExpandableListView.getPackedPositionType(0L) + 131;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char arg3 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2931);
                byte seed = (byte) -1;
                byte seedNext = (byte) (seed + 1);
                method = MethodResolver.resolve(arg1, arg2, arg3, -1841819859, false,
                    buildName(seed, seedNext, (byte) seedNext),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            int loopStep = decoderState + 75;
            decoderMirror = loopStep % 128;
            int loopParity = loopStep % 2;
          }
          chars = decoded;
        }
        int start;
        // Rotates left by rotation places. With "abcde" and rotation 2, split is 3, "ab" is copied
        // to positions 3..4 and "cde" to 0..2, giving "cdeab". A rotation larger than length makes
        // split negative, and arraycopy then throws.
        if (rotation > 0) {
          int step = decoderMirror + 63;
          decoderState = step % 128;
          int parity = step % 2;
          char[] copy = new char[length];
          start = 0;
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        } else {
          start = 0;
        }
        // Writes the characters into a new array in reverse order, so "abc" becomes "cba", with
        // the cursor used as the index.
        if (reverse) {
          char[] reversed = new char[length];
          while (true) {
            cursor.value = start;
            if (cursor.value >= length) {
              break;
            }
            int step = decoderState + 11;
            decoderMirror = step % 128;
            int parity = step % 2;
            reversed[cursor.value] = chars[length - cursor.value - 1];
            start = cursor.value + 1;
          }
          chars = reversed;
        }
        // Subtracts params[2], which is the same value as shift, from each character. With shift
        // 3, 'd' becomes 'a'.
        if (shift > 0) {
          int next = 0;
          while (true) {
            cursor.value = next;
            if (cursor.value >= length) {
              break;
            }
            chars[cursor.value] = (char) (chars[cursor.value] - params[2]);
            next = cursor.value + 1;
          }
        }
        out[0] = new String(chars);
        return;
      }
      // Only reached from the catch blocks above, so failure is always set here.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Builds a method name for the resolver from METHOD_NAME_DATA.
  private static String buildName(byte indexSeed, byte sizeSeed, short valueSeed) {
    byte[] data = METHOD_NAME_DATA;
    int value = 121 - valueSeed;
    int size = 1 - sizeSeed * 3;
    int index = indexSeed + 4;
    byte[] result = new byte[size];
    int written;
    if (data == null) {
      written = 0;
      value = index + size;
    } else {
      written = 0;
    }
    while (true) {
      int nextWritten = written + 1;
      result[written] = (byte) value;
      index++;
      // The loop returns as soon as size bytes are written, so data is read only for the second
      // and later bytes.
      if (nextWritten == size) {
        return new String(result, 0);
      }
      byte delta = data[index];
      written = nextWritten;
      value = delta + value;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
