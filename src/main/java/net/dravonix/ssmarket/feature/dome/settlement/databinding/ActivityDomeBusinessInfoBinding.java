/*
 * Turns an inflated layout into a typed holder of its views: inflate builds the view tree from the
 * layout resource and hands the root to bind, which looks up one barrier, one image view and
 * twenty text views by id. The lookups run in a fixed order and stop at the first view that cannot
 * be found, turning that id into its resource name for a NullPointerException. When every lookup
 * succeeds, the private constructor stores the views in public fields, and getRoot returns the
 * root, which bind expects to be a LinearLayout.
 */
package net.dravonix.ssmarket.feature.dome.settlement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.DomeResources3;

public final class ActivityDomeBusinessInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below holds the child that bind found under the id of the same name,
   * and each is set to a non-null view when the binding is constructed, because bind throws before
   * constructing if any lookup fails.
   */
  @NonNull
  public Barrier barrier;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public TextView tvAddressInfo;

  @NonNull
  public final TextView tvBusinessCondition;

  @NonNull
  public TextView tvBusinessConditionInfo;

  @NonNull
  public final TextView tvBusinessSectors;

  @NonNull
  public TextView tvBusinessSectorsInfo;

  @NonNull
  public final TextView tvCeo;

  @NonNull
  public TextView tvCeoInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public TextView tvCompanyNameInfo;

  @NonNull
  public final TextView tvDepositName;

  @NonNull
  public TextView tvDepositNameInfo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public TextView tvEmailInfo;

  @NonNull
  public final TextView tvKakaoPlus;

  @NonNull
  public TextView tvKakaoPlusInfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public TextView tvPhoneInfo;

  @NonNull
  public final TextView tvRegNum;

  @NonNull
  public TextView tvRegNumInfo;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor stores the references as given and does no lookup of its own.
   */
  private ActivityDomeBusinessInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivClose, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressInfo, @NonNull TextView tvBusinessCondition,
      @NonNull TextView tvBusinessConditionInfo, @NonNull TextView tvBusinessSectors,
      @NonNull TextView tvBusinessSectorsInfo, @NonNull TextView tvCeo,
      @NonNull TextView tvCeoInfo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyNameInfo, @NonNull TextView tvDepositName,
      @NonNull TextView tvDepositNameInfo, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailInfo, @NonNull TextView tvKakaoPlus,
      @NonNull TextView tvKakaoPlusInfo, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneInfo, @NonNull TextView tvRegNum,
      @NonNull TextView tvRegNumInfo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvAddressInfo = tvAddressInfo;
    this.tvBusinessCondition = tvBusinessCondition;
    this.tvBusinessConditionInfo = tvBusinessConditionInfo;
    this.tvBusinessSectors = tvBusinessSectors;
    this.tvBusinessSectorsInfo = tvBusinessSectorsInfo;
    this.tvCeo = tvCeo;
    this.tvCeoInfo = tvCeoInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameInfo = tvCompanyNameInfo;
    this.tvDepositName = tvDepositName;
    this.tvDepositNameInfo = tvDepositNameInfo;
    this.tvEmail = tvEmail;
    this.tvEmailInfo = tvEmailInfo;
    this.tvKakaoPlus = tvKakaoPlus;
    this.tvKakaoPlusInfo = tvKakaoPlusInfo;
    this.tvPhone = tvPhone;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvRegNum = tvRegNum;
    this.tvRegNumInfo = tvRegNumInfo;
  }

  /**
   * Returns the root passed to bind, so the tree the fields point into is the one returned here.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree is detached and its root
   * layout params are not resolved against any parent; attaching it is left to the caller. Any
   * missing child surfaces from bind as a NullPointerException.
   */
  @NonNull
  public static ActivityDomeBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(DomeResources3.Layouts.activity_dome_business_info, null, false));
  }

  /**
   * Looks up each child in the order below and returns only when all 22 are found; the first miss
   * ends the search, so later views are never looked up. Example: if tvAddress and tvCeo are both
   * absent, id holds the tvAddress id when the block is left, and only that name reaches the
   * exception.
   */
  @NonNull
  public static ActivityDomeBusinessInfoBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Labeled block: a break leaves it with id set to the failed lookup and skips the return, so
    // control falls through to the throw below.
    missingId: {
      id = DomeResources3.Ids.barrier;
      // The result is typed by the variable it is assigned to, so a view of another class under
      // this id fails with ClassCastException rather than giving null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = DomeResources3.Ids.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvAddressInfo;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvBusinessCondition;
      TextView tvBusinessCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCondition == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvBusinessConditionInfo;
      TextView tvBusinessConditionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessConditionInfo == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvBusinessSectors;
      TextView tvBusinessSectors = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessSectors == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvBusinessSectorsInfo;
      TextView tvBusinessSectorsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessSectorsInfo == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvCeo;
      TextView tvCeo = ViewBindings.findChildViewById(rootView, id);
      if (tvCeo == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvCeoInfo;
      TextView tvCeoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCeoInfo == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvCompanyNameInfo;
      TextView tvCompanyNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameInfo == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvDepositName;
      TextView tvDepositName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositName == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvDepositNameInfo;
      TextView tvDepositNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositNameInfo == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvEmailInfo;
      TextView tvEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInfo == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvKakaoPlus;
      TextView tvKakaoPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvKakaoPlus == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvKakaoPlusInfo;
      TextView tvKakaoPlusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvKakaoPlusInfo == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvPhoneInfo;
      TextView tvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvRegNum;
      TextView tvRegNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRegNum == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tvRegNumInfo;
      TextView tvRegNumInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegNumInfo == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root has another type.
      // The argument order must match the constructor's parameter order, since all twenty text
      // views share one type and a swap would still compile.
      return new ActivityDomeBusinessInfoBinding((LinearLayout) rootView, barrier, ivClose,
          tvAddress, tvAddressInfo, tvBusinessCondition, tvBusinessConditionInfo,
          tvBusinessSectors, tvBusinessSectorsInfo, tvCeo, tvCeoInfo, tvCompanyName,
          tvCompanyNameInfo, tvDepositName, tvDepositNameInfo, tvEmail, tvEmailInfo, tvKakaoPlus,
          tvKakaoPlusInfo, tvPhone, tvPhoneInfo, tvRegNum, tvRegNumInfo);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so callers never receive one with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
