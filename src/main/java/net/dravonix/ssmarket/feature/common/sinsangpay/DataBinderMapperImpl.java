/*
 * Turns a layout resource id plus the tagged root view inflated from it into the matching
 * data-binding object for 25 layouts, and turns a root tag back into its layout id. A lookup goes
 * layout id, then a small local code from layoutIds, then one switch case that checks the root
 * view's tag and builds the binding. getLayoutId serves the reverse path through LayoutIdLookup,
 * and convertBrIdToString names binding variable ids through BrIdNames. All three tables are
 * static, filled once by class initializers and only read afterwards. A layout has to agree in
 * layoutIds, LayoutIdLookup and the switch, or lookups for it fail or throw.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderCommonSinsangpayPayManageEmptyBindingImpl;
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderCommonSinsangpayPayManageTopBindingImpl;
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderSomeSinsangpayPayManageBottomBindingImpl;
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewholderSomeSinsangpayPayManageItemBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivityDomeSinsangcashHistoryBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivitySomeSinsangCashExpireBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivitySomeSinsangcashHistoryBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.FragmentSomeSinsangCashSaveHistoryBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewSomeSinsangcashHistoryMenuBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashChargeKeypadItemBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashHistoryItemBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashHistoryTopBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderDomeSinsangcashHistoryTopBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashExpireItemBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashExpireTopBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashHistoryCashtypeBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashSaveItemBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashSaveTopBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ActivitySomeSinsangpayMainBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderCommonSinsangpayMainItemBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderCommonSinsangpayMainTopBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayMainBottomBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayPayMethodEmptyBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayPayMethodItemBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayTopErrorBindingImpl;

import resources.AppResources;

/**
 * Holds no instance state, so any number of instances behave the same and can share the static
 * tables. Lookups that miss return null, 0 or null rather than throwing. The other mappers listed
 * by collectDependencies cover layouts this one does not.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This maps resource layout ids to small local codes for the switch in getDataBinder. Its 25
   * entries match the 25 tags in LayoutIdLookup and the 25 cases (code 5 is not mapped).
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(26);

  /**
   * Kept in its own nested class, so the JVM fills this map only on first use, which here means
   * the first getLayoutId call with a non-null tag. Until then, getDataBinder calls do not pay for
   * building it.
   */
  static final class LayoutIdLookup {
    /**
     * The capacity of 26 is the first commit's entry count. Adding a layout means adding it here, in
     * layoutIds and in the switch.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(26);

    static {
      // Each key is the tag a layout's root view carries, written as "layout/" plus the layout
      // name plus "_0". getDataBinder checks for the same strings, so editing a key here without
      // matching the string in its switch case makes the two paths disagree.
      tagToLayoutId.put("layout/activity_dome_sinsangcash_history_0", AppResources.LayoutIds.activity_dome_sinsangcash_history);
      tagToLayoutId.put("layout/activity_some_sinsang_cash_expire_0", AppResources.LayoutIds.activity_some_sinsang_cash_expire);
      tagToLayoutId.put("layout/activity_some_sinsangcash_history_0", AppResources.LayoutIds.activity_some_sinsangcash_history);
      tagToLayoutId.put("layout/activity_some_sinsangpay_main_0", AppResources.LayoutIds.activity_some_sinsangpay_main);
      tagToLayoutId.put("layout/fragment_some_sinsang_cash_save_history_0", AppResources.LayoutIds.fragment_some_sinsang_cash_save_history);
      tagToLayoutId.put("layout/view_some_sinsangcash_history_menu_0", AppResources.LayoutIds.view_some_sinsangcash_history_menu);
      tagToLayoutId.put("layout/viewholder_common_sinsangcash_charge_keypad_item_0", AppResources.LayoutIds.viewholder_common_sinsangcash_charge_keypad_item);
      tagToLayoutId.put("layout/viewholder_common_sinsangcash_history_item_0", AppResources.LayoutIds.viewholder_common_sinsangcash_history_item);
      tagToLayoutId.put("layout/viewholder_common_sinsangcash_history_top_0", AppResources.LayoutIds.viewholder_common_sinsangcash_history_top);
      tagToLayoutId.put("layout/viewholder_common_sinsangpay_main_item_0", AppResources.LayoutIds.viewholder_common_sinsangpay_main_item);
      tagToLayoutId.put("layout/viewholder_common_sinsangpay_main_top_0", AppResources.LayoutIds.viewholder_common_sinsangpay_main_top);
      tagToLayoutId.put("layout/viewholder_common_sinsangpay_pay_manage_empty_0", AppResources.LayoutIds.viewholder_common_sinsangpay_pay_manage_empty);
      tagToLayoutId.put("layout/viewholder_common_sinsangpay_pay_manage_top_0", AppResources.LayoutIds.viewholder_common_sinsangpay_pay_manage_top);
      tagToLayoutId.put("layout/viewholder_dome_sinsangcash_history_top_0", AppResources.LayoutIds.viewholder_dome_sinsangcash_history_top);
      tagToLayoutId.put("layout/viewholder_some_sinsangcash_expire_item_0", AppResources.LayoutIds.viewholder_some_sinsangcash_expire_item);
      tagToLayoutId.put("layout/viewholder_some_sinsangcash_expire_top_0", AppResources.LayoutIds.viewholder_some_sinsangcash_expire_top);
      tagToLayoutId.put("layout/viewholder_some_sinsangcash_history_cashtype_0", AppResources.LayoutIds.viewholder_some_sinsangcash_history_cashtype);
      tagToLayoutId.put("layout/viewholder_some_sinsangcash_save_item_0", AppResources.LayoutIds.viewholder_some_sinsangcash_save_item);
      tagToLayoutId.put("layout/viewholder_some_sinsangcash_save_top_0", AppResources.LayoutIds.viewholder_some_sinsangcash_save_top);
      tagToLayoutId.put("layout/viewholder_some_sinsangpay_main_bottom_0", AppResources.LayoutIds.viewholder_some_sinsangpay_main_bottom);
      tagToLayoutId.put("layout/viewholder_some_sinsangpay_pay_manage_bottom_0", AppResources.LayoutIds.viewholder_some_sinsangpay_pay_manage_bottom);
      tagToLayoutId.put("layout/viewholder_some_sinsangpay_pay_manage_item_0", AppResources.LayoutIds.viewholder_some_sinsangpay_pay_manage_item);
      tagToLayoutId.put("layout/viewholder_some_sinsangpay_pay_method_empty_0", AppResources.LayoutIds.viewholder_some_sinsangpay_pay_method_empty);
      tagToLayoutId.put("layout/viewholder_some_sinsangpay_pay_method_item_0", AppResources.LayoutIds.viewholder_some_sinsangpay_pay_method_item);
      // The last of the 25 entries, matching local code 26 in layoutIds and case 26 in
      // getDataBinder.
      tagToLayoutId.put("layout/viewholder_some_sinsangpay_top_error_0", AppResources.LayoutIds.viewholder_some_sinsangpay_top_error);
    }
  }

  /**
   * Like LayoutIdLookup, this nested class is initialised lazily, on the first convertBrIdToString
   * call.
   */
  static final class BrIdNames {
    /**
     * Keys are contiguous from 0 to 5, so the initial capacity of 6 holds every entry without the
     * array growing.
     */
    static final SparseArray<String> names = new SparseArray<>(6);

    static {
      // Key 0 is named "_all". The other five keys name the variables the bindings in this module
      // expose.
      names.put(0, "_all");
      names.put(1, "content");
      names.put(2, "imageRes");
      names.put(3, "item");
      names.put(4, "title");
      names.put(5, "vm");
    }
  }

  static {
    // Local codes start at 1 because SparseIntArray.get returns 0 for a key it lacks.
    // getDataBinder treats 0 as "not this mapper's layout", so a layout given code 0 here could
    // never be bound.
    layoutIds.put(AppResources.LayoutIds.activity_dome_sinsangcash_history, 1);
    layoutIds.put(AppResources.LayoutIds.activity_some_sinsang_cash_expire, 2);
    layoutIds.put(AppResources.LayoutIds.activity_some_sinsangcash_history, 3);
    layoutIds.put(AppResources.LayoutIds.activity_some_sinsangpay_main, 4);
    // The transfer memo sheet (local code 5) is not mapped: its binding needs a sheet and view model that the tree lacks.
    layoutIds.put(AppResources.LayoutIds.fragment_some_sinsang_cash_save_history, 6);
    // From here on, each local code is one greater than the previous one. Each code must equal the
    // case label in getDataBinder that builds that layout's binding.
    layoutIds.put(AppResources.LayoutIds.view_some_sinsangcash_history_menu, 7);
    layoutIds.put(AppResources.LayoutIds.viewholder_common_sinsangcash_charge_keypad_item, 8);
    layoutIds.put(AppResources.LayoutIds.viewholder_common_sinsangcash_history_item, 9);
    layoutIds.put(AppResources.LayoutIds.viewholder_common_sinsangcash_history_top, 10);
    layoutIds.put(AppResources.LayoutIds.viewholder_common_sinsangpay_main_item, 11);
    layoutIds.put(AppResources.LayoutIds.viewholder_common_sinsangpay_main_top, 12);
    layoutIds.put(AppResources.LayoutIds.viewholder_common_sinsangpay_pay_manage_empty, 13);
    layoutIds.put(AppResources.LayoutIds.viewholder_common_sinsangpay_pay_manage_top, 14);
    layoutIds.put(AppResources.LayoutIds.viewholder_dome_sinsangcash_history_top, 15);
    layoutIds.put(AppResources.LayoutIds.viewholder_some_sinsangcash_expire_item, 16);
    layoutIds.put(AppResources.LayoutIds.viewholder_some_sinsangcash_expire_top, 17);
    layoutIds.put(AppResources.LayoutIds.viewholder_some_sinsangcash_history_cashtype, 18);
    layoutIds.put(AppResources.LayoutIds.viewholder_some_sinsangcash_save_item, 19);
    layoutIds.put(AppResources.LayoutIds.viewholder_some_sinsangcash_save_top, 20);
    layoutIds.put(AppResources.LayoutIds.viewholder_some_sinsangpay_main_bottom, 21);
    layoutIds.put(AppResources.LayoutIds.viewholder_some_sinsangpay_pay_manage_bottom, 22);
    layoutIds.put(AppResources.LayoutIds.viewholder_some_sinsangpay_pay_manage_item, 23);
    layoutIds.put(AppResources.LayoutIds.viewholder_some_sinsangpay_pay_method_empty, 24);
    layoutIds.put(AppResources.LayoutIds.viewholder_some_sinsangpay_pay_method_item, 25);
    // Code 26 is the largest, and the layoutIds capacity of 26 fits all 25 entries.
    layoutIds.put(AppResources.LayoutIds.viewholder_some_sinsangpay_top_error, 26);
  }

  /**
   * For one root view, returns a new binding for a known layout, returns null for an unknown one,
   * and throws if the view's tag is missing or belongs to a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layoutId yields the SparseIntArray default of 0, which skips straight to the
    // final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every positive value stored in layoutIds has a case below that either returns or throws, so
    // control leaves the switch only for codes that never come from the table.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only after the layout is known to belong to this mapper, so a foreign
      // layout with an untagged view returns null instead of throwing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId AppResources.LayoutIds.viewholder_common_sinsangcash_history_item gives
      // local code 9. Case 9 then requires the tag
      // "layout/viewholder_common_sinsangcash_history_item_0" and returns a new
      // ViewholderCommonSinsangcashHistoryItemBindingImpl built on that view and component.
      switch(localizedLayoutId) {
        case  1: {
          // The string literal is the receiver of equals, so a non-String tag simply fails the
          // match rather than causing a cast. A matching tag yields a fresh binding on every call,
          // with nothing cached.
          if ("layout/activity_dome_sinsangcash_history_0".equals(tag)) {
            return new ActivityDomeSinsangcashHistoryBindingImpl(component, view);
          }
          // A tag that is valid for another layout still lands here. For example,
          // "layout/activity_some_sinsangcash_history_0" passed with code 1 throws, because each
          // case accepts exactly one tag.
          throw new IllegalArgumentException("The tag for activity_dome_sinsangcash_history is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_some_sinsang_cash_expire_0".equals(tag)) {
            return new ActivitySomeSinsangCashExpireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_sinsang_cash_expire is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_some_sinsangcash_history_0".equals(tag)) {
            return new ActivitySomeSinsangcashHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_sinsangcash_history is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_some_sinsangpay_main_0".equals(tag)) {
            return new ActivitySomeSinsangpayMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_sinsangpay_main is invalid. Received: " + tag);
        }
        // Code 6 follows code 4 directly, so no case label 5 exists and no code in layoutIds can
        // reach one.
        case  6: {
          if ("layout/fragment_some_sinsang_cash_save_history_0".equals(tag)) {
            return new FragmentSomeSinsangCashSaveHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_sinsang_cash_save_history is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/view_some_sinsangcash_history_menu_0".equals(tag)) {
            return new ViewSomeSinsangcashHistoryMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_some_sinsangcash_history_menu is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/viewholder_common_sinsangcash_charge_keypad_item_0".equals(tag)) {
            return new ViewholderCommonSinsangcashChargeKeypadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangcash_charge_keypad_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/viewholder_common_sinsangcash_history_item_0".equals(tag)) {
            return new ViewholderCommonSinsangcashHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangcash_history_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/viewholder_common_sinsangcash_history_top_0".equals(tag)) {
            return new ViewholderCommonSinsangcashHistoryTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangcash_history_top is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/viewholder_common_sinsangpay_main_item_0".equals(tag)) {
            return new ViewholderCommonSinsangpayMainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangpay_main_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/viewholder_common_sinsangpay_main_top_0".equals(tag)) {
            return new ViewholderCommonSinsangpayMainTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangpay_main_top is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/viewholder_common_sinsangpay_pay_manage_empty_0".equals(tag)) {
            return new ViewholderCommonSinsangpayPayManageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangpay_pay_manage_empty is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/viewholder_common_sinsangpay_pay_manage_top_0".equals(tag)) {
            return new ViewholderCommonSinsangpayPayManageTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangpay_pay_manage_top is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/viewholder_dome_sinsangcash_history_top_0".equals(tag)) {
            return new ViewholderDomeSinsangcashHistoryTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_dome_sinsangcash_history_top is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/viewholder_some_sinsangcash_expire_item_0".equals(tag)) {
            return new ViewholderSomeSinsangcashExpireItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_expire_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/viewholder_some_sinsangcash_expire_top_0".equals(tag)) {
            return new ViewholderSomeSinsangcashExpireTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_expire_top is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/viewholder_some_sinsangcash_history_cashtype_0".equals(tag)) {
            return new ViewholderSomeSinsangcashHistoryCashtypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_history_cashtype is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/viewholder_some_sinsangcash_save_item_0".equals(tag)) {
            return new ViewholderSomeSinsangcashSaveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_save_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/viewholder_some_sinsangcash_save_top_0".equals(tag)) {
            return new ViewholderSomeSinsangcashSaveTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangcash_save_top is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/viewholder_some_sinsangpay_main_bottom_0".equals(tag)) {
            return new ViewholderSomeSinsangpayMainBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_main_bottom is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/viewholder_some_sinsangpay_pay_manage_bottom_0".equals(tag)) {
            return new ViewholderSomeSinsangpayPayManageBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_pay_manage_bottom is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/viewholder_some_sinsangpay_pay_manage_item_0".equals(tag)) {
            return new ViewholderSomeSinsangpayPayManageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_pay_manage_item is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/viewholder_some_sinsangpay_pay_method_empty_0".equals(tag)) {
            return new ViewholderSomeSinsangpayPayMethodEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_pay_method_empty is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/viewholder_some_sinsangpay_pay_method_item_0".equals(tag)) {
            return new ViewholderSomeSinsangpayPayMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_pay_method_item is invalid. Received: " + tag);
        }
        // The last case. A layout added to layoutIds also needs a case here, or it falls out of
        // the switch and returns null without any error.
        case  26: {
          if ("layout/viewholder_some_sinsangpay_top_error_0".equals(tag)) {
            return new ViewholderSomeSinsangpayTopErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_top_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout has no local code. It can also be reached if a positive code ever
    // has no case.
    return null;
  }

  /**
   * For layouts with several root views, as when a layout uses merge. This version checks the tag
   * of the first view but never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same SparseIntArray lookup as the single-view overload, with 0 meaning the layout is unknown
    // here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. The tags of any further views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for known and
    // unknown layouts alike.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout resource id. It returns 0 when the tag is null or
   * not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map lookup keeps a null tag from reaching LayoutIdLookup, which also
    // avoids initialising that class for a null argument.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/viewholder_some_sinsangpay_top_error_0" returns
    // AppResources.LayoutIds.viewholder_some_sinsangpay_top_error. If that id is then passed to
    // getDataBinder, it maps to local code 26. A tag without the "_0" suffix misses.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // Unboxing happens only after the null check, so a missing key gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name through BrIdNames.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys. So 3 gives "item", while 6 or a negative id
    // gives null.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding the seven other mappers whose layouts and variables
   * sit outside this module's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of add calls below, so the backing array is not resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each entry is a new instance of that package's own DataBinderMapperImpl, and the list keeps
    // the order in which the calls add them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.designsystem.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    return result;
  }
}
