/*
 * Turns inflated order-detail layouts into their generated data-binding classes, and answers the
 * reverse lookups the data-binding runtime asks of a module mapper. getDataBinder looks a layout
 * resource id up in layoutCodes to get a local code from 1 to 19, checks the root view's tag
 * against the expected "layout/<name>_0" string, and builds the matching binding, or returns null
 * for ids it does not own. getLayoutId and convertBrIdToString answer from the two nested lookup
 * tables, and collectDependencies names the mappers of other modules. InnerBrLookup fills its
 * table in a static initializer, where one entry is built at class load by decode through methods
 * fetched from ReflectionCache.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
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

import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.DomeOrderDetailActivityBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.DomeOrderDetailForSsdActivityBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.DomeOrderDetailFragmentForSsdBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.FragmentDomeOrderDetailBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailBottomBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailBottomOfTopBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailDescriptionBottomBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailDescriptionGoodsBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailDescriptionOptionBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailMiddleOfTopBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailTopOfTopBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailTopStoreBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailBottomBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailBottomOfTopBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailDescriptionBottomBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailDescriptionGoodsBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailDescriptionOptionBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailMiddleOfTopBindingImpl;
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailTopOfTopBindingImpl;

import app.network.CipherState;
import app.network.ReflectionCache;
import app.network.DomeOrderDetailResourceIds;

/**
 * Module-level mapper; the runtime calls it alongside the mappers returned by collectDependencies,
 * so returning null for a foreign layout lets another mapper answer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a local code; SparseIntArray.get returns 0 for an unknown key,
   * and getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(19);

  static {
    // The code given to each layout here must match the case of the same number in getDataBinder,
    // so adding a layout means adding both an entry and a case, plus a tag in InnerLayoutIdLookup.
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.dome_order_detail_activity, 1);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.dome_order_detail_for_ssd_activity, 2);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.dome_order_detail_fragment_for_ssd, 3);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.fragment_dome_order_detail, 4);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_bottom, 5);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_bottom_of_top, 6);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_bottom, 7);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_goods, 8);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_option, 9);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_middle_of_top, 10);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_top_of_top, 11);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_top_store, 12);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_bottom, 13);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_bottom_of_top, 14);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_description_bottom, 15);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_description_goods, 16);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_description_option, 17);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_middle_of_top, 18);
    layoutCodes.put(DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_top_of_top, 19);
  }

  /**
   * Builds the binding for one inflated root view, for example a layout id registered as code 5
   * needs the tag "layout/viewholder_dome_order_detail_bottom_0" and yields a
   * ViewholderDomeOrderDetailBottomBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from layoutCodes yields 0, which skips the tag check entirely and falls
    // through to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules
      // without a tag do not throw from this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string; any other tag, for example a variant suffix other
      // than _0, throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/dome_order_detail_activity_0".equals(tag)) {
            return new DomeOrderDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_order_detail_activity is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dome_order_detail_for_ssd_activity_0".equals(tag)) {
            return new DomeOrderDetailForSsdActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_order_detail_for_ssd_activity is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/dome_order_detail_fragment_for_ssd_0".equals(tag)) {
            return new DomeOrderDetailFragmentForSsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_order_detail_fragment_for_ssd is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_dome_order_detail_0".equals(tag)) {
            return new FragmentDomeOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_order_detail is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/viewholder_dome_order_detail_bottom_0".equals(tag)) {
            return new ViewholderDomeOrderDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_detail_bottom is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/viewholder_dome_order_detail_bottom_of_top_0".equals(tag)) {
            return new ViewholderDomeOrderDetailBottomOfTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_detail_bottom_of_top is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/viewholder_dome_order_detail_description_bottom_0".equals(tag)) {
            return new ViewholderDomeOrderDetailDescriptionBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_detail_description_bottom is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/viewholder_dome_order_detail_description_goods_0".equals(tag)) {
            return new ViewholderDomeOrderDetailDescriptionGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_detail_description_goods is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/viewholder_dome_order_detail_description_option_0".equals(tag)) {
            return new ViewholderDomeOrderDetailDescriptionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_detail_description_option is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/viewholder_dome_order_detail_middle_of_top_0".equals(tag)) {
            return new ViewholderDomeOrderDetailMiddleOfTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_detail_middle_of_top is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/viewholder_dome_order_detail_top_of_top_0".equals(tag)) {
            return new ViewholderDomeOrderDetailTopOfTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_detail_top_of_top is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/viewholder_dome_order_detail_top_store_0".equals(tag)) {
            return new ViewholderDomeOrderDetailTopStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_detail_top_store is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/viewholder_dome_order_ssd_detail_bottom_0".equals(tag)) {
            return new ViewholderDomeOrderSsdDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_ssd_detail_bottom is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/viewholder_dome_order_ssd_detail_bottom_of_top_0".equals(tag)) {
            return new ViewholderDomeOrderSsdDetailBottomOfTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_ssd_detail_bottom_of_top is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/viewholder_dome_order_ssd_detail_description_bottom_0".equals(tag)) {
            return new ViewholderDomeOrderSsdDetailDescriptionBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_ssd_detail_description_bottom is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/viewholder_dome_order_ssd_detail_description_goods_0".equals(tag)) {
            return new ViewholderDomeOrderSsdDetailDescriptionGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_ssd_detail_description_goods is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/viewholder_dome_order_ssd_detail_description_option_0".equals(tag)) {
            return new ViewholderDomeOrderSsdDetailDescriptionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_ssd_detail_description_option is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/viewholder_dome_order_ssd_detail_middle_of_top_0".equals(tag)) {
            return new ViewholderDomeOrderSsdDetailMiddleOfTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_ssd_detail_middle_of_top is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/viewholder_dome_order_ssd_detail_top_of_top_0".equals(tag)) {
            return new ViewholderDomeOrderSsdDetailTopOfTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_order_ssd_detail_top_of_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutCodes, since every matched case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views; the tag is taken from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an unknown id gives 0 and the tag check is skipped.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw reaches this null, including ids found in layoutCodes.
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id, reading the table built in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag with no entry unboxes to 0 instead of throwing on a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup's table; SparseArray.get returns null for an id with no
   * entry, for example 4 or any negative id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys runs that class's static initializer on first use, including
    // its call to decode, so a failure there surfaces from this call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, each as a fresh instance; the initial
   * capacity of 35 equals the number of add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(35);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.guide.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.localpopup.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.order.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.retails.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.tooltip.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.dome.review.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.customviewpager.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.sinsangplus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding ids to property names that convertBrIdToString serves, filled
   * once when the class is initialized.
   */
  static final class InnerBrLookup {
    /**
     * Width of the key grid; initCipherTable sets it and decode passes it through a reflective
     * method before using it as the row width.
     */
    private static char encodedGridWidth;
    /**
     * Key grid read by decode; initCipherTable sets it to an empty array, so decode's
     * per-character grid pass runs zero times.
     */
    private static char[] encodedGrid;
    private static final byte[] nameTable = {};
    private static final int reflectionKey;
    /**
     * decodeSeed, decodeStep, initSeed and initStep are counters stepped modulo 128 inside the
     * decode paths and at the end of the initializer; the parity of a step picks a branch in
     * decode.
     */
    private static int decodeSeed;
    private static int decodeStep;
    private static int initSeed;
    private static int initStep;
    /**
     * Binding-id to name table with entries 0 to 3, read by convertBrIdToString.
     */
    static final SparseArray<String> sKeys;

    static {
      // The fields are set and initCipherTable runs before decode is called, because decode reads
      // encodedGrid and encodedGridWidth.
      reflectionKey = 251;
      decodeSeed = 0;
      decodeStep = 1;
      initSeed = 0;
      initStep = 1;
      initCipherTable();
      // Capacity 4 matches the four ids put below.
      sKeys = new SparseArray<>(4);
      sKeys.put(0, "_all");
      // Length handed to decode; it is 4 plus the drawing-cache size shifted right by 24 bits.
      int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
      char[] encoded = {};
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      // Offset is 45 plus the sign of the elapsed-realtime clock, so 46 while the clock is
      // positive.
      byte offset = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 45);
      Object[] result = new Object[1];
      // decode hands back its string in result[0] rather than through a return value.
      decode(length, encoded, offset, result);
      // The decoded name is interned before being stored under id 1.
      sKeys.put(1, ((String) result[0]).intern());
      sKeys.put(2, "topInfo");
      sKeys.put(3, "");
      // Steps the init counter modulo 128, as the decode paths step theirs.
      int step = initSeed + 47;
      initStep = step % 128;
      int parity = step % 2;
    }

    // Decodes a character-pair substituted string through a key grid and stores it in result[0].
    private static void decode(int length, char[] input, byte offset, Object[] result) {
      // Runs in three stages: it maps each grid character and the grid width through a method
      // fetched by id from ReflectionCache, then rebuilds output two input characters at a time
      // from grid positions, and finally XORs every output character with a fixed mask.
      try {
        // Always evaluates to 0, since 2 % 2 is 0.
        int unusedRemainder = 2 % 2;
        // Scratch state shared with the reflective helpers: the current index, the two characters
        // of the pair, and their rows and columns.
        CipherState state = new CipherState();
        char[] grid = InnerBrLookup.encodedGrid;
        Throwable failure;
        decoding: {
          // With a null grid the mapping pass is skipped and the grid is used as is.
          if (grid != null) {
            int step = decodeSeed + 25;
            decodeStep = step % 128;
            int gridLength;
            char[] decodedGrid;
            if (step % 2 == 0) {
              gridLength = grid.length;
              decodedGrid = new char[gridLength];
            } else {
              gridLength = grid.length;
              decodedGrid = new char[gridLength];
            }
            for (int position = 0; position < gridLength; position++) {
              char encodedChar = grid[position];
              char decodedChar;
              try {
                Object[] args = {(int) encodedChar};
                // Each helper is first looked up in ReflectionCache by a numeric id; only when
                // that returns null is it loaded, and the load arguments are built from platform
                // calls.
                Object method = ReflectionCache.find(38851467);
                if (method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                      + 32615);
                  // Color.alpha(0) is 0, so rangeStart here is 128.
                  int rangeStart = Color.alpha(0) + 128;
                  int rangeLength = 53 - AndroidCharacter.getMirror('0');
                  byte nameStart = (byte) 0;
                  byte nameCount = (byte) nameStart;
                  method = ReflectionCache.load(key, rangeStart, rangeLength, 828047714, false,
                      buildName(nameStart, nameCount, (byte) nameCount), new Class[]{int.class});
                }
                // Invoked as a static method with a null receiver, and its Character result is
                // unboxed.
                decodedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                // Any failure leaves the labeled block and jumps to the unwrapping code after it.
                failure = thrown;
                break decoding;
              }
              decodedGrid[position] = decodedChar;
            }
            // The mapped copy replaces the local reference only; the static field keeps its
            // original contents.
            grid = decodedGrid;
          }
          // The width goes through the same helper id as the grid characters.
          char encodedWidth = InnerBrLookup.encodedGridWidth;
          char width;
          try {
            Object[] args = {(int) encodedWidth};
            Object method = ReflectionCache.find(38851467);
            if (method == null) {
              // getPackedPositionGroup(0L) is 0, so this key is 32616.
              char key = (char) (32616 - ExpandableListView.getPackedPositionGroup(0L));
              int rangeStart = 128 - (KeyEvent.getMaxKeyCode() >> 16);
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              int rangeLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
              byte nameStart = (byte) 0;
              byte nameCount = (byte) nameStart;
              method = ReflectionCache.load(key, rangeStart, rangeLength, 828047714, false,
                  buildName(nameStart, nameCount, (byte) nameCount), new Class[]{int.class});
            }
            width = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decoding;
          }
          // For an odd length the last character has no partner and is adjusted alone, so the pair
          // loop covers only the even prefix.
          char[] output = new char[length];
          int pairedLength;
          if (length % 2 != 0) {
            int step = decodeStep + 17;
            decodeSeed = step % 128;
            if (step % 2 != 0) {
              pairedLength = length + 67;
              output[pairedLength] = (char) (input[pairedLength] + offset);
            } else {
              // For example, with length 5 pairedLength becomes 4, and output[4] is input[4] minus
              // offset.
              pairedLength = length - 1;
              output[pairedLength] = (char) (input[pairedLength] - offset);
            }
          } else {
            pairedLength = length;
          }
          // Input is read two characters at a time from state.index, so input must hold at least
          // pairedLength characters.
          if (pairedLength > 1) {
            int step = decodeStep + 41;
            decodeSeed = step % 128;
            if (step % 2 != 0) {
              state.index = 1;
            } else {
              state.index = 0;
            }
            while (state.index < pairedLength) {
              int loopStep = decodeStep + 1;
              decodeSeed = loopStep % 128;
              int loopParity = loopStep % 2;
              state.firstChar = input[state.index];
              state.secondChar = input[state.index + 1];
              // Two equal characters are not looked up in the grid; each is shifted down by
              // offset.
              if (state.firstChar == state.secondChar) {
                output[state.index] = (char) (state.firstChar - offset);
                output[state.index + 1] = (char) (state.secondChar - offset);
              } else {
                int pairColumn;
                try {
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) width;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) width;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) width;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  // This helper receives state and the width and returns a column; the branches
                  // below read the row and column fields of state after this call.
                  Object method = ReflectionCache.find(-1224004776);
                  if (method == null) {
                    char key = (char) Gravity.getAbsoluteGravity(0, 0);
                    int rangeStart = ImageFormat.getBitsPerPixel(0) + 216;
                    int rangeLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                    // With reflectionKey 251, 251 & 7 is 3, so nameCount is 0 here, as it is in
                    // every call to buildName in this class.
                    byte nameStart = (byte) (reflectionKey & 7);
                    byte nameCount = (byte) (nameStart - 3);
                    method = ReflectionCache.load(key, rangeStart, rangeLength, -2080310863, false,
                        buildName(nameStart, nameCount, (byte) nameCount),
                        new Class[]{Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class});
                  }
                  pairColumn = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                // When the returned column equals the second character's column, the first output
                // comes from a grid index computed by a second helper, and the second from row
                // times width plus column.
                if (pairColumn == state.secondColumn) {
                  int branchStep = decodeSeed + 29;
                  decodeStep = branchStep % 128;
                  int branchParity = branchStep % 2;
                  int columnIndex;
                  try {
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) width;
                    args[8] = state;
                    args[7] = (int) width;
                    args[6] = (int) width;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) width;
                    args[2] = (int) width;
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.find(-863649263);
                    if (method == null) {
                      float complexToFloat = TypedValue.complexToFloat(0);
                      char key = (char) (complexToFloat > 0.0F ? 1
                          : complexToFloat == 0.0F ? 0 : -1);
                      int rangeStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 255;
                      int rangeLength = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                      // 251 & 6 is 2, so nameCount is again 0.
                      byte nameStart = (byte) (reflectionKey & 6);
                      byte nameCount = (byte) (nameStart - 2);
                      method = ReflectionCache.load(key, rangeStart, rangeLength, -7466760, false,
                          buildName(nameStart, nameCount, (byte) nameCount),
                          new Class[]{Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class});
                    }
                    columnIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                  }
                  // For example, width 5, secondRow 2 and secondColumn 3 give index 13.
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  output[state.index] = grid[columnIndex];
                  output[state.index + 1] = grid[secondIndex];
                } else if (state.firstRow == state.secondRow) {
                  int branchStep = decodeStep + 67;
                  decodeSeed = branchStep % 128;
                  int branchParity = branchStep % 2;
                  // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2;
                  // adding width first keeps the value from going negative.
                  state.firstColumn = (state.firstColumn + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstIndex = state.firstRow * width + state.firstColumn;
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  output[state.index] = grid[firstIndex];
                  output[state.index + 1] = grid[secondIndex];
                  int exitStep = decodeSeed + 125;
                  decodeStep = exitStep % 128;
                  int exitParity = exitStep % 2;
                } else {
                  // For example, first at row 1, column 0 and second at row 2, column 3 with width
                  // 5 give indices 8 and 10.
                  int firstIndex = state.firstRow * width + state.secondColumn;
                  int secondIndex = state.secondRow * width + state.firstColumn;
                  output[state.index] = grid[firstIndex];
                  output[state.index + 1] = grid[secondIndex];
                }
              }
              // Advances past the pair just written.
              state.index += 2;
            }
          }
          // The mask is applied to every position, including an odd trailing character set before
          // the pair loop.
          for (int position = 0; position < length; position++) {
            output[position] ^= 0x359a;
          }
          result[0] = new String(output);
          return;
        }
        // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
        // thrown when present, and the failure itself otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // Passes any throwable on unchanged through rethrow, so decode needs no throws clause.
        throw rethrow(thrown);
      }
    }

    /**
     * Sets the grid and width that decode reads; it must run before decode.
     */
    static void initCipherTable() {
      encodedGrid = new char[]{};
      encodedGridWidth = '\u1078';
    }

    /**
     * Builds a method name from nameTable: the first byte is 115 minus offset, and each later byte
     * adds the next table entry to the previous one.
     */
    private static String buildName(short offset, short count, int index) {
      int position = 4 - index * 4;
      // size is 1 - 2 * count, so with count 0, as every caller here passes, the name is one byte
      // long and the loop returns before reading the table.
      int size = 1 - count * 2;
      int value = 115 - offset;
      byte[] table = nameTable;
      byte[] bytes = new byte[size];
      int written;
      if (table == null) {
        value = size + position;
        position++;
        written = 0;
      } else {
        written = 0;
      }
      // Writes the current byte first, then returns once size bytes are written, so the table is
      // read only for names longer than one byte.
      while (true) {
        int next = written + 1;
        bytes[written] = (byte) value;
        if (next == size) {
          // This String constructor uses its int argument as the high byte of each char, so with 0
          // every char is the byte value masked to 0 to 255.
          return new String(bytes, 0);
        }
        value += table[position];
        position++;
        written = next;
      }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without being declared; the
     * RuntimeException return type only lets callers write throw rethrow(...), and no value is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Tag to layout id table used by getLayoutId; each key must equal the tag string checked for the
   * same layout in getDataBinder.
   */
  static final class InnerLayoutIdLookup {
    /**
     * Capacity 19 matches the 19 layouts in layoutCodes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/dome_order_detail_activity_0", DomeOrderDetailResourceIds.LayoutIds.dome_order_detail_activity);
      sKeys.put("layout/dome_order_detail_for_ssd_activity_0", DomeOrderDetailResourceIds.LayoutIds.dome_order_detail_for_ssd_activity);
      sKeys.put("layout/dome_order_detail_fragment_for_ssd_0", DomeOrderDetailResourceIds.LayoutIds.dome_order_detail_fragment_for_ssd);
      sKeys.put("layout/fragment_dome_order_detail_0", DomeOrderDetailResourceIds.LayoutIds.fragment_dome_order_detail);
      sKeys.put("layout/viewholder_dome_order_detail_bottom_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_bottom);
      sKeys.put("layout/viewholder_dome_order_detail_bottom_of_top_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_bottom_of_top);
      sKeys.put("layout/viewholder_dome_order_detail_description_bottom_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_bottom);
      sKeys.put("layout/viewholder_dome_order_detail_description_goods_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_goods);
      sKeys.put("layout/viewholder_dome_order_detail_description_option_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_description_option);
      sKeys.put("layout/viewholder_dome_order_detail_middle_of_top_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_middle_of_top);
      sKeys.put("layout/viewholder_dome_order_detail_top_of_top_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_top_of_top);
      sKeys.put("layout/viewholder_dome_order_detail_top_store_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_top_store);
      sKeys.put("layout/viewholder_dome_order_ssd_detail_bottom_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_bottom);
      sKeys.put("layout/viewholder_dome_order_ssd_detail_bottom_of_top_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_bottom_of_top);
      sKeys.put("layout/viewholder_dome_order_ssd_detail_description_bottom_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_description_bottom);
      sKeys.put("layout/viewholder_dome_order_ssd_detail_description_goods_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_description_goods);
      sKeys.put("layout/viewholder_dome_order_ssd_detail_description_option_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_description_option);
      sKeys.put("layout/viewholder_dome_order_ssd_detail_middle_of_top_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_middle_of_top);
      sKeys.put("layout/viewholder_dome_order_ssd_detail_top_of_top_0", DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_top_of_top);
    }
  }
}
