/*
 * Serves the data binding runtime for a single layout. getDataBinder turns a view whose tag
 * matches that layout into a SomeMypageMycommentItemBindingImpl, and getLayoutId maps a tag string
 * back to its resource id. convertBrIdToString names binding ids from the BrIdNames table, which
 * is built when that nested class loads; one of its entries comes from running decrypt through
 * helper methods fetched from ReflectionCache. collectDependencies lists the mappers from other
 * packages so that their layouts resolve as well.
 */
package net.dravonix.ssmarket.feature.some.mycomment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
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

import net.dravonix.ssmarket.feature.some.mycomment.databinding.SomeMypageMycommentItemBindingImpl;

import app.network.DecodeState7;
import app.network.ReflectionCache;
import net.dravonix.ssmarket.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local code for the only layout this mapper knows. It must be positive, because getDataBinder
   * treats 0, the SparseIntArray default for an absent key, as meaning the layout is not handled
   * here.
   */
  private static final int LAYOUT_SOMEMYPAGEMYCOMMENTITEM = 1;

  /**
   * Maps the app-wide R.layout id to the local code above, and is sized for its single entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.some_mypage_mycomment_item, LAYOUT_SOMEMYPAGEMYCOMMENTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, so the method skips the block and returns null, which
    // leaves the layout to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error and throws, rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SOMEMYPAGEMYCOMMENTITEM: {
          // Only the exact tag string ending in _0 is accepted; any other tag on this layout
          // throws instead of returning null.
          if ("layout/some_mypage_mycomment_item_0".equals(tag)) {
            return new SomeMypageMycommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_mypage_mycomment_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts with several root views. For this mapper it only checks that the first view
   * carries a tag when the layout is known, and it never builds a binding, so every path returns
   * null, including null or empty views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag maps to 0, the same value an unknown tag gets, and callers read 0 as no layout.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/some_mypage_mycomment_item_0" returns
    // R.layout.some_mypage_mycomment_item; any other string is absent from the map and gives 0.
    Integer tmpVal = LayoutIdsByTag.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys 0 to 2 are filled in BrIdNames; any other id gives null, because SparseArray.get
    // returns null for a missing key.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added below, and the returned list keeps the
    // order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag-to-layout table read by getLayoutId, filled once when the nested class is first used.
   */
  static final class LayoutIdsByTag {
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(1);

    static {
      idsByName.put("layout/some_mypage_mycomment_item_0", R.layout.some_mypage_mycomment_item);
    }
  }

  /**
   * Holds the binding id names read by convertBrIdToString. Its static block runs on the first
   * lookup, and decrypt runs inside that block, so an exception there surfaces as an initializer
   * error at that first call.
   */
  static final class BrIdNames {
    private static int keyInt;
    private static long keyLong;
    private static char keyChar;
    /**
     * Source array for decodeBytes, which adds its entries to a running value to form each output
     * byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int byteMask;
    private static int stepIndex;
    private static int nextStepIndex;
    private static int stepBase;
    private static int stepLimit;
    static final SparseArray<String> names;

    static {
      byteMask = 0x26;
      stepIndex = 0;
      nextStepIndex = 1;
      stepBase = 0;
      stepLimit = 1;
      // initKeys has to run before decrypt, because decrypt mixes keyLong, keyInt and keyChar into
      // every output character.
      initKeys();
      names = new SparseArray<>(3);
      names.put(0, "_all");
      // decrypt adds offset to the third character of its keyB copy.
      int offset = KeyEvent.normalizeMetaState(0);
      char[] keyA = {};
      char[] keyB = {};
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      // The sign of the zoom controls timeout (-1, 0 or 1) is added to 9522, so a positive timeout
      // gives a seed of 9523; decrypt XORs this seed into the first character of its keyA copy.
      char seed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9522);
      char[] dataChars = {};
      Object[] out = new Object[1];
      decrypt(offset, keyA, keyB, seed, dataChars, out);
      // decrypt leaves its result in out[0], which is cast to String and interned before it is
      // stored at index 1.
      names.put(1, ((String) out[0]).intern());
      names.put(2, "");
      int up = stepBase + 45;
      stepLimit = up % 128;
      int parity = up % 2;
    }

    // Decodes the obfuscated characters and stores the resulting string in out[0].
    private static void decrypt(int offset, char[] keyA, char[] keyB, char seed, char[] dataChars, Object[] out) {
      try {
        int step = 2 % 2;
        DecodeState7 decodeState = new DecodeState7();
        int keyALength = keyA.length;
        // The loop works on copies, so the caller's key arrays stay unchanged while entries are
        // rewritten.
        char[] keyAClone = new char[keyALength];
        int keyBLength = keyB.length;
        char[] keyBClone = new char[keyBLength];
        System.arraycopy(keyA, 0, keyAClone, 0, keyALength);
        System.arraycopy(keyB, 0, keyBClone, 0, keyBLength);
        // The seed and offset change the copies before the loop, so the same arrays with a
        // different seed or offset yield a different result.
        keyAClone[0] ^= seed;
        keyBClone[2] += (char) offset;
        int dataLength = dataChars.length;
        char[] decoded = new char[dataLength];
        decodeState.index = 0;
        // decodeState.index walks dataChars once, and each pass writes exactly one char of decoded
        // at that index.
        while (decodeState.index < dataLength) {
          int up = stepIndex + 119;
          nextStepIndex = up % 128;
          int parity = up % 2;
          int keyBIndex;
          int targetIndex;
          try {
            // Each helper is looked up in ReflectionCache by its key and loaded with the computed
            // arguments on a miss. The two helpers here take decodeState and return keyBIndex and
            // targetIndex, which index into the key copies.
            Object method = ReflectionCache.find(1954374505);
            if (method == null) {
              char lookupChar = (char) (41584 - (android.os.Process.myTid() >> 22));
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              method = ReflectionCache.load(lookupChar,
                  (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 40,
                  Color.red(0) + 5, 1198961024, false, "", new Class[]{Object.class});
            }
            keyBIndex = (Integer) ((Method) method).invoke(null, new Object[]{decodeState});
            Object secondMethod = ReflectionCache.find(852409275);
            if (secondMethod == null) {
              char lookupChar = (char) TextUtils.getOffsetAfter("", 0);
              int lookupStart = 82 - Color.argb(0, 0, 0, 0);
              int lookupLength = 5 - Drawable.resolveOpacity(0, 0);
              byte base = (byte) 0;
              byte shifted = (byte) (base + 3);
              secondMethod = ReflectionCache.load(lookupChar, lookupStart, lookupLength, 29714770, false,
                  decodeBytes(base, shifted, (byte) (shifted - 4)), new Class[]{Object.class});
            }
            targetIndex = (Integer) ((Method) secondMethod).invoke(null, new Object[]{decodeState});
          } catch (Throwable throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so unwrapping
            // the cause rethrows the helper's own exception.
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          // keyAClone is read cyclically at index modulo 4, which requires keyA to have at least
          // four entries.
          int mixed = keyAClone[decodeState.index % 4] * 32718;
          char keyBChar = keyBClone[keyBIndex];
          try {
            // This helper gets decodeState together with the two mixed values. Its return value is
            // ignored, and decodeState is the only object passed to it, whose current field is
            // read a few steps later.
            Object[] arguments = new Object[3];
            arguments[2] = (int) keyBChar;
            arguments[1] = mixed;
            arguments[0] = decodeState;
            Object method = ReflectionCache.find(-1895476707);
            if (method == null) {
              char lookupChar = (char) ExpandableListView.getPackedPositionGroup(0L);
              int lookupStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 94;
              int lookupLength = 53 - AndroidCharacter.getMirror('0');
              byte base = (byte) 0;
              byte shifted = (byte) (base + 2);
              method = ReflectionCache.load(lookupChar, lookupStart, lookupLength, -1139900172, false,
                  decodeBytes(base, shifted, (byte) (shifted - 3)),
                  new Class[]{Object.class, int.class, int.class});
            }
            ((Method) method).invoke(null, arguments);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          // The next helper combines the keyA char at targetIndex with the same keyB char, and
          // returns the char that is written back into keyBClone.
          int mixedTarget = keyAClone[targetIndex] * 32718;
          char keyBCharAgain = keyBClone[keyBIndex];
          char nextChar;
          try {
            Object[] arguments = new Object[2];
            arguments[1] = (int) keyBCharAgain;
            arguments[0] = mixedTarget;
            Object method = ReflectionCache.find(-2005756997);
            if (method == null) {
              char lookupChar = (char) (38522 - Color.alpha(0));
              int lookupStart = View.getDefaultSize(0, 0) + 198;
              int lookupLength = 4 - TextUtils.indexOf("", '0', 0, 0);
              byte base = (byte) 0;
              byte shifted = (byte) base;
              method = ReflectionCache.load(lookupChar, lookupStart, lookupLength, -1149681326, false,
                  decodeBytes(base, shifted, (byte) (shifted - 1)), new Class[]{int.class, int.class});
            }
            nextChar = (Character) ((Method) method).invoke(null, arguments);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          // Both key copies change at targetIndex, so later passes see the updated keys. keyAClone
          // must be updated before the output line, because that line reads its new value.
          keyBClone[targetIndex] = nextChar;
          keyAClone[targetIndex] = decodeState.current;
          int position = decodeState.index;
          char dataChar = dataChars[decodeState.index];
          // The output char is the XOR of the updated key char, the data char and the three key
          // fields each masked with the same constant, truncated to 16 bits by the char cast.
          decoded[position] = (char) (int) (keyAClone[targetIndex] ^ dataChar ^ (keyLong ^ 0x85912742d13fc933L)
              ^ (int) (keyInt ^ 0x85912742d13fc933L)
              ^ (char) (int) (keyChar ^ 0x85912742d13fc933L));
          decodeState.index++;
          int down = stepIndex + 79;
          nextStepIndex = down % 128;
          int downParity = down % 2;
        }
        // The resulting string has exactly dataChars.length characters.
        out[0] = new String(decoded);
      } catch (Throwable throwable) {
        // Any throwable, checked or unchecked, leaves through rethrow unchanged.
        throw rethrow(throwable);
      }
    }

    /**
     * Sets the three fields that decrypt mixes into each output char; the BrIdNames static block
     * calls it before decrypt.
     */
    static void initKeys() {
      keyLong = 3059557016483922140L;
      keyInt = -784348877;
      keyChar = '\uc933';
    }

    /**
     * Builds a string of 1 - 4*lengthKey bytes. The first byte is startValue + 103, and each later
     * byte adds the next encodedBytes entry, starting at index startIndex + 5. For example,
     * lengthKey 0 gives last 0, so exactly one byte is written and returned.
     */
    private static String decodeBytes(short lengthKey, int startValue, int startIndex) {
      int index = startIndex + 4;
      byte[] bytes = encodedBytes;
      int scaledKey = lengthKey * 4;
      int value = startValue + 103;
      byte[] output = new byte[1 - scaledKey];
      int last = 0 - scaledKey;
      int i = 0;
      if (bytes == null) {
        value = last + index;
      }
      while (true) {
        index++;
        output[i] = (byte) value;
        if (i == last) {
          // String(byte[], int) with a high byte of 0 turns each byte into a char from 0 to 255.
          return new String(output, 0);
        }
        i++;
        value += bytes[index];
      }
    }

    /**
     * The unchecked cast to T lets any throwable, checked ones included, be thrown without a
     * throws clause. The RuntimeException return type is never produced; it only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
    }
  }
}
