/*
 * Maps data-binding layout resource ids to generated binding classes for three trade-screen
 * layouts, and chains in the mappers of other modules. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 3. The view's root tag must then match the
 * expected "layout/..._0" string before the matching BindingImpl is built. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup. convertBrIdToString reads
 * InnerBrLookup, whose table is filled once in a static initializer; one of its entries is
 * produced at class load by a reflective character-decoding routine.
 */
package net.dravonix.ssmarket.feature.dome.trade;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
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

import net.dravonix.ssmarket.feature.dome.trade.databinding.BottomsheetDomeTradeMemoBindingImpl;
import net.dravonix.ssmarket.feature.dome.trade.databinding.DomeMyTradeListPageItem1BindingImpl;
import net.dravonix.ssmarket.feature.dome.trade.databinding.DomeMyTradeListPageItem2BindingImpl;

import app.network.DecodeState4;
import app.network.MyTradeResourceIds;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 must mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_BOTTOMSHEETDOMETRADEMEMO = 1;

  private static final int LAYOUT_DOMEMYTRADELISTPAGEITEM1 = 2;

  private static final int LAYOUT_DOMEMYTRADELISTPAGEITEM2 = 3;

  /**
   * Sized to 3 to hold exactly the three mappings put in by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(MyTradeResourceIds.MyTradeLayoutIds.bottomsheet_dome_trade_memo, LAYOUT_BOTTOMSHEETDOMETRADEMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MyTradeResourceIds.MyTradeLayoutIds.dome_my_trade_list_page_item1, LAYOUT_DOMEMYTRADELISTPAGEITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(MyTradeResourceIds.MyTradeLayoutIds.dome_my_trade_list_page_item2, LAYOUT_DOMEMYTRADELISTPAGEITEM2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent here, so get returns 0, the check below
    // fails, and the method returns null so the caller can try the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout and its configuration suffix; without it the layout
      // cannot be matched, so the method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETDOMETRADEMEMO: {
          // Only the "_0" tag is accepted; any other tag on a known layout raises
          // IllegalArgumentException that reports the received tag.
          if ("layout/bottomsheet_dome_trade_memo_0".equals(tag)) {
            return new BottomsheetDomeTradeMemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dome_trade_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEMYTRADELISTPAGEITEM1: {
          if ("layout/dome_my_trade_list_page_item1_0".equals(tag)) {
            return new DomeMyTradeListPageItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_my_trade_list_page_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEMYTRADELISTPAGEITEM2: {
          if ("layout/dome_my_trade_list_page_item2_0".equals(tag)) {
            return new DomeMyTradeListPageItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_my_trade_list_page_item2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here is bound from several root views, so even a known id with a tagged first view
    // ends in null; the only throw is a missing tag on views[0].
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
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dome_my_trade_list_page_item1_0" yields the dome_my_trade_list_page_item1
    // resource id; any other string gets null from the map and becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table; id 0 maps to "_all" and id 2 to the empty string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the recent input's is absent).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
    // The capacity of 32 holds the 31 mappers added below without resizing; each entry is a new
    // instance, kept in the order added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.partners.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.topbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.floatingbutton.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tablayout.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.fcm.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id-to-name table; its static initializer also seeds the counters that decode updates and
   * sets decodeKey before decoding entry 1.
   */
  static final class InnerBrLookup {
    /**
     * Read by decode as the second argument of every mix call, so it must be set before decode
     * first runs.
     */
    private static int decodeKey;

    private static final byte[] NAME_BYTES = {};

    private static final int NAME_SEED;

    /**
     * branchState and branchSeed are rewritten modulo 128 inside decode; in the reverse step, the
     * parity of branchSeed + 43 picks the starting index.
     */
    private static int branchState;

    private static int branchSeed;

    private static int initState;

    private static int initSeed;

    static final SparseArray<String> sKeys;

    static {
      NAME_SEED = 76;
      branchState = 0;
      branchSeed = 1;
      initState = 0;
      initSeed = 1;
      // Must run before the decode call below, or the mix calls would receive a zero key.
      initDecodeKey();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      // These inputs come from platform calls rather than literals; the sign comparisons give
      // offset 118, 119 or 120 and length 2, 3 or 4 for a positive, zero or negative call result.
      int rotation = 3 - ImageFormat.getBitsPerPixel(0);
      long uptimeMillis = SystemClock.uptimeMillis();
      // Example: uptime is positive, so the sign term is 1 and offset becomes 118.
      int offset = 119 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      int length = 3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
      char[] encoded = {};
      Object[] out = new Object[1];
      // decode writes its result into out[0]; the string is interned and stored as BR id 1.
      decode(rotation, offset, true, length, encoded, out);
      sKeys.put(1, ((String) out[0]).intern());
      sKeys.put(2, "");
      // With initSeed 1, initState becomes 112 % 128 = 112.
      int next = initSeed + 111;
      initState = next % 128;
      int parity = next % 2;
    }

    // Decodes the encoded characters through reflectively resolved helpers and stores the result in out[0].
    private static void decode(int rotation, int offset, boolean reverse, int length, char[] encoded, Object[] out) {
      try {
        int unused = 2 % 2;
        DecodeState4 state = new DecodeState4();
        char[] decoded = new char[length];
        state.index = 0;
        // The loop body never changes state.index itself; termination depends on the advance
        // method invoked below moving it forward.
        while (state.index < length) {
          state.current = encoded[state.index];
          // Example: with offset 118, an encoded char of 10 becomes char 128 before mixing.
          decoded[state.index] = (char) (offset + state.current);
          int position = state.index;
          char value = decoded[position];
          int key = decodeKey;
          char mixed;
          try {
            Object[] mixArgs = new Object[2];
            mixArgs[1] = key;
            mixArgs[0] = (int) value;
            // The cached Method is looked up by numeric key first; only on a miss is it resolved,
            // using platform-derived arguments and parameter types (int, int).
            Object mixMethod = ReflectionCache.lookup(1004919567);
            if (mixMethod == null) {
              char resolveChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
              float maxVolume = AudioTrack.getMaxVolume();
              mixMethod = ReflectionCache.resolve(resolveChar, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                  4 - ImageFormat.getBitsPerPixel(0), 149817830, false, "",
                  new Class[]{int.class, int.class});
            }
            // Arguments go as (char value, decodeKey); the boxed Character result replaces the
            // shifted char.
            mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
          } catch (Throwable failure) {
            // Reflection wraps exceptions thrown by the invoked method in
            // InvocationTargetException, so the cause is rethrown to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          decoded[position] = mixed;
          try {
            Object[] advanceArgs = {state, state};
            // Same cache-then-resolve pattern, with (Object, Object) parameter types; state is
            // passed in both slots.
            Object advanceMethod = ReflectionCache.lookup(-890660369);
            if (advanceMethod == null) {
              char resolveChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              int resolveOffset = 159 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
              int resolveLength = 5 - TextUtils.getOffsetBefore("", 0);
              byte nameBase = (byte) -1;
              byte nameOffset = (byte) (nameBase + 1);
              advanceMethod = ReflectionCache.resolve(resolveChar, resolveOffset, resolveLength, -102610170, false,
                  buildName(nameBase, nameOffset, (byte) nameOffset),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          } catch (Throwable failure) {
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
        }
        // Rotates the buffer left by rotation places, so rotation must not exceed length; example:
        // length 4, rotation 1 turns "abcd" into "bcda".
        if (rotation > 0) {
          int next = branchSeed + 1;
          branchState = next % 128;
          int parity = next % 2;
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }
        // With branchSeed 1, next is 44, which is even, so reversal starts at index 0; an odd
        // value would start at 1.
        if (reverse) {
          int next = branchSeed + 43;
          branchState = next % 128;
          char[] reversed;
          if (next % 2 != 0) {
            reversed = new char[length];
            state.index = 1;
          } else {
            reversed = new char[length];
            state.index = 0;
          }
          while (state.index < length) {
            // branchSeed is advanced on every pass of the reversal loop.
            int step = branchState + 83;
            branchSeed = step % 128;
            int parity = step % 2;
            // reversed[i] takes decoded[length - 1 - i]; example: "bcda" becomes "adcb".
            reversed[state.index] = decoded[length - state.index - 1];
            try {
              Object[] advanceArgs = {state, state};
              Object advanceMethod = ReflectionCache.lookup(-890660369);
              if (advanceMethod == null) {
                char resolveChar = (char) ExpandableListView.getPackedPositionType(0L);
                int resolveOffset = 158 - Gravity.getAbsoluteGravity(0, 0);
                int resolveLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                byte nameBase = (byte) -1;
                byte nameOffset = (byte) (nameBase + 1);
                advanceMethod = ReflectionCache.resolve(resolveChar, resolveOffset, resolveLength, -102610170, false,
                    buildName(nameBase, nameOffset, (byte) nameOffset),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable failure) {
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
          // From here on, decoded refers to the reversed buffer, which becomes the output string.
          decoded = reversed;
        }
        out[0] = new String(decoded);
      } catch (Throwable thrown) {
        // Any failure, checked or not, is rethrown through sneakyThrow without being wrapped.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Sets the constant key passed to every mix call.
     */
    static void initDecodeKey() {
      decodeKey = 30751633;
    }

    // Builds a method name for reflective lookup from NAME_BYTES.
    private static String buildName(byte base, short offset, short count) {
      byte[] source = NAME_BYTES;
      // Both callers pass base -1, offset 0 and count 0, so sourceIndex starts at 3 and value at
      // 99.
      int sourceIndex = base + 4;
      int scaledCount = count * 4;
      int value = 99 - offset * 2;
      // Result length is 1 - 4 * count, so a count of 0 gives a single byte.
      byte[] result = new byte[1 - scaledCount];
      int last = 0 - scaledCount;
      int resultIndex;
      if (source == null) {
        resultIndex = 0;
        value = sourceIndex + value;
      } else {
        resultIndex = 0;
      }
      // With last 0, the first pass writes value into result[0] and returns before NAME_BYTES is
      // read.
      while (true) {
        sourceIndex++;
        result[resultIndex] = (byte) value;
        int nextIndex = resultIndex + 1;
        if (resultIndex == last) {
          // The String(byte[], int) constructor makes each byte a char whose high byte is 0.
          return new String(result, 0);
        }
        byte delta = source[sourceIndex];
        resultIndex = nextIndex;
        value = delta + value;
      }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable leaves without a
     * throws clause; the declared return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  static final class InnerLayoutIdLookup {
    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root-view tag string instead of by
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/bottomsheet_dome_trade_memo_0", MyTradeResourceIds.MyTradeLayoutIds.bottomsheet_dome_trade_memo);
      sKeys.put("layout/dome_my_trade_list_page_item1_0", MyTradeResourceIds.MyTradeLayoutIds.dome_my_trade_list_page_item1);
      sKeys.put("layout/dome_my_trade_list_page_item2_0", MyTradeResourceIds.MyTradeLayoutIds.dome_my_trade_list_page_item2);
    }
  }
}
