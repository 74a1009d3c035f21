/*
 * Declares the data-binding base for an alarm list row: a ConstraintLayout root plus eight child
 * views, set once by the subclass constructor. inflate and bind create instances for the
 * viewholder_common_alarm_item layout through the data binding library's default component, and
 * the getters return the same views under other names.
 */
package net.dravonix.ssmarket.feature.common.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds5;

public abstract class ViewholderCommonAlarmItemBinding extends ViewDataBinding {
    /**
     * It comes from the constructor's first ImageView argument and, unlike the other views, has no
     * public access or getter.
     */
    private ImageView ivDotTime;

    public final ImageView ivIcon;

    public final TextView tvMessage;

    public final TextView tvMakeUnRead;

    public final View vLineBottom;

    /**
     * Views arrive in a fixed order that differs from the field order. The first ImageView is
     * ivDotTime, the second ivIcon and the third ivNew, and the four TextViews are date,
     * mark-unread, message and title.
     */
    protected ViewholderCommonAlarmItemBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view) {
        // The 0 is the number of observed local fields; this row has none.
        super(_bindingComponent, _root, 0);
        this.root = constraintLayout;
        this.ivDotTime = imageView;
        this.ivIcon = imageView2;
        this.ivNew = imageView3;
        this.tvDate = textView;
        this.tvMakeUnRead = textView2;
        this.tvMessage = textView3;
        this.tvTitle = textView4;
        this.vLineBottom = view;
    }

    public final TextView tvTitle;

    public final ImageView ivNew;

    public final TextView tvDate;

    public final ConstraintLayout root;

    /** The row's views under the names the alarm row holder reads. */
    public ImageView getIvBadge() { return ivNew; }

    public TextView getTvAction() { return tvMakeUnRead; }

    public TextView getTvContent() { return tvMessage; }

    public TextView getTvTime() { return tvDate; }

    public View getVBottomLine() { return vLineBottom; }

    public ConstraintLayout getClContainer() { return root; }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a
     * container.
     */
    public static ViewholderCommonAlarmItemBinding inflate(LayoutInflater inflater) {
        DataBindingComponent localDataBinding = DataBindingUtil.getDefaultComponent();
        return (ViewholderCommonAlarmItemBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds5.layout.viewholder_common_alarm_item, null, false, localDataBinding);
    }

    public static ViewholderCommonAlarmItemBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing the layout id lets the library check that the view came from this layout before
        // the cast.
        return (ViewholderCommonAlarmItemBinding) bind(component, view, ResourceIds5.layout.viewholder_common_alarm_item);
    }
}
