/*
 * Holds typed references to the views of the detail layout, whose root is a SwipeRefreshLayout, so
 * callers reach child views through fields instead of repeated id lookups. inflate builds the view
 * tree from DomeResources2.Layout2.activity_dome_buyingbalance_detail and hands it to bind. bind
 * resolves each child id in a fixed order and passes the results to the private constructor, which
 * is the only path shown for creating an instance. Every field is final and set once, so a binding
 * keeps pointing at the tree it was built from. If any listed child is absent, bind throws instead
 * of returning a partly filled binding.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.recyclerview.CommonEmptyView;

import app.network.DomeResources2;

/**
 * Satisfies ViewBinding only through getRoot; all other access goes through the public final
 * fields, and each of them is non-null once construction has succeeded.
 */
public final class ActivityDomeBuyingbalanceDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers get it only as a plain View through
   * getRoot, while the same object is also exposed with its concrete type as swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final FrameLayout flGoToOrder;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Private, like llTemp and tvCaption1 to tvCaption4, so code outside this class cannot reach it.
   * bind still requires the view, so a layout without it makes bind throw.
   */
  @NonNull
  private final ImageView ivLine;

  @NonNull
  public final ImageView ivPhoneCopy;

  @NonNull
  public final LinearLayout llBottomRow1;

  @NonNull
  public final LinearLayout llBottomRow2;

  @NonNull
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final LinearLayout llGroupCountMinus;

  @NonNull
  public final LinearLayout llGroupPlusOrMinus;

  @NonNull
  public final LinearLayout llGroupReturn;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final LinearLayout llStoreTel;

  /**
   * Private but still required by bind; a layout without this view fails binding the same way as
   * one missing a public field.
   */
  @NonNull
  private final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llTitleRow1;

  @NonNull
  public final LinearLayout llTitleRow2;

  /**
   * Same object as rootView: bind gets it by casting the root rather than by searching for it, so
   * this field never refers to a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuyingPrice;

  /**
   * Private, as are tvCaption2 to tvCaption4; bind fails if any of the four views is absent from
   * the layout.
   */
  @NonNull
  private final TextView tvCaption1;

  @NonNull
  private final TextView tvCaption2;

  @NonNull
  private final TextView tvCaption3;

  @NonNull
  private final TextView tvCaption4;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDiffPrice;

  @NonNull
  public final TextView tvDiffPriceForCountMinus;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOrderGoodCountPrice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRealEnteringGoodCountPrice;

  @NonNull
  public final TextView tvReceiptOrderPrice;

  @NonNull
  public final TextView tvRowFourth;

  @NonNull
  public final TextView tvRowSecond;

  @NonNull
  public final TextView tvSSMOrderPrice;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreTel;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalCount2;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPrice2;

  @NonNull
  public final TextView tvTotalRealGetCount2;

  @NonNull
  public final TextView tvTotalReceiptPrice;

  @NonNull
  public final TextView tvTotalReceiptPrice2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call in bind exactly, because many parameters share a type
   * and a swapped pair would still compile while wiring the wrong views.
   */
  private ActivityDomeBuyingbalanceDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CommonEmptyView commonEmptyView, @NonNull FrameLayout flGoToOrder,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLine, @NonNull ImageView ivPhoneCopy,
      @NonNull LinearLayout llBottomRow1, @NonNull LinearLayout llBottomRow2,
      @NonNull LinearLayout llGoodsPrice, @NonNull LinearLayout llGroupCountMinus,
      @NonNull LinearLayout llGroupPlusOrMinus, @NonNull LinearLayout llGroupReturn,
      @NonNull LinearLayout llItemContainer, @NonNull LinearLayout llMainContainer,
      @NonNull LinearLayout llOrderNum, @NonNull LinearLayout llStoreTel,
      @NonNull LinearLayout llTemp, @NonNull LinearLayout llTitleRow1,
      @NonNull LinearLayout llTitleRow2, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvBuyingPrice, @NonNull TextView tvCaption1,
      @NonNull TextView tvCaption2, @NonNull TextView tvCaption3, @NonNull TextView tvCaption4,
      @NonNull TextView tvContent, @NonNull TextView tvCreateDate, @NonNull TextView tvDiffPrice,
      @NonNull TextView tvDiffPriceForCountMinus, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvMsg,
      @NonNull TextView tvOrderGoodCountPrice, @NonNull TextView tvOrderNum,
      @NonNull TextView tvRealEnteringGoodCountPrice, @NonNull TextView tvReceiptOrderPrice,
      @NonNull TextView tvRowFourth, @NonNull TextView tvRowSecond,
      @NonNull TextView tvSSMOrderPrice, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreTel, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTotalCount2, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPrice2, @NonNull TextView tvTotalRealGetCount2,
      @NonNull TextView tvTotalReceiptPrice, @NonNull TextView tvTotalReceiptPrice2) {
    // bind passes the same reference for rootView and swipeRefreshLayout, so both fields name one
    // view.
    this.rootView = rootView;
    this.commonEmptyView = commonEmptyView;
    this.flGoToOrder = flGoToOrder;
    this.ivDelete = ivDelete;
    this.ivLine = ivLine;
    this.ivPhoneCopy = ivPhoneCopy;
    this.llBottomRow1 = llBottomRow1;
    this.llBottomRow2 = llBottomRow2;
    this.llGoodsPrice = llGoodsPrice;
    this.llGroupCountMinus = llGroupCountMinus;
    this.llGroupPlusOrMinus = llGroupPlusOrMinus;
    this.llGroupReturn = llGroupReturn;
    this.llItemContainer = llItemContainer;
    this.llMainContainer = llMainContainer;
    this.llOrderNum = llOrderNum;
    this.llStoreTel = llStoreTel;
    this.llTemp = llTemp;
    this.llTitleRow1 = llTitleRow1;
    this.llTitleRow2 = llTitleRow2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAmount = tvAmount;
    this.tvBuyingPrice = tvBuyingPrice;
    this.tvCaption1 = tvCaption1;
    this.tvCaption2 = tvCaption2;
    this.tvCaption3 = tvCaption3;
    this.tvCaption4 = tvCaption4;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvDiffPrice = tvDiffPrice;
    this.tvDiffPriceForCountMinus = tvDiffPriceForCountMinus;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMsg = tvMsg;
    this.tvOrderGoodCountPrice = tvOrderGoodCountPrice;
    this.tvOrderNum = tvOrderNum;
    this.tvRealEnteringGoodCountPrice = tvRealEnteringGoodCountPrice;
    this.tvReceiptOrderPrice = tvReceiptOrderPrice;
    this.tvRowFourth = tvRowFourth;
    this.tvRowSecond = tvRowSecond;
    this.tvSSMOrderPrice = tvSSMOrderPrice;
    this.tvStoreName = tvStoreName;
    this.tvStoreTel = tvStoreTel;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalCount2 = tvTotalCount2;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPrice2 = tvTotalPrice2;
    this.tvTotalRealGetCount2 = tvTotalRealGetCount2;
    this.tvTotalReceiptPrice = tvTotalReceiptPrice;
    this.tvTotalReceiptPrice2 = tvTotalReceiptPrice2;
  }

  /**
   * Returns the SwipeRefreshLayout root typed as View, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree comes back detached and layout
   * parameters on the root that need a parent are not applied. The caller must attach getRoot
   * itself. A missing child surfaces here as the exception thrown by bind.
   */
  @NonNull
  public static ActivityDomeBuyingbalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(DomeResources2.Layout2.activity_dome_buyingbalance_detail, null, false));
  }

  /**
   * Checks children in declaration order and stops at the first null. For example, if ivDelete is
   * absent, commonEmptyView and flGoToOrder are found first, id is left at
   * DomeResources2.Id.ivDelete, the later lookups never run, and the error names that id. rootView
   * must be a SwipeRefreshLayout, or the cast below throws ClassCastException after the earlier
   * lookups have passed.
   */
  @NonNull
  public static ActivityDomeBuyingbalanceDetailBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    // id is declared before the block so its last value is still readable after a break. Each
    // lookup assigns id before its null check, which keeps the error message naming the view that
    // actually failed.
    missingId: {
      id = DomeResources2.Id.commonEmptyView;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null rather than throwing when no view carries the id.
      CommonEmptyView commonEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyView == null) {
        break missingId;
      }

      id = DomeResources2.Id.flGoToOrder;
      FrameLayout flGoToOrder = ViewBindings.findChildViewById(rootView, id);
      if (flGoToOrder == null) {
        break missingId;
      }

      id = DomeResources2.Id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = DomeResources2.Id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = DomeResources2.Id.ivPhoneCopy;
      ImageView ivPhoneCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneCopy == null) {
        break missingId;
      }

      id = DomeResources2.Id.llBottomRow1;
      LinearLayout llBottomRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRow1 == null) {
        break missingId;
      }

      id = DomeResources2.Id.llBottomRow2;
      LinearLayout llBottomRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRow2 == null) {
        break missingId;
      }

      id = DomeResources2.Id.llGoodsPrice;
      LinearLayout llGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPrice == null) {
        break missingId;
      }

      id = DomeResources2.Id.llGroupCountMinus;
      LinearLayout llGroupCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (llGroupCountMinus == null) {
        break missingId;
      }

      id = DomeResources2.Id.llGroupPlusOrMinus;
      LinearLayout llGroupPlusOrMinus = ViewBindings.findChildViewById(rootView, id);
      if (llGroupPlusOrMinus == null) {
        break missingId;
      }

      id = DomeResources2.Id.llGroupReturn;
      LinearLayout llGroupReturn = ViewBindings.findChildViewById(rootView, id);
      if (llGroupReturn == null) {
        break missingId;
      }

      id = DomeResources2.Id.llItemContainer;
      LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = DomeResources2.Id.llMainContainer;
      LinearLayout llMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainContainer == null) {
        break missingId;
      }

      id = DomeResources2.Id.llOrderNum;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = DomeResources2.Id.llStoreTel;
      LinearLayout llStoreTel = ViewBindings.findChildViewById(rootView, id);
      if (llStoreTel == null) {
        break missingId;
      }

      id = DomeResources2.Id.llTemp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = DomeResources2.Id.llTitleRow1;
      LinearLayout llTitleRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRow1 == null) {
        break missingId;
      }

      id = DomeResources2.Id.llTitleRow2;
      LinearLayout llTitleRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRow2 == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById does not match
      // the root view. A root of any other type throws ClassCastException here, not the
      // NullPointerException further down.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = DomeResources2.Id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvBuyingPrice;
      TextView tvBuyingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyingPrice == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvCaption1;
      TextView tvCaption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption1 == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvCaption2;
      TextView tvCaption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption2 == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvCaption3;
      TextView tvCaption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption3 == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvCaption4;
      TextView tvCaption4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption4 == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvDiffPrice;
      TextView tvDiffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffPrice == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvDiffPriceForCountMinus;
      TextView tvDiffPriceForCountMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffPriceForCountMinus == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvOrderGoodCountPrice;
      TextView tvOrderGoodCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodCountPrice == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvRealEnteringGoodCountPrice;
      TextView tvRealEnteringGoodCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealEnteringGoodCountPrice == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvReceiptOrderPrice;
      TextView tvReceiptOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptOrderPrice == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvRowFourth;
      TextView tvRowFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvRowFourth == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvRowSecond;
      TextView tvRowSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRowSecond == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvSSMOrderPrice;
      TextView tvSSMOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSSMOrderPrice == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvStoreTel;
      TextView tvStoreTel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTel == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvTotalCount2;
      TextView tvTotalCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount2 == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvTotalPrice2;
      TextView tvTotalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice2 == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvTotalRealGetCount2;
      TextView tvTotalRealGetCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRealGetCount2 == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvTotalReceiptPrice;
      TextView tvTotalReceiptPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReceiptPrice == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvTotalReceiptPrice2;
      TextView tvTotalReceiptPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReceiptPrice2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null. The root is cast
      // again for the constructor's first parameter and is also passed as swipeRefreshLayout.
      return new ActivityDomeBuyingbalanceDetailBinding((SwipeRefreshLayout) rootView,
          commonEmptyView, flGoToOrder, ivDelete, ivLine, ivPhoneCopy, llBottomRow1, llBottomRow2,
          llGoodsPrice, llGroupCountMinus, llGroupPlusOrMinus, llGroupReturn, llItemContainer,
          llMainContainer, llOrderNum, llStoreTel, llTemp, llTitleRow1, llTitleRow2,
          swipeRefreshLayout, tvAmount, tvBuyingPrice, tvCaption1, tvCaption2, tvCaption3,
          tvCaption4, tvContent, tvCreateDate, tvDiffPrice, tvDiffPriceForCountMinus, tvGoodsName,
          tvGoodsPrice, tvMsg, tvOrderGoodCountPrice, tvOrderNum, tvRealEnteringGoodCountPrice,
          tvReceiptOrderPrice, tvRowFourth, tvRowSecond, tvSSMOrderPrice, tvStoreName, tvStoreTel,
          tvTotalCount, tvTotalCount2, tvTotalPrice, tvTotalPrice2, tvTotalRealGetCount2,
          tvTotalReceiptPrice, tvTotalReceiptPrice2);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so the message
    // names the missing view. getResourceName throws Resources.NotFoundException if the id is not
    // defined in the resources. The local variable shares the label's name, which Java allows
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that catch only other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
