/*
 * Maps layout resource ids and root-view tags for seven home-page view-holder layouts to their
 * generated binding classes, through the DataBinderMapper overrides. A layout id is first
 * translated to a local index from 1 to 7 through indexByLayoutId. The root view's tag is then
 * checked against the expected "layout/..._0" string before the matching binding is built, and ids
 * outside the table yield null. getLayoutId runs the reverse lookup from tag to layout id through
 * InnerLayoutIdLookup. convertBrIdToString reads a four-entry id-to-name table in InnerBrLookup,
 * one of whose names is produced at class-init time by a reflective 16-round pair transform, and
 * collectDependencies lists 47 further mappers.
 */
package net.dravonix.ssmarket.feature.some.totalgoods;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1DomePickBindingImpl;
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1DomepickMoreBindingImpl;
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1QuickMenuBindingImpl;
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TopBindingImpl;
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TopRowBindingImpl;
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TopRowItemBindingImpl;
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TotalCaptionBindingImpl;

import app.network.DecodeState;
import app.network.HomeResourceIds;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes run from 1 to 7 and must stay above zero, because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_VIEWHOLDERSOMEHOMEPAGE1DOMEPICK = 1;

  private static final int LAYOUT_VIEWHOLDERSOMEHOMEPAGE1DOMEPICKMORE = 2;

  private static final int LAYOUT_VIEWHOLDERSOMEHOMEPAGE1QUICKMENU = 3;

  private static final int LAYOUT_VIEWHOLDERSOMEHOMEPAGE1TOP = 4;

  private static final int LAYOUT_VIEWHOLDERSOMEHOMEPAGE1TOPROW = 5;

  private static final int LAYOUT_VIEWHOLDERSOMEHOMEPAGE1TOPROWITEM = 6;

  private static final int LAYOUT_VIEWHOLDERSOMEHOMEPAGE1TOTALCAPTION = 7;

  /**
   * Sized for exactly the seven layouts registered below; each put pairs a resource id with one of
   * the 1–7 constants above.
   */
  private static final SparseIntArray indexByLayoutId = new SparseIntArray(7);

  static {
    indexByLayoutId.put(HomeResourceIds.LayoutIds.viewholder_some_home_page1_dome_pick, LAYOUT_VIEWHOLDERSOMEHOMEPAGE1DOMEPICK);
    indexByLayoutId.put(HomeResourceIds.LayoutIds.viewholder_some_home_page1_domepick_more, LAYOUT_VIEWHOLDERSOMEHOMEPAGE1DOMEPICKMORE);
    indexByLayoutId.put(HomeResourceIds.LayoutIds.viewholder_some_home_page1_quick_menu, LAYOUT_VIEWHOLDERSOMEHOMEPAGE1QUICKMENU);
    indexByLayoutId.put(HomeResourceIds.LayoutIds.viewholder_some_home_page1_top, LAYOUT_VIEWHOLDERSOMEHOMEPAGE1TOP);
    indexByLayoutId.put(HomeResourceIds.LayoutIds.viewholder_some_home_page1_top_row, LAYOUT_VIEWHOLDERSOMEHOMEPAGE1TOPROW);
    indexByLayoutId.put(HomeResourceIds.LayoutIds.viewholder_some_home_page1_top_row_item, LAYOUT_VIEWHOLDERSOMEHOMEPAGE1TOPROWITEM);
    indexByLayoutId.put(HomeResourceIds.LayoutIds.viewholder_some_home_page1_total_caption, LAYOUT_VIEWHOLDERSOMEHOMEPAGE1TOTALCAPTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId comes back as 0, so the branch below is skipped and the method
    // falls through to null.
    int localizedLayoutId = indexByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout here expects a root tag of the form "layout/<name>_0", so a tagless root
      // cannot be matched and is rejected outright rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERSOMEHOMEPAGE1DOMEPICK: {
          // The tag must equal the registered string exactly; a view inflated from a different
          // layout or variant reaches the IllegalArgumentException below instead.
          if ("layout/viewholder_some_home_page1_dome_pick_0".equals(tag)) {
            return new ViewholderSomeHomePage1DomePickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page1_dome_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEHOMEPAGE1DOMEPICKMORE: {
          if ("layout/viewholder_some_home_page1_domepick_more_0".equals(tag)) {
            return new ViewholderSomeHomePage1DomepickMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page1_domepick_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEHOMEPAGE1QUICKMENU: {
          if ("layout/viewholder_some_home_page1_quick_menu_0".equals(tag)) {
            return new ViewholderSomeHomePage1QuickMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page1_quick_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEHOMEPAGE1TOP: {
          if ("layout/viewholder_some_home_page1_top_0".equals(tag)) {
            return new ViewholderSomeHomePage1TopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page1_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEHOMEPAGE1TOPROW: {
          if ("layout/viewholder_some_home_page1_top_row_0".equals(tag)) {
            return new ViewholderSomeHomePage1TopRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page1_top_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEHOMEPAGE1TOPROWITEM: {
          if ("layout/viewholder_some_home_page1_top_row_item_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root view is wrapped in
            // a one-element array; the View[] overload below builds the same binding from all the
            // roots it is given.
            return new ViewholderSomeHomePage1TopRowItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page1_top_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEHOMEPAGE1TOTALCAPTION: {
          if ("layout/viewholder_some_home_page1_total_caption_0".equals(tag)) {
            return new ViewholderSomeHomePage1TotalCaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page1_total_caption is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned both for unknown layout ids and, in the View[] overload, for an empty or
    // null array, leaving the caller to treat the layout as unhandled.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array is checked first because views[0] is read as the tag carrier further down.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = indexByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the top-row-item layout is accepted here; any other registered index falls out of the
      // switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERSOMEHOMEPAGE1TOPROWITEM: {
          if ("layout/viewholder_some_home_page1_top_row_item_0".equals(tag)) {
            return new ViewholderSomeHomePage1TopRowItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_home_page1_top_row_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both map to 0, the same value
    // indexByLayoutId uses for "unknown".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here runs its static initializer on first use, including the
    // reflective transform; ids other than 0 to 3 yield null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 47 matches the number of mappers added below, so the list is not regrown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(47);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.hometabs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.intro.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.logs.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.partners.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.popupbanner.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.adminpopupchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tampereddetect.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.home.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.ad.vipad.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.loopingviewpager.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.some.zzim.view.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.popupbanner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the id-to-name table read by convertBrIdToString. The static block must call initKeys
   * before decryptString, because the round functions read the four key chars, which would
   * otherwise still be '\0'.
   */
  static final class InnerBrLookup {
    private static char fourthKey;
    private static char thirdKey;
    private static char firstKey;
    private static char secondKey;
    private static final byte[] encodedData = {};
    private static final int byteBase;
    /**
     * loopCounter and stepCounter are advanced modulo 128 on each pass of decryptString; for
     * example, stepCounter 1 gives loopCounter (1 + 75) % 128 = 76, then stepCounter (76 + 17) %
     * 128 = 93.
     */
    private static int loopCounter;
    private static int stepCounter;
    private static int initCounter;
    private static int initResult;
    static final SparseArray<String> sKeys;

    static {
      byteBase = 168;
      loopCounter = 0;
      stepCounter = 1;
      initCounter = 0;
      initResult = 1;
      initKeys();
      // Capacity 4 covers ids 0 to 3, which are all filled below.
      sKeys = new SparseArray<String>(4);
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      char[] encoded = {};
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // This subtracts the sign of elapsedRealtime from 5, so a positive clock gives 4, zero gives
      // 5 and a negative value gives 6; this becomes the number of chars kept from the decoded
      // buffer.
      int length = 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
      Object[] out = new Object[1];
      decryptString(encoded, length, out);
      // decryptString reports its result through the one-slot out array, and the string is
      // interned before being stored under id 2.
      sKeys.put(2, ((String) out[0]).intern());
      sKeys.put(3, "");
      // Starting from initCounter 0, this leaves initResult at 9 % 128 = 9.
      int next = initCounter + 9;
      initResult = next % 128;
      int parity = next % 2;
    }

    // Decodes two chars at a time over 16 rounds, using reflectively resolved round functions.
    private static void decryptString(char[] encoded, int length, Object[] out) {
      // Every failure in the decoding loop, checked or not, ends in the outer catch and leaves
      // through rethrow.
      try {
        int parity = 2 % 2;
        DecodeState state = new DecodeState();
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        // Nothing in this loop increments state.index, so the reflective call made after each
        // 16-round block is what can move it to the next pair.
        while (state.index < encoded.length) {
          int step = stepCounter + 75;
          loopCounter = step % 128;
          int stepParity = step % 2;
          pair[0] = encoded[state.index];
          pair[1] = encoded[state.index + 1];
          // delta starts at 58224 and drops by 40503 after each round, so each of the 16 rounds
          // mixes in a different value.
          int delta = 58224;
          int round = 0;
          while (true) {
            Throwable error;
            failed: {
              if (round < 16) {
                char right = pair[1];
                char left = pair[0];
                // Because + binds tighter than ^, this computes (left + delta) XOR ((left << 4) +
                // k), where k is the low 16 bits of firstKey XORed with the long constant, since
                // the (char) cast keeps only those bits.
                int mixedLeft = left + delta ^ (left << 4) + (char) (int) (firstKey ^ 0xaa02804bc172a5feL);
                int shiftedLeft = left >>> 5;
                char leftRoundKey = secondKey;
                char newRight;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) leftRoundKey;
                  args[2] = shiftedLeft;
                  args[1] = mixedLeft;
                  args[0] = (int) right;
                  // The round function is fetched from ReflectionCache by id and, on a miss,
                  // resolved with a four-int signature; both rounds use the same id.
                  Object method = ReflectionCache.lookup(-962983028);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 7540),
                        -16777149 - Color.rgb(0, 0, 0), (android.os.Process.myPid() >> 22) + 5,
                        -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  // The method is static, since it is invoked with a null receiver, and its result
                  // must be a Character; anything else throws ClassCastException, which is caught
                  // like any other failure.
                  newRight = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break failed;
                }
                // The new right half is stored before the left-half round, so the second call
                // mixes the updated value rather than the original.
                pair[1] = newRight;
                char currentLeft = pair[0];
                int mixedRight = newRight + delta
                    ^ (newRight << 4) + (char) (int) (thirdKey ^ 0xaa02804bc172a5feL);
                int shiftedRight = newRight >>> 5;
                char rightRoundKey = fourthKey;
                char newLeft;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) rightRoundKey;
                  args[2] = shiftedRight;
                  args[1] = mixedRight;
                  args[0] = (int) currentLeft;
                  Object method = ReflectionCache.lookup(-962983028);
                  if (method == null) {
                    method = ReflectionCache.resolve((char) (7540 - TextUtils.getOffsetBefore("", 0)),
                        67 - Color.alpha(0), 5 - ExpandableListView.getPackedPositionType(0L),
                        -174991003, false, "",
                        new Class[]{int.class, int.class, int.class, int.class});
                  }
                  newLeft = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break failed;
                }
                pair[0] = newLeft;
                delta -= 40503;
                round++;
                continue;
              }
              // After all 16 rounds, the transformed pair is written back to the same two
              // positions it was read from.
              decoded[state.index] = pair[0];
              decoded[state.index + 1] = pair[1];
              try {
                // The same DecodeState instance is passed as both arguments to the second cached
                // method, which is resolved with an (Object, Object) signature.
                Object[] args = {state, state};
                Object method = ReflectionCache.lookup(-895938823);
                if (method == null) {
                  char kind = (char) Color.blue(0);
                  int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 245;
                  int size = 5 - View.MeasureSpec.getMode(0);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  // The name argument comes from decodeString with all-zero arguments, which, per
                  // the loop there, returns after writing a single byte without reading
                  // encodedData.
                  method = ReflectionCache.resolve(kind, offset, size, -107815920, false, decodeString(first, second, (byte) second),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break failed;
              }
              int next = loopCounter + 17;
              stepCounter = next % 128;
              int nextParity = next % 2;
              break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present to surface the original failure; a throwable
            // without a cause is rethrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        }
        // Only the first length chars of decoded are kept, so length must not exceed
        // decoded.length.
        out[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
        // Because this runs inside the static initializer, an exception here surfaces to callers
        // as an ExceptionInInitializerError when InnerBrLookup is first used.
        throw rethrow(thrown);
      }
    }

    static void initKeys() {
      thirdKey = '\u3a61';
      fourthKey = '\u810d';
      firstKey = '\u7706';
      secondKey = '\u5c88';
    }

    /**
     * Builds a string one byte per pass. Each byte after the first is the previous value minus the
     * next entry of encodedData, and the loop stops once position equals -3 * length, giving a
     * result of 1 - 3 * length bytes.
     */
    private static String decodeString(int offset, byte length, short start) {
      int value = start * 2 + 120;
      int scaledLength = length * 3;
      byte[] data = encodedData;
      int index = 3 - offset * 3;
      byte[] result = new byte[1 - scaledLength];
      int last = 0 - scaledLength;
      int position = -1;
      if (data == null) {
        position = -1;
        value = -index + value;
      }
      while (true) {
        position++;
        result[position] = (byte) value;
        index++;
        if (position == last) {
          // The String(byte[], int) constructor makes each char from a byte with the given high
          // byte of 0, so each byte maps to one char.
          return new String(result, 0);
        }
        value = -data[index] + value;
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable pass through without a throws clause. The
      // RuntimeException return type lets callers write "throw rethrow(x)" so the compiler sees
      // that path end.
      throw (T) thrown;
    }
  }

  /**
   * This is the inverse of the tag checks in getDataBinder: each key here must match the tag
   * string tested there for the same layout, so a new layout needs entries in both places and in
   * indexByLayoutId.
   */
  static final class InnerLayoutIdLookup {
    /**
     * Sized for the seven tag-to-layout-id pairs added below; a tag not present here makes
     * getLayoutId return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/viewholder_some_home_page1_dome_pick_0", HomeResourceIds.LayoutIds.viewholder_some_home_page1_dome_pick);
      sKeys.put("layout/viewholder_some_home_page1_domepick_more_0", HomeResourceIds.LayoutIds.viewholder_some_home_page1_domepick_more);
      sKeys.put("layout/viewholder_some_home_page1_quick_menu_0", HomeResourceIds.LayoutIds.viewholder_some_home_page1_quick_menu);
      sKeys.put("layout/viewholder_some_home_page1_top_0", HomeResourceIds.LayoutIds.viewholder_some_home_page1_top);
      sKeys.put("layout/viewholder_some_home_page1_top_row_0", HomeResourceIds.LayoutIds.viewholder_some_home_page1_top_row);
      sKeys.put("layout/viewholder_some_home_page1_top_row_item_0", HomeResourceIds.LayoutIds.viewholder_some_home_page1_top_row_item);
      sKeys.put("layout/viewholder_some_home_page1_total_caption_0", HomeResourceIds.LayoutIds.viewholder_some_home_page1_total_caption);
    }
  }
}
