/*
 * Binds the views of the cart activity layout. inflate creates the layout with no parent and hands
 * it to bind, which looks up the tooltip ComposeView, the CustomViewPager and the CommonTabLayout
 * by id and wraps them together with the CoordinatorLayout root. When a required child is absent,
 * bind builds a message from text produced by decryptNames plus the view's resource name, and
 * throws a NullPointerException. Most methods advance static counters modulo 128 and use the
 * parity of each new sum to pick a branch, so those counters are state shared across every call.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager;
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout;

import app.network.BlockCipher;
import app.network.CartResources;
import app.network.ReflectionCache;

/**
 * A ViewBinding implementation for the layout {@link CartResources.Layout#activity_some_cart}.
 */
public final class ActivitySomeCartBinding implements ViewBinding {
  /**
   * Byte deltas that decodeString adds, one by one, to its running value; no other method reads
   * them.
   */
  private static final byte[] encodedBytes = {};

  private static final int decodeSeed;

  /**
   * Counter pair advanced only by decryptNames; each update stores a sum modulo 128, so the values
   * stay within 0 to 127.
   */
  private static int decodeCounterA;

  private static int decodeCounterB;

  /**
   * Counter pair shared by getRoot, getRootLayout, inflate, inflateWithoutParent and bind; the
   * parity of each new sum chooses which branch runs.
   */
  private static int flowCounterA;

  private static int flowCounterB;

  private static int[] nameCodes;

  /**
   * Root view handed back by getRoot; bind fills it with the inflated view.
   */
  private final CoordinatorLayout root;

  /**
   * The same view as root, cast by bind and passed in as a separate argument.
   */
  private CoordinatorLayout container;

  /**
   * The view {@link CartResources.Id#cvTooltip}.
   */
  public final ComposeView composeView;

  /**
   * The view {@link CartResources.Id#pager}.
   */
  public final CustomViewPager viewPager;

  /**
   * The view {@link CartResources.Id#tabs}.
   */
  public final CommonTabLayout tabLayout;

  static {
    decodeSeed=40;
    decodeCounterA = 0;
    decodeCounterB = 1;
    flowCounterA = 0;
    flowCounterB = 1;
    nameCodes = new int[]{};
  }

  @java.lang.Override
  public final View getRoot() {
    int zero = 2 % 2;
    // Example: with flowCounterB at 1, step is 80, which is even, so the layout from getRootLayout
    // is kept; an odd step makes the method throw instead of returning.
    int step = flowCounterB + 79;
    flowCounterA = step % 128;
    if (step % 2 != 0) {
      getRootLayout();
      ((Object) null).hashCode();
      throw null;
    }
    CoordinatorLayout layout = getRootLayout();
    // getRootLayout has just rewritten flowCounterA, leaving 54 in the example, so next is 95,
    // which is odd, and the layout is returned; an even next throws.
    int next = flowCounterA + 41;
    flowCounterB = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return layout;
  }

  /**
   * Private, so instances come only from bind, which null-checks the three child views before
   * calling it.
   */
  private ActivitySomeCartBinding(
      CoordinatorLayout root,
      CoordinatorLayout container,
      ComposeView composeView,
      CustomViewPager viewPager,
      CommonTabLayout tabLayout
  ) {
    this.root = root;
    this.container = container;
    this.composeView = composeView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the stored root while moving flowCounterA twice; both sums start from the same
   * flowCounterB, so the second write replaces the first.
   */
  private CoordinatorLayout getRootLayout() {
    int zero = 2 % 2;
    int counter = ActivitySomeCartBinding.flowCounterB;
    int step = counter + 105;
    flowCounterA = step % 128;
    int parity = step % 2;
    CoordinatorLayout root = this.root;
    int next = counter + 53;
    flowCounterA = next % 128;
    int nextParity = next % 2;
    return root;
  }

  /**
   * Public entry for inflating without a parent; the arithmetic around the call touches only the
   * flow counters.
   */
  public static ActivitySomeCartBinding inflate(LayoutInflater inflater) {
    int zero = 2 % 2;
    int step = flowCounterA + 107;
    flowCounterB = step % 128;
    int parity = step % 2;
    ActivitySomeCartBinding binding = inflateWithoutParent(inflater);
    int next = flowCounterB + 83;
    flowCounterA = next % 128;
    int nextParity = next % 2;
    return binding;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view stays detached and gets no
   * layout params from a parent; both arms of the choice pick the same layout.
   */
  private static ActivitySomeCartBinding inflateWithoutParent(LayoutInflater inflater) {
    int zero = 2 % 2;
    int step = flowCounterB + 69;
    flowCounterA = step % 128;
    View root = inflater.inflate(step % 2 != 0 ? CartResources.Layout2.activity_some_cart
        : CartResources.Layout2.activity_some_cart, null, false);
    return bind(root);
  }

  /**
   * Maps an already inflated view to a binding; rootView must be a CoordinatorLayout, or the cast
   * throws ClassCastException.
   */
  public static ActivitySomeCartBinding bind(View rootView) {
    int zero = 2 % 2;
    int step = flowCounterA + 21;
    flowCounterB = step % 128;
    int parity = step % 2;
    CoordinatorLayout container = (CoordinatorLayout) rootView;
    ComposeView cvTooltip;
    CustomViewPager pager;
    CommonTabLayout tabs;
    // Holds the id looked up most recently, so after a break it names the first view that was
    // missing.
    int id;
    // Leaving this block by break means a required view was not found; reaching the return means
    // all three views were found.
    missingId: {
      id = CartResources.Id.cvTooltip;
      cvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cvTooltip == null) {
        break missingId;
      }

      int next = flowCounterA + 95;
      flowCounterB = next % 128;
      if (next % 2 == 0) {
        pager = ViewBindings.findChildViewById(rootView, CartResources.Id.pager);
        throw null;
      }

      // Lookups run in the order tooltip, pager, tabs, and the first null result skips the
      // remaining lookups.
      id = CartResources.Id.pager;
      pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = CartResources.Id.tabs;
      tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // rootView is passed as both root and container, so the two fields refer to one view.
      return new ActivitySomeCartBinding((CoordinatorLayout) rootView, container, cvTooltip, pager,
          tabs);
    }
    // getResourceName throws Resources.NotFoundException for an id with no name; otherwise it
    // gives the package:type/entry form, which is appended to the decoded prefix.
    String name = rootView.getResources().getResourceName(id);
    int[] encodedMessage = {};
    Object[] decoded = new Object[1];
    // decryptNames writes its text into decoded[0]; resolveSizeAndState(0, 0, 0) returns 0 here,
    // so totalLength is a fixed value.
    decryptNames(encodedMessage, 31 - View.resolveSizeAndState(0, 0, 0), decoded);
    // intern() returns the canonical copy of the decoded prefix before the resource name is
    // appended.
    String simpleName = ((String) decoded[0]).intern().concat(name);
    throw new NullPointerException(simpleName);
  }

  // Decodes the packed int pairs with a 16-round block cipher and stores the text in stringCache[0].
  private static void decryptNames(int[] stringIndexes, int totalLength, Object[] stringCache) {
    // Any throwable, checked or not, leaves through sneakyRethrow without being wrapped.
    try {
      int zero = 2 % 2;
      BlockCipher cipher = new BlockCipher();
      char[] chars = new char[4];
      // Each int in stringIndexes carries two 16-bit chars, so the output buffer is twice the
      // input length.
      char[] output = new char[(stringIndexes.length) * 2];
      int[] keys = nameCodes;
      Throwable failure;
      decode: {
        // First pass: each code is replaced by the result of a reflected static int method,
        // fetched from ReflectionCache by id and loaded when the lookup returns null; after this
        // pass keys supplies only the length of roundKeys.
        if (keys != null) {
          int step = decodeCounterA + 113;
          decodeCounterB = step % 128;
          int length;
          int[] resolved;
          if (step % 2 == 0) {
            length = keys.length;
            resolved = new int[length];
          } else {
            length = keys.length;
            resolved = new int[length];
          }
          for (int j = 0; j < length; j++) {
            int code = keys[j];
            int value;
            try {
              Object[] args = {code};
              Object method = ReflectionCache.get(1869716954);
              if (method == null) {
                char key = (char) (Drawable.resolveOpacity(0, 0) + 26618);
                int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 260;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int size = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                byte one = (byte) 1;
                byte zeroByte = (byte) (one - 1);
                method = ReflectionCache.load(key, offset, size, 1551519539, false,
                    decodeString(one, zeroByte, (byte) zeroByte), new Class[]{int.class});
              }
              // invoke with a null receiver requires a static method; its Integer result is
              // unboxed into value.
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // The failure is stored and the decode block is left, so it reaches the unwrapping
              // after the block.
              failure = e;
              break decode;
            }
            resolved[j] = value;
          }
          int next = decodeCounterB + 91;
          decodeCounterA = next % 128;
          if (next % 2 != 0) {
            int filler = 4 / 3;
          }
          keys = resolved;
        }
        int length = keys.length;
        int[] roundKeys = new int[length];
        int[] codes = nameCodes;
        // Second pass maps nameCodes through the same reflected method; these results, not keys,
        // fill roundKeys.
        if (codes != null) {
          int step = decodeCounterA + 33;
          decodeCounterB = step % 128;
          int[] resolved;
          int j;
          int count;
          if (step % 2 == 0) {
            count = codes.length;
            resolved = new int[count];
            j = 1;
          } else {
            count = codes.length;
            resolved = new int[count];
            j = 0;
          }
          while (j < count) {
            int next = decodeCounterB + 15;
            decodeCounterA = next % 128;
            if (next % 2 != 0) {
              int code = codes[j];
              int value;
              try {
                Object[] args = {code};
                Object method = ReflectionCache.get(1869716954);
                if (method == null) {
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  char key = (char) ((threadTime < -1L ? -1
                      : threadTime == -1L ? 0 : 1) + 26617);
                  int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 260;
                  int size = 5 - View.resolveSizeAndState(0, 0, 0);
                  byte one = (byte) 1;
                  byte zeroByte = (byte) (one - 1);
                  method = ReflectionCache.load(key, offset, size, 1551519539, false,
                      decodeString(one, zeroByte, (byte) zeroByte), new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              resolved[j] = value;
            } else {
              int code = codes[j];
              int value;
              try {
                Object[] args = {code};
                Object method = ReflectionCache.get(1869716954);
                if (method == null) {
                  char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 26618);
                  int offset = 260 - TextUtils.getCapsMode("", 0, 0);
                  int size = TextUtils.lastIndexOf("", '0') + 6;
                  byte one = (byte) 1;
                  byte zeroByte = (byte) (one - 1);
                  method = ReflectionCache.load(key, offset, size, 1551519539, false,
                      decodeString(one, zeroByte, (byte) zeroByte), new Class[]{int.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              resolved[j] = value;
              j++;
            }
          }
          codes = resolved;
        }
        // keys and codes both come from nameCodes, so their lengths match and the copy fills
        // roundKeys.
        System.arraycopy(codes, 0, roundKeys, 0, length);
        // Decoding starts at the first int pair, and the block loop ends once position reaches the
        // input length.
        cipher.position = 0;
        blocks: while (true) {
          if (cipher.position < (stringIndexes.length)) {
            int step = decodeCounterB + 87;
            decodeCounterA = step % 128;
            int parity = step % 2;
            // The two ints are split into four 16-bit chars and rejoined as 32-bit halves; for
            // example 0x00010002 splits into chars 1 and 2 and rebuilds as 65538.
            chars[0] = (char) (stringIndexes[cipher.position] >> 16);
            chars[1] = (char) (stringIndexes[cipher.position]);
            chars[2] = (char) (stringIndexes[cipher.position + 1] >> 16);
            chars[3] = (char) (stringIndexes[cipher.position + 1]);
            cipher.left = (chars[0]<<16)+chars[1];
            cipher.right = (chars[2]<<16)+chars[3];
            // BlockCipher.permuteKeys runs on roundKeys before the rounds and again after each
            // block, so the key order carries over from one block to the next.
            BlockCipher.permuteKeys(roundKeys);
            // Sixteen Feistel rounds: left is XORed with the round key and mixed, the reflected
            // call turns the mixed value into the new right half, and the old right half becomes
            // left.
            for (int i = 0; i < 16; i++) {
              cipher.left ^= roundKeys[i];
              int mixed = BlockCipher.mix(cipher.left);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = cipher;
                args[2] = cipher;
                args[1] = mixed;
                args[0] = cipher;
                Object method = ReflectionCache.get(109855307);
                if (method == null) {
                  method = ReflectionCache.load((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                      (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 559,
                      (ViewConfiguration.getWindowTouchSlop() >> 8) + 5, 898076834, false, "",
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break blocks;
              }
              cipher.left = cipher.right;
              cipher.right = value;
            }
            // Undoes the last round's swap, then XORs the halves with keys 16 and 17, so roundKeys
            // needs at least 18 entries.
            int swap = cipher.left;
            cipher.left = cipher.right;
            cipher.right = swap;
            cipher.right ^= roundKeys[16];
            cipher.left ^= roundKeys[17];
            int leftHalf = cipher.left;
            int rightHalf = cipher.right;
            chars[0] = (char) (cipher.left >>> 16);
            chars[1] = (char) (cipher.left);
            chars[2] = (char) (cipher.right >>> 16);
            chars[3] = (char) (cipher.right);
            BlockCipher.permuteKeys(roundKeys);
            // The block at position p fills output[2p] through output[2p+3], matching the input
            // ints at p and p+1.
            output[cipher.position*2] = chars[0];
            output[cipher.position*2+1] = chars[1];
            output[cipher.position*2+2] = chars[2];
            output[cipher.position*2+3] = chars[3];
            try {
              Object[] args = {cipher, cipher};
              // A second reflected method receives the cipher state after each block, before the
              // loop checks position again.
              Object method = ReflectionCache.get(-1112987834);
              if (method == null) {
                char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int offset = -16776936 - Color.rgb(0, 0, 0);
                int size = 4 - ExpandableListView.getPackedPositionChild(0L);
                byte zeroByte = (byte) 0;
                byte same = (byte) zeroByte;
                method = ReflectionCache.load(key, offset, size, -1901922897, false,
                    decodeString(zeroByte, same, (byte) same), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
          // Only the first totalLength chars become the string; any chars after them in the buffer
          // are dropped.
          stringCache[0] = new String(output, 0, totalLength);
          return;
        }
      }
      // Method.invoke wraps thrown exceptions in InvocationTargetException, so the cause is
      // rethrown when one is present.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyRethrow(thrown);
    }
  }

  // Decodes a string from the running sums over encodedBytes.
  private static String decodeString(byte start, byte frame, short key) {
    // Example: with frame and key both 0, baseIndex is 3, the result holds a single byte, and the
    // running value starts at 122 - 54 * start.
    int seed=frame;
    int tripledKey=(key*3);
    byte[] seedBytes=encodedBytes;
    int baseIndex=seed*4;
    baseIndex=3-baseIndex;
    int byteIndex=baseIndex;
    byte firstByte=(byte)(122-(start*54));
    int pos=0;
    // The result length is 1 - 3 * key, so key must be 0 or negative; endByte is the index of the
    // last byte.
    byte[] resultBytes=new byte[1-tripledKey];
    int endByte=0-tripledKey;
    // encodedBytes is a final, non-null array, so this branch does not run.
    if(seedBytes==null){
      firstByte+=byteIndex;
    }while(true){
      byteIndex++;
      resultBytes[pos]=(byte)firstByte;
      if(pos==endByte){
        // The String(byte[], int hibyte) constructor puts each byte in a char's low 8 bits, with
        // hibyte, here 0, above it.
        return new String(resultBytes,0);
      }
      else{
        // Each later byte is the previous value plus the next delta; when seed is 0 the deltas are
        // read from index 4 upward.
        firstByte+=seedBytes[byteIndex];
      }
      pos++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(
      Throwable throwable) throws T {
    // The cast to T is erased, so the throwable leaves unchanged as an unchecked throw; callers
    // write throw sneakyRethrow(...) to satisfy flow analysis.
    throw (T) throwable;
  }
}
