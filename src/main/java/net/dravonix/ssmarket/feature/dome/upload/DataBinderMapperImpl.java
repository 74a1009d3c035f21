/*
 * Maps this module's data-binding layouts to their generated binding classes and answers the
 * reverse lookups the data-binding runtime asks of a mapper. A layout resource id passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number, which getDataBinder switches on; the view's
 * root tag must then match that layout's expected tag string before the binding is built.
 * LayoutIdTable maps those tag strings back to resource ids for getLayoutId. BrIdTable maps
 * binding variable ids to names for convertBrIdToString, and one of its names is rebuilt at class
 * load by decodeChars. collectDependencies returns the mappers of the other modules whose layouts
 * can appear here.
 */
package net.dravonix.ssmarket.feature.dome.upload;

import android.graphics.Color;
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

import net.dravonix.ssmarket.feature.dome.upload.databinding.ActivityDomeUploadBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.ActivityDomeUploadMixtureRateBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.DomeUploadDescriptionTextFieldBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.DomeUploadOptionPriceColorBottomSheetChildItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.DomeUploadOptionPriceColorBottomSheetItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadBaseBottomSheetBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadFabricBottomSheetContentBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadInputCategoryBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadOptionPriceBottomSheetBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadPhotoBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadSizeBottomSheetContentBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadStyleBottomSheetContentBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadTempSavedGoodsBottomSheetBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentImageRegistrationGuideBottomSheetBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderCommonFabricLaundryInfoItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadBottomSheetStyleItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadBottomSheetThickItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadBottomSheetThinItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadInputMixtureRateItemBindingImpl;
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadSelectedSizeListItemBindingImpl;

import app.network.DecodeState;
import app.network.ReflectionCache;
import app.network.DomeUploadResources;

/**
 * Mapper registered for this module. Its tables are static and filled in class initialisers, so
 * every instance shares them and none of its lookups keep per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 20 with no gaps. getDataBinder tests for a value greater
   * than zero because SparseIntArray returns 0 for a missing key, so 0 must never be used as a
   * layout number.
   */
  private static final int LAYOUT_ACTIVITYDOMEUPLOAD = 1;

  private static final int LAYOUT_ACTIVITYDOMEUPLOADMIXTURERATE = 2;

  private static final int LAYOUT_DOMEUPLOADDESCRIPTIONTEXTFIELD = 3;

  private static final int LAYOUT_DOMEUPLOADOPTIONPRICECOLORBOTTOMSHEETCHILDITEM = 4;

  private static final int LAYOUT_DOMEUPLOADOPTIONPRICECOLORBOTTOMSHEETITEM = 5;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADBASEBOTTOMSHEET = 6;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADFABRICBOTTOMSHEETCONTENT = 7;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADINPUTCATEGORY = 8;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADOPTIONPRICEBOTTOMSHEET = 9;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADPHOTO = 10;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADSIZEBOTTOMSHEETCONTENT = 11;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADSTYLEBOTTOMSHEETCONTENT = 12;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADTEMPSAVEDGOODSBOTTOMSHEET = 13;

  private static final int LAYOUT_FRAGMENTIMAGEREGISTRATIONGUIDEBOTTOMSHEET = 14;

  private static final int LAYOUT_VIEWHOLDERCOMMONFABRICLAUNDRYINFOITEM = 15;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETSTYLEITEM = 16;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETTHICKITEM = 17;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETTHINITEM = 18;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADINPUTMIXTURERATEITEM = 19;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADSELECTEDSIZELISTITEM = 20;

  /**
   * Maps resource layout id to local layout number. The initial capacity of 20 matches the 20
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each resource id maps to exactly one local number. Adding a layout means adding a constant,
    // an entry here, a case in getDataBinder and a tag entry in LayoutIdTable, or the layout is
    // treated as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.activity_dome_upload, LAYOUT_ACTIVITYDOMEUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.activity_dome_upload_mixture_rate, LAYOUT_ACTIVITYDOMEUPLOADMIXTURERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.dome_upload_description_text_field, LAYOUT_DOMEUPLOADDESCRIPTIONTEXTFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.dome_upload_option_price_color_bottom_sheet_child_item, LAYOUT_DOMEUPLOADOPTIONPRICECOLORBOTTOMSHEETCHILDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.dome_upload_option_price_color_bottom_sheet_item, LAYOUT_DOMEUPLOADOPTIONPRICECOLORBOTTOMSHEETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.fragment_dome_upload_base_bottom_sheet, LAYOUT_FRAGMENTDOMEUPLOADBASEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.fragment_dome_upload_fabric_bottom_sheet_content, LAYOUT_FRAGMENTDOMEUPLOADFABRICBOTTOMSHEETCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.fragment_dome_upload_input_category, LAYOUT_FRAGMENTDOMEUPLOADINPUTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.fragment_dome_upload_option_price_bottom_sheet, LAYOUT_FRAGMENTDOMEUPLOADOPTIONPRICEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.fragment_dome_upload_photo, LAYOUT_FRAGMENTDOMEUPLOADPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.fragment_dome_upload_size_bottom_sheet_content, LAYOUT_FRAGMENTDOMEUPLOADSIZEBOTTOMSHEETCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.fragment_dome_upload_style_bottom_sheet_content, LAYOUT_FRAGMENTDOMEUPLOADSTYLEBOTTOMSHEETCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.fragment_dome_upload_temp_saved_goods_bottom_sheet, LAYOUT_FRAGMENTDOMEUPLOADTEMPSAVEDGOODSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.fragment_image_registration_guide_bottom_sheet, LAYOUT_FRAGMENTIMAGEREGISTRATIONGUIDEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.viewholder_common_fabric_laundry_info_item, LAYOUT_VIEWHOLDERCOMMONFABRICLAUNDRYINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_style_item, LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETSTYLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_thick_item, LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETTHICKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_thin_item, LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETTHINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.viewholder_dome_upload_input_mixture_rate_item, LAYOUT_VIEWHOLDERDOMEUPLOADINPUTMIXTURERATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(DomeUploadResources.Layout.viewholder_dome_upload_selected_size_list_item, LAYOUT_VIEWHOLDERDOMEUPLOADSELECTEDSIZELISTITEM);
  }

  /**
   * Builds the binding for one inflated root view. Unknown layout ids give null, which lets the
   * runtime try the dependency mappers instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not one of this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts reach the tag check, so a foreign layout never throws here.
    if(localizedLayoutId > 0) {
      // The root tag identifies which layout variant was inflated. Without it no binding class can
      // be chosen, so a null tag fails at once rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOMEUPLOAD: {
          // Tags take the form "layout/<name>_0". For example, layoutId activity_dome_upload looks
          // up local number 1, and the tag must then equal "layout/activity_dome_upload_0" for
          // ActivityDomeUploadBindingImpl to be created.
          if ("layout/activity_dome_upload_0".equals(tag)) {
            return new ActivityDomeUploadBindingImpl(component, view);
          }
          // A known layout with any other tag is an error rather than a null result, so a stale or
          // edited tag shows up as an exception here.
          throw new IllegalArgumentException("The tag for activity_dome_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMEUPLOADMIXTURERATE: {
          if ("layout/activity_dome_upload_mixture_rate_0".equals(tag)) {
            return new ActivityDomeUploadMixtureRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dome_upload_mixture_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEUPLOADDESCRIPTIONTEXTFIELD: {
          if ("layout/dome_upload_description_text_field_0".equals(tag)) {
            return new DomeUploadDescriptionTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_upload_description_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEUPLOADOPTIONPRICECOLORBOTTOMSHEETCHILDITEM: {
          if ("layout/dome_upload_option_price_color_bottom_sheet_child_item_0".equals(tag)) {
            return new DomeUploadOptionPriceColorBottomSheetChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_upload_option_price_color_bottom_sheet_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEUPLOADOPTIONPRICECOLORBOTTOMSHEETITEM: {
          if ("layout/dome_upload_option_price_color_bottom_sheet_item_0".equals(tag)) {
            return new DomeUploadOptionPriceColorBottomSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_upload_option_price_color_bottom_sheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADBASEBOTTOMSHEET: {
          if ("layout/fragment_dome_upload_base_bottom_sheet_0".equals(tag)) {
            return new FragmentDomeUploadBaseBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_base_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADFABRICBOTTOMSHEETCONTENT: {
          if ("layout/fragment_dome_upload_fabric_bottom_sheet_content_0".equals(tag)) {
            return new FragmentDomeUploadFabricBottomSheetContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_fabric_bottom_sheet_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADINPUTCATEGORY: {
          if ("layout/fragment_dome_upload_input_category_0".equals(tag)) {
            return new FragmentDomeUploadInputCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_input_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADOPTIONPRICEBOTTOMSHEET: {
          if ("layout/fragment_dome_upload_option_price_bottom_sheet_0".equals(tag)) {
            return new FragmentDomeUploadOptionPriceBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_option_price_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADPHOTO: {
          if ("layout/fragment_dome_upload_photo_0".equals(tag)) {
            return new FragmentDomeUploadPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADSIZEBOTTOMSHEETCONTENT: {
          if ("layout/fragment_dome_upload_size_bottom_sheet_content_0".equals(tag)) {
            return new FragmentDomeUploadSizeBottomSheetContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_size_bottom_sheet_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADSTYLEBOTTOMSHEETCONTENT: {
          if ("layout/fragment_dome_upload_style_bottom_sheet_content_0".equals(tag)) {
            return new FragmentDomeUploadStyleBottomSheetContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_style_bottom_sheet_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADTEMPSAVEDGOODSBOTTOMSHEET: {
          if ("layout/fragment_dome_upload_temp_saved_goods_bottom_sheet_0".equals(tag)) {
            return new FragmentDomeUploadTempSavedGoodsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_temp_saved_goods_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEREGISTRATIONGUIDEBOTTOMSHEET: {
          if ("layout/fragment_image_registration_guide_bottom_sheet_0".equals(tag)) {
            return new FragmentImageRegistrationGuideBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_registration_guide_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONFABRICLAUNDRYINFOITEM: {
          if ("layout/viewholder_common_fabric_laundry_info_item_0".equals(tag)) {
            return new ViewholderCommonFabricLaundryInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_fabric_laundry_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETSTYLEITEM: {
          if ("layout/viewholder_dome_upload_bottom_sheet_style_item_0".equals(tag)) {
            return new ViewholderDomeUploadBottomSheetStyleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_bottom_sheet_style_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETTHICKITEM: {
          if ("layout/viewholder_dome_upload_bottom_sheet_thick_item_0".equals(tag)) {
            return new ViewholderDomeUploadBottomSheetThickItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_bottom_sheet_thick_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETTHINITEM: {
          if ("layout/viewholder_dome_upload_bottom_sheet_thin_item_0".equals(tag)) {
            return new ViewholderDomeUploadBottomSheetThinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_bottom_sheet_thin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADINPUTMIXTURERATEITEM: {
          if ("layout/viewholder_dome_upload_input_mixture_rate_item_0".equals(tag)) {
            return new ViewholderDomeUploadInputMixtureRateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_input_mixture_rate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADSELECTEDSIZELISTITEM: {
          if ("layout/viewholder_dome_upload_selected_size_list_item_0".equals(tag)) {
            return new ViewholderDomeUploadSelectedSizeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_selected_size_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for layouts whose root is several views, such as a merge layout. Every path here ends
   * in null or an exception, and the first view's tag is read only to check that it exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, which returns 0 for layouts from other modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as
   * "layout/fragment_dome_upload_photo_0" back into its resource layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of reaching HashMap.get, so callers can treat 0 as "not this
    // module's layout".
    if (tag == null) {
      return 0;
    }
    // An unboxing of null would throw, so the missing-key case is mapped to 0 before the Integer
    // is returned as an int.
    Integer tmpVal = LayoutIdTable.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. Ids not in BrIdTable.brIds return null, because
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading brIds first triggers BrIdTable's static initialiser, so the first call also runs the
    // decodeChars step that fills id 3.
    String tmpVal = BrIdTable.brIds.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules so the runtime can resolve layouts this mapper returns null
   * for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the dome goods model's, certification checker's and
    // linear progress bar's are absent).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(36);
    // Each entry is a fresh instance; the list's initial capacity of 36 equals the number of
    // mappers added below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new appresourcepng.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new misario.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.domegoods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.tooltip.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.uploadimage.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.database.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.datastorehelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    // A new list is built on every call, so a caller may change it without affecting later calls.
    return result;
  }

  /**
   * Holds the binding variable id to name table. Its static block fills ids 0 to 7, producing id 3
   * by decoding a char array through decodeChars instead of from a literal.
   */
  static final class BrIdTable {
      /**
       * Round keys read by decodeChars. They are set only by initKeys, which must run before any
       * decoding.
       */
      private static char keyA,keyB, keyC, keyD  ;
      private static final byte[] decodeTable = {};
      private static final int encodedLength = 17;
      /**
       * Counters shared by all decoding calls. decodeChars reads and rewrites them on each block
       * and round, so their values carry over between calls.
       */
      private static int loopCounter = 0;
      private static int loopParity = 1;
      private static int initCounter = 0;
      private static int initParity = 1;
      /**
       * Final once the static block completes; it holds the names that convertBrIdToString
       * returns.
       */
      static final SparseArray<String> brIds;

      static {
        // Runs first so the four keys hold their values before decodeChars reads them further down
        // this block.
        initKeys ();
        // Capacity 8 matches ids 0 through 7 put below.
        brIds = new SparseArray<String>(8);
        brIds.put(0, "_all");
        brIds.put(1, "basePrice");
        brIds.put(2, "colorName");
        char[] encoded = {};
        int decodedLength = 3 - TextUtils.indexOf("", '0');
        Object[] decodedOut = new Object[1];
        decodeChars(encoded, decodedLength, decodedOut);
        // decodeChars leaves its String in decodedOut[0]; it is interned before being stored as
        // the name for id 3.
        brIds.put(3, ((String) decodedOut[0]).intern());
        brIds.put(4, "option");
        brIds.put(5, "price");
        brIds.put(6, "");
        brIds.put(7, "");
        int mixed = initParity + 77;
        initCounter = mixed % 128;
        int parity = mixed % 2;
      }

      /**
       * Sets the four round keys. decodeChars uses keyA and keyD in the first half of each round
       * and keyC and keyB in the second.
       */
      static void initKeys() {
          keyC = '\ua3e6';
          keyB = '\ub9db';
          keyA = '\uf4ed';
          keyD = '\u24cb';
      }

      // Decodes the encoded chars two at a time in 16 rounds and stores the first `length` chars as a String in out[0].
      private static void decodeChars(char[] encoded, int length, Object[] out) {
          // Any Throwable raised while decoding, checked or not, is caught at the bottom and
          // rethrown by sneakyThrow, so decodeChars needs no throws clause.
          try {
              int unusedParity = 2 % 2;
              // The state object carries the current index. The outer loop never advances
              // state.index itself, so it ends only when the reflected call after each block moves
              // state.index up to encoded.length.
              DecodeState state = new DecodeState();
              // The output buffer has the same size as the input; only its first length chars
              // become the result.
              char[] decoded = new char[encoded.length];
              state.index = 0;
              // Two chars are worked on per block: block[0] as the left half and block[1] as the
              // right half.
              char[] block = new char[2];
              while (state.index < encoded.length) {
                  // The parity of the shared counter plus 3 picks how the block is loaded and
                  // whether rounds count from 0 or from 1.
                  int stepped = loopCounter + 3;
                  loopParity = stepped % 128;
                  int round;
                  if (stepped % 2 == 0) {
                      block[0] = encoded[state.index];
                      block[0] = encoded[state.index >> 1];
                      round = 1;
                  } else {
                      block[0] = encoded[state.index];
                      block[1] = encoded[state.index + 1];
                      round = 0;
                  }
                  // Running sum mixed into every round; it drops by a fixed step after each round,
                  // so each round sees a different value.
                  int sum = 58224;
                  while (true) {
                      Throwable failure;
                      attempt: {
                          // Rounds continue while round is below 16; once they finish, control
                          // falls through to write the block out.
                          if (round < 16) {
                              int mixed = loopParity + 61;
                              loopCounter = mixed % 128;
                              int mixedParity = mixed % 2;
                              char right = block[1];
                              char left = block[0];
                              // First half-round term: the left char plus the sum, XORed with the
                              // left char shifted left 4 plus the low 16 bits of keyA XOR a fixed
                              // long. Because + binds tighter than ^, both sums are formed before
                              // the XOR.
                              int leftTerm = left + sum
                                      ^ (left << 4) + (char) (int) (keyA ^ 0xaa02804bc172a5feL);
                              // Unsigned shift, so the high bits of the term fill with zeros.
                              int leftShifted = left >>> 5;
                              char firstRoundKey = keyD;
                              char firstResult;
                              try {
                                  Object[] args = new Object[4];
                                  args[3] = (int) firstRoundKey;
                                  args[2] = leftShifted;
                                  args[1] = leftTerm;
                                  args[0] = (int) right;
                                  // The method is looked up by a fixed key first; resolve is
                                  // called only when the cache has no entry for that key.
                                  Object method = ReflectionCache.lookup(-962983028);
                                  if (method == null) {
                                      method = ReflectionCache.resolve((char) (7540 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                              67 - ExpandableListView.getPackedPositionType(0L),
                                              (android.os.Process.myTid() >> 22) + 5, -174991003, false, "",
                                              new Class[]{int.class, int.class, int.class, int.class});
                                  }
                                  // A static method is invoked with no receiver, taking the right
                                  // char, the term, the shifted left and the key as ints, and
                                  // returning a boxed Character.
                                  firstResult = (Character) ((Method) method).invoke(null, args);
                              } catch (Throwable thrown) {
                                  failure = thrown;
                                  break attempt;
                              }
                              // The first result replaces the right half; the second half-round
                              // then mixes it with keyC and keyB to produce the new left half.
                              block[1] = firstResult;
                              char first = block[0];
                              int rightTerm = firstResult + sum
                                      ^ (firstResult << 4) + (char) (int) (keyC ^ 0xaa02804bc172a5feL);
                              int rightShifted = firstResult >>> 5;
                              char secondRoundKey = keyB;
                              char secondResult;
                              try {
                                  Object[] args = new Object[4];
                                  args[3] = (int) secondRoundKey;
                                  args[2] = rightShifted;
                                  args[1] = rightTerm;
                                  args[0] = (int) first;
                                  Object method = ReflectionCache.lookup(-962983028);
                                  if (method == null) {
                                      method = ReflectionCache.resolve((char) (7539 - android.os.Process.getGidForName("")),
                                              67 - (ViewConfiguration.getTapTimeout() >> 16), 5 - Color.green(0),
                                              -174991003, false, "",
                                              new Class[]{int.class, int.class, int.class, int.class});
                                  }
                                  secondResult = (Character) ((Method) method).invoke(null, args);
                              } catch (Throwable thrown) {
                                  failure = thrown;
                                  break attempt;
                              }
                              block[0] = secondResult;
                              // Lowering sum after both half-rounds keeps each of the 16 rounds on
                              // a different sum value.
                              sum -= 40503;
                              round++;
                              continue;
                          }
                          // After the last round, both halves are written at state.index and
                          // state.index + 1, so each block fills two output slots.
                          decoded[state.index] = block[0];
                          decoded[state.index + 1] = block[1];
                          try {
                              Object[] args = {state, state};
                              // A second reflected method, found by another key, receives the
                              // state object twice; it is what moves state.index on to the next
                              // block.
                              Object method = ReflectionCache.lookup(-895938823);
                              if (method == null) {
                                  char seed = (char) View.resolveSizeAndState(0, 0, 0);
                                  int offset = 245 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                  int size = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                  byte zero = (byte) 0;
                                  byte nameSeed = (byte) zero;
                                  method = ReflectionCache.resolve(seed, offset, size, -107815920, false,
                                          decodeName(zero, nameSeed, (byte) (nameSeed - 1)),
                                          new Class[]{Object.class, Object.class});
                              }
                              ((Method) method).invoke(null, args);
                              // Leaves the round loop only after this call succeeds; the outer
                              // while then re-checks state.index.
                              break;
                          } catch (Throwable thrown) {
                              failure = thrown;
                          }
                      }
                      // Reflective invoke wraps an exception thrown by the target in its cause, so
                      // the cause is rethrown when present and the throwable itself otherwise.
                      Throwable cause = failure.getCause();
                      if (cause != null) {
                          throw cause;
                      }
                      throw failure;
                  }
              }
              // Copies the first length chars of the buffer. The String constructor throws if
              // length is larger than the buffer.
              out[0] = new String(decoded, 0, length);
          } catch (Throwable thrown) {
              // sneakyThrow always throws, so the throw keyword here only satisfies the compiler's
              // reachability check.
              throw sneakyThrow(thrown);
          }
      }

      /**
       * Builds a String of bytes from a start value and decodeTable. The byte array has 1 - 4 ×
       * offsetSeed slots, and the loop stops after writing the slot at 0 - 4 × offsetSeed.
       */
      private static String decodeName(short offsetSeed, byte valueSeed, short indexSeed) {
          byte[] table = decodeTable;
          // The start value comes from valueSeed, and table reading begins just after indexSeed +
          // 4, because tableIndex is incremented before the first read.
          int value = 120 - valueSeed * 2;
          int tableIndex = indexSeed + 4;
          int scaled = offsetSeed * 4;
          byte[] bytes = new byte[1 - scaled];
          int lastIndex = 0 - scaled;
          int position;
          // A null table negates the start value and adds lastIndex; a non-null table keeps the
          // value as computed.
          if (table == null) {
              value = -value + lastIndex;
              position = 0;
          } else {
              position = 0;
          }
          // Each pass writes the current value and then checks for the end. The table is read only
          // when another slot remains, so a single-slot result never reads it.
          while (true) {
              bytes[position] = (byte) value;
              tableIndex++;
              int nextPosition = position + 1;
              // The end check comes after the write, so the slot at lastIndex is filled before the
              // String is returned.
              if (position == lastIndex) {
                  return new String(bytes, 0);
              }
              // Each next byte is the previous value minus the next table entry.
              value = -table[tableIndex] + value;
              position = nextPosition;
          }
      }

      /**
       * The unchecked cast lets the compiler infer T as an unchecked exception at the call site,
       * so checked throwables can leave decodeChars without being declared. The cast is never
       * checked at run time.
       */
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          throw (T) thrown;
      }
  }

    /**
     * Tag string to resource layout id, the inverse of the tag checks in getDataBinder and used by
     * getLayoutId.
     */
    static final class LayoutIdTable {
        /**
         * Initial capacity of 20 for the 20 entries below; the keys must match the tag literals in
         * getDataBinder character for character.
         */
        static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(20);
        static {
            
            // Each key is the layout name wrapped as "layout/<name>_0"; a tag with a different
            // suffix or prefix is not found, and getLayoutId returns 0 for it.
            layoutIdsByName.put("layout/activity_dome_upload_0", DomeUploadResources.Layout.activity_dome_upload);
            layoutIdsByName.put("layout/activity_dome_upload_mixture_rate_0", DomeUploadResources.Layout.activity_dome_upload_mixture_rate);
            layoutIdsByName.put("layout/dome_upload_description_text_field_0", DomeUploadResources.Layout.dome_upload_description_text_field);
            layoutIdsByName.put("layout/dome_upload_option_price_color_bottom_sheet_child_item_0", DomeUploadResources.Layout.dome_upload_option_price_color_bottom_sheet_child_item);
            layoutIdsByName.put("layout/dome_upload_option_price_color_bottom_sheet_item_0", DomeUploadResources.Layout.dome_upload_option_price_color_bottom_sheet_item);
            layoutIdsByName.put("layout/fragment_dome_upload_base_bottom_sheet_0", DomeUploadResources.Layout.fragment_dome_upload_base_bottom_sheet);
            layoutIdsByName.put("layout/fragment_dome_upload_fabric_bottom_sheet_content_0", DomeUploadResources.Layout.fragment_dome_upload_fabric_bottom_sheet_content);
            layoutIdsByName.put("layout/fragment_dome_upload_input_category_0", DomeUploadResources.Layout.fragment_dome_upload_input_category);
            layoutIdsByName.put("layout/fragment_dome_upload_option_price_bottom_sheet_0", DomeUploadResources.Layout.fragment_dome_upload_option_price_bottom_sheet);
            layoutIdsByName.put("layout/fragment_dome_upload_photo_0", DomeUploadResources.Layout.fragment_dome_upload_photo);
            layoutIdsByName.put("layout/fragment_dome_upload_size_bottom_sheet_content_0", DomeUploadResources.Layout.fragment_dome_upload_size_bottom_sheet_content);
            layoutIdsByName.put("layout/fragment_dome_upload_style_bottom_sheet_content_0", DomeUploadResources.Layout.fragment_dome_upload_style_bottom_sheet_content);
            layoutIdsByName.put("layout/fragment_dome_upload_temp_saved_goods_bottom_sheet_0", DomeUploadResources.Layout.fragment_dome_upload_temp_saved_goods_bottom_sheet);
            layoutIdsByName.put("layout/fragment_image_registration_guide_bottom_sheet_0", DomeUploadResources.Layout.fragment_image_registration_guide_bottom_sheet);
            layoutIdsByName.put("layout/viewholder_common_fabric_laundry_info_item_0", DomeUploadResources.Layout.viewholder_common_fabric_laundry_info_item);
            layoutIdsByName.put("layout/viewholder_dome_upload_bottom_sheet_style_item_0", DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_style_item);
            layoutIdsByName.put("layout/viewholder_dome_upload_bottom_sheet_thick_item_0", DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_thick_item);
            layoutIdsByName.put("layout/viewholder_dome_upload_bottom_sheet_thin_item_0", DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_thin_item);
            layoutIdsByName.put("layout/viewholder_dome_upload_input_mixture_rate_item_0", DomeUploadResources.Layout.viewholder_dome_upload_input_mixture_rate_item);
            layoutIdsByName.put("layout/viewholder_dome_upload_selected_size_list_item_0", DomeUploadResources.Layout.viewholder_dome_upload_selected_size_list_item);

        }
    }


}
