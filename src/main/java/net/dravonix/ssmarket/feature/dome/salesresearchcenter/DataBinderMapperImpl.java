package net.dravonix.ssmarket.feature.dome.salesresearchcenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ActivityDomeHomeSalesResearchCenterBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.FragmentDomeSalesResearchGoodsBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.FragmentDomeSalesResearchKeywordBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchBenchMarkItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.FragmentDomeSalesResearchMystoreBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchBenchMarkBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchGoodsLineChartBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchHourlySalesBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchMySalesBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchSomeOrderBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchBottomBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchGoodsBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchGoodsBottomBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchGoodsItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordBottomBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordGridBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordGridItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordLinearBindingImpl;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordMoreViewBindingImpl;

import app.network.DomeSalesResources;

/**
 * The data-binding mapper of the net.dravonix.ssmarket.feature.dome.salesresearchcenter module, which the tree
 * lacks. Written in the generated form for the module's layouts that are in the build: each maps its
 * layout id and root tag to its binding. It holds no BR-name table of its own (convertBrIdToString
 * answers null, leaving the names to the other mappers) and depends only on the library's adapters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDOMEHOMESALESRESEARCHCENTER = 1;

  private static final int LAYOUT_DOMESALESRESEARCHEMPTY = 2;

  private static final int LAYOUT_FRAGMENTDOMESALESRESEARCHGOODS = 3;

  private static final int LAYOUT_FRAGMENTDOMESALESRESEARCHKEYWORD = 4;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHBENCHMARKITEM = 5;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHBOTTOM = 6;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHGOODS = 7;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHGOODSBOTTOM = 8;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHGOODSITEM = 9;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDBOTTOM = 10;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDGRID = 11;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDGRIDITEM = 12;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDITEM = 13;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDLINEAR = 14;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDMOREVIEW = 15;

  private static final int LAYOUT_FRAGMENTDOMESALESRESEARCHMYSTORE = 16;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHBENCHMARK = 17;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHGOODSLINECHART = 18;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHHOURLYSALES = 19;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHMYSALES = 20;

  private static final int LAYOUT_VIEWHOLDERDOMESALESRESEARCHSOMEORDER = 21;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.activity_dome_home_sales_research_center, LAYOUT_ACTIVITYDOMEHOMESALESRESEARCHCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.dome_sales_research_empty, LAYOUT_DOMESALESRESEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.fragment_dome_sales_research_goods, LAYOUT_FRAGMENTDOMESALESRESEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.fragment_dome_sales_research_keyword, LAYOUT_FRAGMENTDOMESALESRESEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_bench_mark_item, LAYOUT_VIEWHOLDERDOMESALESRESEARCHBENCHMARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_bottom, LAYOUT_VIEWHOLDERDOMESALESRESEARCHBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_goods, LAYOUT_VIEWHOLDERDOMESALESRESEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_goods_bottom, LAYOUT_VIEWHOLDERDOMESALESRESEARCHGOODSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_goods_item, LAYOUT_VIEWHOLDERDOMESALESRESEARCHGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_bottom, LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_grid, LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_grid_item, LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_item, LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_linear, LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_more_view, LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.fragment_dome_sales_research_mystore, LAYOUT_FRAGMENTDOMESALESRESEARCHMYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_bench_mark, LAYOUT_VIEWHOLDERDOMESALESRESEARCHBENCHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_goods_line_chart, LAYOUT_VIEWHOLDERDOMESALESRESEARCHGOODSLINECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_hourly_sales, LAYOUT_VIEWHOLDERDOMESALESRESEARCHHOURLYSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_my_sales, LAYOUT_VIEWHOLDERDOMESALESRESEARCHMYSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeSalesResources.Layout2.viewholder_dome_sales_research_some_order, LAYOUT_VIEWHOLDERDOMESALESRESEARCHSOMEORDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOMEHOMESALESRESEARCHCENTER: {
          if ("layout/activity_dome_home_sales_research_center_0".equals(tag)) {
            return new ActivityDomeHomeSalesResearchCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dome_home_sales_research_center is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMESALESRESEARCHEMPTY: {
          if ("layout/dome_sales_research_empty_0".equals(tag)) {
            return new DomeSalesResearchEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_sales_research_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMESALESRESEARCHGOODS: {
          if ("layout/fragment_dome_sales_research_goods_0".equals(tag)) {
            return new FragmentDomeSalesResearchGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_sales_research_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMESALESRESEARCHKEYWORD: {
          if ("layout/fragment_dome_sales_research_keyword_0".equals(tag)) {
            return new FragmentDomeSalesResearchKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_sales_research_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHBENCHMARKITEM: {
          if ("layout/viewholder_dome_sales_research_bench_mark_item_0".equals(tag)) {
            return new ViewholderDomeSalesResearchBenchMarkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_bench_mark_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHBOTTOM: {
          if ("layout/viewholder_dome_sales_research_bottom_0".equals(tag)) {
            return new ViewholderDomeSalesResearchBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHGOODS: {
          if ("layout/viewholder_dome_sales_research_goods_0".equals(tag)) {
            return new ViewholderDomeSalesResearchGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHGOODSBOTTOM: {
          if ("layout/viewholder_dome_sales_research_goods_bottom_0".equals(tag)) {
            return new ViewholderDomeSalesResearchGoodsBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_goods_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHGOODSITEM: {
          if ("layout/viewholder_dome_sales_research_goods_item_0".equals(tag)) {
            return new ViewholderDomeSalesResearchGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDBOTTOM: {
          if ("layout/viewholder_dome_sales_research_keyword_bottom_0".equals(tag)) {
            return new ViewholderDomeSalesResearchKeywordBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_keyword_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDGRID: {
          if ("layout/viewholder_dome_sales_research_keyword_grid_0".equals(tag)) {
            return new ViewholderDomeSalesResearchKeywordGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_keyword_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDGRIDITEM: {
          if ("layout/viewholder_dome_sales_research_keyword_grid_item_0".equals(tag)) {
            return new ViewholderDomeSalesResearchKeywordGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_keyword_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDITEM: {
          if ("layout/viewholder_dome_sales_research_keyword_item_0".equals(tag)) {
            return new ViewholderDomeSalesResearchKeywordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_keyword_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDLINEAR: {
          if ("layout/viewholder_dome_sales_research_keyword_linear_0".equals(tag)) {
            return new ViewholderDomeSalesResearchKeywordLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_keyword_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHKEYWORDMOREVIEW: {
          if ("layout/viewholder_dome_sales_research_keyword_more_view_0".equals(tag)) {
            return new ViewholderDomeSalesResearchKeywordMoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_keyword_more_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMESALESRESEARCHMYSTORE: {
          if ("layout/fragment_dome_sales_research_mystore_0".equals(tag)) {
            return new FragmentDomeSalesResearchMystoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_sales_research_mystore is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHBENCHMARK: {
          if ("layout/viewholder_dome_sales_research_bench_mark_0".equals(tag)) {
            return new ViewholderDomeSalesResearchBenchMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_bench_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHGOODSLINECHART: {
          if ("layout/viewholder_dome_sales_research_goods_line_chart_0".equals(tag)) {
            return new ViewholderDomeSalesResearchGoodsLineChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_goods_line_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHHOURLYSALES: {
          if ("layout/viewholder_dome_sales_research_hourly_sales_0".equals(tag)) {
            return new ViewholderDomeSalesResearchHourlySalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_hourly_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHMYSALES: {
          if ("layout/viewholder_dome_sales_research_my_sales_0".equals(tag)) {
            return new ViewholderDomeSalesResearchMySalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_my_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESALESRESEARCHSOMEORDER: {
          if ("layout/viewholder_dome_sales_research_some_order_0".equals(tag)) {
            return new ViewholderDomeSalesResearchSomeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sales_research_some_order is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_dome_home_sales_research_center_0", DomeSalesResources.Layout2.activity_dome_home_sales_research_center);
      sKeys.put("layout/dome_sales_research_empty_0", DomeSalesResources.Layout2.dome_sales_research_empty);
      sKeys.put("layout/fragment_dome_sales_research_goods_0", DomeSalesResources.Layout2.fragment_dome_sales_research_goods);
      sKeys.put("layout/fragment_dome_sales_research_keyword_0", DomeSalesResources.Layout2.fragment_dome_sales_research_keyword);
      sKeys.put("layout/viewholder_dome_sales_research_bench_mark_item_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_bench_mark_item);
      sKeys.put("layout/viewholder_dome_sales_research_bottom_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_bottom);
      sKeys.put("layout/viewholder_dome_sales_research_goods_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_goods);
      sKeys.put("layout/viewholder_dome_sales_research_goods_bottom_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_goods_bottom);
      sKeys.put("layout/viewholder_dome_sales_research_goods_item_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_goods_item);
      sKeys.put("layout/viewholder_dome_sales_research_keyword_bottom_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_bottom);
      sKeys.put("layout/viewholder_dome_sales_research_keyword_grid_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_grid);
      sKeys.put("layout/viewholder_dome_sales_research_keyword_grid_item_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_grid_item);
      sKeys.put("layout/viewholder_dome_sales_research_keyword_item_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_item);
      sKeys.put("layout/viewholder_dome_sales_research_keyword_linear_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_linear);
      sKeys.put("layout/viewholder_dome_sales_research_keyword_more_view_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_more_view);
      sKeys.put("layout/fragment_dome_sales_research_mystore_0", DomeSalesResources.Layout2.fragment_dome_sales_research_mystore);
      sKeys.put("layout/viewholder_dome_sales_research_bench_mark_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_bench_mark);
      sKeys.put("layout/viewholder_dome_sales_research_goods_line_chart_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_goods_line_chart);
      sKeys.put("layout/viewholder_dome_sales_research_hourly_sales_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_hourly_sales);
      sKeys.put("layout/viewholder_dome_sales_research_my_sales_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_my_sales);
      sKeys.put("layout/viewholder_dome_sales_research_some_order_0", DomeSalesResources.Layout2.viewholder_dome_sales_research_some_order);
    }
  }
}
