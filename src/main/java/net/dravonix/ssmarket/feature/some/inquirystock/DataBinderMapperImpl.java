/*
 * Maps five view-holder layouts to their generated binding classes, and numeric binding-property
 * ids to names. getDataBinder turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one accepted tag string, and
 * only then builds the binding. getLayoutId goes the other way, from tag string to resource id,
 * through LayoutIdTable. convertBrIdToString reads BrIdStrings.names, which its static initializer
 * fills once at class load, with one entry built at runtime by decode using methods obtained
 * through MethodResolver. collectDependencies returns the other modules' mappers, which the data
 * binding library consults for layouts this class does not handle.
 */
package net.dravonix.ssmarket.feature.some.inquirystock;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeCommonGoodsItem3columnSelectBindingImpl;
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockDetailOptionBindingImpl;
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockDetailTopBindingImpl;
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockGoodBindingImpl;
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeSelectOptionInquiryStockOptionBindingImpl;

import app.network.DecodeState;
import x.MethodResolver;
import app.network.SomeInquiryStockResIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_VIEWHOLDERSOMEINQUIRYSTOCKDETAILOPTION = 1;

  private static final int LAYOUT_VIEWHOLDERSOMEINQUIRYSTOCKDETAILTOP = 2;

  private static final int LAYOUT_VIEWHOLDERSOMEINQUIRYSTOCKGOOD = 3;

  private static final int LAYOUT_VIEWHOLDERSOMESELECTOPTIONINQUIRYSTOCKOPTION = 4;

  private static final int LAYOUT_VIEWHOLDERSOMECOMMONGOODSITEM3COLUMNSELECT = 5;

  /**
   * Maps layout resource ids to the local constants above; its capacity of 5 matches the entries
   * added by the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_inquiry_stock_detail_option, LAYOUT_VIEWHOLDERSOMEINQUIRYSTOCKDETAILOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_inquiry_stock_detail_top, LAYOUT_VIEWHOLDERSOMEINQUIRYSTOCKDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_inquiry_stock_good, LAYOUT_VIEWHOLDERSOMEINQUIRYSTOCKGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_select_option_inquiry_stock_option, LAYOUT_VIEWHOLDERSOMESELECTOPTIONINQUIRYSTOCKOPTION);
    // This id comes from the app R class rather than SomeInquiryStockResIds; LayoutIdTable uses
    // the same expression, so the two tables stay in step only if both are edited together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.viewholder_some_common_goods_item_3column_select, LAYOUT_VIEWHOLDERSOMECOMMONGOODSITEM3COLUMNSELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0, skips the whole block and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to any layout, so it fails with RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERSOMEINQUIRYSTOCKDETAILOPTION: {
          // Each case accepts exactly one tag string and throws IllegalArgumentException carrying
          // the received tag otherwise, so a known layout never falls through to null.
          if ("layout/viewholder_some_inquiry_stock_detail_option_0".equals(tag)) {
            return new ViewholderSomeInquiryStockDetailOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_inquiry_stock_detail_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEINQUIRYSTOCKDETAILTOP: {
          if ("layout/viewholder_some_inquiry_stock_detail_top_0".equals(tag)) {
            return new ViewholderSomeInquiryStockDetailTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_inquiry_stock_detail_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEINQUIRYSTOCKGOOD: {
          // Only the _0 tag is accepted; for example a tag of
          // layout/viewholder_some_inquiry_stock_good_1 reaching this case throws.
          if ("layout/viewholder_some_inquiry_stock_good_0".equals(tag)) {
            return new ViewholderSomeInquiryStockGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_inquiry_stock_good is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESELECTOPTIONINQUIRYSTOCKOPTION: {
          if ("layout/viewholder_some_select_option_inquiry_stock_option_0".equals(tag)) {
            return new ViewholderSomeSelectOptionInquiryStockOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_select_option_inquiry_stock_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMECOMMONGOODSITEM3COLUMNSELECT: {
          if ("layout/viewholder_some_common_goods_item_3column_select_0".equals(tag)) {
            return new ViewholderSomeCommonGoodsItem3columnSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_common_goods_item_3column_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The switch below has no cases, so even a known id with a tagged first view ends at return
    // null; a missing tag on views[0] still throws first.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdTable.layoutIds.get(tag);
    // A missing key gives 0; otherwise the stored resource id is unboxed.
    return tmpVal == null ? 0 : (int) tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 give null, because SparseArray.get without a default returns null for a
    // missing key.
    String tmpVal = BrIdStrings.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The remaining-count data and bottom order bar modules' mappers are out of the build.
    final List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(36);
    // Each entry is a fresh mapper instance, created again on every call.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new appresource.DataBinderMapperImpl());
    mappers.add(new global.DataBinderMapperImpl());
    mappers.add(new misario.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.data.inquirystock.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.data.storehome.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.ui.inquirystockdialog.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.ui.tagbadge.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    mappers.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    // A new list is built on every call, so a caller may keep or change it without affecting later
    // calls.
    return mappers;
  }

  /**
   * Holds the property-name table keyed by numeric id. Its static fields are shared by decode and
   * buildName, and init must run before decode, which reads alphabet, charShift, useChars and
   * useBytes.
   */
  static final class BrIdStrings {
    private static boolean useChars;
    private static char[] alphabet;
    private static boolean useBytes;
    private static int charShift;
    private static final byte[] nameBytes = {};
    /**
     * Fixed at 15; decode's first name build uses only its low bit.
     */
    private static final int nameSeed;
    /**
     * Step counters that the % 128 updates in decode and in the static block keep within 0 to 127.
     */
    private static int branchIndex;
    private static int branchSeed;
    private static int staticIndex;
    private static int staticSeed;
    static final SparseArray<String> names;

    static {
      nameSeed = 15;
      branchIndex = 0;
      branchSeed = 1;
      staticIndex = 0;
      staticSeed = 1;
      // Runs before decode so that the flags and the table decode reads are already set.
      init();
      // Capacity 4 matches ids 0 through 3.
      names = new SparseArray<String>(4);
      names.put(0, "_all");
      names.put(1, "count");
      byte[] encoded = {};
      // decode subtracts base from each char or int element, or adds it to each byte, to get a
      // table index.
      int base = TextUtils.indexOf("", '0', 0) + 128;
      Object[] result = new Object[1];
      // decode writes its String into result[0] instead of returning it. A failure there
      // propagates out of the static initializer, so the class would fail to initialize.
      decode(encoded, null, null, base, result);
      names.put(2, ((String) result[0]).intern());
      names.put(3, "");
      // Advances the step counter and keeps staticIndex within 0 to 127.
      int next = staticSeed + 33;
      staticIndex = next % 128;
      int parity = next % 2;
    }

    // Decodes an encoded string through reflectively resolved helpers and stores it in out[0].
    private static void decode(byte[] encodedBytes, int[] encodedInts, char[] encodedChars, int base, Object[] out) {
      // Every throwable from the steps below is rethrown through sneakyThrow, so callers get the
      // original type without a throws clause.
      try {
        int unused = 2 % 2;
        DecodeState state = new DecodeState();
        char[] table = BrIdStrings.alphabet;
        // When a table exists, each character is first passed through a resolved static
        // int-to-char method. The mapped copy replaces the table for this call only, and the
        // static alphabet is left unchanged.
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          for (int index = 0; index < length; index++) {
            int tick = branchSeed + 109;
            branchIndex = tick % 128;
            int tickParity = tick % 2;
            char source = table[index];
            char charValue;
            try {
              Object[] args = {(int) source};
              // A cached Method is looked up by number first. Only if that gives null is one
              // resolved from the key, position, count and a name from buildName, taking a single
              // int.
              Object method = MethodResolver.lookup(182175968);
              if (method == null) {
                char key = (char) (19626 - ImageFormat.getBitsPerPixel(0));
                int position = View.MeasureSpec.makeMeasureSpec(0, 0) + 148;
                int count = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                // With nameSeed 15 this gives low 1 and high 0, and buildName's length of 4 × 0 +
                // 1 = 1 means the name has one character and nameBytes is never read.
                byte low = (byte) (nameSeed & 1);
                byte high = (byte) (low - 1);
                method = MethodResolver.resolve(key, position, count, -295076890, false,
                    buildName(low, high, (byte) high), new Class[]{int.class});
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Method.invoke wraps the target's exception in InvocationTargetException, so the
              // cause is rethrown when present.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            mapped[index] = charValue;
          }
          table = mapped;
        }
        // charShift becomes the per-character offset through another resolved static method that
        // takes an int.
        int shift = BrIdStrings.charShift;
        Throwable error;
        // Labelled block: a failure inside jumps out with error set, to be unwrapped after the
        // block, while each successful path returns from inside.
        decoding: {
          int offset;
          try {
            Object[] args = {shift};
            Object method = MethodResolver.lookup(239464061);
            if (method == null) {
              char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 29562);
              int position = ImageFormat.getBitsPerPixel(0) + 139;
              int count = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
              byte low = (byte) 0;
              byte high = (byte) low;
              method = MethodResolver.resolve(key, position, count, -352887429, false, buildName(low, high, (byte) high),
                  new Class[]{int.class});
            }
            offset = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decoding;
          }
          // The flags pick one input form: chars when useBytes is false and useChars is true, ints
          // when both are false, and bytes whenever useBytes is true. init sets both flags true,
          // so the byte path runs.
          if (!useBytes) {
            if (useChars) {
              int tick = branchIndex + 31;
              branchSeed = tick % 128;
              int tickParity = tick % 2;
              state.length = encodedChars.length;
              char[] decoded = new char[state.length];
              state.position = 0;
              // Elements are read from the end, so the output is the input reversed after mapping:
              // position p takes element length-1-p, minus base as the table index, minus offset.
              while (state.position < state.length) {
                decoded[state.position] = (char) (table[encodedChars[state.length - 1 - state.position] - base]
                    - offset);
                try {
                  // This loop never increments state.position itself; it relies on the resolved
                  // two-argument method, which receives state, to move it on.
                  Object[] args = {state, state};
                  Object method = MethodResolver.lookup(1677446218);
                  if (method == null) {
                    char key = (char) (View.resolveSizeAndState(0, 0, 0) + 42411);
                    int position = Gravity.getAbsoluteGravity(0, 0) + 104;
                    int count = TextUtils.getOffsetAfter("", 0) + 5;
                    byte zero = (byte) 0;
                    method = MethodResolver.resolve(key, position, count, -2025226420, false,
                        buildName((byte) 54, zero, (byte) zero), new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
              }
              String text = new String(decoded);
              int tock = branchSeed + 125;
              branchIndex = tock % 128;
              if (tock % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
              }
              out[0] = text;
              return;
            }
            // Same reversed mapping as the char path, but the position is incremented here and no
            // resolved method is called.
            state.length = encodedInts.length;
            char[] decoded = new char[state.length];
            state.position = 0;
            while (state.position < state.length) {
              int tick = branchIndex + 25;
              branchSeed = tick % 128;
              int tickParity = tick % 2;
              // For an input of length 3, position 0 reads element 2 and position 2 reads element
              // 0.
              decoded[state.position] = (char) (table[encodedInts[state.length - 1 - state.position] - base] - offset);
              state.position++;
            }
            out[0] = new String(decoded);
            return;
          }
          int tick = branchSeed + 117;
          branchIndex = tick % 128;
          char[] decoded;
          // The parity of the counter picks a start position of 1 or 0; starting at 1 leaves
          // decoded[0] as the zero char.
          if (tick % 2 != 0) {
            state.length = encodedBytes.length;
            decoded = new char[state.length];
            state.position = 1;
          } else {
            state.length = encodedBytes.length;
            decoded = new char[state.length];
            state.position = 0;
          }
          while (true) {
            if (state.position >= state.length) {
              out[0] = new String(decoded);
              return;
            }
            // Bytes range from -128 to 127, so here base is added rather than subtracted to shift
            // them toward a non-negative table index.
            decoded[state.position] = (char) (table[encodedBytes[state.length - 1 - state.position] + base] - offset);
            try {
              Object[] args = {state, state};
              Object method = MethodResolver.lookup(1677446218);
              if (method == null) {
                char key = (char) (42411 - View.combineMeasuredStates(0, 0));
                int position = ImageFormat.getBitsPerPixel(0) + 105;
                int count = 5 - View.resolveSizeAndState(0, 0, 0);
                byte zero = (byte) 0;
                method = MethodResolver.resolve(key, position, count, -2025226420, false,
                    buildName((byte) 54, zero, (byte) zero), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
        }
        // Reached only through a break with error set; the wrapped cause is thrown in preference
        // to the reflective wrapper.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Called once from the static block, before names is filled; it sets every value decode reads
     * from the class.
     */
    static void init() {
      alphabet = new char[]{};
      charShift = -2121804456;
      useChars = true;
      useBytes = true;
    }

    // Builds a lookup name from the running sum of nameBytes.
    private static String buildName(short valueSeed, byte lengthSeed, short indexSeed) {
      // The seeds set the start read index to 3 - 4 × indexSeed, the first value to 122 -
      // valueSeed and the length to 4 × lengthSeed + 1.
      int index = 3 - indexSeed * 4;
      int value = 122 - valueSeed;
      int length = lengthSeed * 4 + 1;
      byte[] source = nameBytes;
      byte[] built = new byte[length];
      int count;
      if (source == null) {
        count = 0;
        value = length + value;
      } else {
        count = 0;
      }
      while (true) {
        // Each output byte is the running value. After a write the next nameBytes entry is added,
        // so byte k equals the first value plus entries index+1 through index+k.
        built[count] = (byte) value;
        count++;
        index++;
        if (count == length) {
          // new String(byte[], int hibyte) with hibyte 0 gives every char a zero high byte, so
          // each byte becomes a char from 0 to 255.
          return new String(built, 0);
        }
        value += source[index];
      }
    }

    /**
     * The cast to an inferred type parameter lets a checked Throwable escape undeclared; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and read by getLayoutId.
   */
  static final class LayoutIdTable {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(5);

    static {
      layoutIds.put("layout/viewholder_some_inquiry_stock_detail_option_0", SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_inquiry_stock_detail_option);
      layoutIds.put("layout/viewholder_some_inquiry_stock_detail_top_0", SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_inquiry_stock_detail_top);
      layoutIds.put("layout/viewholder_some_inquiry_stock_good_0", SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_inquiry_stock_good);
      layoutIds.put("layout/viewholder_some_select_option_inquiry_stock_option_0", SomeInquiryStockResIds.InquiryStockLayoutIds.viewholder_some_select_option_inquiry_stock_option);
      layoutIds.put("layout/viewholder_some_common_goods_item_3column_select_0", net.dravonix.ssmarket.R.layout.viewholder_some_common_goods_item_3column_select);
    }
  }
}
