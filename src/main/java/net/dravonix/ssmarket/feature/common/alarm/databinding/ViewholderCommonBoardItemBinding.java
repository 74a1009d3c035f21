/*
 * Declares the six views of a list row (a ConstraintLayout, an ImageView and four TextViews) as
 * final fields, which the implementing subclass fills, and adds getters that return them under
 * other names. inflate and bind both resolve the binding through DataBindingUtil's default
 * component and the same layout id, so either path yields an instance whose fields are already
 * set.
 */
package net.dravonix.ssmarket.feature.common.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds5;

public abstract class ViewholderCommonBoardItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvImportant;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvTitle;

    /** The row's views under the names the board holder reads. */
    public TextView getTitle() { return tvTitle; }

    public TextView getNewBadge() { return tvNew; }

    /**
     * The attachment getter returns tvImportant and the time getter returns tvDate; there are no
     * separate views behind these names.
     */
    public TextView getAttachment() { return tvImportant; }

    public TextView getTime() { return tvDate; }

    public ImageView getLine() { return ivDivider; }

    public ConstraintLayout getContainer() { return clItem; }

    protected ViewholderCommonBoardItemBinding(Object _bindingComponent, View _root,
        ConstraintLayout clItem, ImageView ivDivider, TextView tvDate, TextView tvImportant,
        TextView tvNew, TextView tvTitle) {
        // The 0 registers no observable fields with ViewDataBinding, which matches onFieldChange
        // in the subclass always returning false.
        super(_bindingComponent, _root, 0);
        this.clItem = clItem;
        this.ivDivider = ivDivider;
        this.tvDate = tvDate;
        this.tvImportant = tvImportant;
        this.tvNew = tvNew;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewholderCommonBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // The null parent and false attach flag mean the returned root gets no parent layout
        // params until a caller adds it to a parent.
        return (ViewholderCommonBoardItemBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds5.LayoutIds.viewholder_common_board_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewholderCommonBoardItemBinding bind(@NonNull View view) {
        return (ViewholderCommonBoardItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds5.LayoutIds.viewholder_common_board_item);
    }
}
