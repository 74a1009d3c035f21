/*
 * Abstract data-binding class for an order row layout made of a thumbnail, a store name, a title,
 * an order-status frame and text, a chat-status frame and text, content text and a price. The
 * constructor receives every view already found and stores each one.
 * ChattingUsableOrderItemBindingImpl supplies those views from its bindings array. The static
 * inflate and bind go through ViewDataBinding with the default component.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.dvC;

public abstract class ChattingUsableOrderItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    private FrameLayout flChatStatus;

    @NonNull
    public final FrameLayout flOrderStatus;

    @NonNull
    public final ImageView ivOrderThumb;

    @NonNull
    private TextView tvChatStatus;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderThumbStoreName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order differs from field order: flChatStatus comes before rootLayout, and the Impl
     * relies on this when it passes bindings[6] first and bindings[0] second. Both are
     * FrameLayouts, so reordering only one side would swap views with no cast error.
     */
    protected ChattingUsableOrderItemBinding(Object _bindingComponent,
                                             View _root,
                                             FrameLayout flChatStatus,
                                             FrameLayout rootLayout,
                                             FrameLayout flOrderStatus,
                                             ImageView ivOrderThumb,
                                             TextView tvChatStatus,
                                             TextView tvContent,
                                             TextView tvOrderStatus,
                                             TextView tvOrderThumbStoreName,
                                             TextView tvPrice,
                                             TextView tvTitle) {
        // The 0 tells ViewDataBinding that no observable local fields are watched.
        super(_bindingComponent, _root, 0);
        this.flChatStatus = flChatStatus;
        this.rootLayout = rootLayout;
        this.flOrderStatus = flOrderStatus;
        this.ivOrderThumb = ivOrderThumb;
        this.tvChatStatus = tvChatStatus;
        this.tvContent = tvContent;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderThumbStoreName = tvOrderThumbStoreName;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ChattingUsableOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // parent itself.
        return (ChattingUsableOrderItemBinding)inflateInternal(inflater, dvC.a.chatting_usable_order_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChattingUsableOrderItemBinding bind(@NonNull View view) {
        // Binds an existing view inflated from the same layout; the cast holds only if the runtime
        // maps that layout to this type.
        return (ChattingUsableOrderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, dvC.a.chatting_usable_order_item);
    }
}
