/*
 * Maps data-binding layout ids and tag strings to this module's three generated binding classes,
 * and supplies variable names and dependent mappers. A static table turns a layout resource id
 * into a small local code. getDataBinder switches on that code, checks the root view's tag against
 * the expected string and builds the matching BindingImpl. getLayoutId does the reverse lookup,
 * from tag to resource id, through LayoutIds. convertBrIdToString reads BrStrings, whose static
 * initializer fills three name slots, one of them built by decodeChars when the class loads.
 */
package net.dravonix.ssmarket.core.appbase;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

import net.dravonix.ssmarket.core.appbase.databinding.DummyLayoutDoNotRemoveBindingImpl;
import net.dravonix.ssmarket.core.appbase.databinding.FragmentImageBottomSheetDialogBindingImpl;
import net.dravonix.ssmarket.core.appbase.databinding.ViewholderCommonBannerBindingImpl;

import app.network.AppResourceIds;
import app.network.DecodeState;
import app.network.ReflectionCache;

import x.ResourceIds;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout is not handled here.
   */
  private static final int LAYOUT_DUMMYLAYOUTDONOTREMOVE = 1;

  private static final int LAYOUT_FRAGMENTIMAGEBOTTOMSHEETDIALOG = 2;

  private static final int LAYOUT_VIEWHOLDERCOMMONBANNER = 3;

  /**
   * Keyed by layout resource id; the constructor argument only sizes the backing arrays, and the
   * three puts below grow them as needed.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(AppResourceIds.LayoutIds.dummy_layout_do_not_remove, LAYOUT_DUMMYLAYOUTDONOTREMOVE);
    layoutCodes.put(ResourceIds.layout.fragment_image_bottom_sheet_dialog, LAYOUT_FRAGMENTIMAGEBOTTOMSHEETDIALOG);
    layoutCodes.put(ResourceIds.layout.viewholder_common_banner, LAYOUT_VIEWHOLDERCOMMONBANNER);
  }

  /**
   * Returns null when layoutId is not one of the three layouts, so a caller can try another
   * mapper; for a known layout, a missing or non-matching tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the fragment_image_bottom_sheet_dialog id yields 2 and reaches the second case; any
    // other id gives the default 0, fails the > 0 test and ends at return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DUMMYLAYOUTDONOTREMOVE: {
          // Calling equals on the literal means a tag that is not a String simply fails the check
          // and reaches the throw below.
          if ("layout/dummy_layout_do_not_remove_0".equals(tag)) {
            return new DummyLayoutDoNotRemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dummy_layout_do_not_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEBOTTOMSHEETDIALOG: {
          if ("layout/fragment_image_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentImageBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONBANNER: {
          if ("layout/viewholder_common_banner_0".equals(tag)) {
            return new ViewholderCommonBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null, and only the first view's tag is read
   * and checked for null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0.
    if (tag == null) {
      return 0;
    }
    // The explicit null test is needed because unboxing a null Integer would throw a
    // NullPointerException.
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so only ids 0, 1 and 2 give a
    // name.
    String id = BrStrings.names.get(localId);
    return id;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list keeps insertion order, so mappers are returned in the order they are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.snackbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.remoteconfig.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.surveyhelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for variable ids 0 to 2; slot 1 is not a literal but is produced by decodeChars in the
   * static block at the end of this class.
   */
  static final class BrStrings {
    static final SparseArray<String> names = new SparseArray<String>(3);

    /**
     * Sets the four char keys that decodeChars mixes into every round; the static block calls it
     * before decodeChars so the keys are in place when read.
     */
    static void initKeys() {
      BrStrings.keyD = (char) 9838;
      BrStrings.keyA = (char) 43871;
      BrStrings.keyB = (char) 54895;
      BrStrings.keyC = (char) 10950;
    }

    /**
     * Static counters shared by every decodeChars pass; each pass and each round rewrites them
     * from the other, so their values carry over between calls.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    /**
     * Reads chars two at a time, runs each pair through 16 rounds and stores the first len results
     * as a String in objv[0]. In each round the second char is replaced by a reflective four-int
     * call built from the first char, a running sum and keyB with keyC; then the first char is
     * replaced the same way from the new second char with keyD and keyA. The input must have even
     * length, since every step reads index and index + 1.
     */
    private static void decodeChars(char[] chars, int len, Object[] objv) {
      try {
        int zero = 2 % 2;
        DecodeState s = new DecodeState();
        char[] decoded = new char[chars.length];
        s.index = 0;
        char[] pair = new char[2];
        int seed = counterB + 69;
        counterA = seed % 128;
        int outerParity = seed % 2;
        // Nothing in this loop body changes s.index directly; it only moves through the reflective
        // advance call further down.
        while (s.index < chars.length) {
          pair[0] = chars[s.index];
          pair[1] = chars[s.index + 1];
          int sum = 58224;
          int round = 0;
          try {
            // 16 mixing rounds over the character pair
            while (round < 16) {
              int roundSeed = counterA + 31;
              counterB = roundSeed % 128;
              int roundParity = roundSeed % 2;
              char second = pair[1];
              char first = pair[0];
              // Since + binds tighter than ^, this groups as (first + sum) ^ ((first << 4) + low
              // 16 bits of keyB xor the long constant).
              int mixed = first + sum ^ (first << 4) + (char) (int) (keyB ^ 0xaa02804bc172a5feL);
              int shifted = first >>> 5;
              char key = keyC;
              Object[] objArr = new Object[4];
              objArr[3] = (int) key;
              objArr[2] = shifted;
              objArr[1] = mixed;
              objArr[0] = (int) second;
              // The method is looked up in ReflectionCache by id and loaded only on a miss; both
              // half-rounds use the same id.
              Object method = ReflectionCache.getCachedMethod(-962983028);
              if (method == null) {
                method = ReflectionCache.loadMethod((char) (7539 - TextUtils.indexOf("", '0', 0)),
                    67 - TextUtils.indexOf("", ""), (ViewConfiguration.getTouchSlop() >> 8) + 5, -174991003, false, "",
                    new Class[]{int.class, int.class, int.class, int.class});
              }
              // The reflective call returns a boxed Character, which becomes the new second char
              // before the first char is mixed.
              char result = (Character) ((Method) method).invoke(null, objArr);
              pair[1] = result;
              char firstAgain = pair[0];
              int mixedAgain = result + sum ^ (result << 4) + (char) (int) (keyD ^ 0xaa02804bc172a5feL);
              int shiftedAgain = result >>> 5;
              char keyAgain = keyA;
              Object[] objArr2 = new Object[4];
              objArr2[3] = (int) keyAgain;
              objArr2[2] = shiftedAgain;
              objArr2[1] = mixedAgain;
              objArr2[0] = (int) firstAgain;
              method = ReflectionCache.getCachedMethod(-962983028);
              if (method == null) {
                method = ReflectionCache.loadMethod((char) (KeyEvent.keyCodeFromString("") + 7540),
                    67 - View.combineMeasuredStates(0, 0), 4 - MotionEvent.axisFromString(""), -174991003, false, "",
                    new Class[]{int.class, int.class, int.class, int.class});
              }
              pair[0] = (Character) ((Method) method).invoke(null, objArr2);
              // Round r therefore uses sum 58224 - 40503 * r, e.g. 58224 in round 0 and 17721 in
              // round 1.
              sum -= 40503;
              round++;
              int stepSeed = counterB + 19;
              counterA = stepSeed % 128;
              int stepParity = stepSeed % 2;
            }
            // Both chars are written only after all 16 rounds, at the same positions they were
            // read from.
            decoded[s.index] = pair[0];
            decoded[s.index + 1] = pair[1];
            // The same DecodeState object fills both arguments of the advance call.
            Object[] states = {s, s};
            Object advance = ReflectionCache.getCachedMethod(-895938823);
            if (advance == null) {
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              char nameChar = (char) (1 - (currentThreadTimeMillis < -1L ? -1
                  : currentThreadTimeMillis == -1L ? 0 : 1));
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              int nameOffset = 244
                  - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
              int nameLength = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
              byte start = (byte) -1;
              byte zeroByte = (byte) (start + 1);
              advance = ReflectionCache.loadMethod(nameChar, nameOffset, nameLength, -107815920, false,
                  decodeString(start, zeroByte, (byte) zeroByte), new Class[]{Object.class, Object.class});
            }
            ((Method) advance).invoke(null, states);
          } catch (Throwable th) {
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is rethrown when present to surface the real error.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
        objv[0] = new String(decoded, 0, len);
      } catch (Throwable th) {
        // Any Throwable, checked or not, leaves through sneakyThrow; the call never returns
        // normally.
        throw sneakyThrow(th);
      }
    }

    /**
     * Builds size = 1 - 2 * sizeByte bytes: the first is 4 * len + 120, and each later one adds
     * the next byteTable entry, starting at index start + 5. new String(out, 0) is the hibyte
     * constructor, so each byte becomes one char with a zero high byte.
     */
    private static String decodeString(int start, byte sizeByte, byte len) {
      int idx = start + 4;
      int value = (len * 4) + 120;
      byte[] arr = byteTable;
      int size = 1 - (sizeByte * 2);
      byte[] out = new byte[size];
      int pos = 0;
      // A null table would raise the first value by size; this field is initialized to a non-null
      // array, so that branch does not apply here.
      if (arr == null) {
        value += size;
      }
      while (true) {
        out[pos] = (byte) value;
        pos++;
        if (pos == size) {
          return new String(out, 0);
        }
        idx++;
        value += arr[idx];
      }
    }

    /**
     * The cast to the erased type T lets the original Throwable be thrown unchanged without a
     * throws clause at call sites.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    private static final int length = 154;

    private static final byte[] byteTable = new byte[]{};

    private static int slotA = 0;
    private static int slotB = 1;

    static {
      // initKeys must run before decodeChars reads the keys; slots 0 and 2 are literals and slot 1
      // is the decoded result.
      initKeys();

      int slotSeed = slotB + 91;
      slotA = slotSeed % 128;
      int slotParity = slotSeed % 2;
      names.put(0, "_all");
      int decodedLength = ExpandableListView.getPackedPositionChild(0L) + 5;
      char[] encoded = new char[0];
      Object[] objArr = new Object[1];
      decodeChars(encoded, decodedLength, objArr);
      // intern returns the pooled instance, so this name is the same object as an equal string
      // literal elsewhere.
      names.put(1, ((String) objArr[0]).intern());
      names.put(2, "");
    }
  }

  /**
   * Reverse of layoutCodes for getLayoutId; each tag here has to match the string getDataBinder
   * checks, or that layout's id cannot be found from its tag.
   */
  static final class LayoutIds {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(2);

    static {
      layoutIdMap.put("layout/dummy_layout_do_not_remove_0", AppResourceIds.LayoutIds.dummy_layout_do_not_remove);
      layoutIdMap.put("layout/fragment_image_bottom_sheet_dialog_0", ResourceIds.layout.fragment_image_bottom_sheet_dialog);
      layoutIdMap.put("layout/viewholder_common_banner_0", ResourceIds.layout.viewholder_common_banner);
    }
  }

}
