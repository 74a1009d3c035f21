/*
 * Base data binding class for a goods item row with fifteen views: a container, four images, nine
 * text views and a spacer, kept as fields that the subclass constructor fills. inflate creates the
 * layout without a parent and bind wraps an existing view, both with the default binding
 * component.
 */
package net.dravonix.ssmarket.feature.some.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;

import x.AppResourceIds;

public abstract class ViewholderSomeWholesalesBuildingGoodsItemBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    public final android.widget.ImageView ivFirstImg;
    public final android.widget.ImageView ivFourthImg;
    public final android.widget.ImageView ivSecondImg;
    public final android.widget.ImageView ivThirdImg;
    /**
     * tvContent1, tvContent2 and the two dot views are private and not final, so outside code
     * cannot reach them through this binding.
     */
    private android.widget.TextView tvContent1;
    private android.widget.TextView tvContent2;
    public final android.widget.TextView tvDebug;
    private android.widget.TextView tvDot1;
    private android.widget.TextView tvDot2;
    public final android.widget.TextView tvGoodsCount;
    public final android.widget.TextView tvLocation;
    public final android.widget.TextView tvStoreName;
    public final android.widget.TextView tvTradeCount;
    public final android.view.View vTopMargin;
  /**
   * The parameter order decides which slot the subclass passes for each field; the 0 given to
   * super means no observable fields are tracked.
   */
  protected ViewholderSomeWholesalesBuildingGoodsItemBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , android.widget.ImageView ivFirstImg
        , android.widget.ImageView ivFourthImg
        , android.widget.ImageView ivSecondImg
        , android.widget.ImageView ivThirdImg
        , android.widget.TextView tvContent1
        , android.widget.TextView tvContent2
        , android.widget.TextView tvDebug
        , android.widget.TextView tvDot1
        , android.widget.TextView tvDot2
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
        this.tvDebug = tvDebug;
        this.tvDot1 = tvDot1;
        this.tvDot2 = tvDot2;
        this.tvGoodsCount = tvGoodsCount;
        this.tvLocation = tvLocation;
        this.tvStoreName = tvStoreName;
        this.tvTradeCount = tvTradeCount;
        this.vTopMargin = vTopMargin;
    }

        /**
         * No parent and no attach, so the root's XML layout params are not applied until it is
         * added to a parent.
         */
        public static ViewholderSomeWholesalesBuildingGoodsItemBinding inflate(LayoutInflater inflater) {
            return androidx.databinding.ViewDataBinding.<ViewholderSomeWholesalesBuildingGoodsItemBinding>inflateInternal(
                                inflater, AppResourceIds.LayoutIds.viewholder_some_wholesales_building_goods_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

        /**
         * The layout id lets the library pick the concrete binding that matches the view, which is
         * then cast to this type.
         */
        public static ViewholderSomeWholesalesBuildingGoodsItemBinding bind(View view) {
            return (ViewholderSomeWholesalesBuildingGoodsItemBinding)androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, AppResourceIds.LayoutIds.viewholder_some_wholesales_building_goods_item);
        }
}
