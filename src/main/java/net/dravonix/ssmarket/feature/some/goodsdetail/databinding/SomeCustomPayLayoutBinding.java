/*
 * Binds the custom pay panel by finding each required child view under a given root and holding
 * the views in one object. bind looks the views up one at a time in a fixed order. The first view
 * it cannot find ends the search, and the method throws with that view's resource name, so a
 * binding that is returned has every field set. The view with id layoutSomeGoodsDetailOrderBottom
 * is wrapped in its own nested binding. inflate builds the layout without a parent and passes its
 * root to bind, and that root must be a CustomPayButton.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;
import net.dravonix.ssmarket.core.ui.priceview.PriceView;
import net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general.adapter.CustomPayButton;

import net.dravonix.ssmarket.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only view references. Because the constructor is private, an instance can be made only
 * through bind or inflate.
 */
public final class SomeCustomPayLayoutBinding implements ViewBinding {
  /**
   * Typed as CustomPayButton because bind casts the root view to that type.
   */
  @NonNull
  public final CustomPayButton rootView;

  @NonNull
  private NestedScrollView NSVOptionContent;

  @NonNull
  private ConstraintLayout clTotal;

  @NonNull
  private FrameLayout flButtonArea;

  @NonNull
  private FrameLayout flExpandedButtonArea;

  @NonNull
  private FrameLayout flOrderClickBlock;

  @NonNull
  private ImageView ivArrow;

  @NonNull
  private ImageView ivLineDisabled;

  @NonNull
  private ImageView ivMyGoodsListIcon;

  @NonNull
  public final ImageView ivZzimStar;

  @NonNull
  private LinearLayout llBasicButtonArea;

  @NonNull
  private LinearLayout llDescription;

  @NonNull
  private LinearLayout llHeader;

  @NonNull
  public final LinearLayout llOptionContent;

  @NonNull
  private ProgressBar pbBtnMyGoodsList;

  @NonNull
  public final ProgressBar pbBtnZzim;

  @NonNull
  public final PriceView pvTotal;

  @NonNull
  private RelativeLayout rlDragArea;

  @NonNull
  public final RelativeLayout rlSaveMyGoods;

  @NonNull
  public final RelativeLayout rlZzim;

  @NonNull
  private RippleTextView rtvOrder;

  /**
   * A nested binding, not a view, built from the view with id layoutSomeGoodsDetailOrderBottom;
   * the field name and that id differ.
   */
  @NonNull
  public final SomeCustomPayOrderLayoutBinding someCustomPayOrderLayoutParent;

  @NonNull
  private TextView tvMyGoodsListText;

  @NonNull
  public final TextView tvTempVat;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvZzimButtonText;

  /**
   * Only stores views that bind has already found, and checks nothing itself. The parameter order
   * differs from the field order, since the nested binding comes right after ivZzimStar, so the
   * call in bind must follow this parameter list.
   */
  private SomeCustomPayLayoutBinding(@NonNull CustomPayButton rootView,
      @NonNull NestedScrollView NSVOptionContent, @NonNull ConstraintLayout clTotal,
      @NonNull FrameLayout flButtonArea, @NonNull FrameLayout flExpandedButtonArea,
      @NonNull FrameLayout flOrderClickBlock, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLineDisabled, @NonNull ImageView ivMyGoodsListIcon,
      @NonNull ImageView ivZzimStar,
      @NonNull SomeCustomPayOrderLayoutBinding someCustomPayOrderLayoutParent,
      @NonNull LinearLayout llBasicButtonArea, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llOptionContent,
      @NonNull ProgressBar pbBtnMyGoodsList, @NonNull ProgressBar pbBtnZzim,
      @NonNull PriceView pvTotal, @NonNull RelativeLayout rlDragArea,
      @NonNull RelativeLayout rlSaveMyGoods, @NonNull RelativeLayout rlZzim,
      @NonNull RippleTextView rtvOrder, @NonNull TextView tvMyGoodsListText,
      @NonNull TextView tvTempVat, @NonNull TextView tvTotalCount,
      @NonNull TextView tvZzimButtonText) {
    this.rootView = rootView;
    this.NSVOptionContent = NSVOptionContent;
    this.clTotal = clTotal;
    this.flButtonArea = flButtonArea;
    this.flExpandedButtonArea = flExpandedButtonArea;
    this.flOrderClickBlock = flOrderClickBlock;
    this.ivArrow = ivArrow;
    this.ivLineDisabled = ivLineDisabled;
    this.ivMyGoodsListIcon = ivMyGoodsListIcon;
    this.ivZzimStar = ivZzimStar;
    this.someCustomPayOrderLayoutParent = someCustomPayOrderLayoutParent;
    this.llBasicButtonArea = llBasicButtonArea;
    this.llDescription = llDescription;
    this.llHeader = llHeader;
    this.llOptionContent = llOptionContent;
    this.pbBtnMyGoodsList = pbBtnMyGoodsList;
    this.pbBtnZzim = pbBtnZzim;
    this.pvTotal = pvTotal;
    this.rlDragArea = rlDragArea;
    this.rlSaveMyGoods = rlSaveMyGoods;
    this.rlZzim = rlZzim;
    this.rtvOrder = rtvOrder;
    this.tvMyGoodsListText = tvMyGoodsListText;
    this.tvTempVat = tvTempVat;
    this.tvTotalCount = tvTotalCount;
    this.tvZzimButtonText = tvZzimButtonText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the CustomPayButton that was passed to bind.
    return rootView;
  }

  @NonNull
  public static SomeCustomPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from
    // any container; the caller must add getRoot() to a parent itself.
    return bind(inflater.inflate(R.layout.some_custom_pay_layout, null, false));
  }

  /**
   * Throws NullPointerException naming the first required view that is missing. It throws
   * ClassCastException if a found view, or rootView itself, is not of the expected type.
   */
  @NonNull
  public static SomeCustomPayLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after the labeled block it still names the one
    // that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // all 25 lookups succeeded.
    missingId: {
      id = R.id.NSVOptionContent;
      // findChildViewById searches the root's children, not the root itself, so each of these ids
      // must be on a descendant view.
      NestedScrollView NSVOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (NSVOptionContent == null) {
        break missingId;
      }

      id = R.id.clTotal;
      ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.flButtonArea;
      FrameLayout flButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (flButtonArea == null) {
        break missingId;
      }

      id = R.id.flExpandedButtonArea;
      FrameLayout flExpandedButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (flExpandedButtonArea == null) {
        break missingId;
      }

      id = R.id.flOrderClickBlock;
      FrameLayout flOrderClickBlock = ViewBindings.findChildViewById(rootView, id);
      if (flOrderClickBlock == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLineDisabled;
      ImageView ivLineDisabled = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDisabled == null) {
        break missingId;
      }

      id = R.id.ivMyGoodsListIcon;
      ImageView ivMyGoodsListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyGoodsListIcon == null) {
        break missingId;
      }

      id = R.id.ivZzimStar;
      ImageView ivZzimStar = ViewBindings.findChildViewById(rootView, id);
      if (ivZzimStar == null) {
        break missingId;
      }

      id = R.id.layoutSomeGoodsDetailOrderBottom;
      // Looked up as a plain View because it is handed to the order section's own bind, which
      // finds that section's child views.
      View someCustomPayOrderLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (someCustomPayOrderLayoutParent == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method right here, before the views after
      // this one are looked up.
      SomeCustomPayOrderLayoutBinding binding_someCustomPayOrderLayoutParent = SomeCustomPayOrderLayoutBinding.bind(someCustomPayOrderLayoutParent);

      id = R.id.llBasicButtonArea;
      LinearLayout llBasicButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (llBasicButtonArea == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llOptionContent;
      LinearLayout llOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (llOptionContent == null) {
        break missingId;
      }

      id = R.id.pbBtnMyGoodsList;
      ProgressBar pbBtnMyGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (pbBtnMyGoodsList == null) {
        break missingId;
      }

      id = R.id.pbBtnZzim;
      ProgressBar pbBtnZzim = ViewBindings.findChildViewById(rootView, id);
      if (pbBtnZzim == null) {
        break missingId;
      }

      id = R.id.pvTotal;
      PriceView pvTotal = ViewBindings.findChildViewById(rootView, id);
      if (pvTotal == null) {
        break missingId;
      }

      id = R.id.rlDragArea;
      RelativeLayout rlDragArea = ViewBindings.findChildViewById(rootView, id);
      if (rlDragArea == null) {
        break missingId;
      }

      id = R.id.rlSaveMyGoods;
      RelativeLayout rlSaveMyGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveMyGoods == null) {
        break missingId;
      }

      id = R.id.rlZzim;
      RelativeLayout rlZzim = ViewBindings.findChildViewById(rootView, id);
      if (rlZzim == null) {
        break missingId;
      }

      id = R.id.rtvOrder;
      RippleTextView rtvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rtvOrder == null) {
        break missingId;
      }

      id = R.id.tvMyGoodsListText;
      TextView tvMyGoodsListText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoodsListText == null) {
        break missingId;
      }

      id = R.id.tvTempVat;
      TextView tvTempVat = ViewBindings.findChildViewById(rootView, id);
      if (tvTempVat == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvZzimButtonText;
      TextView tvZzimButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvZzimButtonText == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a root of the wrong type fails
      // with ClassCastException even when all the children exist.
      return new SomeCustomPayLayoutBinding((CustomPayButton) rootView, NSVOptionContent, clTotal,
          flButtonArea, flExpandedButtonArea, flOrderClickBlock, ivArrow, ivLineDisabled,
          ivMyGoodsListIcon, ivZzimStar, binding_someCustomPayOrderLayoutParent, llBasicButtonArea,
          llDescription, llHeader, llOptionContent, pbBtnMyGoodsList, pbBtnZzim, pvTotal,
          rlDragArea, rlSaveMyGoods, rlZzim, rtvOrder, tvMyGoodsListText, tvTempVat, tvTotalCount,
          tvZzimButtonText);
    }
    // Turns the numeric id left in id into its resource name for the message. For example, if the
    // pvTotal lookup failed, the message names the R.id.pvTotal entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
