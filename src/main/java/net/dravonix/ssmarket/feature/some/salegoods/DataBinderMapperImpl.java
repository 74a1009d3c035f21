/*
 * Maps the nine sale-goods layouts to their generated binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a local index from 1 to 9 through LAYOUT_INDEXES,
 * checks the root view's tag against that layout's expected tag, and constructs the matching
 * binding. getLayoutId runs the reverse lookup, from tag to resource id, through
 * InnerLayoutIdLookup. Variable ids are named through InnerBrLookup, whose static initializer
 * decodes one of its entries when the class loads. collectDependencies lists mapper instances from
 * other packages for the data binding runtime.
 */
package net.dravonix.ssmarket.feature.some.salegoods;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.salegoods.databinding.FragmentSomeHomePageSaleGoodsBindingImpl;
import net.dravonix.ssmarket.feature.some.salegoods.databinding.FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBindingImpl;
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBindingImpl;
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsFilterBindingImpl;
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsMostLovedGoodsBindingImpl;
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsSaleRatioGoodsBindingImpl;
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsSortFilterBindingImpl;
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsTopBindingImpl;
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsTradeFilterBindingImpl;

import app.network.DecodeState6;
import app.network.ReflectionCache;
import app.network.ResourceIds32;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key. That lets 0
   * mean that a layout is not registered here.
   */
  private static final SparseIntArray LAYOUT_INDEXES = new SparseIntArray(9);

  static {
    LAYOUT_INDEXES.put(ResourceIds32.LayoutResourceIds.fragment_some_home_page_sale_goods, 1);
    LAYOUT_INDEXES.put(ResourceIds32.LayoutResourceIds.fragment_some_home_page_sale_goods_sort_filter_bottom_sheet, 2);
    LAYOUT_INDEXES.put(ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_bottom_sheet_sort_filter, 3);
    LAYOUT_INDEXES.put(ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_filter, 4);
    LAYOUT_INDEXES.put(ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_most_loved_goods, 5);
    LAYOUT_INDEXES.put(ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_sale_ratio_goods, 6);
    LAYOUT_INDEXES.put(ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_sort_filter, 7);
    LAYOUT_INDEXES.put(ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_top, 8);
    LAYOUT_INDEXES.put(ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_trade_filter, 9);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered above yields 0 and skips to the final null return.
    int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, an untagged root view is treated as an error rather than as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the exact tag of its own layout. For example, index 8 needs
          // "layout/viewholder_some_home_page_sale_goods_top_0". Any other tag throws
          // IllegalArgumentException, with a message that names the expected layout and the tag
          // received.
          if ("layout/fragment_some_home_page_sale_goods_0".equals(tag)) {
            return new FragmentSomeHomePageSaleGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_home_page_sale_goods is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_some_home_page_sale_goods_sort_filter_bottom_sheet_0".equals(tag)) {
            return new FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_home_page_sale_goods_sort_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/viewholder_some_home_page_sale_goods_bottom_sheet_sort_filter_0".equals(tag)) {
            return new ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page_sale_goods_bottom_sheet_sort_filter is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/viewholder_some_home_page_sale_goods_filter_0".equals(tag)) {
            return new ViewholderSomeHomePageSaleGoodsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page_sale_goods_filter is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/viewholder_some_home_page_sale_goods_most_loved_goods_0".equals(tag)) {
            return new ViewholderSomeHomePageSaleGoodsMostLovedGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page_sale_goods_most_loved_goods is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/viewholder_some_home_page_sale_goods_sale_ratio_goods_0".equals(tag)) {
            return new ViewholderSomeHomePageSaleGoodsSaleRatioGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page_sale_goods_sale_ratio_goods is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/viewholder_some_home_page_sale_goods_sort_filter_0".equals(tag)) {
            return new ViewholderSomeHomePageSaleGoodsSortFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page_sale_goods_sort_filter is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/viewholder_some_home_page_sale_goods_top_0".equals(tag)) {
            return new ViewholderSomeHomePageSaleGoodsTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page_sale_goods_top is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/viewholder_some_home_page_sale_goods_trade_filter_0".equals(tag)) {
            return new ViewholderSomeHomePageSaleGoodsTradeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page_sale_goods_trade_filter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from LAYOUT_INDEXES, since every known index either
    // returns or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns here, so views[0] below is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
    // For a known layout, only the first view's tag is checked. No binding is built, so this
    // method returns null for every input that does not throw.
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
    // Null and unknown tags both give 0 instead of throwing. For example,
    // "layout/viewholder_some_home_page_sale_goods_top_0" gives the top view holder's layout
    // resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3, so an unknown id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 36 covers the 35 mappers added below. A new list and new mapper instances
    // are created on every call, in the order shown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(36);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.intro.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.home.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tabitem.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tablayout.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Supplies brNames, the id-to-name table used by convertBrIdToString. The other fields and
   * methods here serve the decoding of the entry at id 2 during static initialization.
   */
  static final class InnerBrLookup {
    /**
     * Read by decode in two ways. XOR-ed with a fixed constant, it is the key for prepareBuffer,
     * and unchanged, it is the third argument of every per-character call. It must be set before
     * decode runs.
     */
    private static long seed;
    private static final byte[] nameBytes = {};
    private static final int nameKey;
    private static int loopState;
    private static int loopSeed;
    private static int branchSeed;
    private static int branchState;
    /**
     * Built with capacity 4 and filled with ids 0 to 3, where id 3 maps to the empty string.
     */
    static final SparseArray<String> brNames;

    static {
      nameKey = 175;
      loopState = 0;
      loopSeed = 1;
      branchSeed = 0;
      branchState = 1;
      // initSeed has to come before decode. Otherwise decode would read seed as 0, both for
      // prepareBuffer and for every character.
      initSeed();
      brNames = new SparseArray<String>(4);
      brNames.put(0, "_all");
      brNames.put(1, "count");
      char[] encoded = {};
      long uptimeMillis = SystemClock.uptimeMillis();
      // flag is the sign of the uptime, so it is 1 whenever uptime is positive. It goes to
      // prepareBuffer together with the encoded chars.
      int flag = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
      Object[] out = new Object[1];
      decode(encoded, flag, out);
      // decode either leaves a String in out[0] or throws, so this cast runs only after a
      // successful decode. intern makes the entry the canonical String instance.
      brNames.put(2, ((String) out[0]).intern());
      brNames.put(3, "");
      // With branchSeed at 0, next is 39, which is odd. The throw below is therefore skipped, and
      // branchState becomes 39.
      int next = branchSeed + 39;
      branchState = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
    }

    // Decodes an encoded character array and stores the resulting string in out[0].
    private static void decode(char[] encoded, int flag, Object[] out) {
      try {
        int unused = 2 % 2;
        DecodeState6 state = new DecodeState6();
        // prepareBuffer gets seed XOR-ed with a fixed constant. The first four chars of the buffer
        // it returns serve as a repeating mask, and the output text starts after them.
        char[] buffer = DecodeState6.prepareBuffer(seed ^ 0xd76f80549a1406a4L, encoded, flag);
        state.index = 4;
        // state.index is not assigned anywhere in this loop body. The only code here that can move
        // it forward is the second reflective call, which receives state.
        while (state.index < buffer.length) {
          int step = loopSeed + 83;
          loopState = step % 128;
          int stepParity = step % 2;
          // position is the offset within the decoded text, so buffer index 5 is output position
          // 1.
          state.position = state.index - 4;
          int index = state.index;
          // Each char is first XOR-ed with one of the four leading chars in turn. Index 4 uses
          // buffer[0], 5 uses buffer[1], and 8 uses buffer[0] again.
          long value = buffer[state.index] ^ buffer[state.index % 4];
          long position = state.position;
          long key = seed;
          char decoded;
          try {
            // The arguments are stored in the order value, position, key, matching the three long
            // parameters given to resolve.
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = position;
            args[0] = value;
            Object method = ReflectionCache.getCached(-32949161);
            // On a cache miss, the method is resolved from the values computed below.
            if (method == null) {
              char first = (char) Color.green(0);
              // getOffsetBefore on an empty string at offset 0 returns 0, which makes offset 158.
              // Color.green(0) makes first the char 0.
              int offset = 158 - TextUtils.getOffsetBefore("", 0);
              long uptimeMillis = SystemClock.uptimeMillis();
              // Whenever uptime is positive, length is 1 + 4 = 5.
              int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = ReflectionCache.resolve(first, offset, length, -855445826, false,
                  buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                  new Class[]{long.class, long.class, long.class});
            }
            // The invoked method must return a Character, because unboxing a null result would
            // throw here.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Method.invoke wraps failures in InvocationTargetException, so a present cause is
            // rethrown to surface the invoked method's own exception. Throwables without a cause
            // propagate unchanged.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          // Index starts at 4, so writing back never touches mask chars 0 to 3. Later iterations
          // still read the original mask.
          buffer[index] = decoded;
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.getCached(-275014553);
            if (method == null) {
              char first = (char) TextUtils.getOffsetAfter("", 0);
              // For timeouts under 65536 ms, both shifts give 0, which makes offset 77 and length
              // 5. first is 0 because getOffsetAfter on an empty string at offset 0 returns 0.
              int offset = 77 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
              int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = ReflectionCache.resolve(first, offset, length, -594522482, false,
                  buildName(zero, zeroCopy, (byte) zeroCopy),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          int nextStep = loopState + 119;
          loopSeed = nextStep % 128;
          int nextParity = nextStep % 2;
        }
        // The four mask chars are dropped, so a buffer of exactly four chars yields an empty
        // string.
        out[0] = new String(buffer, 4, buffer.length - 4);
      } catch (Throwable undeclared) {
        // rethrow lets checked exceptions leave this method without a throws clause. The throw
        // keyword only satisfies Java's rule that the statement must end abruptly, since rethrow
        // never returns.
        throw rethrow(undeclared);
      }
    }

    /**
     * Sets the fixed key. The static initializer calls it ahead of decode.
     */
    static void initSeed() {
      seed = 4653776263441753971L;
    }

    // Builds a short ASCII name from nameBytes.
    private static String buildName(short count, byte start, short base) {
      // The result holds count * 2 + 1 bytes. The first byte is 101 - base * 4, and each later
      // byte subtracts the next nameBytes entry, read from index 4 - start * 2 onward.
      int last = count * 2;
      byte[] source = nameBytes;
      int sourceIndex = 4 - start * 2;
      int value = 101 - base * 4;
      byte[] result = new byte[last + 1];
      int i;
      // nameBytes is a final array initialized non-null, so the else branch is the one taken.
      if (source == null) {
        i = 0;
        value = sourceIndex + -last;
        sourceIndex++;
      } else {
        i = 0;
      }
      while (true) {
        result[i] = (byte) value;
        // With count 0, as in both calls from decode, last is 0. The loop returns after writing
        // one byte and never reads nameBytes.
        if (i == last) {
          // The String(byte[], int) constructor puts the given high byte, 0 here, above each byte,
          // so every byte becomes one char.
          return new String(result, 0);
        }
        i++;
        value += -source[sourceIndex];
        sourceIndex++;
      }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as it is, whether
     * checked or not. The RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * The reverse of LAYOUT_INDEXES, used by getLayoutId. It maps each expected tag string to its
   * layout resource id, covering the same nine layouts that getDataBinder accepts.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(9);

    static {
      layoutIds.put("layout/fragment_some_home_page_sale_goods_0", ResourceIds32.LayoutResourceIds.fragment_some_home_page_sale_goods);
      layoutIds.put("layout/fragment_some_home_page_sale_goods_sort_filter_bottom_sheet_0",
          ResourceIds32.LayoutResourceIds.fragment_some_home_page_sale_goods_sort_filter_bottom_sheet);
      layoutIds.put("layout/viewholder_some_home_page_sale_goods_bottom_sheet_sort_filter_0",
          ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_bottom_sheet_sort_filter);
      layoutIds.put("layout/viewholder_some_home_page_sale_goods_filter_0",
          ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_filter);
      layoutIds.put("layout/viewholder_some_home_page_sale_goods_most_loved_goods_0",
          ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_most_loved_goods);
      layoutIds.put("layout/viewholder_some_home_page_sale_goods_sale_ratio_goods_0",
          ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_sale_ratio_goods);
      layoutIds.put("layout/viewholder_some_home_page_sale_goods_sort_filter_0",
          ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_sort_filter);
      layoutIds.put("layout/viewholder_some_home_page_sale_goods_top_0",
          ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_top);
      layoutIds.put("layout/viewholder_some_home_page_sale_goods_trade_filter_0",
          ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_trade_filter);
    }
  }
}
