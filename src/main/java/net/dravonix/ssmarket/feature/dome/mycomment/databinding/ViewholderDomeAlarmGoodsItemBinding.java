/*
 * Declares typed handles for the views of a list-item layout, plus two ways to get them. inflate
 * builds the layout with no parent and the default binding component, and bind wraps a view that
 * already has that layout. Both cast the data binding library's result to this abstract type. Its
 * concrete subclass fills every field through the protected constructor.
 */
package net.dravonix.ssmarket.feature.dome.mycomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeResourceIds;

public abstract class ViewholderDomeAlarmGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMakeUnRead;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvTitle;

    public ImageView ivDivider;

    public TableLayout tlSub;

    protected ViewholderDomeAlarmGoodsItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        ConstraintLayout clItem, FrameLayout rootLayout, ImageView ivDivider, ImageView ivImg,
        RelativeLayout rlImg, TableLayout tlSub, TextView tvContent, TextView tvDate, TextView tvMakeUnRead,
        TextView tvPrice, TextView tvStoreName, TextView tvTitle) {
        // The third argument is the number of observable fields this binding tracks; with zero, no
        // observed data can ever mark it dirty.
        super(_bindingComponent, _root, 0);
        this.clItem = clItem;
        this.rootLayout = rootLayout;
        this.ivDivider = ivDivider;
        this.ivImg = ivImg;
        this.rlImg = rlImg;
        this.tlSub = tlSub;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvMakeUnRead = tvMakeUnRead;
        this.tvPrice = tvPrice;
        this.tvStoreName = tvStoreName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewholderDomeAlarmGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With a null parent and attachToRoot false, the root gets no layout params from a
        // container, and the caller must attach the returned root itself.
        return (ViewholderDomeAlarmGoodsItemBinding)ViewDataBinding.inflateInternal(inflater,
            DomeResourceIds.LayoutIds.viewholder_dome_alarm_goods_item, null, false, defaultComponent);
    }

    @NonNull
    public static ViewholderDomeAlarmGoodsItemBinding bind(@NonNull View _view) {
        return (ViewholderDomeAlarmGoodsItemBinding)bind(DataBindingUtil.getDefaultComponent(), _view,
            DomeResourceIds.LayoutIds.viewholder_dome_alarm_goods_item);
    }
}
