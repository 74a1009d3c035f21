/*
 * Connects this module's three layouts to their generated binding classes. getDataBinder converts
 * an R.layout id into a module-local code, checks that the view's tag is the expected
 * "layout/<name>_0" string, and builds the matching binding. getLayoutId does the reverse lookup
 * from a tag through InnerLayoutIdLookup. convertBrIdToString reads a table that InnerBrLookup
 * fills once in its static initializer, partly from strings built by decryptChars through
 * reflective methods taken from ReflectionCache. collectDependencies returns the mappers of the
 * other modules.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.core.ui.ad.vipad.databinding.ViewMultiImageViewBindingImpl;
import net.dravonix.ssmarket.core.ui.ad.vipad.databinding.ViewholderSomeVipAdSlideBindingImpl;
import net.dravonix.ssmarket.core.ui.ad.vipad.databinding.ViewholderSomeVipAdSlideItemBindingImpl;

import app.network.DecodeState7;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_VIEWHOLDERSOMEVIPADSLIDE = 2;

  private static final int LAYOUT_VIEWHOLDERSOMEVIPADSLIDEITEM = 3;

  private static final int LAYOUT_VIEWMULTIIMAGEVIEW = 1;

  /**
   * Keyed by R.layout resource id, valued by local code; the capacity of 3 matches the three puts
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multi_image_view, LAYOUT_VIEWMULTIIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_vip_ad_slide, LAYOUT_VIEWHOLDERSOMEVIPADSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_vip_ad_slide_item, LAYOUT_VIEWHOLDERSOMEVIPADSLIDEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, so the method falls through to return null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is a hard error, while a known layout with the wrong tag throws
      // IllegalArgumentException inside the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWMULTIIMAGEVIEW: {
          // Example: a view inflated from view_multi_image_view with the tag
          // "layout/view_multi_image_view_0" yields a ViewMultiImageViewBindingImpl, and a tag
          // ending in "_1" throws.
          if("layout/view_multi_image_view_0".equals(tag)) {
            return new ViewMultiImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_multi_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEVIPADSLIDE: {
          if("layout/viewholder_some_vip_ad_slide_0".equals(tag)) {
            return new ViewholderSomeVipAdSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_vip_ad_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEVIPADSLIDEITEM: {
          if("layout/viewholder_some_vip_ad_slide_item_0".equals(tag)) {
            return new ViewholderSomeVipAdSlideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_vip_ad_slide_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After that check the method returns null for every
      // layout, because no case here builds a multi-view binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is handled like an unknown one and gives 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/viewholder_some_vip_ad_slide_0" gives R.layout.viewholder_some_vip_ad_slide
    // (2131624599), and any other string gives null, which becomes 0 so that unboxing cannot fail.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and only ids 0 to 3 are stored, so id 5, for
    // example, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (logs' is absent).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    // Each call builds a new list with new mapper instances, in this fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. Its static fields are shared by the initializer, initXorKeys and
   * decryptChars, and initXorKeys must run before decryptChars because the decode step reads the
   * xor keys.
   */
  static class InnerBrLookup {
    private static int xorKeyHigh;
    private static char xorKeyMid;
    private static long xorKeyLong;
    private static final byte[] encodedBytes = {};
    private static final int saltValue;
    /**
     * Step counters are rewritten modulo 128 during initialization and decoding, so they stay
     * between 0 and 127.
     */
    private static int stepStateA;
    private static int stepStateB;
    private static int guardValue;
    private static int guardCount;

    static final SparseArray<String> sKeys;

    static {
      // The counters are seeded before decryptChars runs, because decryptChars reads stepStateB at
      // its start.
      saltValue = 93;
      stepStateA = 0;
      stepStateB = 1;
      guardValue = 0;
      guardCount = 1;
      initXorKeys();
      sKeys = new SparseArray<>(4);
      // Ids 0 and 1 come from plain literals, and only id 2 comes from decoding.
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      // PointF.length(0, 0) is 0, so sign is 0 and decryptChars adds nothing to keyBCopy[2].
      float length = PointF.length(0.0F, 0.0F);
      int sign = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
      char[] keyA = {};
      char[] keyB = {};
      char mask = (char) (TextUtils.getTrimmedLength("") + 51373);
      char[] encodedData = {};
      // A one-element array acts as an out parameter, because decryptChars returns void.
      Object[] resultHolder = new Object[1];
      decryptChars(sign, keyA, keyB, mask, encodedData, resultHolder);
      // intern() makes the decoded name share the pooled instance of any equal string literal.
      sKeys.put(2, ((String) resultHolder[0]).intern());
      sKeys.put(3, "");
      int guardStep = guardValue + 53;
      guardCount = guardStep % 128;
      int guardParity = guardStep % 2;
    }

    // Decodes encodedData with the two key arrays and stores the resulting string in resultHolder[0].
    private static void decryptChars(int offset, char[] DECODE_CONST_A, char[] DECODE_CONST_B, char DECODE_CONST_C, char[] encodedData, Object[] resultHolder) {
      try {
        // Both key arrays are copied, so the caller's arrays stay unchanged while the copies are
        // changed character by character.
        int modResult = 2 % 2;
        DecodeState7 state = new DecodeState7();
        int keyALength = DECODE_CONST_A.length;
        char[] keyACopy = new char[keyALength];
        int keyBLength = DECODE_CONST_B.length;
        char[] keyBCopy = new char[keyBLength];
        System.arraycopy(DECODE_CONST_A, 0, keyACopy, 0, keyALength);
        System.arraycopy(DECODE_CONST_B, 0, keyBCopy, 0, keyBLength);
        // Precondition: the first key array needs at least one entry and the second needs at least
        // three, or these writes throw ArrayIndexOutOfBoundsException.
        keyACopy[0] ^= DECODE_CONST_C;
        keyBCopy[2] += (char) offset;
        int dataLength = encodedData.length;
        char[] decoded = new char[dataLength];
        state.position = 0;
        int step = stepStateB + 85;
        stepStateA = step % 128;
        int stepParity = step % 2;
        // Each pass decodes one character, and state.position is the cursor that is advanced at
        // the end of the pass.
        while (state.position < dataLength) {
          int loopStep = stepStateA + 79;
          stepStateB = loopStep % 128;
          int loopParity = loopStep % 2;
          Throwable failure;
          // The labelled block gathers failures from any of the three reflective calls. Breaking
          // out of it skips the decoding step and leads to the rethrow after the block.
          attempt: {
            int firstIndex;
            int secondIndex;
            try {
              Object[] firstArgs = {state};
              // If the lookup by integer key returns null, the method is obtained from
              // ReflectionCache.resolve with the listed parameter types.
              Object firstMethod = ReflectionCache.lookup(1954374505);
              if (firstMethod == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                firstMethod = ReflectionCache.resolve((char) (41585 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        40 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        -16777211 - Color.rgb(0, 0, 0), 1198961024, false, "",
                        new Class[]{Object.class});
              }
              // The returned Integer is used as an index into keyBCopy, so it must fall within
              // that array.
              firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
              Object[] secondArgs = {state};
              Object secondMethod = ReflectionCache.lookup(852409275);
              if (secondMethod == null) {
                char methodKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int methodOffset = 82 - View.MeasureSpec.getSize(0);
                int methodLength = 5 - View.MeasureSpec.getSize(0);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                secondMethod = ReflectionCache.resolve(methodKey, methodOffset, methodLength, 29714770, false,
                        decodeString(zero, zeroCopy, (byte) (zeroCopy + 3)),
                        new Class[]{Object.class});
              }
              secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
            } catch (Throwable caught) {
              failure = caught;
              break attempt;
            }
            // position % 4 gives an index from 0 to 3, so the first key array needs at least four
            // entries once decoding reaches its fourth character.
            int scaledKey = keyACopy[state.position % 4] * 32718;
            char keyChar = keyBCopy[firstIndex];
            try {
              Object[] updateArgs = new Object[3];
              updateArgs[2] = (int) keyChar;
              updateArgs[1] = scaledKey;
              updateArgs[0] = state;
              Object updateMethod = ReflectionCache.lookup(-1895476707);
              if (updateMethod == null) {
                char methodKey = (char) Gravity.getAbsoluteGravity(0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int methodOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                        + 93;
                int methodLength = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                updateMethod = ReflectionCache.resolve(methodKey, methodOffset, methodLength, -1139900172, false,
                        decodeString(zero, zeroCopy, (byte) (zeroCopy + 2)),
                        new Class[]{Object.class, int.class, int.class});
              }
              ((Method) updateMethod).invoke(null, updateArgs);
            } catch (Throwable caught) {
              failure = caught;
              break attempt;
            }
            int scaledSecondKey = keyACopy[secondIndex] * 32718;
            char secondKeyChar = keyBCopy[firstIndex];
            char mixedChar;
            try {
              Object[] mixArgs = new Object[2];
              mixArgs[1] = (int) secondKeyChar;
              mixArgs[0] = scaledSecondKey;
              Object mixMethod = ReflectionCache.lookup(-2005756997);
              if (mixMethod == null) {
                char methodKey = (char) (View.MeasureSpec.getMode(0) + 38522);
                int methodOffset = Color.green(0) + 198;
                int methodLength = Drawable.resolveOpacity(0, 0) + 5;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                mixMethod = ReflectionCache.resolve(methodKey, methodOffset, methodLength, -1149681326, false,
                        decodeString(zero, zeroCopy, (byte) zeroCopy),
                        new Class[]{int.class, int.class});
              }
              mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
            } catch (Throwable caught) {
              failure = caught;
              break attempt;
            }
            // Writing the mixed values back into both key arrays makes each later character depend
            // on the ones decoded before it.
            keyBCopy[secondIndex] = mixedChar;
            keyACopy[secondIndex] = state.current;
            int position = state.position;
            char encodedChar = encodedData[state.position];
            // The output character is keyACopy[secondIndex] XOR the encoded character XOR three
            // fixed terms made from the xor keys, and the cast to char keeps the low 16 bits.
            decoded[position] = (char) (int) (keyACopy[secondIndex] ^ encodedChar ^ (xorKeyLong ^ 0x85912742d13fc933L)
                    ^ (int) (xorKeyHigh ^ 0x85912742d13fc933L)
                    ^ (char) (int) (xorKeyMid ^ 0x85912742d13fc933L));
            state.position++;
            int endStep = stepStateB + 75;
            stepStateA = endStep % 128;
            int endParity = endStep % 2;
            continue;
          }
          // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
          // the cause is rethrown when there is one. Failures without a cause, such as
          // IllegalAccessException, are rethrown as they are.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        // The string is built only after every character has been decoded, so on failure
        // resultHolder[0] stays unset.
        resultHolder[0] = new String(decoded);
      } catch (Throwable undeclared) {
        // sneakyThrow never returns, and writing it as a throw statement lets the compiler accept
        // the catch block without a declared checked exception.
        throw sneakyThrow(undeclared);
      }
    }

    private InnerBrLookup() {
    }

    /**
     * Called from the static initializer before the decoding call, which reads these three values.
     */
    static void initXorKeys() {
      xorKeyLong = -8822227027110147789L;
      xorKeyHigh = -784348877;
      xorKeyMid = '\u0770';
    }

    /**
     * Builds a buffer of length varA * 3 + 1. Its first byte is varC + 103, and each later byte
     * adds the next entry of encodedBytes, starting at index 4 - varB * 4, to the running total.
     */
    private static String decodeString(short varA, short varB, int varC) {
      int length = (varA * 3) + 1;
      int accumulator = varC + 103;

      byte[] data = encodedBytes;
      int index = 4 - (varB * 4);
      byte[] buffer = new byte[length];

      int position = 0;
      if (data == null) {
        index++;
        accumulator = length + accumulator;
      }

      while (true) {
        int next = position + 1;
        buffer[position] = (byte) accumulator;
        if (next == length) break;

        accumulator = data[index] + accumulator;
        index++;
        position = next;
      }

      // The deprecated String(byte[], int) constructor makes each char ((hibyte << 8) | (b &
      // 0xff)), so with hibyte 0 each char equals one unsigned byte.
      return new String(buffer, 0);
    }

    /**
     * Because of erasure the cast to T is not checked at run time, so any Throwable, checked or
     * not, propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable cause) throws T {
      throw (T) cause;
    }
  }

  /**
   * Maps each binding tag to its layout id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP. The tag
   * strings must match those that getDataBinder compares against.
   */
  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/view_multi_image_view_0", net.dravonix.ssmarket.core.ui.ad.vipad.R.layout.view_multi_image_view);
      sKeys.put("layout/viewholder_some_vip_ad_slide_0", net.dravonix.ssmarket.core.ui.ad.vipad.R.layout.viewholder_some_vip_ad_slide);
      sKeys.put("layout/viewholder_some_vip_ad_slide_item_0", net.dravonix.ssmarket.core.ui.ad.vipad.R.layout.viewholder_some_vip_ad_slide_item);
    }

    /**
     * The private constructor prevents instances. The map is filled when the class is first
     * initialized, which is the first access to sKeys.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
