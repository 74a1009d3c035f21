/*
 * Turns an inflated layout into its binding object. A static SparseIntArray maps 24 layout
 * resource ids from net.dravonix.ssmarket.sinsangpay.R to local ids 1 to 24. read(DF, View, int)
 * switches on that local id, checks the root view's tag against the one string expected for that
 * layout, and constructs the matching binding class from the component and the view. Layout ids
 * missing from the table yield null, and read() hands back six mapper instances from other
 * packages. The table is filled once in the static initializer and only read afterwards, so the
 * methods share no mutable state.
 */
package net.dravonix.ssmarket.sinsangpay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import o.DF;
import o.DG;
import o.cfA;
import o.cfD;
import o.cfE;
import o.cfF;
import o.cfI;
import o.cfJ;
import o.cfN;
import o.cfO;
import o.cfR;
import o.cfS;
import o.cfW;
import o.cfX;
import o.cfY;
import o.cfZ;
import o.cfj;
import o.cfl;
import o.cfs;
import o.cfu;
import o.cfw;
import o.cga;
import o.cgg;
import o.cgh;
import o.cgj;
import o.cgl;

/**
 * Extends DG and overrides three read methods: one for a single root view, one for an array of
 * root views, and a no-argument one that lists other mappers.
 */
public class DataBinderMapperImpl extends DG {

  /**
   * Local ids run from 1 to 24 with no gaps, and 0 is never used. SparseIntArray.get returns 0 for
   * a missing key, and read relies on that to tell mapped layouts from unmapped ones. A new layout
   * needs a new constant, a put in the static block and a case in the switch, and all three must
   * agree on the number.
   */
  private static final int LAYOUT_ACTIVITYDOMESINSANGCASHHISTORY = 1;

  private static final int LAYOUT_ACTIVITYSOMESINSANGCASHEXPIRE = 2;

  private static final int LAYOUT_BOTTOMSHEETSINSANGCASHTRANSFERMEMO = 3;

  private static final int LAYOUT_VIEWSOMESINSANGCASHHISTORYMENU = 4;

  private static final int LAYOUT_VIEWHOLDERCOMMONSINSANGCASHCHARGEKEYPADITEM = 5;

  private static final int LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYFILTER = 6;

  private static final int LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYITEM = 7;

  private static final int LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYTOP = 8;

  private static final int LAYOUT_VIEWHOLDERCOMMONSINSANGPAYMAINITEM = 9;

  private static final int LAYOUT_VIEWHOLDERCOMMONSINSANGPAYMAINTOP = 10;

  private static final int LAYOUT_VIEWHOLDERCOMMONSINSANGPAYPAYMANAGEEMPTY = 11;

  private static final int LAYOUT_VIEWHOLDERCOMMONSINSANGPAYPAYMANAGETOP = 12;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGCASHEXPIREITEM = 13;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGCASHEXPIRETOP = 14;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGCASHHISTORYCASHTYPE = 15;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGCASHMANAGEITEM = 16;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGCASHSAVEITEM = 17;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGCASHSAVETOP = 18;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGPAYMAINBOTTOM = 19;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMANAGEBOTTOM = 20;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMANAGEITEM = 21;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMETHODEMPTY = 22;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMETHODITEM = 23;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGPAYTOPERROR = 24;

  /**
   * Keyed by R.layout resource id, valued by the local id above. The 24 is only an initial
   * capacity matching the 24 puts below; SparseIntArray grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs one layout of this module's R class with its local id. The block runs once,
    // when the class is initialised, before any read call can see the table. A second put with the
    // same resource id would replace the first value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.activity_dome_sinsangcash_history, LAYOUT_ACTIVITYDOMESINSANGCASHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.activity_some_sinsang_cash_expire, LAYOUT_ACTIVITYSOMESINSANGCASHEXPIRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.bottomsheet_sinsang_cash_transfer_memo, LAYOUT_BOTTOMSHEETSINSANGCASHTRANSFERMEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.view_some_sinsangcash_history_menu, LAYOUT_VIEWSOMESINSANGCASHHISTORYMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_common_sinsangcash_charge_keypad_item, LAYOUT_VIEWHOLDERCOMMONSINSANGCASHCHARGEKEYPADITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_common_sinsangcash_history_filter, LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_common_sinsangcash_history_item, LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_common_sinsangcash_history_top, LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_common_sinsangpay_main_item, LAYOUT_VIEWHOLDERCOMMONSINSANGPAYMAINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_common_sinsangpay_main_top, LAYOUT_VIEWHOLDERCOMMONSINSANGPAYMAINTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_common_sinsangpay_pay_manage_empty, LAYOUT_VIEWHOLDERCOMMONSINSANGPAYPAYMANAGEEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_common_sinsangpay_pay_manage_top, LAYOUT_VIEWHOLDERCOMMONSINSANGPAYPAYMANAGETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_some_sinsangcash_expire_item, LAYOUT_VIEWHOLDERSOMESINSANGCASHEXPIREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_some_sinsangcash_expire_top, LAYOUT_VIEWHOLDERSOMESINSANGCASHEXPIRETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_some_sinsangcash_history_cashtype, LAYOUT_VIEWHOLDERSOMESINSANGCASHHISTORYCASHTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_some_sinsangcash_manage_item, LAYOUT_VIEWHOLDERSOMESINSANGCASHMANAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_some_sinsangcash_save_item, LAYOUT_VIEWHOLDERSOMESINSANGCASHSAVEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_some_sinsangcash_save_top, LAYOUT_VIEWHOLDERSOMESINSANGCASHSAVETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_some_sinsangpay_main_bottom, LAYOUT_VIEWHOLDERSOMESINSANGPAYMAINBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_some_sinsangpay_pay_manage_bottom, LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMANAGEBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_some_sinsangpay_pay_manage_item, LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMANAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_some_sinsangpay_pay_method_empty, LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMETHODEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_some_sinsangpay_pay_method_item, LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMETHODITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.ssmarket.sinsangpay.R.layout.viewholder_some_sinsangpay_top_error, LAYOUT_VIEWHOLDERSOMESINSANGPAYTOPERROR);
  }

  /**
   * Builds the binding for a layout inflated with a single root in three steps: look up the local
   * id, require a tag on the view, then accept only the exact tag string for that layout. For
   * example, R.layout.viewholder_common_sinsangcash_history_item looks up 7, and a root tagged
   * "layout/viewholder_common_sinsangcash_history_item_0" yields new cfD(component, view).
   */
  @Override
  public final ViewDataBinding read(DF component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, the SparseIntArray default, which skips the whole block
    // and returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped here, so views of other
      // layouts may lack a tag without causing an error.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException, which is distinct from the
      // IllegalArgumentException thrown below for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 24 local ids has a case, and each case either returns or throws. There is no
      // default, and the table holds no other values, so no mapped layout reaches the return null
      // below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOMESINSANGCASHHISTORY: {
          // equals is called on the literal, so it can take a tag object of any type. Only a
          // String with exactly this text matches; "layout/activity_dome_sinsangcash_history_1",
          // for instance, is rejected.
          if ("layout/activity_dome_sinsangcash_history_0".equals(tag)) {
            return new cfj(component, view);
          }
          // The received tag is appended to the message, so the stack trace shows the tag exactly
          // as it was found on the view.
          throw new IllegalArgumentException("The tag for activity_dome_sinsangcash_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOMESINSANGCASHEXPIRE: {
          if ("layout/activity_some_sinsang_cash_expire_0".equals(tag)) {
            return new cfl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_sinsang_cash_expire is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSINSANGCASHTRANSFERMEMO: {
          if ("layout/bottomsheet_sinsang_cash_transfer_memo_0".equals(tag)) {
            return new cfs(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_sinsang_cash_transfer_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOMESINSANGCASHHISTORYMENU: {
          if ("layout/view_some_sinsangcash_history_menu_0".equals(tag)) {
            return new cfu(component, view);
          }
          throw new IllegalArgumentException("The tag for view_some_sinsangcash_history_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONSINSANGCASHCHARGEKEYPADITEM: {
          if ("layout/viewholder_common_sinsangcash_charge_keypad_item_0".equals(tag)) {
            return new cfw(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangcash_charge_keypad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYFILTER: {
          if ("layout/viewholder_common_sinsangcash_history_filter_0".equals(tag)) {
            return new cfA(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangcash_history_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYITEM: {
          if ("layout/viewholder_common_sinsangcash_history_item_0".equals(tag)) {
            return new cfD(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangcash_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONSINSANGCASHHISTORYTOP: {
          if ("layout/viewholder_common_sinsangcash_history_top_0".equals(tag)) {
            return new cfE(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangcash_history_top is invalid. Received: " + tag);
        }
        // Local ids do not follow the order of the class names: 9 constructs cfI while 10
        // constructs cfF. Each case must therefore stay with its own constructor when lines are
        // moved.
        case  LAYOUT_VIEWHOLDERCOMMONSINSANGPAYMAINITEM: {
          if ("layout/viewholder_common_sinsangpay_main_item_0".equals(tag)) {
            return new cfI(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangpay_main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONSINSANGPAYMAINTOP: {
          if ("layout/viewholder_common_sinsangpay_main_top_0".equals(tag)) {
            return new cfF(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangpay_main_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONSINSANGPAYPAYMANAGEEMPTY: {
          if ("layout/viewholder_common_sinsangpay_pay_manage_empty_0".equals(tag)) {
            return new cfN(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangpay_pay_manage_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONSINSANGPAYPAYMANAGETOP: {
          if ("layout/viewholder_common_sinsangpay_pay_manage_top_0".equals(tag)) {
            return new cfJ(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangpay_pay_manage_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGCASHEXPIREITEM: {
          if ("layout/viewholder_some_sinsangcash_expire_item_0".equals(tag)) {
            return new cfS(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_expire_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGCASHEXPIRETOP: {
          if ("layout/viewholder_some_sinsangcash_expire_top_0".equals(tag)) {
            return new cfO(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_expire_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGCASHHISTORYCASHTYPE: {
          if ("layout/viewholder_some_sinsangcash_history_cashtype_0".equals(tag)) {
            return new cfR(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_history_cashtype is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGCASHMANAGEITEM: {
          if ("layout/viewholder_some_sinsangcash_manage_item_0".equals(tag)) {
            return new cfW(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_manage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGCASHSAVEITEM: {
          if ("layout/viewholder_some_sinsangcash_save_item_0".equals(tag)) {
            return new cfX(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_save_item is invalid. Received: " + tag);
        }
        // Likewise, 18 constructs cga, although its neighbours are cfX for 17 and cfY for 19.
        case  LAYOUT_VIEWHOLDERSOMESINSANGCASHSAVETOP: {
          if ("layout/viewholder_some_sinsangcash_save_top_0".equals(tag)) {
            return new cga(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_save_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGPAYMAINBOTTOM: {
          if ("layout/viewholder_some_sinsangpay_main_bottom_0".equals(tag)) {
            return new cfY(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_main_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMANAGEBOTTOM: {
          if ("layout/viewholder_some_sinsangpay_pay_manage_bottom_0".equals(tag)) {
            return new cfZ(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_pay_manage_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMANAGEITEM: {
          if ("layout/viewholder_some_sinsangpay_pay_manage_item_0".equals(tag)) {
            return new cgg(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_pay_manage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMETHODEMPTY: {
          if ("layout/viewholder_some_sinsangpay_pay_method_empty_0".equals(tag)) {
            return new cgh(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_pay_method_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMETHODITEM: {
          if ("layout/viewholder_some_sinsangpay_pay_method_item_0".equals(tag)) {
            return new cgl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_pay_method_item is invalid. Received: " + tag);
        }
        // 24 is the highest local id; a layout added after it would take 25, and the table's
        // initial capacity would then be one short.
        case  LAYOUT_VIEWHOLDERSOMESINSANGPAYTOPERROR: {
          if ("layout/viewholder_some_sinsangpay_top_error_0".equals(tag)) {
            return new cgj(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_top_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, since every mapped id returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. For a mapped layout it only checks that
   * views[0] carries a tag and constructs no binding, so every call that does not throw returns
   * null.
   */
  @Override
  public final ViewDataBinding read(DF component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] read
    // below from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 means the layout is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both mapped and unmapped layouts end here, so the result is null unless the tag check threw.
    return null;
  }

  /**
   * Builds a new list on each call, holding six freshly constructed mapper instances, each a DG as
   * the list type requires.
   */
  @Override
  public final List<DG> read() {
    // The capacity 6 equals the number of adds below.
    ArrayList<DG> result = new ArrayList<DG>(6);
    // The list keeps the order of the adds: the androidx base adapters mapper comes first,
    // followed by the five mappers from the net.dravonix packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.lib3rd.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.library.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmmarket.compose_base.DataBinderMapperImpl());
    // The caller receives its own ArrayList, so changes it makes to the list do not carry over to
    // later calls.
    return result;
  }
}
