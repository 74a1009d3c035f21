/*
 * Builds data-binding objects for the two video-ad layouts of this module. getDataBinder maps a
 * framework layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small internal code, checks the root
 * view's tag and builds the matching binding. getLayoutId works the other way, from a tag to a
 * layout id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, whose static
 * initializer fills its table; one entry comes from decodeString, after initKeys has set the key
 * state it reads. collectDependencies returns the mappers of other modules that the data-binding
 * library consults alongside this one.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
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

import net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.FragmentSomeGoodsDetailVideoAdBindingImpl;
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.LayoutSomeGoodsDetailVideoAdBindingImpl;

import app.network.CipherState;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTSOMEGOODSDETAILVIDEOAD = 1;

  private static final int LAYOUT_LAYOUTSOMEGOODSDETAILVIDEOAD = 2;

  /**
   * Adding a layout needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup;
   * otherwise that layout falls through to null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.fragment_some_goods_detail_video_ad, LAYOUT_FRAGMENTSOMEGOODSDETAILVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.layout_some_goods_detail_video_ad, LAYOUT_LAYOUTSOMEGOODSDETAILVIDEOAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the switch and returns null, telling the library
    // that this mapper does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Generated layout roots carry a tag of the form "layout/<name>_0", so a view without a tag
      // was not inflated from a binding layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSOMEGOODSDETAILVIDEOAD: {
          // The tag must match exactly; a known layout id paired with a view whose tag differs
          // throws instead of returning null.
          if ("layout/fragment_some_goods_detail_video_ad_0".equals(tag)) {
            return new FragmentSomeGoodsDetailVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_goods_detail_video_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOMEGOODSDETAILVIDEOAD: {
          if ("layout/layout_some_goods_detail_video_ad_0".equals(tag)) {
            return new LayoutSomeGoodsDetailVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_some_goods_detail_video_ad is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the zzim and folder-selector modules' are out; logs, zzim model and looping pager are absent).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids 0 to 3 to property names; entry 2 is produced at class load by decodeString, so a
   * failure there surfaces as an error when this class is initialized.
   */
  static class InnerBrLookup {
    private static char[] keyChars;
    private static char keyChar;
    /**
     * The stateIndex and flag fields are rewritten with (x + k) % 128 during decoding;
     * stateIndexA's parity, after adding 29, picks which of two ways a pair is read.
     */
    private static int stateIndexA;
    private static int stateIndexB;
    private static int flagA;
    private static int flagB;
    private static final int keyLength = 206;
    private static final byte[] keyBytes = {};
    static final SparseArray<String> sKeys = new SparseArray<String>(4);
    static {
      stateIndexA = 0;
      stateIndexB = 1;
      flagA = 0;
      flagB = 1;
      // Must run before decodeString, which reads keyChars and keyChar.
      initKeys();
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      // View.combineMeasuredStates(0, 0) is 0, so length is 4.
      int length = View.combineMeasuredStates(0, 0) + 4;
      char[] chars = {};
      // TextUtils.lastIndexOf on an empty string returns -1, giving a shift of 99.
      byte shift = (byte)(TextUtils.lastIndexOf("", '0', 0, 0) + 100);
      Object[] result = new Object[1];
      decodeString(length, chars, shift, result);
      // decodeString leaves its output in result[0]; interning makes equal property names share
      // one instance.
      sKeys.put(2, ((String)result[0]).intern());
      sKeys.put(3, "");
      flagB = (flagA + 19) % 128;
    }

    private InnerBrLookup() {
    }

      // Decodes an obfuscated string of the given length into result[0].
      private static void decodeString(int length, char[] chars, byte shift, Object[] result) {
      // Any failure, including one inside a reflective call, is caught below and rethrown
      // unchecked.
      try {
          int zero = 2 % 2;
          CipherState cipherState = new CipherState();
          char[] keyCharSet = keyChars;
          // When a key table is set, each of its chars is passed through a reflectively resolved
          // int-to-char method into a new array; keyChars itself is left as it was.
          if (keyCharSet != null) {
              char[] keyChars2 = new char[keyCharSet.length];
              for (int i = 0; i < keyChars2.length; i++) {
                  stateIndexB = (stateIndexA + 3) % 128;
                  Object charMethod = ReflectionCache.get(38851467);
                  if (charMethod == null) {
                      charMethod = ReflectionCache.resolve((char) (32616 - Gravity.getAbsoluteGravity(0, 0)), 128 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", "", 0, 0) + 5, 828047714, false, buildKeyString((byte) 0, (byte) 0, (byte) -1), new Class[]{Integer.TYPE});
                  }
                  keyChars2[i] = ((Character) ((Method) charMethod).invoke(null, new Object[]{(int) keyCharSet[i]})).charValue();
                  stateIndexB = (stateIndexA + 119) % 128;
              }
              keyCharSet = keyChars2;
          }
          // Uses the same cache key as the loop above, so a method resolved once is reused.
          Object controlMethod = ReflectionCache.get(38851467);
          if (controlMethod == null) {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              controlMethod = ReflectionCache.resolve((char) (32617 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), 128 + (ViewConfiguration.getTouchSlop() >> 8), Color.blue(0) + 5, 828047714, false, buildKeyString((byte) 0, (byte) 0, (byte) -1), new Class[]{Integer.TYPE});
          }
          // controlChar is the row width of the key table: the grid branches below compute indexes
          // as row * controlChar + offset.
          char controlChar = ((Character) ((Method) controlMethod).invoke(null, new Object[]{(int) keyChar})).charValue();
          char[] decryptedChars = new char[length];
          // For an odd length the last char is decoded alone by subtracting shift, and the pair
          // loop stops before it; with length 5, index 4 is handled here and pairs (0,1) and (2,3)
          // go through the loop.
          int remaining = length % 2;
          int maxIndex = length;
          if (remaining != 0) {
              int lastIndex = length - 1;
              decryptedChars[lastIndex] = (char) (chars[lastIndex] - shift);
              maxIndex = lastIndex;
          }
          // Lengths 0 and 1 have no pair, so the loop is skipped.
          if (maxIndex > 1) {
              cipherState.index = 0;
              while (cipherState.index < maxIndex) {
                  int step = stateIndexA + 29;
                  stateIndexB = step % 128;
                  // When both chars of a pair are equal, each is decoded by subtracting shift, and
                  // the grid lookup is skipped.
                  if (step % 2 == 0) {
                      cipherState.first = chars[cipherState.index];
                      cipherState.second = chars[cipherState.index];
                      if (cipherState.first == cipherState.second) {
                          decryptedChars[cipherState.index] = (char) (cipherState.first - shift);
                          decryptedChars[cipherState.index + 1] = (char) (cipherState.second - shift);
                          cipherState.index += 2;
                          continue;
                      }
                  } else {
                      cipherState.first = chars[cipherState.index];
                      cipherState.second = chars[cipherState.index + 1];
                      if (cipherState.first == cipherState.second) {
                          decryptedChars[cipherState.index] = (char) (cipherState.first - shift);
                          decryptedChars[cipherState.index + 1] = (char) (cipherState.second - shift);
                          cipherState.index += 2;
                          continue;
                      }
                  }
                  // The reflective call receives cipherState and controlChar; its result, compared
                  // with offsetColumn, selects one of the three grid cases below.
                  Object pairMethod = ReflectionCache.get(-1224004776);
                  if (pairMethod == null) {
                      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                      pairMethod = ReflectionCache.resolve((char) Color.alpha(0), 216 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)), 5 - (ViewConfiguration.getTapTimeout() >> 16), -2080310863, false, buildKeyString((byte) 0, (byte) 3, (byte) -1), new Class[]{Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class});
                  }
                  int pairValue = ((Integer) ((Method) pairMethod).invoke(null, new Object[]{cipherState, cipherState, Integer.valueOf(controlChar), cipherState, cipherState, Integer.valueOf(controlChar), cipherState, cipherState, Integer.valueOf(controlChar), cipherState, cipherState, Integer.valueOf(controlChar), cipherState})).intValue();
                  if (pairValue == cipherState.offsetColumn) {
                      Object lookupMethod = ReflectionCache.get(-863649263);
                      if (lookupMethod == null) {
                          byte seed = keyBytes[0];
                          lookupMethod = ReflectionCache.resolve((char) (ViewConfiguration.getTapTimeout() >> 16), 255 - Color.green(0), 5 - ExpandableListView.getPackedPositionType(0L), -7466760, false, buildKeyString((byte) 0, seed, (byte) (seed - 3)), new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class});
                      }
                      int lookupIndex = ((Integer) ((Method) lookupMethod).invoke(null, new Object[]{cipherState, cipherState, Integer.valueOf(controlChar), Integer.valueOf(controlChar), cipherState, cipherState, Integer.valueOf(controlChar), Integer.valueOf(controlChar), cipherState, Integer.valueOf(controlChar), cipherState})).intValue();
                      // With controlChar 10, row 2 and offsetColumn 3, the second char comes from
                      // keyCharSet[23].
                      int newRow = (cipherState.row * controlChar) + cipherState.offsetColumn;
                      decryptedChars[cipherState.index] = keyCharSet[lookupIndex];
                      decryptedChars[cipherState.index + 1] = keyCharSet[newRow];
                  } else if (cipherState.column == cipherState.row) {
                      // When column equals row, both offsets step back by one and wrap: adding
                      // controlChar before subtracting 1 keeps the value non-negative, so with
                      // controlChar 10 an offset of 0 becomes 9.
                      cipherState.offsetRow = ((cipherState.offsetRow + controlChar) - 1) % controlChar;
                      cipherState.offsetColumn = ((cipherState.offsetColumn + controlChar) - 1) % controlChar;
                      int newCol = (cipherState.column * controlChar) + cipherState.offsetRow;
                      int newRow = (cipherState.row * controlChar) + cipherState.offsetColumn;
                      decryptedChars[cipherState.index] = keyCharSet[newCol];
                      decryptedChars[cipherState.index + 1] = keyCharSet[newRow];
                  } else {
                      // Otherwise the offsets are crossed: column pairs with offsetColumn and row
                      // with offsetRow.
                      int newCol2 = (cipherState.column * controlChar) + cipherState.offsetColumn;
                      int newRow2 = (cipherState.row * controlChar) + cipherState.offsetRow;
                      decryptedChars[cipherState.index] = keyCharSet[newCol2];
                      decryptedChars[cipherState.index + 1] = keyCharSet[newRow2];
                  }
                  cipherState.index += 2;
              }
          }
          // The XOR with a fixed mask runs last and covers every char, including the odd one
          // decoded above.
          for (int i2 = 0; i2 < length; i2++) {
              stateIndexA = (stateIndexB + 47) % 128;
              decryptedChars[i2] = (char) (decryptedChars[i2] ^ 13722);
          }
          result[0] = new String(decryptedChars);
      } catch (Throwable th) {
          // Method.invoke wraps a thrown exception in InvocationTargetException, so rethrowing the
          // cause passes on the original error.
          Throwable cause = th.getCause();
          if (cause != null) {
              throw sneakyThrow(cause);
          }
          throw sneakyThrow(th);
      }
  }
    /**
     * Sets the key table and the control char that decodeString reads.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyChar = 4216;
    }
    private static String buildKeyString(byte count, int start, byte offset) {
        // Each call here passes count 0, so length is 1 and the loop stores the single byte (115 -
        // start) and returns before keyBytes is read.
        int length = (count * 3) + 1;
        byte[] out = new byte[length];
        int value = 115 - start;
        int keyIndex = offset + 4;
        int outIndex = 0;
        if (keyBytes == null) {
            outIndex = 0;
            value = length + keyIndex;
        }
        while (true) {
            int nextKeyIndex = keyIndex + 1;
            int nextOutIndex = outIndex + 1;
            out[outIndex] = (byte) value;
            if (nextOutIndex == length) {
                // The two-argument String constructor with a high byte of 0 turns each byte into
                // the char of the same unsigned value.
                return new String(out, 0);
            }
            value += keyBytes[nextKeyIndex];
            outIndex = nextOutIndex;
            keyIndex = nextKeyIndex;
        }
    }
    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
  }
  /**
   * Tag-to-layout map for getLayoutId; its keys must equal the tags that getDataBinder tests.
   */
  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_some_goods_detail_video_ad_0", net.dravonix.ssmarket.R.layout.fragment_some_goods_detail_video_ad);
      sKeys.put("layout/layout_some_goods_detail_video_ad_0", net.dravonix.ssmarket.R.layout.layout_some_goods_detail_video_ad);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
