/*
 * Resolves a layout resource ID plus an inflated view, or an array of views, into the matching
 * ViewDataBinding subclass for this package's layouts, and lists five further mapper instances
 * from related packages. A static SparseIntArray first turns each R.layout value into a small
 * local number from 1 to 53. The two view-taking read overloads look that number up, check the
 * root view's tag against the one string each layout expects, and construct the binding from the
 * DF argument and the view. An ID the table does not hold yields null, while a known layout with a
 * missing or mismatched tag throws. The table is filled once in the static initializer and only
 * read afterwards, so calls share no mutable state.
 */
package net.dravonix.ssmarket.upload;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import o.DF;
import o.DG;
import o.cmB;
import o.cmE;
import o.cmG;
import o.cmI;
import o.cmK;
import o.cmL;
import o.cmN;
import o.cmQ;
import o.cmT;
import o.cmV;
import o.cmW;
import o.cmY;
import o.cmZ;
import o.cml;
import o.cmm;
import o.cmq;
import o.cmr;
import o.cmt;
import o.cmz;
import o.cnA;
import o.cnC;
import o.cnE;
import o.cnH;
import o.cnI;
import o.cnK;
import o.cnL;
import o.cnO;
import o.cnP;
import o.cnS;
import o.cnT;
import o.cnY;
import o.cnZ;
import o.cnb;
import o.cne;
import o.cni;
import o.cnk;
import o.cnl;
import o.cnm;
import o.cnq;
import o.cnt;
import o.cnu;
import o.cnz;
import o.coa;
import o.coe;
import o.cof;
import o.coh;
import o.coj;
import o.col;
import o.com_2;
import o.cor;
import o.cos;
import o.cou;
import o.coz;

/**
 * Holds no instance state; every method works only from the static lookup table and its own
 * arguments, so one instance can serve any number of calls. It overrides three read methods of DG:
 * one for a single root view, one for an array of root views, and one that returns further
 * mappers.
 */
public class DataBinderMapperImpl extends DG {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * both view-taking read methods treat a lookup result of 0 as "not one of these layouts". Each
   * constant must stay positive and distinct, since two equal values would give duplicate case
   * labels and fail to compile.
   */
  private static final int LAYOUT_ACTIVITYDOMEUPLOADCOLORSELECTION = 1;

  /**
   * Each constant is used in exactly two places, a put in the static block and a case in the
   * single-view switch, so renumbering one needs no other change as long as the values stay
   * distinct and above zero.
   */
  private static final int LAYOUT_ACTIVITYDOMEUPLOADMIXTURE = 2;

  private static final int LAYOUT_ACTIVITYDOMEUPLOADMIXTURERATE = 3;

  private static final int LAYOUT_ACTIVITYDOMEUPLOADV2 = 4;

  private static final int LAYOUT_ACTIVITYGALLERYPICK = 5;

  /**
   * This is the only layout handled by both view-taking read methods. The array overload has a
   * case for this number alone, and the single-view overload wraps its view in a one-element array
   * before building the same binding class.
   */
  private static final int LAYOUT_CUSTOMVIEWGALLERYVIEW = 6;

  private static final int LAYOUT_DOMESELECTMAINCATEGORYITEMV2 = 7;

  private static final int LAYOUT_DOMEUPLOADOPTIONPRICECOLORBOTTOMSHEETCHILDITEM = 8;

  private static final int LAYOUT_DOMEUPLOADOPTIONPRICECOLORBOTTOMSHEETITEM = 9;

  private static final int LAYOUT_FRAGMENTDOMEGALLERYGRID = 10;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADBASEBOTTOMSHEET = 11;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADCATEGORYBOTTOMSHEET = 12;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADFABRICBOTTOMSHEETCONTENT = 13;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADINPUTBASE = 14;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADINPUTCATEGORY = 15;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADINPUTFABRIC = 16;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADOPTIONPRICEBOTTOMSHEET = 17;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADPERFECTION = 18;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADPHOTO = 19;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADSIZEBOTTOMSHEETCONTENT = 20;

  private static final int LAYOUT_FRAGMENTDOMEUPLOADSTYLEBOTTOMSHEETCONTENT = 21;

  private static final int LAYOUT_FRAGMENTIMAGEREGISTRATIONGUIDEBOTTOMSHEET = 22;

  private static final int LAYOUT_GALLERYCAMERA = 23;

  private static final int LAYOUT_GALLERYITEMNEW = 24;

  private static final int LAYOUT_GALLERYLISTROW = 25;

  private static final int LAYOUT_ITEMDOMEUPLOADINPUTFABRICELASTICITY = 26;

  private static final int LAYOUT_ITEMDOMEUPLOADINPUTFABRICLINING = 27;

  private static final int LAYOUT_ITEMDOMEUPLOADINPUTFABRICSHEER = 28;

  private static final int LAYOUT_ITEMDOMEUPLOADINPUTFABRICTHICKNESS = 29;

  private static final int LAYOUT_ITEMDOMEUPLOADINPUTLAUNDRY = 30;

  private static final int LAYOUT_ITEMDOMEUPLOADQUEUE = 31;

  private static final int LAYOUT_VIEWHOLDERCOMMONFABRICLAUNDRYINFOITEM = 32;

  private static final int LAYOUT_VIEWHOLDERDOMESELECTMAINCATEGORYITEM = 33;

  private static final int LAYOUT_VIEWHOLDERDOMESELECTSUBCATEGORYITEM = 34;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETTHICKITEM = 35;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETTHINITEM = 36;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADCOLORSELECTIONITEM = 37;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADCOLORSELECTIONITEMSELECTED = 38;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADINPUTBUYSINGLE = 39;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADINPUTGOODSDESCRIPTION = 40;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADINPUTGOODSNAME = 41;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADINPUTGOODSPRICE = 42;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADINPUTKAKAOSTORY = 43;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADINPUTLAUNDRYITEM = 44;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADINPUTMANUFACTURINGCOUNTRY = 45;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADINPUTMIXTURERATEITEM = 46;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADINPUTPUBLICOPTION = 47;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADINPUTPUBLICOPTIONMYSHOP = 48;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADITEMTAGCOLOR = 49;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADITEMTAGGENERAL = 50;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADITEMTAGMIXTURE = 51;

  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADITEMTAGOPTIONPRICE = 52;

  /**
   * The highest local number, 53, equals the count of constants and the initial capacity of the
   * lookup table below. Adding a layout means adding a constant, a put and a case in the
   * single-view switch; the array switch only needs one if the layout is read from several views.
   */
  private static final int LAYOUT_VIEWHOLDERDOMEUPLOADSELECTEDSIZELISTITEM = 53;

  /**
   * Keys are R.layout resource IDs and values are the local numbers above. The capacity of 53 is
   * only an initial size, since SparseIntArray grows if more entries are put. Because keys are the
   * resource values, a second put with the same key would replace the first number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once, when the class is initialized, before any read call can consult the table. Each
    // put pairs one R.layout value with its local constant; the order of the puts does not affect
    // lookups, only which constant each layout is paired with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.activity_dome_upload_color_selection, LAYOUT_ACTIVITYDOMEUPLOADCOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.activity_dome_upload_mixture, LAYOUT_ACTIVITYDOMEUPLOADMIXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.activity_dome_upload_mixture_rate, LAYOUT_ACTIVITYDOMEUPLOADMIXTURERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.activity_dome_upload_v2, LAYOUT_ACTIVITYDOMEUPLOADV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.activity_gallery_pick, LAYOUT_ACTIVITYGALLERYPICK);
    // Paired with LAYOUT_CUSTOMVIEWGALLERYVIEW, the number the array-based read method recognises;
    // the pairing must stay in step with that method's single case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.customview_gallery_view, LAYOUT_CUSTOMVIEWGALLERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.dome_select_main_category_item_v2, LAYOUT_DOMESELECTMAINCATEGORYITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.dome_upload_option_price_color_bottom_sheet_child_item, LAYOUT_DOMEUPLOADOPTIONPRICECOLORBOTTOMSHEETCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.dome_upload_option_price_color_bottom_sheet_item, LAYOUT_DOMEUPLOADOPTIONPRICECOLORBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.fragment_dome_gallery_grid, LAYOUT_FRAGMENTDOMEGALLERYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.fragment_dome_upload_base_bottom_sheet, LAYOUT_FRAGMENTDOMEUPLOADBASEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.fragment_dome_upload_category_bottom_sheet, LAYOUT_FRAGMENTDOMEUPLOADCATEGORYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.fragment_dome_upload_fabric_bottom_sheet_content, LAYOUT_FRAGMENTDOMEUPLOADFABRICBOTTOMSHEETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.fragment_dome_upload_input_base, LAYOUT_FRAGMENTDOMEUPLOADINPUTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.fragment_dome_upload_input_category, LAYOUT_FRAGMENTDOMEUPLOADINPUTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.fragment_dome_upload_input_fabric, LAYOUT_FRAGMENTDOMEUPLOADINPUTFABRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.fragment_dome_upload_option_price_bottom_sheet, LAYOUT_FRAGMENTDOMEUPLOADOPTIONPRICEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.fragment_dome_upload_perfection, LAYOUT_FRAGMENTDOMEUPLOADPERFECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.fragment_dome_upload_photo, LAYOUT_FRAGMENTDOMEUPLOADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.fragment_dome_upload_size_bottom_sheet_content, LAYOUT_FRAGMENTDOMEUPLOADSIZEBOTTOMSHEETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.fragment_dome_upload_style_bottom_sheet_content, LAYOUT_FRAGMENTDOMEUPLOADSTYLEBOTTOMSHEETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.fragment_image_registration_guide_bottom_sheet, LAYOUT_FRAGMENTIMAGEREGISTRATIONGUIDEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.gallery_camera, LAYOUT_GALLERYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.gallery_item_new, LAYOUT_GALLERYITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.gallery_list_row, LAYOUT_GALLERYLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.item_dome_upload_input_fabric_elasticity, LAYOUT_ITEMDOMEUPLOADINPUTFABRICELASTICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.item_dome_upload_input_fabric_lining, LAYOUT_ITEMDOMEUPLOADINPUTFABRICLINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.item_dome_upload_input_fabric_sheer, LAYOUT_ITEMDOMEUPLOADINPUTFABRICSHEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.item_dome_upload_input_fabric_thickness, LAYOUT_ITEMDOMEUPLOADINPUTFABRICTHICKNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.item_dome_upload_input_laundry, LAYOUT_ITEMDOMEUPLOADINPUTLAUNDRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.item_dome_upload_queue, LAYOUT_ITEMDOMEUPLOADQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_common_fabric_laundry_info_item, LAYOUT_VIEWHOLDERCOMMONFABRICLAUNDRYINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_select_main_category_item, LAYOUT_VIEWHOLDERDOMESELECTMAINCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_select_sub_category_item, LAYOUT_VIEWHOLDERDOMESELECTSUBCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_bottom_sheet_thick_item, LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETTHICKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_bottom_sheet_thin_item, LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETTHINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_color_selection_item, LAYOUT_VIEWHOLDERDOMEUPLOADCOLORSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_color_selection_item_selected, LAYOUT_VIEWHOLDERDOMEUPLOADCOLORSELECTIONITEMSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_input_buy_single, LAYOUT_VIEWHOLDERDOMEUPLOADINPUTBUYSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_input_goods_description, LAYOUT_VIEWHOLDERDOMEUPLOADINPUTGOODSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_input_goods_name, LAYOUT_VIEWHOLDERDOMEUPLOADINPUTGOODSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_input_goods_price, LAYOUT_VIEWHOLDERDOMEUPLOADINPUTGOODSPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_input_kakao_story, LAYOUT_VIEWHOLDERDOMEUPLOADINPUTKAKAOSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_input_laundry_item, LAYOUT_VIEWHOLDERDOMEUPLOADINPUTLAUNDRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_input_manufacturing_country, LAYOUT_VIEWHOLDERDOMEUPLOADINPUTMANUFACTURINGCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_input_mixture_rate_item, LAYOUT_VIEWHOLDERDOMEUPLOADINPUTMIXTURERATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_input_public_option, LAYOUT_VIEWHOLDERDOMEUPLOADINPUTPUBLICOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_input_public_option_myshop, LAYOUT_VIEWHOLDERDOMEUPLOADINPUTPUBLICOPTIONMYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_item_tag_color, LAYOUT_VIEWHOLDERDOMEUPLOADITEMTAGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_item_tag_general, LAYOUT_VIEWHOLDERDOMEUPLOADITEMTAGGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_item_tag_mixture, LAYOUT_VIEWHOLDERDOMEUPLOADITEMTAGMIXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_item_tag_option_price, LAYOUT_VIEWHOLDERDOMEUPLOADITEMTAGOPTIONPRICE);
    // This is the last of 53 puts, and every constant from 1 to 53 appears exactly once among
    // them, so every positive lookup result reaches a matching case in the single-view switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.upload.R.layout.viewholder_dome_upload_selected_size_list_item, LAYOUT_VIEWHOLDERDOMEUPLOADSELECTEDSIZELISTITEM);
  }

  /**
   * Maps one root view to its binding: look up the local number, demand a non-null tag, then let
   * the switch compare the tag with the exact string the layout expects and construct the binding.
   * Trace: layoutId R.layout.gallery_camera gives 23, the tag equals "layout/gallery_camera_0", so
   * new cnm(component, view) is returned. Had the same view carried "layout/gallery_item_new_0",
   * an IllegalArgumentException naming gallery_camera and showing that received tag would be
   * thrown instead.
   */
  @Override
  public final ViewDataBinding read(DF component, View view, int layoutId) {
    // An ID that was never put in the static block returns 0 here, which sends control straight to
    // the final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the table's layouts pass this check; for any other ID the tag is never read, so an
    // untagged view with an unknown layout ID gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in and no child is searched, so the caller must pass
      // the root view whose tag identifies the layout.
      final Object tag = view.getTag();
      // A known layout with no tag at all is rejected here with a RuntimeException, separately
      // from the IllegalArgumentException thrown later for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 53 local numbers and no default, so once the lookup is
      // positive every path either returns a new binding or throws; no case falls through into the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOMEUPLOADCOLORSELECTION: {
          // The literal is the receiver of equals, so the comparison is exact and case-sensitive;
          // a tag that is not a String never equals the literal and ends in the exception below.
          if ("layout/activity_dome_upload_color_selection_0".equals(tag)) {
            return new cmm(component, view);
          }
          // The received tag is concatenated into the message, which calls its toString, showing
          // what the view actually carries next to the layout name the ID pointed to.
          throw new IllegalArgumentException("The tag for activity_dome_upload_color_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMEUPLOADMIXTURE: {
          if ("layout/activity_dome_upload_mixture_0".equals(tag)) {
            return new cml(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dome_upload_mixture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMEUPLOADMIXTURERATE: {
          if ("layout/activity_dome_upload_mixture_rate_0".equals(tag)) {
            return new cmq(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dome_upload_mixture_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMEUPLOADV2: {
          if ("layout/activity_dome_upload_v2_0".equals(tag)) {
            return new cmr(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dome_upload_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYPICK: {
          if ("layout/activity_gallery_pick_0".equals(tag)) {
            return new cmt(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_pick is invalid. Received: " + tag);
        }
        // Unlike the other cases, this one passes the single view inside a new array, the same
        // constructor form the array-based read uses, so both overloads build the same binding
        // type for this layout.
        case  LAYOUT_CUSTOMVIEWGALLERYVIEW: {
          if ("layout/customview_gallery_view_0".equals(tag)) {
            return new cmz(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for customview_gallery_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMESELECTMAINCATEGORYITEMV2: {
          if ("layout/dome_select_main_category_item_v2_0".equals(tag)) {
            return new cmB(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_select_main_category_item_v2 is invalid. Received: " + tag);
        }
        // Cases match by local number, not by position in the file; number 8 builds cmE while
        // number 9 builds cmI, so swapping the two constant values would swap which binding each
        // layout receives.
        case  LAYOUT_DOMEUPLOADOPTIONPRICECOLORBOTTOMSHEETCHILDITEM: {
          if ("layout/dome_upload_option_price_color_bottom_sheet_child_item_0".equals(tag)) {
            return new cmE(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_upload_option_price_color_bottom_sheet_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOMEUPLOADOPTIONPRICECOLORBOTTOMSHEETITEM: {
          if ("layout/dome_upload_option_price_color_bottom_sheet_item_0".equals(tag)) {
            return new cmI(component, view);
          }
          throw new IllegalArgumentException("The tag for dome_upload_option_price_color_bottom_sheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEGALLERYGRID: {
          if ("layout/fragment_dome_gallery_grid_0".equals(tag)) {
            return new cmG(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_gallery_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADBASEBOTTOMSHEET: {
          if ("layout/fragment_dome_upload_base_bottom_sheet_0".equals(tag)) {
            return new cmK(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_base_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADCATEGORYBOTTOMSHEET: {
          if ("layout/fragment_dome_upload_category_bottom_sheet_0".equals(tag)) {
            return new cmL(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_category_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADFABRICBOTTOMSHEETCONTENT: {
          if ("layout/fragment_dome_upload_fabric_bottom_sheet_content_0".equals(tag)) {
            return new cmN(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_fabric_bottom_sheet_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADINPUTBASE: {
          if ("layout/fragment_dome_upload_input_base_0".equals(tag)) {
            return new cmQ(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_input_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADINPUTCATEGORY: {
          if ("layout/fragment_dome_upload_input_category_0".equals(tag)) {
            return new cmT(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_input_category is invalid. Received: " + tag);
        }
        // Number 16 builds cmW and number 17 builds cmV, so the binding class names do not follow
        // the order of the constants and each case must be checked on its own when edited.
        case  LAYOUT_FRAGMENTDOMEUPLOADINPUTFABRIC: {
          if ("layout/fragment_dome_upload_input_fabric_0".equals(tag)) {
            return new cmW(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_input_fabric is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADOPTIONPRICEBOTTOMSHEET: {
          if ("layout/fragment_dome_upload_option_price_bottom_sheet_0".equals(tag)) {
            return new cmV(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_option_price_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADPERFECTION: {
          if ("layout/fragment_dome_upload_perfection_0".equals(tag)) {
            return new cmY(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_perfection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADPHOTO: {
          if ("layout/fragment_dome_upload_photo_0".equals(tag)) {
            return new cmZ(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADSIZEBOTTOMSHEETCONTENT: {
          if ("layout/fragment_dome_upload_size_bottom_sheet_content_0".equals(tag)) {
            return new cnb(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_size_bottom_sheet_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMEUPLOADSTYLEBOTTOMSHEETCONTENT: {
          if ("layout/fragment_dome_upload_style_bottom_sheet_content_0".equals(tag)) {
            return new cne(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dome_upload_style_bottom_sheet_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEREGISTRATIONGUIDEBOTTOMSHEET: {
          if ("layout/fragment_image_registration_guide_bottom_sheet_0".equals(tag)) {
            return new cni(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_registration_guide_bottom_sheet is invalid. Received: " + tag);
        }
        // Numbers 23, 24 and 25 build cnm, cnl and cnk. Each tag literal must match the layout
        // paired with the same constant in the static block, or correctly tagged views of that
        // layout would always throw.
        case  LAYOUT_GALLERYCAMERA: {
          if ("layout/gallery_camera_0".equals(tag)) {
            return new cnm(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYITEMNEW: {
          if ("layout/gallery_item_new_0".equals(tag)) {
            return new cnl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYLISTROW: {
          if ("layout/gallery_list_row_0".equals(tag)) {
            return new cnk(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOMEUPLOADINPUTFABRICELASTICITY: {
          if ("layout/item_dome_upload_input_fabric_elasticity_0".equals(tag)) {
            return new cnq(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dome_upload_input_fabric_elasticity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOMEUPLOADINPUTFABRICLINING: {
          if ("layout/item_dome_upload_input_fabric_lining_0".equals(tag)) {
            return new cnt(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dome_upload_input_fabric_lining is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOMEUPLOADINPUTFABRICSHEER: {
          if ("layout/item_dome_upload_input_fabric_sheer_0".equals(tag)) {
            return new cnu(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dome_upload_input_fabric_sheer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOMEUPLOADINPUTFABRICTHICKNESS: {
          if ("layout/item_dome_upload_input_fabric_thickness_0".equals(tag)) {
            return new cnA(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dome_upload_input_fabric_thickness is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOMEUPLOADINPUTLAUNDRY: {
          if ("layout/item_dome_upload_input_laundry_0".equals(tag)) {
            return new cnC(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dome_upload_input_laundry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOMEUPLOADQUEUE: {
          if ("layout/item_dome_upload_queue_0".equals(tag)) {
            return new cnz(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dome_upload_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONFABRICLAUNDRYINFOITEM: {
          if ("layout/viewholder_common_fabric_laundry_info_item_0".equals(tag)) {
            return new cnE(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_fabric_laundry_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESELECTMAINCATEGORYITEM: {
          if ("layout/viewholder_dome_select_main_category_item_0".equals(tag)) {
            return new cnH(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_select_main_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMESELECTSUBCATEGORYITEM: {
          if ("layout/viewholder_dome_select_sub_category_item_0".equals(tag)) {
            return new cnL(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_select_sub_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETTHICKITEM: {
          if ("layout/viewholder_dome_upload_bottom_sheet_thick_item_0".equals(tag)) {
            return new cnI(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_bottom_sheet_thick_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADBOTTOMSHEETTHINITEM: {
          if ("layout/viewholder_dome_upload_bottom_sheet_thin_item_0".equals(tag)) {
            return new cnK(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_bottom_sheet_thin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADCOLORSELECTIONITEM: {
          if ("layout/viewholder_dome_upload_color_selection_item_0".equals(tag)) {
            return new cnO(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_color_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADCOLORSELECTIONITEMSELECTED: {
          if ("layout/viewholder_dome_upload_color_selection_item_selected_0".equals(tag)) {
            return new cnP(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_color_selection_item_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADINPUTBUYSINGLE: {
          if ("layout/viewholder_dome_upload_input_buy_single_0".equals(tag)) {
            return new cnS(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_input_buy_single is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADINPUTGOODSDESCRIPTION: {
          if ("layout/viewholder_dome_upload_input_goods_description_0".equals(tag)) {
            return new cnT(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_input_goods_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADINPUTGOODSNAME: {
          if ("layout/viewholder_dome_upload_input_goods_name_0".equals(tag)) {
            return new cnZ(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_input_goods_name is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADINPUTGOODSPRICE: {
          if ("layout/viewholder_dome_upload_input_goods_price_0".equals(tag)) {
            return new cnY(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_input_goods_price is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADINPUTKAKAOSTORY: {
          if ("layout/viewholder_dome_upload_input_kakao_story_0".equals(tag)) {
            return new coa(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_input_kakao_story is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADINPUTLAUNDRYITEM: {
          if ("layout/viewholder_dome_upload_input_laundry_item_0".equals(tag)) {
            return new coe(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_input_laundry_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADINPUTMANUFACTURINGCOUNTRY: {
          if ("layout/viewholder_dome_upload_input_manufacturing_country_0".equals(tag)) {
            return new cof(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_input_manufacturing_country is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADINPUTMIXTURERATEITEM: {
          if ("layout/viewholder_dome_upload_input_mixture_rate_item_0".equals(tag)) {
            return new coh(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_input_mixture_rate_item is invalid. Received: " + tag);
        }
        // Numbers 47 and 48 have tags that differ only by the "_myshop" part, and the exact equals
        // keeps them apart: a view tagged for one never matches the other's case.
        case  LAYOUT_VIEWHOLDERDOMEUPLOADINPUTPUBLICOPTION: {
          if ("layout/viewholder_dome_upload_input_public_option_0".equals(tag)) {
            return new col(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_input_public_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADINPUTPUBLICOPTIONMYSHOP: {
          if ("layout/viewholder_dome_upload_input_public_option_myshop_0".equals(tag)) {
            return new coj(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_input_public_option_myshop is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADITEMTAGCOLOR: {
          if ("layout/viewholder_dome_upload_item_tag_color_0".equals(tag)) {
            return new com_2(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_item_tag_color is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADITEMTAGGENERAL: {
          if ("layout/viewholder_dome_upload_item_tag_general_0".equals(tag)) {
            return new cor(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_item_tag_general is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADITEMTAGMIXTURE: {
          if ("layout/viewholder_dome_upload_item_tag_mixture_0".equals(tag)) {
            return new cos(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_item_tag_mixture is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOMEUPLOADITEMTAGOPTIONPRICE: {
          if ("layout/viewholder_dome_upload_item_tag_option_price_0".equals(tag)) {
            return new cou(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_item_tag_option_price is invalid. Received: " + tag);
        }
        // Last case, number 53. A constant added without its own case here would pass the positive
        // lookup, match nothing in the switch and end at return null instead of throwing.
        case  LAYOUT_VIEWHOLDERDOMEUPLOADSELECTEDSIZELISTITEM: {
          if ("layout/viewholder_dome_upload_selected_size_list_item_0".equals(tag)) {
            return new coz(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_upload_selected_size_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every positive number has a case that
    // returns or throws; callers must treat null as "this mapper does not handle that layout ID".
    return null;
  }

  /**
   * Maps an array of root views to a binding, using only the first element's tag. Trace: layoutId
   * R.layout.customview_gallery_view with view[0] tagged "layout/customview_gallery_view_0"
   * returns new cmz(component, view) with the whole array. For another known layout such as
   * R.layout.gallery_camera the lookup gives 23, no case matches, and null is returned after the
   * tag check still demanded a non-null tag.
   */
  @Override
  public final ViewDataBinding read(DF component, View[] view, int layoutId) {
    // A null or empty array returns null before the lookup, which keeps the view[0] read below in
    // bounds; this check must stay ahead of that read.
    if(view == null || view.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method; an unknown ID gives 0 and ends at the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; later elements are passed to the constructor
      // without any check here.
      final Object tag = view[0].getTag();
      // The null-tag check runs for all 53 known layouts, not just the one this switch handles, so
      // an untagged first view throws even where the method would otherwise return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Holds a single case; the other 52 local numbers leave the switch with no match and reach
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMVIEWGALLERYVIEW: {
          if ("layout/customview_gallery_view_0".equals(tag)) {
            // The whole array is passed on, not just the element whose tag was checked.
            return new cmz(component, view);
          }
          throw new IllegalArgumentException("The tag for customview_gallery_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown IDs and for every known layout other than customview_gallery_view.
    return null;
  }

  /**
   * Builds a new list of new mapper instances on each call, so callers never share a list or a
   * mapper instance through this method.
   */
  @Override
  public final List<DG> read() {
    // The capacity of 5 matches the five adds below, so the list does not resize while being
    // filled.
    ArrayList<DG> result = new ArrayList<DG>(5);
    // The order of the adds fixes the order of the returned list; the first entry comes from the
    // androidx data binding base-adapters package and the other four from packages of this
    // program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.lib3rd.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.library.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmmarket.compose_base.DataBinderMapperImpl());
    return result;
  }
}
