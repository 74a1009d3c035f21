/*
 * Maps the layout resource ids of the dome home feature to their generated binding classes. A
 * static sparse table turns each R.layout id into a local constant from 1 to 12. getDataBinder
 * switches on that constant, checks the root view's tag string and builds the matching binding.
 * getLayoutId goes the other way, from tag string to resource id, through LayoutIdMap.
 * convertBrIdToString reads names from BrIdNames, whose entry at id 2 is produced when that class
 * loads by a routine that calls methods found by reflection. collectDependencies returns other
 * modules' mappers for the data binding runtime to consult as well.
 */
package net.dravonix.ssmarket.feature.dome.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import net.dravonix.ssmarket.feature.dome.home.databinding.ActivityDomeHomeGoodsManagerBindingImpl;
import net.dravonix.ssmarket.feature.dome.home.databinding.ActivityDomePreviewHomeBindingImpl;
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeBestItemsBindingImpl;
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsCountBindingImpl;
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsGridItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsListItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsManagerGridItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeTopItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeTopPremiumItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.home.databinding.FragmentDomeHomeBindingImpl;
import net.dravonix.ssmarket.feature.dome.home.databinding.ViewholderDomePreviewBestGoodsBindingImpl;
import net.dravonix.ssmarket.feature.dome.home.databinding.ViewholderDomePreviewHomeTopBindingImpl;

import net.dravonix.ssmarket.R;
import app.network.IndexHolder;
import app.network.ReflectionCache;

/**
 * 데이터바인딩 매퍼 구현이다.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can
   * mean "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDOMEHOMEGOODSMANAGER = 1;

  private static final int LAYOUT_ACTIVITYDOMEPREVIEWHOME = 2;

  private static final int LAYOUT_DOMEHOMEBESTITEMS = 3;

  private static final int LAYOUT_DOMEHOMEGOODSCOUNT = 4;

  private static final int LAYOUT_DOMEHOMEGOODSGRIDITEM = 5;

  private static final int LAYOUT_DOMEHOMEGOODSLISTITEM = 6;

  private static final int LAYOUT_DOMEHOMEGOODSMANAGERGRIDITEM = 7;

  private static final int LAYOUT_DOMEHOMETOPITEM = 8;

  private static final int LAYOUT_DOMEHOMETOPPREMIUMITEM = 9;

  private static final int LAYOUT_FRAGMENTDOMEHOME = 10;

  private static final int LAYOUT_VIEWHOLDERDOMEPREVIEWBESTGOODS = 11;

  private static final int LAYOUT_VIEWHOLDERDOMEPREVIEWHOMETOP = 12;

  /**
   * Filled once when the class loads, with resource ids as keys and the local constants as values;
   * the capacity of 12 is one slot per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dome_home_goods_manager, LAYOUT_ACTIVITYDOMEHOMEGOODSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dome_preview_home, LAYOUT_ACTIVITYDOMEPREVIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dome_home_best_items, LAYOUT_DOMEHOMEBESTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dome_home_goods_count, LAYOUT_DOMEHOMEGOODSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dome_home_goods_grid_item, LAYOUT_DOMEHOMEGOODSGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dome_home_goods_list_item, LAYOUT_DOMEHOMEGOODSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dome_home_goods_manager_grid_item, LAYOUT_DOMEHOMEGOODSMANAGERGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dome_home_top_item, LAYOUT_DOMEHOMETOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dome_home_top_premium_item, LAYOUT_DOMEHOMETOPPREMIUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dome_home, LAYOUT_FRAGMENTDOMEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_dome_preview_best_goods, LAYOUT_VIEWHOLDERDOMEPREVIEWBESTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_dome_preview_home_top, LAYOUT_VIEWHOLDERDOMEPREVIEWHOMETOP);
  }

  /**
   * Resolves a single-root layout: an unknown id returns null, and a known id with a missing or
   * unexpected tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.fragment_dome_home yields 10 and reaches the fragment case, while a layout
    // id owned by another module yields 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be checked against the expected tag string, so this fails with
      // an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOMEHOMEGOODSMANAGER: {
          // The tag must equal the exact string that LayoutIdMap uses for this layout; any other
          // value throws IllegalArgumentException with the received tag in the message, so a wrong
          // binding is never built.
          if ("layout/activity_dome_home_goods_manager_0".equals(tag)) {
            return new ActivityDomeHomeGoodsManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dome_home_goods_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMEPREVIEWHOME: {
          if ("layout/activity_dome_preview_home_0".equals(tag)) {
            return new ActivityDomePreviewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dome_preview_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEHOMEBESTITEMS: {
          if ("layout/dome_home_best_items_0".equals(tag)) {
            return new DomeHomeBestItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_home_best_items is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEHOMEGOODSCOUNT: {
          if ("layout/dome_home_goods_count_0".equals(tag)) {
            return new DomeHomeGoodsCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_home_goods_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEHOMEGOODSGRIDITEM: {
          if ("layout/dome_home_goods_grid_item_0".equals(tag)) {
            return new DomeHomeGoodsGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_home_goods_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEHOMEGOODSLISTITEM: {
          if ("layout/dome_home_goods_list_item_0".equals(tag)) {
            return new DomeHomeGoodsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_home_goods_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEHOMEGOODSMANAGERGRIDITEM: {
          if ("layout/dome_home_goods_manager_grid_item_0".equals(tag)) {
            return new DomeHomeGoodsManagerGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_home_goods_manager_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEHOMETOPITEM: {
          if ("layout/dome_home_top_item_0".equals(tag)) {
            return new DomeHomeTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_home_top_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEHOMETOPPREMIUMITEM: {
          if ("layout/dome_home_top_premium_item_0".equals(tag)) {
            return new DomeHomeTopPremiumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_home_top_premium_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEHOME: {
          if ("layout/fragment_dome_home_0".equals(tag)) {
            return new FragmentDomeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEPREVIEWBESTGOODS: {
          if ("layout/viewholder_dome_preview_best_goods_0".equals(tag)) {
            return new ViewholderDomePreviewBestGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_preview_best_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEPREVIEWHOMETOP: {
          if ("layout/viewholder_dome_preview_home_top_0".equals(tag)) {
            return new ViewholderDomePreviewHomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_preview_home_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case either
    // returns or throws.
    return null;
  }

  /**
   * Resolves a layout with several root views, using the first root's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the twelve layouts has a multi-root case, so the switch is empty; a known id still
    // throws if views[0] has no tag, and otherwise falls through to null.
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
    // A null tag returns 0, the same result as an unknown tag, so callers treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_dome_home_0" returns R.layout.fragment_dome_home; the null check
    // keeps an unknown tag from failing when the Integer is unboxed.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 4, because SparseArray.get gives null for a missing
    // key; the first call also runs BrIdNames' static initializer.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the dome goods model's, certification checker's, looping
    // pager's and rank rolling's are absent; the profile sheet's and popup banner's are out).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(58);
    // Each call builds a new instance of every mapper, so the returned list is never shared
    // between callers; the initial capacity is only a size hint.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.dome.rankmetric.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.dome.bestgoods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.domegoods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.intro.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.membership.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.popupbanner.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.statistics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.uploadimage.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.adminpopupchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tampereddetect.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.domain.profile.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.dome.goodsrank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.wholesalerank.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.blur.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.domestoreinfo.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.floatingbutton.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.some.storehome.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names: four entries are string literals and the one at id 2
   * is built by decode. The static counter fields are read and rewritten during decode and during
   * class setup.
   */
  static final class BrIdNames {
    private static int stepCounter;
    private static int stepParity = 1;
    private static int initCounter;
    private static char[] encoded;
    private static long key;
    static final SparseArray<String> names;
    private static int initParity;

    static {
      // loadEncodedData must run before decode, since decode reads encoded and key; stepParity
      // already holds 1 from its field initializer, which runs before this block.
      initParity = 1;
      loadEncodedData();
      names = new SparseArray<String>(5);
      names.put(0, "_all");
      names.put(1, "count");
      char seedChar = (char) KeyEvent.keyCodeFromString("");
      // View.resolveSize(0, 0) gives 0 and makeMeasureSpec(0, 0) gives 0, so offset is 0 and
      // length is 4, and decode reads all four chars of encoded.
      int offset = View.resolveSize(0, 0);
      int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
      Object[] out = new Object[1];
      decode(seedChar, offset, length, out);
      // decode leaves its result in out[0]; interning it lets the name share the pool entry of any
      // equal string literal.
      names.put(2, ((String) out[0]).intern());
      names.put(3, "visible");
      names.put(4, "vm");
      int next = initCounter + 35;
      initParity = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
    }

    // 인코딩된 문자 배열의 일부를 리플렉션으로 얻은 메서드로 복원해 out[0] 에 문자열로 넣는다.
    private static void decode(char seed, int offset, int length, Object[] out) {
      // The outer catch also catches the throws at the end of this method, so every failure leaves
      // through rethrow.
      try {
        int unused = 2 % 2;
        IndexHolder holder = new IndexHolder();
        // The first loop fills values with one long per output char, and the second loop narrows
        // them into chars once holder.index reaches length.
        long[] values = new long[length];
        holder.index = 0;
        Throwable failure;
        while (true) {
          // When phase one is done, holder.index is reset to 0 so the same holder drives phase
          // two.
          if (holder.index >= length) {
            char[] chars = new char[length];
            holder.index = 0;
            int step = stepCounter + 17;
            stepParity = step % 128;
            if (step % 2 == 0) {
              int unusedMod = 3 % 2;
            }
            while (true) {
              if (holder.index >= length) {
                out[0] = new String(chars);
                return;
              }
              int innerStep = stepParity + 93;
              stepCounter = innerStep % 128;
              int innerParity = innerStep % 2;
              // The cast to char keeps only the low 16 bits of each decoded long.
              chars[holder.index] = (char) (int) values[holder.index];
              try {
                Object[] args = {holder, holder};
                // The loop has no increment of its own; it relies on this reflective call, given
                // holder twice, to move holder.index forward. The cache is tried first, and
                // resolve runs only on a miss.
                Object method = ReflectionCache.lookup(1756743286);
                if (method == null) {
                  // On a cache miss, a method named "H" taking two Object parameters is resolved;
                  // its arguments are built from platform calls.
                  method = ReflectionCache.resolve((char) (62663 - TextUtils.getOffsetBefore("", 0)), Color.green(0) + 10,
                      5 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1539183775, false, "H",
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                // Any failure here is recorded, leaves the inner loop and is then thrown from the
                // path below the outer loop.
                failure = t;
                break;
              }
            }
            // Reached only after a failure, because a completed phase two returns directly.
            break;
          }
          int step = stepCounter + 1;
          stepParity = step % 128;
          int parity = step % 2;
          int index = holder.index;
          // offset + index must stay within encoded's four chars; going past them throws
          // ArrayIndexOutOfBoundsException, which the outer catch passes to rethrow.
          char encodedChar = BrIdNames.encoded[offset + index];
          long mixed;
          try {
            Object[] args = {(int) encodedChar};
            Object method = ReflectionCache.lookup(1068011353);
            if (method == null) {
              char firstArg = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
              int secondArg = Color.argb(0, 0, 0, 0) + 5;
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              method = ReflectionCache.resolve(firstArg, secondArg,
                  6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                  212032944, false, "A", new Class[]{int.class});
            }
            // The method named "A" turns the char, passed as an int, into a long, which is unboxed
            // from the reflective result.
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            failure = t;
            break;
          }
          long position = index;
          long keyValue = BrIdNames.key;
          long decoded;
          try {
            // The arguments are filled from last to first, but they still line up with the
            // resolved signature (long, long, long, int): mixed, position, key, seed.
            Object[] args = new Object[4];
            args[3] = (int) seed;
            args[2] = keyValue;
            args[1] = position;
            args[0] = mixed;
            Object method = ReflectionCache.lookup(-1811229657);
            if (method == null) {
              method = ReflectionCache.resolve((char) KeyEvent.normalizeMetaState(0), View.resolveSize(0, 0) + 532,
                  View.MeasureSpec.getMode(0) + 5, -1493104946, false, "C",
                  new Class[]{long.class, long.class, long.class, int.class});
            }
            // Method "C" combines the mixed value, the char position, the static key and the seed
            // into the value stored for this position.
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            failure = t;
            break;
          }
          values[index] = decoded;
          try {
            Object[] args = {holder, holder};
            Object method = ReflectionCache.lookup(1756743286);
            if (method == null) {
              method = ReflectionCache.resolve((char) (62663 - (android.os.Process.myPid() >> 22)),
                  10 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                  (ViewConfiguration.getScrollBarSize() >> 8) + 5, 1539183775, false, "H",
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            // The loop continues only if the advance call succeeds; the break below runs only
            // after the catch records a failure.
            continue;
          } catch (Throwable t) {
            failure = t;
          }
          break;
        }
        // A failed Method.invoke wraps the real exception in InvocationTargetException, so its
        // cause is thrown first; a failure with no cause is thrown as is.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        // Passes the throwable on unchanged, checked or not, even though decode declares no
        // exceptions.
        throw rethrow(undeclared);
      }
    }

    static void loadEncodedData() {
      // Four chars, which matches the length of 4 computed in BrIdNames' static block; key is the
      // value handed to method "C" for every char.
      encoded = new char[]{'\u9c9f', '\uadfe', '\ufe6b', '\u08ef'};
      key = 2558665857400679818L;
    }

    /**
     * The cast to T is erased, so any Throwable escapes without being wrapped. The
     * RuntimeException return type only lets callers write throw rethrow(...); the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Maps each tag string back to its layout resource id, the inverse of INTERNAL_LAYOUT_ID_LOOKUP.
   * Its twelve tags must match the strings checked in getDataBinder, or getLayoutId and
   * getDataBinder will disagree about a layout.
   */
  static final class LayoutIdMap {
    /**
     * Kept in its own nested class, so the map is built only when getLayoutId first uses it.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(12);

    static {
      layoutIds.put("layout/activity_dome_home_goods_manager_0", R.layout.activity_dome_home_goods_manager);
      layoutIds.put("layout/activity_dome_preview_home_0", R.layout.activity_dome_preview_home);
      layoutIds.put("layout/dome_home_best_items_0", R.layout.dome_home_best_items);
      layoutIds.put("layout/dome_home_goods_count_0", R.layout.dome_home_goods_count);
      layoutIds.put("layout/dome_home_goods_grid_item_0", R.layout.dome_home_goods_grid_item);
      layoutIds.put("layout/dome_home_goods_list_item_0", R.layout.dome_home_goods_list_item);
      layoutIds.put("layout/dome_home_goods_manager_grid_item_0", R.layout.dome_home_goods_manager_grid_item);
      layoutIds.put("layout/dome_home_top_item_0", R.layout.dome_home_top_item);
      layoutIds.put("layout/dome_home_top_premium_item_0", R.layout.dome_home_top_premium_item);
      layoutIds.put("layout/fragment_dome_home_0", R.layout.fragment_dome_home);
      layoutIds.put("layout/viewholder_dome_preview_best_goods_0", R.layout.viewholder_dome_preview_best_goods);
      layoutIds.put("layout/viewholder_dome_preview_home_top_0", R.layout.viewholder_dome_preview_home_top);
    }
  }
}
