/*
 * Resolves data-binding classes for seventeen trend-screen layouts and supplies the lookup tables
 * the data-binding runtime queries. layoutIdMap first turns a layout resource id into a local
 * constant from 1 to 17. The root view's tag string is then checked against the expected
 * "layout/<name>_0" form before the matching binding class is constructed. LayoutIds maps the
 * other way, from tag strings to resource ids. BrNames maps binding-variable ids to names, and one
 * of those names is computed by decodeString when BrNames is first used, from key fields that
 * initKeys must set beforehand. collectDependencies returns the mapper instances of the other
 * modules this one is combined with.
 */
package net.dravonix.ssmarket.feature.some.trend;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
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

import runtime.DecodeState3;
import app.network.ReflectionCache;
import app.network.ResourceIds26;
import net.dravonix.ssmarket.feature.some.trend.databinding.FragmentSomeTrendBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendCoordiBigItemBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendCoordiSmallItemBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByCategoryBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByCategoryButtonBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByCategoryItemBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreButtonBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreGoodsBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreTitleBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendCoordiBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendCoordiButtonBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendCoordiItemBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendCoordiTitleBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendRaisingKeywordBarBindingImpl;
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendRaisingKeywordTitleBindingImpl;

/**
 * Apart from BrNames' counters, every table here is static and built once when its holder class
 * loads, so a single instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because layoutIdMap.get returns 0 for an unmapped id, so 0 must
   * stay free to mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTSOMETREND = 1;

  private static final int LAYOUT_SOMETRENDBYSTOREITEM = 2;

  private static final int LAYOUT_SOMETRENDCOORDIBIGITEM = 3;

  private static final int LAYOUT_SOMETRENDCOORDISMALLITEM = 4;

  private static final int LAYOUT_VIEWHOLDERSOMETRENDBYCATEGORY = 5;

  private static final int LAYOUT_VIEWHOLDERSOMETRENDBYCATEGORYBUTTON = 6;

  private static final int LAYOUT_VIEWHOLDERSOMETRENDBYCATEGORYITEM = 7;

  private static final int LAYOUT_VIEWHOLDERSOMETRENDBYSTORE = 8;

  private static final int LAYOUT_VIEWHOLDERSOMETRENDBYSTOREBUTTON = 9;

  private static final int LAYOUT_VIEWHOLDERSOMETRENDBYSTOREGOODS = 10;

  private static final int LAYOUT_VIEWHOLDERSOMETRENDBYSTORETITLE = 11;

  private static final int LAYOUT_VIEWHOLDERSOMETRENDCOORDI = 12;

  private static final int LAYOUT_VIEWHOLDERSOMETRENDCOORDIBUTTON = 13;

  private static final int LAYOUT_VIEWHOLDERSOMETRENDCOORDIITEM = 14;

  private static final int LAYOUT_VIEWHOLDERSOMETRENDCOORDITITLE = 15;

  private static final int LAYOUT_VIEWHOLDERSOMETRENDRAISINGKEYWORDBAR = 16;

  private static final int LAYOUT_VIEWHOLDERSOMETRENDRAISINGKEYWORDTITLE = 17;

  /**
   * Keyed by resource layout id; the capacity of 17 matches the number of puts in the static block
   * below, so the array never has to grow.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(17);

  static {
    // Adding a layout needs four matching edits: a put here, a LAYOUT_ constant, a switch case in
    // getDataBinder and a LayoutIds entry. Without all of them, lookups for that layout fall
    // through to null or 0.
    layoutIdMap.put(ResourceIds26.layout.fragment_some_trend, LAYOUT_FRAGMENTSOMETREND);
    layoutIdMap.put(ResourceIds26.layout.some_trend_by_store_item, LAYOUT_SOMETRENDBYSTOREITEM);
    layoutIdMap.put(ResourceIds26.layout.some_trend_coordi_big_item, LAYOUT_SOMETRENDCOORDIBIGITEM);
    layoutIdMap.put(ResourceIds26.layout.some_trend_coordi_small_item, LAYOUT_SOMETRENDCOORDISMALLITEM);
    layoutIdMap.put(ResourceIds26.layout.viewholder_some_trend_by_category, LAYOUT_VIEWHOLDERSOMETRENDBYCATEGORY);
    layoutIdMap.put(ResourceIds26.layout.viewholder_some_trend_by_category_button, LAYOUT_VIEWHOLDERSOMETRENDBYCATEGORYBUTTON);
    layoutIdMap.put(ResourceIds26.layout.viewholder_some_trend_by_category_item, LAYOUT_VIEWHOLDERSOMETRENDBYCATEGORYITEM);
    layoutIdMap.put(ResourceIds26.layout.viewholder_some_trend_by_store, LAYOUT_VIEWHOLDERSOMETRENDBYSTORE);
    layoutIdMap.put(ResourceIds26.layout.viewholder_some_trend_by_store_button, LAYOUT_VIEWHOLDERSOMETRENDBYSTOREBUTTON);
    layoutIdMap.put(ResourceIds26.layout.viewholder_some_trend_by_store_goods, LAYOUT_VIEWHOLDERSOMETRENDBYSTOREGOODS);
    layoutIdMap.put(ResourceIds26.layout.viewholder_some_trend_by_store_title, LAYOUT_VIEWHOLDERSOMETRENDBYSTORETITLE);
    layoutIdMap.put(ResourceIds26.layout.viewholder_some_trend_coordi, LAYOUT_VIEWHOLDERSOMETRENDCOORDI);
    layoutIdMap.put(ResourceIds26.layout.viewholder_some_trend_coordi_button, LAYOUT_VIEWHOLDERSOMETRENDCOORDIBUTTON);
    layoutIdMap.put(ResourceIds26.layout.viewholder_some_trend_coordi_item, LAYOUT_VIEWHOLDERSOMETRENDCOORDIITEM);
    layoutIdMap.put(ResourceIds26.layout.viewholder_some_trend_coordi_title, LAYOUT_VIEWHOLDERSOMETRENDCOORDITITLE);
    layoutIdMap.put(ResourceIds26.layout.viewholder_some_trend_raising_keyword_bar, LAYOUT_VIEWHOLDERSOMETRENDRAISINGKEYWORDBAR);
    layoutIdMap.put(ResourceIds26.layout.viewholder_some_trend_raising_keyword_title, LAYOUT_VIEWHOLDERSOMETRENDRAISINGKEYWORDTITLE);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. For a known layout the view's
   * tag must be non-null and equal that layout's exact string; for example, fragment_some_trend
   * needs "layout/fragment_some_trend_0". Otherwise a RuntimeException or IllegalArgumentException
   * is thrown instead of a binding built over the wrong view tree.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // An unmapped id yields 0 from SparseIntArray.get, and the next test treats that as not found.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never required to carry one here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the constant string with equals against the tag object. A tag of any
      // other type, or a string for a different layout, ends in that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSOMETREND: {
          if ("layout/fragment_some_trend_0".equals(tag)) {
            return new FragmentSomeTrendBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMETRENDBYSTOREITEM: {
          if ("layout/some_trend_by_store_item_0".equals(tag)) {
            return new SomeTrendByStoreItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for some_trend_by_store_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMETRENDCOORDIBIGITEM: {
          if ("layout/some_trend_coordi_big_item_0".equals(tag)) {
            return new SomeTrendCoordiBigItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for some_trend_coordi_big_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMETRENDCOORDISMALLITEM: {
          if ("layout/some_trend_coordi_small_item_0".equals(tag)) {
            return new SomeTrendCoordiSmallItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for some_trend_coordi_small_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMETRENDBYCATEGORY: {
          if ("layout/viewholder_some_trend_by_category_0".equals(tag)) {
            return new ViewholderSomeTrendByCategoryBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_trend_by_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMETRENDBYCATEGORYBUTTON: {
          if ("layout/viewholder_some_trend_by_category_button_0".equals(tag)) {
            return new ViewholderSomeTrendByCategoryButtonBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_trend_by_category_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMETRENDBYCATEGORYITEM: {
          if ("layout/viewholder_some_trend_by_category_item_0".equals(tag)) {
            return new ViewholderSomeTrendByCategoryItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_trend_by_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMETRENDBYSTORE: {
          if ("layout/viewholder_some_trend_by_store_0".equals(tag)) {
            return new ViewholderSomeTrendByStoreBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_trend_by_store is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMETRENDBYSTOREBUTTON: {
          if ("layout/viewholder_some_trend_by_store_button_0".equals(tag)) {
            return new ViewholderSomeTrendByStoreButtonBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_trend_by_store_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMETRENDBYSTOREGOODS: {
          if ("layout/viewholder_some_trend_by_store_goods_0".equals(tag)) {
            return new ViewholderSomeTrendByStoreGoodsBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_trend_by_store_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMETRENDBYSTORETITLE: {
          if ("layout/viewholder_some_trend_by_store_title_0".equals(tag)) {
            return new ViewholderSomeTrendByStoreTitleBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_trend_by_store_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMETRENDCOORDI: {
          if ("layout/viewholder_some_trend_coordi_0".equals(tag)) {
            return new ViewholderSomeTrendCoordiBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_trend_coordi is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMETRENDCOORDIBUTTON: {
          if ("layout/viewholder_some_trend_coordi_button_0".equals(tag)) {
            return new ViewholderSomeTrendCoordiButtonBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_trend_coordi_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMETRENDCOORDIITEM: {
          if ("layout/viewholder_some_trend_coordi_item_0".equals(tag)) {
            return new ViewholderSomeTrendCoordiItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_trend_coordi_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMETRENDCOORDITITLE: {
          if ("layout/viewholder_some_trend_coordi_title_0".equals(tag)) {
            return new ViewholderSomeTrendCoordiTitleBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_trend_coordi_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMETRENDRAISINGKEYWORDBAR: {
          if ("layout/viewholder_some_trend_raising_keyword_bar_0".equals(tag)) {
            return new ViewholderSomeTrendRaisingKeywordBarBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_trend_raising_keyword_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMETRENDRAISINGKEYWORDTITLE: {
          if ("layout/viewholder_some_trend_raising_keyword_title_0".equals(tag)) {
            return new ViewholderSomeTrendRaisingKeywordTitleBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_trend_raising_keyword_title is invalid. Received: " + tag);
        }
        // Only reached for a local value that has no case; every value layoutIdMap stores has one.
        default: {
          return null;
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null at once. For a known layout it checks
   * only that the first view has a tag. No layout in this module gets a multi-root binding, so the
   * result is null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id through LayoutIds. A null tag, or one
   * missing from the table, gives 0. For example, "layout/viewholder_some_trend_coordi_item_0"
   * yields that layout's id, while "layout/some_trend_coordi_item_0" is not a key and yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // The null test guards the unboxing, because HashMap.get returns null for a missing key and
    // unboxing that would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids outside 0 to 3 give null, because SparseArray.get returns null for absent keys. Reading
   * BrNames.names here triggers its static initializer on first use, and that initializer runs the
   * decoding for id 2.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding 36 mapper instances: the binding base adapters, shared
   * resource modules and the core modules. A capacity of 40 leaves room for a few more before the
   * list grows, and the list reports them in the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(40);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.storestyle.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.database.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.adminpopupchecker.DataBinderMapperImpl());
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
    result.add(new net.dravonix.ssmarket.core.ui.domestoreinfo.DataBinderMapperImpl());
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
   * Holder class, so the tag table is built only when getLayoutId first touches it. Its 17 keys
   * are the same tag strings the switch in getDataBinder accepts, so the two must be edited
   * together.
   */
  static final class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(17);
    static {
      layoutIds.put("layout/fragment_some_trend_0", ResourceIds26.layout.fragment_some_trend);
      layoutIds.put("layout/some_trend_by_store_item_0", ResourceIds26.layout.some_trend_by_store_item);
      layoutIds.put("layout/some_trend_coordi_big_item_0", ResourceIds26.layout.some_trend_coordi_big_item);
      layoutIds.put("layout/some_trend_coordi_small_item_0", ResourceIds26.layout.some_trend_coordi_small_item);
      layoutIds.put("layout/viewholder_some_trend_by_category_0", ResourceIds26.layout.viewholder_some_trend_by_category);
      layoutIds.put("layout/viewholder_some_trend_by_category_button_0", ResourceIds26.layout.viewholder_some_trend_by_category_button);
      layoutIds.put("layout/viewholder_some_trend_by_category_item_0", ResourceIds26.layout.viewholder_some_trend_by_category_item);
      layoutIds.put("layout/viewholder_some_trend_by_store_0", ResourceIds26.layout.viewholder_some_trend_by_store);
      layoutIds.put("layout/viewholder_some_trend_by_store_button_0", ResourceIds26.layout.viewholder_some_trend_by_store_button);
      layoutIds.put("layout/viewholder_some_trend_by_store_goods_0", ResourceIds26.layout.viewholder_some_trend_by_store_goods);
      layoutIds.put("layout/viewholder_some_trend_by_store_title_0", ResourceIds26.layout.viewholder_some_trend_by_store_title);
      layoutIds.put("layout/viewholder_some_trend_coordi_0", ResourceIds26.layout.viewholder_some_trend_coordi);
      layoutIds.put("layout/viewholder_some_trend_coordi_button_0", ResourceIds26.layout.viewholder_some_trend_coordi_button);
      layoutIds.put("layout/viewholder_some_trend_coordi_item_0", ResourceIds26.layout.viewholder_some_trend_coordi_item);
      layoutIds.put("layout/viewholder_some_trend_coordi_title_0", ResourceIds26.layout.viewholder_some_trend_coordi_title);
      layoutIds.put("layout/viewholder_some_trend_raising_keyword_bar_0", ResourceIds26.layout.viewholder_some_trend_raising_keyword_bar);
      layoutIds.put("layout/viewholder_some_trend_raising_keyword_title_0", ResourceIds26.layout.viewholder_some_trend_raising_keyword_title);
    }
  }

  /**
   * Ids 0, 1 and 3 are stored as literals, while id 2 is computed by decodeString, so every helper
   * below serves that one entry. The counters and key fields are static and mutable, and
   * decodeString changes counterA and counterB each time it runs.
   */
  static final class BrNames {
    static final SparseArray<String> names = new SparseArray<String>(4);
    /**
     * Source bytes read by decodeName.
     */
    private static final byte[] encodedData = {};
    private static final int encodedSize = 162;
    /**
     * counterA and counterB are advanced in turn, each taken modulo 128 from the other plus a
     * small step, so both stay within 0 to 127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateIndex = 0;
    private static int stateNext = 1;
    /**
     * Unset until initKeys assigns them; decodeString reads all three, so it must not run before
     * initKeys.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * decodeString reads per-character entries from byteTable when it is non-null and from
     * shortTable otherwise, in both cases walking downward from a computed index.
     */
    private static byte[] byteTable;
    private static short[] shortTable;

    // Entry 2 is decoded at class initialization.
    static {
      // initKeys must come first, because decodeString reads keyA, keyB, keyC and byteTable.
      initKeys();
      names.put(0, "_all");
      names.put(1, "count");
      // The decode arguments are built from platform values shifted right and adjusted by fixed
      // offsets; changing any offset changes the name stored for id 2.
      byte xorKey = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 89);
      long threadTime = SystemClock.currentThreadTimeMillis();
      // off is a sign test on the thread CPU time: -1 below -1, 0 at exactly -1, and 1 for any
      // value of 0 or more, so 250 ms gives 1.
      int off = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
      // len is passed unchanged to the per-character method that decodeString invokes.
      int len = -1472694275 - ExpandableListView.getPackedPositionType(0L);
      short sv = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 56);
      int iv = -1398650629 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      // A one-slot array serves as the out parameter that decodeString fills.
      Object[] res = new Object[1];
      decodeString(xorKey, off, len, sv, iv, res);
      // The cast relies on decodeString having stored a String; interning makes this name share
      // one instance with equal string constants.
      names.put(2, ((String) res[0]).intern());
      names.put(3, "");
      // stateNext becomes (stateIndex + 91) modulo 128, which is 91 while stateIndex is 0.
      int next = stateIndex + 91;
      stateNext = next % 128;
      int parity = next % 2;
    }

    /**
     * Sets the three keys and gives byteTable a fresh array; calling it again resets byteTable.
     */
    static void initKeys() {
      keyB = -1646330386;
      keyA = -830256408;
      keyC = -1723547001;
      byteTable = new byte[]{};
    }

    /**
     * Builds len * 2 + 1 bytes. The first byte is a start value derived from off, and each later
     * byte subtracts the next encodedData entry from a running value, reading from index 4 + rot *
     * 2. The String(byte[], int) constructor with a high byte of 0 turns each byte into a char in
     * 0 to 255.
     */
    private static String decodeName(int off, int len, short rot) {
      int key = 4 + (rot * 2);
      int iv = 104 + (off * 5);
      byte[] data = encodedData;
      int last = len * 2;
      byte[] copy = new byte[last + 1];
      int j;
      // Without a data array, the start value becomes key minus that value and reading begins one
      // entry later.
      if (data == null) {
        iv = key + -iv;
        key++;
        j = 0;
      } else {
        j = 0;
      }
      // The loop writes before it tests, so len 0 returns a one-character string without reading
      // data, and len n reads exactly 2n entries.
      while (true) {
        copy[j] = (byte) iv;
        if (j == last) {
          return new String(copy, 0);
        }
        j++;
        iv += -data[key];
        key++;
      }
    }

    // Decodes an obfuscated name into res[0], resolving helper methods reflectively.
    private static void decodeString(byte v, int off, int len, short sv, int iv, Object[] res) {
      // All work sits inside one try, so any failure, checked or not, reaches the final catch and
      // is rethrown through sneakyThrow without wrapping.
      try {
        int r = (2 % 2);
        // state3 carries the running index, the position and the current and previous characters
        // between this method and the reflective per-character call.
        DecodeState3 state3 = new DecodeState3();
        StringBuilder sb = new StringBuilder();
        int keyA_v = keyA;
        Throwable failure;
        // The labelled block lets a reflective failure break out with failure set, jumping
        // straight to the unwrapping code after the block.
        decode: {
          int len2;
          try {
            Object[] objArr = new Object[2];
            objArr[1] = Integer.valueOf(keyA_v);
            objArr[0] = Integer.valueOf(off);
            // Each reflective target is first looked up by an int key in ReflectionCache and is
            // resolved from descriptor arguments only when that lookup returns null. The Method is
            // then invoked with a null receiver, as a static method.
            Object _result = ReflectionCache.find(-1118253316);
            if (_result == null) {
              _result = ReflectionCache.resolve((char) (38522 - (ViewConfiguration.getTapTimeout() >> 16)), 198 - TextUtils.getOffsetAfter("", 0), 5 - ExpandableListView.getPackedPositionType(0L), -1907155947, false, decodeName(0, 0, (short) 0), new Class[]{Integer.TYPE, Integer.TYPE});
            }
            // The first call maps (off, keyA) to the name length; a result of -1 switches to the
            // table-based path below.
            len2 = (Integer) ((Method) _result).invoke(null, objArr);
          } catch (Throwable th) {
            failure = th;
            break decode;
          }
          // useTable also adds 1 to the starting index computed later.
          boolean useTable = len2 == -1;
          if (useTable) {
            // counterB becomes (counterA + 67) modulo 128, for example 67 while counterA is 0.
            int step = counterA + 67;
            counterB = step % 128;
            int parity = step % 2;
            // The per-byte conversion fills a new array, so byteTable itself is not altered here.
            // bArr only decides whether the byteTable branch or the shortTable branch sets the
            // length.
            byte[] bArr = byteTable;
            if (bArr != null) {
              int length = bArr.length;
              byte[] bArr3 = new byte[length];
              for (int i = 0; i < length; i++) {
                byte b = bArr[i];
                byte converted;
                try {
                  Object[] objArr2 = {Integer.valueOf(b)};
                  Object _result2 = ReflectionCache.find(983226167);
                  if (_result2 == null) {
                    _result2 = ReflectionCache.resolve((char) Color.argb(0, 0, 0, 0), 559 - ExpandableListView.getPackedPositionType(0L), KeyEvent.normalizeMetaState(0) + 5, 160499166, false, "", new Class[]{Integer.TYPE});
                  }
                  converted = (Byte) ((Method) _result2).invoke(null, objArr2);
                } catch (Throwable th2) {
                  failure = th2;
                  break decode;
                }
                bArr3[i] = converted;
              }
              bArr = bArr3;
            }
            if (bArr != null) {
              byte[] bArr4 = byteTable;
              // The reflective call maps (iv, keyB) to an index into byteTable. That entry is
              // XORed with a fixed long and added to a keyA-derived value, then truncated to a
              // byte, to give the new length.
              int keyB_v = keyB;
              int index;
              try {
                Object[] objArr3 = new Object[2];
                objArr3[1] = Integer.valueOf(keyB_v);
                objArr3[0] = Integer.valueOf(iv);
                Object _result3 = ReflectionCache.find(-1118253316);
                if (_result3 == null) {
                  char c = (char) (38522 - (ViewConfiguration.getTouchSlop() >> 8));
                  long uptime = SystemClock.uptimeMillis();
                  int second = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 197;
                  int third = Color.red(0) + 5;
                  _result3 = ReflectionCache.resolve(c, second, third, -1907155947, false, decodeName(0, 0, (short) 0), new Class[]{Integer.TYPE, Integer.TYPE});
                }
                index = (Integer) ((Method) _result3).invoke(null, objArr3);
              } catch (Throwable th3) {
                // Unlike the other calls, a failure here is rethrown at once, unwrapping the cause
                // that Method.invoke wraps in InvocationTargetException.
                Throwable cause = th3.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th3;
              }
              // Truncating through byte keeps the length in -128 to 127, so a non-positive result
              // leaves the name empty.
              len2 = (byte) ((byte) (int) (bArr4[index] ^ 0x9dfbff10ce834aebL) + (int) (keyA ^ 0x9dfbff10ce834aebL));
            } else {
              // Without a byteTable, the length comes from shortTable at iv offset by a
              // keyB-derived value, truncated to a short.
              len2 = (short) ((short) (int) (shortTable[iv + (int) (keyB ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL) + (int) (keyA ^ 0x9dfbff10ce834aebL));
            }
          }
          // Only a positive length produces characters; otherwise res[0] receives the string of
          // the still-empty builder.
          if (len2 > 0) {
            int i7 = counterB + 9;
            counterA = i7 % 128;
            int parity = i7 % 2;
            // The start index combines iv, the length, a keyB-derived value and the useTable flag.
            // The loop then reads downward from it, one entry per character.
            state3.index = iv + len2 - 2 + ((int) (keyB ^ 0x9dfbff10ce834aebL)) + (useTable ? 1 : 0);
            int keyC_v = keyC;
            Object _result4;
            try {
              Object[] objArr4 = new Object[4];
              objArr4[3] = sb;
              objArr4[2] = Integer.valueOf(keyC_v);
              objArr4[1] = Integer.valueOf(len);
              objArr4[0] = state3;
              // This call receives state3, len, keyC and sb. It must return a StringBuilder and
              // leave the first character in state3.ch, which is appended next.
              Object method4 = ReflectionCache.find(472781643);
              if (method4 == null) {
                method4 = ReflectionCache.resolve((char) (ImageFormat.getBitsPerPixel(0) + 48807), Color.green(0) + 240, 4 - TextUtils.lastIndexOf("", '0', 0, 0), 791003554, false, decodeName(1, 0, (short) 0), new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Object.class});
              }
              _result4 = ((Method) method4).invoke(null, objArr4);
            } catch (Throwable th4) {
              failure = th4;
              break decode;
            }
            ((StringBuilder) _result4).append(state3.ch);
            // Each later character is stored as an offset from the one before, so prev must hold
            // the last appended character before the loop starts.
            state3.prev = state3.ch;
            byte[] _arr = byteTable;
            if (_arr != null) {
              int length3 = _arr.length;
              byte[] bArr10 = new byte[length3];
              for (int i8 = 0; i8 < length3; i8++) {
                int i9 = counterB + 17;
                counterA = i9 % 128;
                int parity2 = i9 % 2;
                bArr10[i8] = (byte) (int) (_arr[i8] ^ 0x9dfbff10ce834aebL);
              }
              _arr = bArr10;
            }
            // hasTable depends only on whether byteTable is non-null; the loop reads byteTable
            // itself, not the converted copy.
            boolean hasTable = _arr != null;
            // Position 0 was the first character, so the loop appends len2 - 1 more.
            state3.pos = 1;
            while (state3.pos < len2) {
              int i10 = counterB + 73;
              counterA = i10 % 128;
              int parity3 = i10 % 2;
              if (hasTable) {
                // The index is read and then decremented, so the table is walked downward from the
                // start index.
                byte b3 = (byte) (int) (byteTable[state3.index--] ^ 0x9dfbff10ce834aebL);
                // Each character is the previous one plus ((entry + sv) ^ v), cut to the table's
                // width first. For example, prev 100, entry 3, sv 2 and v 0 give 100 + 5 = 105.
                state3.ch = (char) (state3.prev + ((byte) (b3 + sv) ^ v));
              } else {
                short s3 = (short) (int) (shortTable[state3.index--] ^ 0x9dfbff10ce834aebL);
                state3.ch = (char) (state3.prev + ((short) (s3 + sv) ^ v));
                int i11 = counterA + 19;
                counterB = i11 % 128;
                int parity4 = i11 % 2;
              }
              sb.append(state3.ch);
              state3.prev = state3.ch;
              state3.pos++;
            }
          }
          // Reached on success, including the case of a non-positive length.
          res[0] = sb.toString();
          return;
        }
        // Reflective failures arrive wrapped, so the cause is thrown when present and the original
        // throwable otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable e) {
        // sneakyThrow rethrows the same throwable unchanged, so callers of this void method can
        // receive checked exceptions it does not declare.
        throw sneakyThrow(e);
      }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so any Throwable is thrown as it
     * is. The RuntimeException return type exists only so callers can write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw ((T)t);
    }
  }
}
