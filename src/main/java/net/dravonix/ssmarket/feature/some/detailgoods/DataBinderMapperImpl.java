/*
 * Maps the seven layouts of this feature to their generated binding classes, and answers the
 * reverse lookups the data binding library asks of a module mapper. getDataBinder turns a resource
 * layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected tag string, and builds the matching binding. getLayoutId goes the other
 * way, from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString reads
 * InnerBrLookup, whose id 2 entry is decoded through reflection when that class first loads.
 * collectDependencies returns the mappers of the other modules this one depends on.
 */
package net.dravonix.ssmarket.feature.some.detailgoods;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.detailgoods.databinding.FragmentSomeHomePageDetailsBindingImpl;
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.FragmentSomeHomePageDetailsSortFilterBottomSheetBindingImpl;
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.ViewholderSomeHomePageDetailsBottomSheetSortFilterBindingImpl;
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.ViewholderSomeHomePageDetailsDetailcutBindingImpl;
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.ViewholderSomeHomePageDetailsFilterBindingImpl;
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.ViewholderSomeHomePageDetailsRecommendWholesaleBindingImpl;
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.ViewholderSomeHomePageDetailsSortFilterBindingImpl;

import app.network.DecodeState6;
import app.network.HomePageDetailsResources;
import app.network.ReflectionCache;

/**
 * Each method returns null or 0 for a layout or id it does not know, rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 7; 0 is never used, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as "not one of ours".
   */
  private static final int LAYOUT_FRAGMENTSOMEHOMEPAGEDETAILS = 1;

  private static final int LAYOUT_FRAGMENTSOMEHOMEPAGEDETAILSSORTFILTERBOTTOMSHEET = 2;

  private static final int LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSBOTTOMSHEETSORTFILTER = 3;

  private static final int LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSDETAILCUT = 4;

  private static final int LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSFILTER = 5;

  private static final int LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSRECOMMENDWHOLESALE = 6;

  private static final int LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSSORTFILTER = 7;

  /**
   * Keyed by resource layout id, valued by the local numbers above; the initial capacity of 7
   * matches the seven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomePageDetailsResources.LayoutIds.fragment_some_home_page_details, LAYOUT_FRAGMENTSOMEHOMEPAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomePageDetailsResources.LayoutIds.fragment_some_home_page_details_sort_filter_bottom_sheet, LAYOUT_FRAGMENTSOMEHOMEPAGEDETAILSSORTFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_bottom_sheet_sort_filter, LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSBOTTOMSHEETSORTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_detailcut, LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSDETAILCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_filter, LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_recommend_wholesale, LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSRECOMMENDWHOLESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_sort_filter, LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSSORTFILTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the tag check entirely and falls through to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required because it is the only way to confirm which layout variant the view
      // was inflated from; an untagged root means the view did not come from a data binding
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag of the form "layout/<name>_0"; for example, a detailcut
      // layout id with the tag "layout/viewholder_some_home_page_details_filter_0" throws
      // IllegalArgumentException instead of building the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSOMEHOMEPAGEDETAILS: {
          if ("layout/fragment_some_home_page_details_0".equals(tag)) {
            return new FragmentSomeHomePageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_home_page_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOMEHOMEPAGEDETAILSSORTFILTERBOTTOMSHEET: {
          if ("layout/fragment_some_home_page_details_sort_filter_bottom_sheet_0".equals(tag)) {
            return new FragmentSomeHomePageDetailsSortFilterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_home_page_details_sort_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSBOTTOMSHEETSORTFILTER: {
          if ("layout/viewholder_some_home_page_details_bottom_sheet_sort_filter_0".equals(tag)) {
            return new ViewholderSomeHomePageDetailsBottomSheetSortFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page_details_bottom_sheet_sort_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSDETAILCUT: {
          if ("layout/viewholder_some_home_page_details_detailcut_0".equals(tag)) {
            return new ViewholderSomeHomePageDetailsDetailcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page_details_detailcut is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSFILTER: {
          if ("layout/viewholder_some_home_page_details_filter_0".equals(tag)) {
            return new ViewholderSomeHomePageDetailsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page_details_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSRECOMMENDWHOLESALE: {
          if ("layout/viewholder_some_home_page_details_recommend_wholesale_0".equals(tag)) {
            return new ViewholderSomeHomePageDetailsRecommendWholesaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page_details_recommend_wholesale is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEHOMEPAGEDETAILSSORTFILTER: {
          if ("layout/viewholder_some_home_page_details_sort_filter_0".equals(tag)) {
            return new ViewholderSomeHomePageDetailsSortFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page_details_sort_filter is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids outside this feature, so the caller can try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the seven layouts has a case here, so a known layout id still passes the tag check
      // and then reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value the layout tables use.
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings that getDataBinder compares against, so a tag renamed in
    // one place must be renamed in both.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 are defined; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 40 leaves room for the 38 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(40);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.intro.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.popupbanner.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.home.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tabitem.DataBinderMapperImpl());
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
   * Holds the binding variable names by id. Ids 0, 1 and 3 are literals, while the name for id 2
   * is rebuilt from an encoded char array during static initialization, so the first access to
   * sKeys runs decode.
   */
  static final class InnerBrLookup {
    /**
     * Set only by initKey, and must be set before decode runs, because decode XORs it with a fixed
     * constant to prepare the buffer and passes it to every per-character call.
     */
    private static long decodeKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeNext;
    private static int decodeState;
    private static int initState;
    private static int initNext;
    static final SparseArray<String> sKeys;

    static {
      nameSeed = 179;
      decodeNext = 0;
      decodeState = 1;
      initState = 0;
      initNext = 1;
      // Must run before decode below; otherwise decode would read decodeKey as 0.
      initKey();
      sKeys = new SparseArray<String>(4);
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      // The name for id 2 is stored encoded and decoded when the class loads.
      char[] encoded = {};
      // android.os.Process.myPid() >> 22 is 0 for any pid below 4194304, so length is 1 in that
      // range.
      int length = 1 - (android.os.Process.myPid() >> 22);
      // Single-element array used as an out-parameter, since decode returns void and writes its
      // String into slot 0.
      Object[] decodedName = new Object[1];
      decode(encoded, length, decodedName);
      // Interning makes this decoded name share the pooled instance of an equal literal string.
      sKeys.put(2, ((String) decodedName[0]).intern());
      sKeys.put(3, "");
      int next = initState + 41;
      initNext = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
    }

    /**
     * Rebuilds a string from encoded chars. DecodeState6.prepareBuffer produces a char buffer
     * whose first four chars act as a repeating mask; each later char is replaced by a
     * reflectively invoked method given the masked char, its offset past the header and the key,
     * and a second reflective call then advances the shared state. The result is the buffer minus
     * its four-char header, written into result[0].
     */
    private static void decode(char[] encoded, int length, Object[] result) {
      try {
        int unused = 2 % 2;
        DecodeState6 state = new DecodeState6();
        char[] buffer = DecodeState6.prepareBuffer(decodeKey ^ 0xd76f80549a1406a4L, encoded, length);
        state.index = 4;
        int step = decodeState + 59;
        decodeNext = step % 128;
        int parity = step % 2;
        // Nothing in this loop body changes state.index directly, so the loop relies on the second
        // reflective call to move it forward; if that call left the index alone, the loop would
        // not end.
        while (state.index < buffer.length) {
          int loopStep = decodeState + 53;
          decodeNext = loopStep % 128;
          int loopParity = loopStep % 2;
          state.offset = state.index - 4;
          int index = state.index;
          // The mask cycles over the four header chars: index 4 pairs with buffer[0], index 5 with
          // buffer[1], and index 8 with buffer[0] again.
          long mixed = buffer[state.index] ^ buffer[state.index % 4];
          long offset = state.offset;
          long key = decodeKey;
          Throwable failure;
          invoke: {
            char decoded;
            try {
              Object[] args = new Object[3];
              args[2] = key;
              args[1] = offset;
              args[0] = mixed;
              // Resolves the per-character decoding method through reflection.
              Object method = ReflectionCache.lookup(-32949161);
              if (method == null) {
                char kind = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int group = 159 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int size = 5 - ExpandableListView.getPackedPositionGroup(0L);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.resolve(kind, group, size, -855445826, false, methodName(zero, zeroCopy, (byte) zeroCopy),
                    new Class[]{long.class, long.class, long.class});
              }
              // A null receiver means a static method is invoked; its boxed Character result is
              // unboxed into decoded.
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break invoke;
            }
            // Writing back in place is safe because later positions read only the four header
            // chars and their own slot, never an earlier decoded slot.
            buffer[index] = decoded;
            try {
              Object[] args = {state, state};
              // Resolves the method that advances the decoding state.
              Object method = ReflectionCache.lookup(-275014553);
              if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                char kind = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int group = 16777293 + Color.rgb(0, 0, 0);
                int size = TextUtils.lastIndexOf("", '0') + 6;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = ReflectionCache.resolve(kind, group, size, -594522482, false, methodName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              // On success the loop moves to the next character, skipping the failure handling
              // that follows the labeled block.
              continue;
            } catch (Throwable e) {
              failure = e;
            }
          }
          // Reflection wraps the target's exception in InvocationTargetException, so the cause is
          // thrown when present to surface the original error rather than the wrapper.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
        // Characters before index 4 are the mask header and are left out of the result.
        result[0] = new String(buffer, 4, buffer.length - 4);
      } catch (Throwable thrown) {
        // Rethrows any Throwable, checked or not, unchanged, so a decoding failure escapes the
        // static initializer as the original exception.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Called from the static initializer before decode, which is the only reader of decodeKey.
     */
    static void initKey() {
      decodeKey = 165617018104681209L;
    }

    /**
     * Builds a byte string whose length is 1 - 2 * lengthSeed. The first byte is valueSeed * 4 +
     * 97, and each later byte subtracts the next byte of nameBytes, read from position 4 - 2 *
     * positionSeed onward.
     */
    private static String methodName(byte positionSeed, short lengthSeed, int valueSeed) {
      int length = 1 - lengthSeed * 2;
      byte[] source = nameBytes;
      int value = valueSeed * 4 + 97;
      int position = 4 - positionSeed * 2;
      byte[] chars = new byte[length];
      int count;
      if (source == null) {
        int next = position;
        count = 0;
        next++;
        value = position + -length;
        position = next;
      } else {
        count = 0;
      }
      while (true) {
        chars[count] = (byte) value;
        // With a length of 1 the method returns right after storing the first byte, so nameBytes
        // is never read.
        if (++count == length) {
          // The two-argument String(byte[], int) constructor uses 0 as the high byte of every
          // char, so each byte maps to the char with the same value from 0 to 255.
          return new String(chars, 0);
        }
        byte delta = source[position];
        position++;
        value += -delta;
      }
    }

    /**
     * The cast to the erased type parameter T is unchecked, so any Throwable is thrown without
     * being declared or wrapped; the RuntimeException return type only lets callers write "throw
     * sneakyThrow(...)" so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Reverse table from tag string to resource layout id for getLayoutId; it must list the same
   * seven layouts as INTERNAL_LAYOUT_ID_LOOKUP and use the same tags that getDataBinder checks.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_some_home_page_details_0", HomePageDetailsResources.LayoutIds.fragment_some_home_page_details);
      sKeys.put("layout/fragment_some_home_page_details_sort_filter_bottom_sheet_0", HomePageDetailsResources.LayoutIds.fragment_some_home_page_details_sort_filter_bottom_sheet);
      sKeys.put("layout/viewholder_some_home_page_details_bottom_sheet_sort_filter_0", HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_bottom_sheet_sort_filter);
      sKeys.put("layout/viewholder_some_home_page_details_detailcut_0", HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_detailcut);
      sKeys.put("layout/viewholder_some_home_page_details_filter_0", HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_filter);
      sKeys.put("layout/viewholder_some_home_page_details_recommend_wholesale_0", HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_recommend_wholesale);
      sKeys.put("layout/viewholder_some_home_page_details_sort_filter_0", HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_sort_filter);
    }
  }
}
