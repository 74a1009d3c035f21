/*
 * Turns an inflated view and its layout resource id into the matching typed binding object for
 * this module's layouts, and answers the reverse lookups the data binding library asks for.
 * getDataBinder first maps the resource id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string before building the
 * binding, so the id and the tag must agree. getLayoutId goes the other way, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names bindable property ids
 * through InnerBrLookup. collectDependencies supplies the mappers of other modules, and all tables
 * are static maps filled in static initializers.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.CommonGoodsCountViewholderBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem1columnBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem2columnSearchListBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem3columnSimple2BindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem3columnSimple6BindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem3columnSimpleBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItemSaleLargeBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItemSaleMediumBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandAdBigItemBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandAdBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandAdItemBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandAdSmallItemBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandmidAdBigItemBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandmidAdBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandmidAdItemBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeSponsoredGoodsCountHeaderBindingImpl;
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeSponsoredHeaderBindingImpl;

/**
 * Implements the androidx DataBinderMapper contract. Each getDataBinder overload returns null
 * rather than throwing when the layout id is not one of this module's, which leaves the id to the
 * other mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 17 select the switch branch in getDataBinder. None may be 0, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as "not this module's
   * layout". A new layout needs an unused positive number here, an entry in both lookup tables and
   * its own switch case.
   */
  private static final int LAYOUT_COMMONGOODSCOUNTVIEWHOLDER = 1;

  private static final int LAYOUT_SOMECOMMONGOODSITEM2COLUMNSEARCHLIST = 2;

  private static final int LAYOUT_SOMECOMMONGOODSITEM3COLUMNSIMPLE = 3;

  private static final int LAYOUT_SOMECOMMONGOODSITEM3COLUMNSIMPLE2 = 4;

  private static final int LAYOUT_SOMECOMMONGOODSITEM3COLUMNSIMPLE6 = 5;

  private static final int LAYOUT_SOMECOMMONGOODSITEMSALELARGE = 6;

  private static final int LAYOUT_SOMECOMMONGOODSITEMSALEMEDIUM = 7;

  private static final int LAYOUT_SOMEHOMEPAGE1BRANDAD = 8;

  private static final int LAYOUT_SOMEHOMEPAGE1BRANDADBIGITEM = 9;

  private static final int LAYOUT_SOMEHOMEPAGE1BRANDADITEM = 10;

  private static final int LAYOUT_SOMEHOMEPAGE1BRANDADSMALLITEM = 11;

  private static final int LAYOUT_SOMEHOMEPAGE1BRANDMIDAD = 12;

  private static final int LAYOUT_SOMEHOMEPAGE1BRANDMIDADBIGITEM = 13;

  private static final int LAYOUT_SOMEHOMEPAGE1BRANDMIDADITEM = 14;

  private static final int LAYOUT_SOMESPONSOREDGOODSCOUNTHEADER = 15;

  private static final int LAYOUT_SOMESPONSOREDHEADER = 16;

  // The 1-column goods row, which the wishlist's list and navi rows include, is mapped here: its
  // binding is this module's, and no file maps it.
  private static final int LAYOUT_SOMECOMMONGOODSITEM1COLUMN = 17;

  /**
   * Keyed by Android layout resource id, valued by the local numbers above; looking up any other
   * id, such as a layout from another module, yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each entry ties one resource id to one local number. If two resource ids shared a number,
    // the switch would take the wrong branch and the tag check there would then throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.common_goods_count_viewholder, LAYOUT_COMMONGOODSCOUNTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_2column_search_list, LAYOUT_SOMECOMMONGOODSITEM2COLUMNSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_3column_simple, LAYOUT_SOMECOMMONGOODSITEM3COLUMNSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_3column_simple2, LAYOUT_SOMECOMMONGOODSITEM3COLUMNSIMPLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_3column_simple6, LAYOUT_SOMECOMMONGOODSITEM3COLUMNSIMPLE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_sale_large, LAYOUT_SOMECOMMONGOODSITEMSALELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_sale_medium, LAYOUT_SOMECOMMONGOODSITEMSALEMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brand_ad, LAYOUT_SOMEHOMEPAGE1BRANDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brand_ad_big_item, LAYOUT_SOMEHOMEPAGE1BRANDADBIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brand_ad_item, LAYOUT_SOMEHOMEPAGE1BRANDADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brand_ad_small_item, LAYOUT_SOMEHOMEPAGE1BRANDADSMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brandmid_ad, LAYOUT_SOMEHOMEPAGE1BRANDMIDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brandmid_ad_big_item, LAYOUT_SOMEHOMEPAGE1BRANDMIDADBIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brandmid_ad_item, LAYOUT_SOMEHOMEPAGE1BRANDMIDADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_sponsored_goods_count_header, LAYOUT_SOMESPONSOREDGOODSCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_sponsored_header, LAYOUT_SOMESPONSOREDHEADER);
    // Unlike the lines above, this key is read from net.dravonix.ssmarket.R rather than this
    // module's R, so the id passed to getDataBinder must equal that class's value for
    // some_common_goods_item_1column to be found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.R.layout.some_common_goods_item_1column, LAYOUT_SOMECOMMONGOODSITEM1COLUMN);
  }

  /**
   * Trace: a layoutId equal to R.layout.some_sponsored_header, 2131624398, looks up local number
   * 16. A root tag of "layout/some_sponsored_header_0" then yields a new
   * SomeSponsoredHeaderBindingImpl, while any other non-null tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is not in the table, so the method goes straight to returning
    // null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be this module's. A null tag throws
      // instead of returning null, which keeps a broken view distinct from an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, which accepts any tag object. A tag that is not an
      // equal String fails the test and reaches the IllegalArgumentException, with its toString
      // text in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONGOODSCOUNTVIEWHOLDER: {
          if ("layout/common_goods_count_viewholder_0".equals(tag)) {
            return new CommonGoodsCountViewholderBindingImpl(component, view);
          }
          // Reached when the resource id matched but the tag names another layout or variant, for
          // example "layout/common_goods_count_viewholder_1"; no other binding is tried.
          throw new IllegalArgumentException("The tag for common_goods_count_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMECOMMONGOODSITEM2COLUMNSEARCHLIST: {
          if ("layout/some_common_goods_item_2column_search_list_0".equals(tag)) {
            return new SomeCommonGoodsItem2columnSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_common_goods_item_2column_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMECOMMONGOODSITEM3COLUMNSIMPLE: {
          if ("layout/some_common_goods_item_3column_simple_0".equals(tag)) {
            return new SomeCommonGoodsItem3columnSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_common_goods_item_3column_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMECOMMONGOODSITEM3COLUMNSIMPLE2: {
          if ("layout/some_common_goods_item_3column_simple2_0".equals(tag)) {
            return new SomeCommonGoodsItem3columnSimple2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_common_goods_item_3column_simple2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMECOMMONGOODSITEM3COLUMNSIMPLE6: {
          if ("layout/some_common_goods_item_3column_simple6_0".equals(tag)) {
            return new SomeCommonGoodsItem3columnSimple6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_common_goods_item_3column_simple6 is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMECOMMONGOODSITEMSALELARGE: {
          if ("layout/some_common_goods_item_sale_large_0".equals(tag)) {
            return new SomeCommonGoodsItemSaleLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_common_goods_item_sale_large is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMECOMMONGOODSITEMSALEMEDIUM: {
          if ("layout/some_common_goods_item_sale_medium_0".equals(tag)) {
            return new SomeCommonGoodsItemSaleMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_common_goods_item_sale_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEHOMEPAGE1BRANDAD: {
          if ("layout/some_home_page1_brand_ad_0".equals(tag)) {
            return new SomeHomePage1BrandAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_home_page1_brand_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEHOMEPAGE1BRANDADBIGITEM: {
          if ("layout/some_home_page1_brand_ad_big_item_0".equals(tag)) {
            return new SomeHomePage1BrandAdBigItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_home_page1_brand_ad_big_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEHOMEPAGE1BRANDADITEM: {
          if ("layout/some_home_page1_brand_ad_item_0".equals(tag)) {
            return new SomeHomePage1BrandAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_home_page1_brand_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEHOMEPAGE1BRANDADSMALLITEM: {
          if ("layout/some_home_page1_brand_ad_small_item_0".equals(tag)) {
            return new SomeHomePage1BrandAdSmallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_home_page1_brand_ad_small_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEHOMEPAGE1BRANDMIDAD: {
          if ("layout/some_home_page1_brandmid_ad_0".equals(tag)) {
            return new SomeHomePage1BrandmidAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_home_page1_brandmid_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEHOMEPAGE1BRANDMIDADBIGITEM: {
          if ("layout/some_home_page1_brandmid_ad_big_item_0".equals(tag)) {
            return new SomeHomePage1BrandmidAdBigItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_home_page1_brandmid_ad_big_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMEHOMEPAGE1BRANDMIDADITEM: {
          if ("layout/some_home_page1_brandmid_ad_item_0".equals(tag)) {
            return new SomeHomePage1BrandmidAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_home_page1_brandmid_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMESPONSOREDGOODSCOUNTHEADER: {
          if ("layout/some_sponsored_goods_count_header_0".equals(tag)) {
            return new SomeSponsoredGoodsCountHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_sponsored_goods_count_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMESPONSOREDHEADER: {
          if ("layout/some_sponsored_header_0".equals(tag)) {
            return new SomeSponsoredHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_sponsored_header is invalid. Received: " + tag);
        }
        // Builds the binding for the layout keyed from the other R class. Its tag follows the same
        // "layout/<name>_0" pattern as this module's own layouts.
        case  LAYOUT_SOMECOMMONGOODSITEM1COLUMN: {
          if ("layout/some_common_goods_item_1column_0".equals(tag)) {
            return new SomeCommonGoodsItem1columnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for some_common_goods_item_1column is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup. Every local number from 1 to 17 has a case
    // above that either returns a binding or throws.
    return null;
  }

  /**
   * Overload for layouts whose root is made of several views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot be out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a non-null tag falls through to null. This
      // overload never returns a binding, and it throws only when the first view's tag is missing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup for tags such as "layout/some_sponsored_header_0", returning the resource id
   * held by that layout's R class.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is consulted. This is the same value an unknown
    // tag gets, so callers read 0 as "no such layout".
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss gives null, which the next line turns into 0 instead
    // of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name: 0 gives "_all" and 1 gives "count". Any other id
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of every listed mapper, so two calls do not
   * share mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is only a starting size; adding more mappers than it names just makes the
    // ArrayList grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The looping view pager module's mapper is in no file, so it is not listed.
    // Every module whose layouts this module may inflate has its mapper listed here, so a layout
    // id this mapper returns null for can be resolved by one of them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.some.zzim.view.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-name table. Java initializes it, and so fills sKeys, the first time
   * convertBrIdToString reads that field.
   */
  static class InnerBrLookup {
    /**
     * Keys are bindable property ids and values are their names; only ids 0 and 1 are present.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
    }

    /**
     * The private constructor stops the holder from being instantiated; only its static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holder for the tag-to-layout-id table read by getLayoutId. It is initialized the first time
   * that method looks up a non-null tag, independently of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  static class InnerLayoutIdLookup {
    /**
     * Each key must be the exact tag string that getDataBinder compares against. If a layout's tag
     * were changed in only one of the two places, it would resolve in one direction but not the
     * other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/common_goods_count_viewholder_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.common_goods_count_viewholder);
      sKeys.put("layout/some_common_goods_item_2column_search_list_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_2column_search_list);
      sKeys.put("layout/some_common_goods_item_3column_simple_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_3column_simple);
      sKeys.put("layout/some_common_goods_item_3column_simple2_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_3column_simple2);
      sKeys.put("layout/some_common_goods_item_3column_simple6_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_3column_simple6);
      sKeys.put("layout/some_common_goods_item_sale_large_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_sale_large);
      sKeys.put("layout/some_common_goods_item_sale_medium_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_sale_medium);
      sKeys.put("layout/some_home_page1_brand_ad_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brand_ad);
      sKeys.put("layout/some_home_page1_brand_ad_big_item_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brand_ad_big_item);
      sKeys.put("layout/some_home_page1_brand_ad_item_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brand_ad_item);
      sKeys.put("layout/some_home_page1_brand_ad_small_item_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brand_ad_small_item);
      sKeys.put("layout/some_home_page1_brandmid_ad_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brandmid_ad);
      sKeys.put("layout/some_home_page1_brandmid_ad_big_item_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brandmid_ad_big_item);
      sKeys.put("layout/some_home_page1_brandmid_ad_item_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_home_page1_brandmid_ad_item);
      sKeys.put("layout/some_sponsored_goods_count_header_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_sponsored_goods_count_header);
      sKeys.put("layout/some_sponsored_header_0", net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_sponsored_header);
      // As in INTERNAL_LAYOUT_ID_LOOKUP, this value comes from net.dravonix.ssmarket.R. That keeps
      // both directions of the 1-column layout's mapping on the same resource id.
      sKeys.put("layout/some_common_goods_item_1column_0", net.dravonix.ssmarket.R.layout.some_common_goods_item_1column);
    }

    /**
     * As with InnerBrLookup, the private constructor leaves only the static map in use.
     */
    private InnerLayoutIdLookup() {}
  }
}
