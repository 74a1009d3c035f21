/*
 * Abstract data-binding class for a date row layout that holds one TextView, tvDate, which
 * ChattingUsableOrderDateItemBindingImpl fills when it extends this class.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.dvC;

public abstract class ChattingUsableOrderDateItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;

    protected ChattingUsableOrderDateItemBinding(Object _bindingComponent,
                                                 View _root,
                                                 TextView tvDate) {
        // The 0 is ViewDataBinding's count of observed local fields, so no observable data is
        // tracked.
        super(_bindingComponent, _root, 0);
        this.tvDate = tvDate;
    }

    @NonNull
    public static ChattingUsableOrderDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default DataBindingComponent;
        // the cast assumes the runtime maps this layout to a subclass of this type.
        return (ChattingUsableOrderDateItemBinding)inflateInternal(inflater, dvC.a.chatting_usable_order_date_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChattingUsableOrderDateItemBinding bind(@NonNull View view) {
        // Reuses ViewDataBinding's lookup for a view already inflated from the same layout id.
        return (ChattingUsableOrderDateItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, dvC.a.chatting_usable_order_date_item);
    }
}
