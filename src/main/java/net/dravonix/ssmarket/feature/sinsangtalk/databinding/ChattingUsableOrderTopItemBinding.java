/*
 * Abstract data-binding class for a top row layout that exposes no child views, only the root that
 * ViewDataBinding holds. inflate creates the binding with no parent and the default component, and
 * bind wraps an existing view from the same layout; both cast the runtime's result to this type.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.dvC;

public abstract class ChattingUsableOrderTopItemBinding extends ViewDataBinding {

    protected ChattingUsableOrderTopItemBinding(Object _bindingComponent,
                                                View _root) {
        // Zero observed local fields, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ChattingUsableOrderTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return (ChattingUsableOrderTopItemBinding)inflateInternal(inflater, dvC.a.chatting_usable_order_top_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChattingUsableOrderTopItemBinding bind(@NonNull View view) {
        return (ChattingUsableOrderTopItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, dvC.a.chatting_usable_order_top_item);
    }
}
