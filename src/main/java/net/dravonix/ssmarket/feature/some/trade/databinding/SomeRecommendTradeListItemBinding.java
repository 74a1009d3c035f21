/*
 * Declares the views of a list row layout as fields of a data binding base class and offers two
 * ways to get one: inflate builds the layout from scratch, and bind wraps a view that is already
 * inflated. Both use the default binding component, and the concrete subclass supplies the views
 * in the constructor's parameter order.
 */
package net.dravonix.ssmarket.feature.some.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;

import x.AppResourceIds;

public abstract class SomeRecommendTradeListItemBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    public final android.widget.ImageView ivFirstImg;
    public final android.widget.ImageView ivFourthImg;
    public final android.widget.ImageView ivSecondImg;
    public final android.widget.ImageView ivThirdImg;
    public final android.widget.TextView tvContent1;
    public final android.widget.TextView tvContent2;
    public final android.widget.TextView tvGoodsCount;
    public final android.widget.TextView tvLocation;
    public final android.widget.TextView tvStoreName;
    public final android.widget.TextView tvTradeCount;
    /**
     * Unlike the other views it is private and not final, so only this class can read it.
     */
    private android.view.View vTopMargin;
  /**
   * The 0 passed to super is the number of observable local fields, so no observable data is
   * tracked.
   */
  protected SomeRecommendTradeListItemBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , android.widget.ImageView ivFirstImg
        , android.widget.ImageView ivFourthImg
        , android.widget.ImageView ivSecondImg
        , android.widget.ImageView ivThirdImg
        , android.widget.TextView tvContent1
        , android.widget.TextView tvContent2
        , android.widget.TextView tvGoodsCount
        , android.widget.TextView tvLocation
        , android.widget.TextView tvStoreName
        , android.widget.TextView tvTradeCount
        , android.view.View vTopMargin
    ) {
        super(_bindingComponent, _root, 0);
        this.clItem = clItem;
        this.ivFirstImg = ivFirstImg;
        this.ivFourthImg = ivFourthImg;
        this.ivSecondImg = ivSecondImg;
        this.ivThirdImg = ivThirdImg;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvGoodsCount = tvGoodsCount;
        this.tvLocation = tvLocation;
        this.tvStoreName = tvStoreName;
        this.tvTradeCount = tvTradeCount;
        this.vTopMargin = vTopMargin;
    }

        /**
         * Inflates with no parent and without attaching, so the root's XML layout params are not
         * applied until it is added to a parent.
         */
        public static SomeRecommendTradeListItemBinding inflate(LayoutInflater inflater) {
            return androidx.databinding.ViewDataBinding.<SomeRecommendTradeListItemBinding>inflateInternal(
                                inflater, AppResourceIds.LayoutIds.some_recommend_trade_list_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        /**
         * The layout id tells the library which binding to create for the given view; the result
         * is cast to this type.
         */
        public static SomeRecommendTradeListItemBinding bind(View view) {
            return (SomeRecommendTradeListItemBinding)androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, AppResourceIds.LayoutIds.some_recommend_trade_list_item);
        }
}
