/*
 * Maps this module's data-binding layouts to their generated binding classes, and lists the
 * binding mappers of the other modules this one relies on. getDataBinder turns an Android layout
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding
 * implementation. getLayoutId goes the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup. convertBrIdToString turns a binding-variable id into its name through
 * InnerBrLookup. Each nested table is filled once, in its class's static initializer, when that
 * class is first used.
 */
package net.dravonix.ssmarket.feature.some.orderdetail;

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

import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ActivitySomeOrderDetailBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ActivitySomeOrderDetailSsdBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.FragmentSomeOrderDetailBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.FragmentSomeOrderDetailForSsdBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.SomeOrderDetailInfoBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderCommonOrderDetailMiddleOfTopBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailBottomBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailBottomOfTopBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailDescriptionBottomBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailDescriptionGoodsBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailDescriptionOptionBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailDescriptionStoreBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailTopOfTopBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailBottomBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailBottomOfTopBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailDescriptionBottomBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailDescriptionGoodsBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailDescriptionOptionBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailDescriptionStoreBindingImpl;
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailMiddle2OfTopBindingImpl;

import app.network.AppResources9;
import app.network.DecodeState4;
import app.network.ReflectionCache;

/**
 * Holds no per-instance state: every table is static, so any number of instances answer the same
 * way. A layout id this class does not know yields null or 0, so a caller can fall back to another
 * mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 20 and start at 1 on purpose: SparseIntArray.get returns 0
   * for a missing key, so 0 can only mean "not one of this module's layouts". A new layout needs a
   * fresh value above 0, a put below and a matching case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSOMEORDERDETAIL = 1;

  private static final int LAYOUT_ACTIVITYSOMEORDERDETAILSSD = 2;

  private static final int LAYOUT_FRAGMENTSOMEORDERDETAIL = 3;

  private static final int LAYOUT_FRAGMENTSOMEORDERDETAILFORSSD = 4;

  private static final int LAYOUT_SOMEORDERDETAILINFO = 5;

  private static final int LAYOUT_VIEWHOLDERCOMMONORDERDETAILMIDDLEOFTOP = 6;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERDETAILBOTTOM = 7;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERDETAILBOTTOMOFTOP = 8;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERDETAILDESCRIPTIONBOTTOM = 9;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERDETAILDESCRIPTIONGOODS = 10;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERDETAILDESCRIPTIONOPTION = 11;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERDETAILDESCRIPTIONSTORE = 12;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERDETAILTOPOFTOP = 13;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILBOTTOM = 14;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILBOTTOMOFTOP = 15;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILDESCRIPTIONBOTTOM = 16;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILDESCRIPTIONGOODS = 17;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILDESCRIPTIONOPTION = 18;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILDESCRIPTIONSTORE = 19;

  private static final int LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILMIDDLE2OFTOP = 20;

  /**
   * Keyed by the platform resource id and valued by the local constant. The initial capacity of 20
   * matches the twenty puts below, so filling it does not grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Every resource id must be distinct: a repeated key would let the later put overwrite the
    // earlier one, and that layout would then build the wrong binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.activity_some_order_detail, LAYOUT_ACTIVITYSOMEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.activity_some_order_detail_ssd, LAYOUT_ACTIVITYSOMEORDERDETAILSSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.fragment_some_order_detail, LAYOUT_FRAGMENTSOMEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.fragment_some_order_detail_for_ssd, LAYOUT_FRAGMENTSOMEORDERDETAILFORSSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.some_order_detail_info, LAYOUT_SOMEORDERDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_common_order_detail_middle_of_top, LAYOUT_VIEWHOLDERCOMMONORDERDETAILMIDDLEOFTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_detail_bottom, LAYOUT_VIEWHOLDERSOMEORDERDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_detail_bottom_of_top, LAYOUT_VIEWHOLDERSOMEORDERDETAILBOTTOMOFTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_detail_description_bottom, LAYOUT_VIEWHOLDERSOMEORDERDETAILDESCRIPTIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_detail_description_goods, LAYOUT_VIEWHOLDERSOMEORDERDETAILDESCRIPTIONGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_detail_description_option, LAYOUT_VIEWHOLDERSOMEORDERDETAILDESCRIPTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_detail_description_store, LAYOUT_VIEWHOLDERSOMEORDERDETAILDESCRIPTIONSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_detail_top_of_top, LAYOUT_VIEWHOLDERSOMEORDERDETAILTOPOFTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_ssd_detail_bottom, LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_ssd_detail_bottom_of_top, LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILBOTTOMOFTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_bottom, LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILDESCRIPTIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_goods, LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILDESCRIPTIONGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_option, LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILDESCRIPTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_store, LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILDESCRIPTIONSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources9.LayoutIds.viewholder_some_order_ssd_detail_middle2_of_top, LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILMIDDLE2OFTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resolves a resource id to a local constant. For example,
    // AppResources9.LayoutIds.fragment_some_order_detail gives 3. An id from another module gives
    // the default 0, which skips the switch and returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data binding reads the root view's tag to confirm which layout file produced the view. A
      // known layout whose root has no tag fails here, before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // with the received tag. A view inflated from a different layout therefore fails loudly
      // instead of getting a binding that does not fit its views.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSOMEORDERDETAIL: {
          // Example trace: the layoutId for activity_some_order_detail maps to 1, and the tag
          // "layout/activity_some_order_detail_0" passes equals, so the view becomes an
          // ActivitySomeOrderDetailBindingImpl. Any other tag throws on the next statement.
          if ("layout/activity_some_order_detail_0".equals(tag)) {
            return new ActivitySomeOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOMEORDERDETAILSSD: {
          // The ssd variants are separate layouts with their own tags and binding classes. Passing
          // an ssd view with the plain layout id, or the reverse, lands in the wrong case and
          // throws.
          if ("layout/activity_some_order_detail_ssd_0".equals(tag)) {
            return new ActivitySomeOrderDetailSsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_order_detail_ssd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOMEORDERDETAIL: {
          if ("layout/fragment_some_order_detail_0".equals(tag)) {
            return new FragmentSomeOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOMEORDERDETAILFORSSD: {
          if ("layout/fragment_some_order_detail_for_ssd_0".equals(tag)) {
            return new FragmentSomeOrderDetailForSsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_order_detail_for_ssd is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEORDERDETAILINFO: {
          if ("layout/some_order_detail_info_0".equals(tag)) {
            return new SomeOrderDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_order_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONORDERDETAILMIDDLEOFTOP: {
          // This is the only layout here with "common" rather than "some" in its tag. It is
          // matched like the rest, on the exact full string.
          if ("layout/viewholder_common_order_detail_middle_of_top_0".equals(tag)) {
            return new ViewholderCommonOrderDetailMiddleOfTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_order_detail_middle_of_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERDETAILBOTTOM: {
          if ("layout/viewholder_some_order_detail_bottom_0".equals(tag)) {
            return new ViewholderSomeOrderDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERDETAILBOTTOMOFTOP: {
          if ("layout/viewholder_some_order_detail_bottom_of_top_0".equals(tag)) {
            return new ViewholderSomeOrderDetailBottomOfTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_detail_bottom_of_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERDETAILDESCRIPTIONBOTTOM: {
          if ("layout/viewholder_some_order_detail_description_bottom_0".equals(tag)) {
            return new ViewholderSomeOrderDetailDescriptionBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_detail_description_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERDETAILDESCRIPTIONGOODS: {
          if ("layout/viewholder_some_order_detail_description_goods_0".equals(tag)) {
            return new ViewholderSomeOrderDetailDescriptionGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_detail_description_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERDETAILDESCRIPTIONOPTION: {
          if ("layout/viewholder_some_order_detail_description_option_0".equals(tag)) {
            return new ViewholderSomeOrderDetailDescriptionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_detail_description_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERDETAILDESCRIPTIONSTORE: {
          if ("layout/viewholder_some_order_detail_description_store_0".equals(tag)) {
            return new ViewholderSomeOrderDetailDescriptionStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_detail_description_store is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERDETAILTOPOFTOP: {
          if ("layout/viewholder_some_order_detail_top_of_top_0".equals(tag)) {
            return new ViewholderSomeOrderDetailTopOfTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_detail_top_of_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILBOTTOM: {
          if ("layout/viewholder_some_order_ssd_detail_bottom_0".equals(tag)) {
            return new ViewholderSomeOrderSsdDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_ssd_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILBOTTOMOFTOP: {
          if ("layout/viewholder_some_order_ssd_detail_bottom_of_top_0".equals(tag)) {
            return new ViewholderSomeOrderSsdDetailBottomOfTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_ssd_detail_bottom_of_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILDESCRIPTIONBOTTOM: {
          if ("layout/viewholder_some_order_ssd_detail_description_bottom_0".equals(tag)) {
            return new ViewholderSomeOrderSsdDetailDescriptionBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_ssd_detail_description_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILDESCRIPTIONGOODS: {
          if ("layout/viewholder_some_order_ssd_detail_description_goods_0".equals(tag)) {
            return new ViewholderSomeOrderSsdDetailDescriptionGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_ssd_detail_description_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILDESCRIPTIONOPTION: {
          if ("layout/viewholder_some_order_ssd_detail_description_option_0".equals(tag)) {
            return new ViewholderSomeOrderSsdDetailDescriptionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_ssd_detail_description_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILDESCRIPTIONSTORE: {
          if ("layout/viewholder_some_order_ssd_detail_description_store_0".equals(tag)) {
            return new ViewholderSomeOrderSsdDetailDescriptionStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_ssd_detail_description_store is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEORDERSSDDETAILMIDDLE2OFTOP: {
          // Last case. A new layout added after it needs a new constant above 20, or the lookup
          // will not reach its case.
          if ("layout/viewholder_some_order_ssd_detail_middle2_of_top_0".equals(tag)) {
            return new ViewholderSomeOrderSsdDetailMiddle2OfTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_order_ssd_detail_middle2_of_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids unknown to this module. The switch itself never falls through for a known
    // id, because each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is only read
    // when at least one view exists.
    if( views == null || views.length == 0 ) {
      return null;
    }
    // Uses the same id table as the single-view overload, so both overloads recognise exactly the
    // same twenty layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of any other root views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout id whose first view has a tag, control falls out
      // of the switch and the method returns null. None of this module's layouts get a binding
      // through the multi-root overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the unboxing below never sees a null key.
    if (tag == null) {
      return 0;
    }
    // Unknown tags give a null Integer, and the ternary turns that into 0 rather than unboxing
    // null. For example, "layout/some_order_detail_info_0" returns
    // AppResources9.LayoutIds.some_order_detail_info.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, so only ids 0 to 3 give a name here. Any
    // other id is passed back to the caller as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The logs and cart modules' mappers are out of the build.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(38);
    // The androidx base-adapters mapper is added first. The remaining entries are one mapper per
    // module, built fresh on each call to this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.carts.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.guide.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.order.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.tooltip.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.ad.extraarea.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.behavior.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.customviewpager.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.downloader.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    // Last dependency. Each mapper listed must exist at build time, because every entry is created
    // with new and checked at compile time.
    result.add(new net.dravonix.ssmarket.feature.some.trackinginfo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding-variable id to name table used by convertBrIdToString. Ids 0, 1 and 3 are
   * stored as literals. Id 2 is computed by decode while the class initializes, so any failure
   * inside decode surfaces as a class-initialization error the first time sKeys is read.
   */
  static final class InnerBrLookup {
    /**
     * Set by initCharKey and read on every character in decode as the second argument of the
     * reflective transform. It must be set before decode runs.
     */
    private static int charKey;
    /**
     * Read by decodeName as its byte source. With the arguments used in this class, decodeName
     * returns before it reads any element.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCount;
    private static int decodeState;
    private static int initState;
    private static int initCount;
    static final SparseArray<String> sKeys;

    static {
      // These assignments, and initCharKey, run before the decode call below. decode reads charKey
      // and rewrites decodeState, so changing this order changes what decode sees.
      nameSeed = 246;
      decodeCount = 0;
      decodeState = 1;
      initState = 0;
      initCount = 1;
      initCharKey();
      // The capacity of 4 matches ids 0 to 3 put below.
      sKeys = new SparseArray<String>(4);
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      // For any scroll bar size below 256, the shift gives 0 and rotation is 2. Likewise, a touch
      // slop below 256 gives an offset of 285, and a scroll delay below 65536 gives a length of 4.
      int rotation = 2 - (ViewConfiguration.getScrollBarSize() >> 8);
      int offset = (ViewConfiguration.getTouchSlop() >> 8) + 285;
      int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4;
      char[] encoded = {};
      Object[] out = new Object[1];
      // decode returns nothing; it writes the finished String into out[0], which is why a
      // one-element array is passed. reverse is true here, so both the rotation and the reversal
      // steps run.
      decode(rotation, offset, true, length, encoded, out);
      // intern returns the canonical pooled instance of the decoded name, so equal names from
      // elsewhere can share it.
      sKeys.put(2, ((String) out[0]).intern());
      sKeys.put(3, "");
      // With initCount at 1, next is 54 and initState becomes 54. Only initState is kept; parity
      // is a local that goes out of scope.
      int next = initCount + 53;
      initState = next % 128;
      int parity = next % 2;
    }

    // Decodes the encoded chars (shift, reflective transform, rotation, optional reverse) into out[0].
    private static void decode(int rotation, int offset, boolean reverse, int length, char[] encoded, Object[] out) {
      // The outer try catches every Throwable raised below and passes it to rethrow. Checked
      // exceptions from reflection therefore leave decode without being declared.
      try {
        int unused = 2 % 2;
        DecodeState4 state = new DecodeState4();
        // decoded holds length chars. encoded must supply at least length chars, or reading
        // encoded[state.index] throws ArrayIndexOutOfBoundsException.
        char[] decoded = new char[length];
        state.index = 0;
        // Nothing in this loop body increments state.index. The loop moves forward only because
        // the method invoked with (state, state) at the end of each pass advances it.
        while (state.index < length) {
          // With decodeCount at 0, step is 87 and decodeState becomes 87. The same pattern, with
          // constants 117 and 121, recurs below.
          int step = decodeCount + 87;
          decodeState = step % 128;
          int stepParity = step % 2;
          state.currentChar = encoded[state.index];
          // Adds offset to the raw char; the cast to char wraps the sum modulo 65536. For example,
          // an offset of 285 plus a raw value of 0 stores 285.
          decoded[state.index] = (char) (offset + state.currentChar);
          int position = state.index;
          char shifted = decoded[position];
          int key = charKey;
          char transformed;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) shifted;
            // The method is fetched from ReflectionCache by an integer key and resolved only on a
            // miss. View.resolveSize(0, 0) returns 0 for an unspecified measure spec, and
            // getPackedPositionType(0L) returns 0, so with a tap timeout below 65536 the arguments
            // are 0, 5 and 5.
            Object method = ReflectionCache.lookup(1004919567);
            if (method == null) {
              method = ReflectionCache.resolve((char) View.resolveSize(0, 0),
                  ExpandableListView.getPackedPositionType(0L) + 5,
                  5 - (ViewConfiguration.getTapTimeout() >> 16), 149817830, false, "",
                  new Class[]{int.class, int.class});
            }
            // The resolved method is static, since the receiver is null, and takes the shifted
            // char and charKey as two ints. Its result is unboxed as a Character and replaces the
            // shifted char.
            transformed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Method.invoke wraps any exception from the target in InvocationTargetException.
            // Rethrowing the cause lets callers see the original exception; a failure with no
            // cause is rethrown as is.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          decoded[position] = transformed;
          try {
            // The same DecodeState4 object is passed twice, so the invoked method can both read
            // and update it. This call is what advances state.index for the loop.
            Object[] args = {state, state};
            Object method = ReflectionCache.lookup(-890660369);
            if (method == null) {
              // For a max key code below 65536, typeChar is 0. getAbsoluteGravity(0, 0) gives 0,
              // so nameOffset is 158. TextUtils.indexOf on an empty range gives -1, so nameLength
              // is 5.
              char typeChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
              int nameOffset = 158 - Gravity.getAbsoluteGravity(0, 0);
              int nameLength = 4 - TextUtils.indexOf("", '0', 0, 0);
              byte first = (byte) 0;
              byte second = (byte) first;
              // decodeName(0, 0, 0) builds a one-byte array and returns a one-character string
              // without reading nameBytes.
              method = ReflectionCache.resolve(typeChar, nameOffset, nameLength, -102610170, false, decodeName(first, second, (byte) second),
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
        }
        // Rotates left by rotation places; for length 4 and rotation 2, ABCD becomes CDAB.
        // rotation must not exceed length, or System.arraycopy throws IndexOutOfBoundsException. A
        // rotation of 0 or less skips this step.
        if (rotation > 0) {
          int step = decodeCount + 117;
          decodeState = step % 128;
          int stepParity = step % 2;
          state.rotation = rotation;
          char[] copy = new char[length];
          // A full copy is taken first because the two arraycopy calls below write back into
          // decoded, which they also need to read from.
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
          int nextStep = decodeCount + 121;
          decodeState = nextStep % 128;
          int nextParity = nextStep % 2;
        }
        // Reverses the rotated chars into a fresh array; for example, CDAB becomes BADC. As in the
        // first loop, state.index advances only through the reflective call.
        if (reverse) {
          char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            reversed[state.index] = decoded[length - state.index - 1];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.lookup(-890660369);
              if (method == null) {
                // For a double-tap timeout below 65536 and a positive global-action timeout, the
                // arguments come out as 0, 158 and 5. These are the same values as the first
                // resolve, and the cache key is the same.
                char typeChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int nameOffset = 157 - TextUtils.lastIndexOf("", '0', 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int nameLength = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.resolve(typeChar, nameOffset, nameLength, -102610170, false, decodeName(first, second, (byte) second),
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
          }
          decoded = reversed;
        }
        // Builds the result from decoded, which is the reversed array when reverse is set and the
        // rotated one otherwise.
        out[0] = new String(decoded);
      } catch (Throwable undeclared) {
        // rethrow never returns normally. Writing throw in front of it tells the compiler this
        // path ends here.
        throw rethrow(undeclared);
      }
    }

    /**
     * Called from the static initializer before decode; it must stay ahead of that call so the
     * transform sees this key.
     */
    static void initCharKey() {
      charKey = 30751528;
    }

    /**
     * result has 1 - 2*count bytes, so count must be 0 or less, or the array size is negative and
     * construction throws. With count 0, last is 0, the loop stores one byte and returns at once.
     * Each further pass subtracts the next source byte from value.
     */
    private static String decodeName(int count, byte start, int index) {
      int value = 99 - start * 2;
      byte[] source = nameBytes;
      int doubled = count * 2;
      int position = 3 - index * 4;
      byte[] result = new byte[1 - doubled];
      int last = 0 - doubled;
      int current;
      // A null source only changes the starting value. The loop still reads source on its second
      // pass, so a null source with a negative count would throw NullPointerException.
      if (source == null) {
        value = last + -position;
        current = 0;
      } else {
        current = 0;
      }
      while (true) {
        result[current] = (byte) value;
        position++;
        if (current == last) {
          // The String(byte[], int) constructor uses each byte as the low 8 bits of a char and the
          // second argument as the high 8 bits; 0 leaves the high byte empty.
          return new String(result, 0);
        }
        current++;
        value += -source[position];
      }
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so any Throwable, checked or not,
     * is thrown as it is. Declaring a RuntimeException return lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder, from tag string to resource id. Its static
   * block runs on the first getLayoutId call that reaches sKeys, not when the outer class loads.
   */
  static final class InnerLayoutIdLookup {
    /**
     * The capacity of 20 matches the twenty entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key must equal, character for character, the tag accepted by the matching case in
      // getDataBinder. Otherwise getLayoutId and getDataBinder disagree about the same layout.
      sKeys.put("layout/activity_some_order_detail_0", AppResources9.LayoutIds.activity_some_order_detail);
      sKeys.put("layout/activity_some_order_detail_ssd_0", AppResources9.LayoutIds.activity_some_order_detail_ssd);
      sKeys.put("layout/fragment_some_order_detail_0", AppResources9.LayoutIds.fragment_some_order_detail);
      sKeys.put("layout/fragment_some_order_detail_for_ssd_0", AppResources9.LayoutIds.fragment_some_order_detail_for_ssd);
      sKeys.put("layout/some_order_detail_info_0", AppResources9.LayoutIds.some_order_detail_info);
      sKeys.put("layout/viewholder_common_order_detail_middle_of_top_0", AppResources9.LayoutIds.viewholder_common_order_detail_middle_of_top);
      sKeys.put("layout/viewholder_some_order_detail_bottom_0", AppResources9.LayoutIds.viewholder_some_order_detail_bottom);
      sKeys.put("layout/viewholder_some_order_detail_bottom_of_top_0", AppResources9.LayoutIds.viewholder_some_order_detail_bottom_of_top);
      sKeys.put("layout/viewholder_some_order_detail_description_bottom_0", AppResources9.LayoutIds.viewholder_some_order_detail_description_bottom);
      sKeys.put("layout/viewholder_some_order_detail_description_goods_0", AppResources9.LayoutIds.viewholder_some_order_detail_description_goods);
      sKeys.put("layout/viewholder_some_order_detail_description_option_0", AppResources9.LayoutIds.viewholder_some_order_detail_description_option);
      sKeys.put("layout/viewholder_some_order_detail_description_store_0", AppResources9.LayoutIds.viewholder_some_order_detail_description_store);
      sKeys.put("layout/viewholder_some_order_detail_top_of_top_0", AppResources9.LayoutIds.viewholder_some_order_detail_top_of_top);
      sKeys.put("layout/viewholder_some_order_ssd_detail_bottom_0", AppResources9.LayoutIds.viewholder_some_order_ssd_detail_bottom);
      sKeys.put("layout/viewholder_some_order_ssd_detail_bottom_of_top_0", AppResources9.LayoutIds.viewholder_some_order_ssd_detail_bottom_of_top);
      sKeys.put("layout/viewholder_some_order_ssd_detail_description_bottom_0", AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_bottom);
      sKeys.put("layout/viewholder_some_order_ssd_detail_description_goods_0", AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_goods);
      sKeys.put("layout/viewholder_some_order_ssd_detail_description_option_0", AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_option);
      sKeys.put("layout/viewholder_some_order_ssd_detail_description_store_0", AppResources9.LayoutIds.viewholder_some_order_ssd_detail_description_store);
      // Last entry. It maps to the same resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into the
      // constant 20.
      sKeys.put("layout/viewholder_some_order_ssd_detail_middle2_of_top_0", AppResources9.LayoutIds.viewholder_some_order_ssd_detail_middle2_of_top);
    }
  }
}
