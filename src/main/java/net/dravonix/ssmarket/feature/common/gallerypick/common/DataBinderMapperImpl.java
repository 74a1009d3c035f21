/*
 * Turns layout resource ids and root-view tags into the matching generated data binding objects
 * for eleven layouts. getDataBinder first maps a layout id to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against that layout's expected tag
 * before building the binding. getLayoutId works the other way, from a tag to a resource id,
 * through the InnerLayoutIdLookup holder. convertBrIdToString reads names from InnerBrLookup,
 * whose static initializer fills three entries and runs decode for one of them.
 * collectDependencies lists the mapper instances of the other modules, which the data binding
 * library checks when this mapper returns null or 0.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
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

import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ActivityGalleryPickBindingImpl;
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.CustomviewGalleryViewBindingImpl;
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.FragmentPhotoGridBindingImpl;
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.FragmentSortOptionBottomSheetBindingImpl;
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderAlbumListItemBindingImpl;
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderPhotoGridCameraBindingImpl;
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderPhotoGridItemBindingImpl;
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderSortOptionBottomSheetBottomButtonsBindingImpl;
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderSortOptionBottomSheetDividerBindingImpl;
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderSortOptionBottomSheetItemBindingImpl;
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderSortOptionBottomSheetTopTitleBindingImpl;

import app.network.CipherState;
import app.network.ReflectionCache;

/**
 * Mapper for this module's layouts; every lookup method returns null or 0 for ids and tags it does
 * not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 11 rather than from 0, because SparseIntArray.get returns 0 for a
   * missing key, so 0 has to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYGALLERYPICK = 1;

  private static final int LAYOUT_CUSTOMVIEWGALLERYVIEW = 2;

  private static final int LAYOUT_FRAGMENTPHOTOGRID = 3;

  private static final int LAYOUT_FRAGMENTSORTOPTIONBOTTOMSHEET = 4;

  private static final int LAYOUT_VIEWHOLDERALBUMLISTITEM = 5;

  private static final int LAYOUT_VIEWHOLDERPHOTOGRIDCAMERA = 6;

  private static final int LAYOUT_VIEWHOLDERPHOTOGRIDITEM = 7;

  private static final int LAYOUT_VIEWHOLDERSORTOPTIONBOTTOMSHEETBOTTOMBUTTONS = 8;

  private static final int LAYOUT_VIEWHOLDERSORTOPTIONBOTTOMSHEETDIVIDER = 9;

  private static final int LAYOUT_VIEWHOLDERSORTOPTIONBOTTOMSHEETITEM = 10;

  private static final int LAYOUT_VIEWHOLDERSORTOPTIONBOTTOMSHEETTOPTITLE = 11;

  /**
   * Maps each R.layout id to its local code; the capacity of 11 matches the eleven entries put in
   * the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each put pairs one layout resource with its local constant; a layout left out here makes
    // getDataBinder return null for it even when its tag is valid.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.activity_gallery_pick, LAYOUT_ACTIVITYGALLERYPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.customview_gallery_view, LAYOUT_CUSTOMVIEWGALLERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.fragment_photo_grid, LAYOUT_FRAGMENTPHOTOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.fragment_sort_option_bottom_sheet, LAYOUT_FRAGMENTSORTOPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_album_list_item, LAYOUT_VIEWHOLDERALBUMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_photo_grid_camera, LAYOUT_VIEWHOLDERPHOTOGRIDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_photo_grid_item, LAYOUT_VIEWHOLDERPHOTOGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_sort_option_bottom_sheet_bottom_buttons, LAYOUT_VIEWHOLDERSORTOPTIONBOTTOMSHEETBOTTOMBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_sort_option_bottom_sheet_divider, LAYOUT_VIEWHOLDERSORTOPTIONBOTTOMSHEETDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_sort_option_bottom_sheet_item, LAYOUT_VIEWHOLDERSORTOPTIONBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_sort_option_bottom_sheet_top_title, LAYOUT_VIEWHOLDERSORTOPTIONBOTTOMSHEETTOPTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layout id this module did not register, which skips the whole block and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag read from the root view is the only thing that picks the layout variant, so a view
      // inflated without data binding (no tag) fails here, not in the binding constructor.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single exact tag string for its layout; any other tag throws
      // IllegalArgumentException, and a layout code with no case falls through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGALLERYPICK: {
          if("layout/activity_gallery_pick_0".equals(tag)) {
            return new ActivityGalleryPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWGALLERYVIEW: {
          if("layout/customview_gallery_view_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single root view is
            // wrapped in a one-element array.
            return new CustomviewGalleryViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for customview_gallery_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOGRID: {
          if("layout/fragment_photo_grid_0".equals(tag)) {
            return new FragmentPhotoGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTOPTIONBOTTOMSHEET: {
          if("layout/fragment_sort_option_bottom_sheet_0".equals(tag)) {
            return new FragmentSortOptionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_option_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERALBUMLISTITEM: {
          if("layout/viewholder_album_list_item_0".equals(tag)) {
            return new ViewholderAlbumListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_album_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPHOTOGRIDCAMERA: {
          if("layout/viewholder_photo_grid_camera_0".equals(tag)) {
            return new ViewholderPhotoGridCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_photo_grid_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPHOTOGRIDITEM: {
          if("layout/viewholder_photo_grid_item_0".equals(tag)) {
            return new ViewholderPhotoGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_photo_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSORTOPTIONBOTTOMSHEETBOTTOMBUTTONS: {
          if("layout/viewholder_sort_option_bottom_sheet_bottom_buttons_0".equals(tag)) {
            return new ViewholderSortOptionBottomSheetBottomButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_sort_option_bottom_sheet_bottom_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSORTOPTIONBOTTOMSHEETDIVIDER: {
          if("layout/viewholder_sort_option_bottom_sheet_divider_0".equals(tag)) {
            return new ViewholderSortOptionBottomSheetDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_sort_option_bottom_sheet_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSORTOPTIONBOTTOMSHEETITEM: {
          if("layout/viewholder_sort_option_bottom_sheet_item_0".equals(tag)) {
            return new ViewholderSortOptionBottomSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_sort_option_bottom_sheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSORTOPTIONBOTTOMSHEETTOPTITLE: {
          if("layout/viewholder_sort_option_bottom_sheet_top_title_0".equals(tag)) {
            return new ViewholderSortOptionBottomSheetTopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_sort_option_bottom_sheet_top_title is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the data binding library that this mapper does not own the layout, so it can try
    // the mappers returned by collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the others in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // customview_gallery_view is the only layout built from several root views; any other
      // registered layout id matches no case and reaches return null.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMVIEWGALLERYVIEW: {
          if("layout/customview_gallery_view_0".equals(tag)) {
            return new CustomviewGalleryViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for customview_gallery_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, rather than throwing from the map
    // lookup.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup runs its static initializer, so the tag map is built only
    // when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a tag missing from the map returns 0
    // instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the 0, 1 and 2 filled in InnerBrLookup;
    // the first access also runs that class's initializer, including decode.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 24 equals the number of mappers added below; each call builds a new
    // list with new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.tooltip.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table; its static initializer must call initTable before decode,
   * because decode reads both table and tableWidth.
   */
  static class InnerBrLookup {
    /**
     * Raw width value that decode passes through a reflected method to get the row width used for
     * row/column index arithmetic.
     */
    private static char tableWidth;
    /**
     * Character grid read by decode; each entry is mapped through a reflected method before use,
     * and the grid is indexed as row * width + column.
     */
    private static char[] table;
    private static final byte[] NAME_DELTAS = {};
    private static final int NAME_SEED;
    /**
     * flowState and flowSeed are counters that decode and the initializer keep advancing modulo
     * 128; no lookup result reads them.
     */
    private static int flowState;
    private static int flowSeed;
    private static int initSeed;
    private static int initState;
    static final SparseArray<String> sKeys;

    static {
      NAME_SEED = 164;
      flowState = 0;
      flowSeed = 1;
      initSeed = 0;
      initState = 1;
      // Must run before decode, which reads table and tableWidth; if the order is reversed, decode
      // sees a null table and a zero width.
      initTable();
      // Three slots: id 0 is the fixed "_all" entry, id 1 gets the string decoded just below, id 2
      // is set directly.
      sKeys = new SparseArray<>(3);
      sKeys.put(0, "_all");
      int length = -16777212 - Color.rgb(0, 0, 0);
      char[] encoded = {};
      byte offset = (byte) (90 - android.os.Process.getGidForName(""));
      Object[] result = new Object[1];
      // decode writes its string into result[0] and returns nothing; a decode failure propagates
      // out of this initializer, so later uses of the class fail too.
      decode(length, encoded, offset, result);
      // The decoded string is interned, so it shares one instance with any equal string constant.
      sKeys.put(1, ((String) result[0]).intern());
      sKeys.put(2, "");
      // With initSeed at 0, flow is 109 and 109 % 2 is 1, so the throw branch below is not taken
      // while the seed stays 0.
      int flow = initSeed + 109;
      initState = flow % 128;
      if (flow % 2 == 0) {
        throw null;
      }
    }

    // Decodes an obfuscated string pair by pair through a substitution table whose helpers are resolved reflectively.
    private static void decode(int length, char[] encoded, byte offset, Object[] out) {
      // Everything thrown inside, including checked exceptions, is funnelled through sneakyThrow
      // at the end, so decode declares no exceptions.
      try {
        int unusedRemainder = 2 % 2;
        CipherState state = new CipherState();
        char[] table = InnerBrLookup.table;
        Throwable failure;
        decoding: {
          // Builds a translated copy of the table so the static field is not changed; with a null
          // table this step is skipped and the original reference stays in use.
          if (table != null) {
            int tableLength = table.length;
            char[] translated = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
              char tableChar = table[index];
              char charValue;
              try {
                Object[] args = {(int) tableChar};
                // The reflected method is looked up by a fixed number; only when that lookup
                // returns null is it resolved through ReflectionCache.load with a name built by
                // methodName.
                Object method = ReflectionCache.get(38851467);
                if (method == null) {
                  char key = (char) (32616 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                  int start = 127 - TextUtils.indexOf("", '0', 0, 0);
                  int count = 4 - ImageFormat.getBitsPerPixel(0);
                  byte nameStart = (byte) 0;
                  byte nameCount = (byte) nameStart;
                  method = ReflectionCache.load(key, start, count, 828047714, false,
                      methodName(nameStart, nameCount, (byte) (nameCount - 1)),
                      new Class[]{int.class});
                }
                // Method.invoke with a null receiver means a static method; it is called once per
                // table entry and its Character result is unboxed into the translated table.
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                // A failed call leaves the labeled block through break, skipping all decoding, so
                // the code after the block can unwrap and rethrow the error.
                failure = thrown;
                break decoding;
              }
              translated[index] = charValue;
            }
            table = translated;
          }
          char rawWidth = InnerBrLookup.tableWidth;
          char width;
          try {
            Object[] args = {(int) rawWidth};
            Object method = ReflectionCache.get(38851467);
            if (method == null) {
              char key = (char) (32664 - AndroidCharacter.getMirror('0'));
              int start = TextUtils.indexOf("", "", 0, 0) + 128;
              int count = 5 - (ViewConfiguration.getTapTimeout() >> 16);
              byte nameStart = (byte) 0;
              byte nameCount = (byte) nameStart;
              method = ReflectionCache.load(key, start, count, 828047714, false,
                  methodName(nameStart, nameCount, (byte) (nameCount - 1)),
                  new Class[]{int.class});
            }
            // The same reflected int-to-Character method turns the raw tableWidth into the row
            // width used in every index below.
            width = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown when present to surface the original error.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          char[] decoded = new char[length];
          int pairEnd;
          // An odd length leaves one unpaired last character, which is decoded alone by
          // subtracting the offset; for length 5, pairEnd is 4, decoded[4] comes from encoded[4],
          // and pairs (0,1) and (2,3) go through the loop.
          if (length % 2 != 0) {
            pairEnd = length - 1;
            decoded[pairEnd] = (char) (encoded[pairEnd] - offset);
          } else {
            pairEnd = length;
          }
          // Pairs are only processed when at least two characters remain; lengths 0 and 1 skip
          // straight to the XOR pass.
          if (pairEnd > 1) {
            state.position = 0;
            int flow = flowSeed + 47;
            flowState = flow % 128;
            int flowParity = flow % 2;
            // state.position moves by two each round, so each iteration handles the pair at
            // position and position + 1, and the odd tail set above is never touched.
            while (state.position < pairEnd) {
              state.first = encoded[state.position];
              state.second = encoded[state.position + 1];
              // Two equal characters bypass the table and are each shifted down by offset alone.
              if (state.first == state.second) {
                decoded[state.position] = (char) (state.first - offset);
                decoded[state.position + 1] = (char) (state.second - offset);
                int nextFlow = flowSeed + 65;
                flowState = nextFlow % 128;
                int nextParity = nextFlow % 2;
              } else {
                int firstColumn;
                try {
                  // The argument array must match, slot by slot, the 13-entry parameter list given
                  // to ReflectionCache.load below; reordering either one makes invoke fail on the
                  // types.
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
                  Object method = ReflectionCache.get(-1224004776);
                  if (method == null) {
                    char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 215;
                    int count = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                    byte nameStart = (byte) 3;
                    byte nameCount = (byte) (nameStart - 3);
                    method = ReflectionCache.load(key, start, count, -2080310863, false,
                        methodName(nameStart, nameCount, (byte) (nameCount - 1)),
                        new Class[]{Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class});
                  }
                  // The returned column is compared with state.secondColumn to choose among three
                  // cases: same column, same row, or different row and column.
                  firstColumn = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break decoding;
                }
                // Same-column case: the first index comes from a second reflected call, while the
                // second index is computed directly from the second row and column.
                if (firstColumn == state.secondColumn) {
                  int firstIndex;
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
                    Object method = ReflectionCache.get(-863649263);
                    if (method == null) {
                      char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                      int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 255;
                      int count = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                      byte nameStart = (byte) 2;
                      byte nameCount = (byte) (nameStart - 2);
                      method = ReflectionCache.load(key, start, count, -7466760, false,
                          methodName(nameStart, nameCount, (byte) (nameCount - 1)),
                          new Class[]{Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class});
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                  }
                  // Worked example: with width 5, secondRow 2 and secondColumn 3, secondIndex is 2
                  // * 5 + 3 = 13.
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  decoded[state.position] = table[firstIndex];
                  decoded[state.position + 1] = table[secondIndex];
                } else if (state.firstRow == state.secondRow) {
                  int nextFlow = flowSeed + 59;
                  flowState = nextFlow % 128;
                  int nextParity = nextFlow % 2;
                  // Adding width before subtracting 1 keeps the value non-negative before %; with
                  // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes 2.
                  state.firstColumn = (state.firstColumn + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstIndex = state.firstRow * width + state.firstColumn;
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  decoded[state.position] = table[firstIndex];
                  decoded[state.position + 1] = table[secondIndex];
                  int laterFlow = flowState + 57;
                  flowSeed = laterFlow % 128;
                  int laterParity = laterFlow % 2;
                } else {
                  int firstIndex = state.firstRow * width + state.secondColumn;
                  int secondIndex = state.secondRow * width + state.firstColumn;
                  decoded[state.position] = table[firstIndex];
                  decoded[state.position + 1] = table[secondIndex];
                }
              }
              // Advances past both characters whichever of the three branches ran.
              state.position += 2;
            }
          }
          // The last pass XORs every decoded character, including an odd tail, with the same
          // constant; it runs after all pair decoding, so changing the order would change the
          // output.
          for (int index = 0; index < length; index++) {
            int flow = flowState + 59;
            flowSeed = flow % 128;
            int flowParity = flow % 2;
            decoded[index] ^= 0x359a;
          }
          out[0] = new String(decoded);
          return;
        }
        // Reached only through one of the labeled breaks; it unwraps the reflective failure the
        // same way the width step does before rethrowing.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        // sneakyThrow's return type lets this line be written as a throw statement, but the call
        // itself always throws the original throwable.
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Private constructor: the class only holds static state.
     */
    private InnerBrLookup() {}

    /**
     * Resets table and tableWidth to their start values; decode reads both, so this must run
     * before any decode call.
     */
    static void initTable() {
      table = new char[]{};
      tableWidth = '\u1078';
    }

    // Builds a reflective method name from the running sum of the delta bytes.
    private static String methodName(int start, int count, byte index) {
      // The first output byte is 115 minus start; each later byte adds the next delta to the
      // running value, and the deltas are read from position index + 5 onward.
      int value = 115 - start;
      int position = index + 4;
      byte[] deltas = NAME_DELTAS;
      int lastIndex = count * 4;
      // The result has count * 4 + 1 bytes; with count 0 the loop writes one byte and returns
      // before any delta is read.
      byte[] bytes = new byte[lastIndex + 1];
      int written = -1;
      if (deltas == null) {
        value = lastIndex + value;
      }
      while (true) {
        position++;
        written++;
        bytes[written] = (byte) value;
        if (written == lastIndex) {
          // The String(byte[], int) constructor sets the high byte of each char to the given
          // value, here 0, so each byte becomes one char in the 0 to 255 range.
          return new String(bytes, 0);
        }
        value += deltas[position];
      }
    }

    /**
     * Relies on generic erasure: the cast to T is not checked at run time, so a checked Throwable
     * can be thrown from a method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root-view tag string; as a nested holder it
   * is initialized only on first access from getLayoutId.
   */
  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Each key must equal the tag string that getDataBinder accepts for the same layout, or
      // getLayoutId and getDataBinder would disagree about that layout.
      sKeys.put("layout/activity_gallery_pick_0", net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.activity_gallery_pick);
      sKeys.put("layout/customview_gallery_view_0", net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.customview_gallery_view);
      sKeys.put("layout/fragment_photo_grid_0", net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.fragment_photo_grid);
      sKeys.put("layout/fragment_sort_option_bottom_sheet_0", net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.fragment_sort_option_bottom_sheet);
      sKeys.put("layout/viewholder_album_list_item_0", net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_album_list_item);
      sKeys.put("layout/viewholder_photo_grid_camera_0", net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_photo_grid_camera);
      sKeys.put("layout/viewholder_photo_grid_item_0", net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_photo_grid_item);
      sKeys.put("layout/viewholder_sort_option_bottom_sheet_bottom_buttons_0", net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_sort_option_bottom_sheet_bottom_buttons);
      sKeys.put("layout/viewholder_sort_option_bottom_sheet_divider_0", net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_sort_option_bottom_sheet_divider);
      sKeys.put("layout/viewholder_sort_option_bottom_sheet_item_0", net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_sort_option_bottom_sheet_item);
      sKeys.put("layout/viewholder_sort_option_bottom_sheet_top_title_0", net.dravonix.ssmarket.feature.common.gallerypick.common.R.layout.viewholder_sort_option_bottom_sheet_top_title);
    }

    /**
     * Private constructor: the class exists only to hold the static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
