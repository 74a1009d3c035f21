/*
 * Binds the views of the activity_some_pay_order_method_upload layout to typed fields. inflate
 * builds the view tree and hands its root to bind, which looks up twenty-five required child views
 * by ID in a fixed order and passes them with the root to the private constructor. The first
 * absent view aborts bind with an exception naming that view. An instance therefore exists only
 * when every lookup succeeded, and its public fields are non-null. The binding only holds
 * references and sets no listeners, text or state on the views.
 */
package net.dravonix.ssmarket.feature.some.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

import app.network.ResourceIds29;

public final class ActivitySomePayOrderMethodUploadBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * This field, clBottom, flCheckDefault and the two dividers are private with no accessor, yet
   * bind still requires them. Callers can reach those views only by searching getRoot's tree.
   */
  private AppBarLayout appBar;

  private ConstraintLayout clBottom;

  /**
   * The six CheckedTextView fields keep their own checked state. This class never reads or toggles
   * it, so any grouping or exclusivity among them is the caller's job.
   */
  public final CheckedTextView ctvAccountTransfer;

  public final CheckedTextView ctvBuyingStaff;

  public final CheckedTextView ctvCarryingDirect;

  public final CheckedTextView ctvCheckDefault;

  public final CheckedTextView ctvParcel;

  public final CheckedTextView ctvPayDirect;

  /**
   * bind only requires that the view found under each of the six edit-text IDs can be assigned to
   * SsmEditText. Their contents are not read here.
   */
  public final SsmEditText etAddress;

  public final SsmEditText etAddressDetail;

  public final SsmEditText etBuyingStaffPhone;

  public final SsmEditText etDepositSenderName;

  public final SsmEditText etParcelName;

  public final SsmEditText etParcelPhone;

  public final FrameLayout flAddress;

  private ConstraintLayout flCheckDefault;

  public final FrameLayout flCheckDefaultClickArea;

  public final FrameLayout flConfirm;

  public final LinearLayout llBuyingStaffPhone;

  public final LinearLayout llDepositSenderName;

  public final LinearLayout llParcel;

  /**
   * This is a child of the root, not the root itself. The refresh indicator and its listener are
   * left to the caller.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  private View vDivider1;

  private View vDivider2;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * argument is null.
   */
  private ActivitySomePayOrderMethodUploadBinding(ConstraintLayout rootView, AppBarLayout appBar,
      ConstraintLayout clBottom, CheckedTextView ctvAccountTransfer, CheckedTextView ctvBuyingStaff,
      CheckedTextView ctvCarryingDirect, CheckedTextView ctvCheckDefault, CheckedTextView ctvParcel,
      CheckedTextView ctvPayDirect, SsmEditText etAddress, SsmEditText etAddressDetail,
      SsmEditText etBuyingStaffPhone, SsmEditText etDepositSenderName, SsmEditText etParcelName,
      SsmEditText etParcelPhone, FrameLayout flAddress, ConstraintLayout flCheckDefault,
      FrameLayout flCheckDefaultClickArea, FrameLayout flConfirm, LinearLayout llBuyingStaffPhone,
      LinearLayout llDepositSenderName, LinearLayout llParcel,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, View vDivider1, View vDivider2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clBottom = clBottom;
    this.ctvAccountTransfer = ctvAccountTransfer;
    this.ctvBuyingStaff = ctvBuyingStaff;
    this.ctvCarryingDirect = ctvCarryingDirect;
    this.ctvCheckDefault = ctvCheckDefault;
    this.ctvParcel = ctvParcel;
    this.ctvPayDirect = ctvPayDirect;
    this.etAddress = etAddress;
    this.etAddressDetail = etAddressDetail;
    this.etBuyingStaffPhone = etBuyingStaffPhone;
    this.etDepositSenderName = etDepositSenderName;
    this.etParcelName = etParcelName;
    this.etParcelPhone = etParcelPhone;
    this.flAddress = flAddress;
    this.flCheckDefault = flCheckDefault;
    this.flCheckDefaultClickArea = flCheckDefaultClickArea;
    this.flConfirm = flConfirm;
    this.llBuyingStaffPhone = llBuyingStaffPhone;
    this.llDepositSenderName = llDepositSenderName;
    this.llParcel = llParcel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySomePayOrderMethodUploadBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflater returns the detached root without
    // applying its layout_ attributes. bind then validates that root.
    return bind(inflater.inflate(ResourceIds29.LayoutIds.activity_some_pay_order_method_upload, null, false));
  }

  /**
   * Looks up each ID among rootView's descendants and stops at the first miss. Example: if
   * ctvParcel is absent, the lookups from appbar through ctvCheckDefault succeed, id is left at
   * ctvParcel, and the lookups from ctvPayDirect onward never run.
   */
  public static ActivitySomePayOrderMethodUploadBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    // Because id is reassigned before each lookup, it always names the view whose search failed.
    missingId: {
      id = ResourceIds29.ViewIds.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.ctvAccountTransfer;
      CheckedTextView ctvAccountTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ctvAccountTransfer == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.ctvBuyingStaff;
      CheckedTextView ctvBuyingStaff = ViewBindings.findChildViewById(rootView, id);
      if (ctvBuyingStaff == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.ctvCarryingDirect;
      CheckedTextView ctvCarryingDirect = ViewBindings.findChildViewById(rootView, id);
      if (ctvCarryingDirect == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.ctvCheckDefault;
      CheckedTextView ctvCheckDefault = ViewBindings.findChildViewById(rootView, id);
      if (ctvCheckDefault == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.ctvParcel;
      CheckedTextView ctvParcel = ViewBindings.findChildViewById(rootView, id);
      if (ctvParcel == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.ctvPayDirect;
      CheckedTextView ctvPayDirect = ViewBindings.findChildViewById(rootView, id);
      if (ctvPayDirect == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.etAddress;
      SsmEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.etAddressDetail;
      SsmEditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.etBuyingStaffPhone;
      SsmEditText etBuyingStaffPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBuyingStaffPhone == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.etDepositSenderName;
      SsmEditText etDepositSenderName = ViewBindings.findChildViewById(rootView, id);
      if (etDepositSenderName == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.etParcelName;
      SsmEditText etParcelName = ViewBindings.findChildViewById(rootView, id);
      if (etParcelName == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.etParcelPhone;
      SsmEditText etParcelPhone = ViewBindings.findChildViewById(rootView, id);
      if (etParcelPhone == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.flAddress;
      FrameLayout flAddress = ViewBindings.findChildViewById(rootView, id);
      if (flAddress == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.flCheckDefault;
      // The lookup's generic result is typed by this assignment. A view under this ID that is not
      // a ConstraintLayout therefore throws ClassCastException here rather than yielding null.
      ConstraintLayout flCheckDefault = ViewBindings.findChildViewById(rootView, id);
      if (flCheckDefault == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.flCheckDefaultClickArea;
      FrameLayout flCheckDefaultClickArea = ViewBindings.findChildViewById(rootView, id);
      if (flCheckDefaultClickArea == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.flConfirm;
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.llBuyingStaffPhone;
      LinearLayout llBuyingStaffPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBuyingStaffPhone == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.llDepositSenderName;
      LinearLayout llDepositSenderName = ViewBindings.findChildViewById(rootView, id);
      if (llDepositSenderName == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.llParcel;
      LinearLayout llParcel = ViewBindings.findChildViewById(rootView, id);
      if (llParcel == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.vDivider1;
      // Typed as plain View, so a view of any class under this ID satisfies the lookup. Only its
      // absence fails.
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = ResourceIds29.ViewIds.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout. This check comes only after all twenty-five children have been found.
      return new ActivitySomePayOrderMethodUploadBinding((ConstraintLayout) rootView, appBar,
          clBottom, ctvAccountTransfer, ctvBuyingStaff, ctvCarryingDirect, ctvCheckDefault,
          ctvParcel, ctvPayDirect, etAddress, etAddressDetail, etBuyingStaffPhone,
          etDepositSenderName, etParcelName, etParcelPhone, flAddress, flCheckDefault,
          flCheckDefaultClickArea, flConfirm, llBuyingStaffPhone, llDepositSenderName, llParcel,
          swipeRefreshLayout, toolbar, vDivider1, vDivider2);
    }
    // getResourceName turns the failing int ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so inflate and bind declare no throws clause. A mismatch
    // between layout and binding surfaces at runtime when the screen is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
