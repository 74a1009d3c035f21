/*
 * Abstract data binding for an order summary layout. It holds the views that show the store name,
 * date, order number, total count and price, and the delivery and pay type. It also holds up to
 * two item rows, each with an image, a name and options, plus a guide wrapper, a state-change
 * notice and a view-more frame. The static inflate and bind methods resolve the
 * chat_order_template layout through DataBindingUtil's default component and cast the result to
 * this type. The protected constructor only stores views that a subclass has already looked up.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds22;

public abstract class ChatOrderTemplateBinding extends ViewDataBinding {
    /**
     * Both item images are ComposeView slots, so they show Compose content rather than an
     * ImageView bitmap; nothing in this class sets that content.
     */
    @NonNull
    public final ComposeView cvOrderFirstImage;
    @NonNull
    public final ComposeView cvOrderSecondImage;
    @NonNull
    public final FrameLayout flViewMoreOrder;
    @NonNull
    public final LinearLayout llOrderFirst;
    @NonNull
    public final LinearLayout llOrderSecond;
    @NonNull
    public final LinearLayout llOrderStateChangedNoticeWrapper;
    @NonNull
    public final LinearLayout llOrderStoreNameLayout;
    @NonNull
    public final LinearLayout llOrderThroughAgencyGuideWrapper;
    @NonNull
    public final TextView tvItemFirstName;
    @NonNull
    public final TextView tvItemFirstOptions;
    @NonNull
    public final TextView tvItemSecondName;
    @NonNull
    public final TextView tvItemSecondOptions;
    @NonNull
    public final TextView tvOrderDate;
    @NonNull
    public final TextView tvOrderDeliveryType;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvOrderPayType;
    @NonNull
    public final TextView tvOrderStateChangedNoticeMessage;
    @NonNull
    public final TextView tvOrderStoreName;
    private TextView mTvOrderThroughAgencyGuide;
    @NonNull
    public final TextView tvOrderTotalCount;
    @NonNull
    public final TextView tvOrderTotalPrice;

    /**
     * Parameters come in alphabetical order of field name, not in layout order. The subclass
     * passes its array slots in exactly this order, so adding or removing a view means changing
     * both lists together.
     */
    protected ChatOrderTemplateBinding(Object _bindingComponent, View _root,
            ComposeView cvOrderFirstImage, ComposeView cvOrderSecondImage, FrameLayout flViewMoreOrder,
            LinearLayout llOrderFirst, LinearLayout llOrderSecond, LinearLayout llOrderStateChangedNoticeWrapper,
            LinearLayout llOrderStoreNameLayout, LinearLayout llOrderThroughAgencyGuideWrapper,
            TextView tvItemFirstName, TextView tvItemFirstOptions, TextView tvItemSecondName,
            TextView tvItemSecondOptions, TextView tvOrderDate, TextView tvOrderDeliveryType,
            TextView tvOrderNumber, TextView tvOrderPayType, TextView tvOrderStateChangedNoticeMessage,
            TextView tvOrderStoreName, TextView tvOrderThroughAgencyGuide, TextView tvOrderTotalCount,
            TextView tvOrderTotalPrice) {
        // Zero tells ViewDataBinding there are no observable local fields to track, which matches
        // onFieldChange returning false in the subclass.
        super(_bindingComponent, _root, 0);
        this.cvOrderFirstImage = cvOrderFirstImage;
        this.cvOrderSecondImage = cvOrderSecondImage;
        this.flViewMoreOrder = flViewMoreOrder;
        this.llOrderFirst = llOrderFirst;
        this.llOrderSecond = llOrderSecond;
        this.llOrderStateChangedNoticeWrapper = llOrderStateChangedNoticeWrapper;
        this.llOrderStoreNameLayout = llOrderStoreNameLayout;
        this.llOrderThroughAgencyGuideWrapper = llOrderThroughAgencyGuideWrapper;
        this.tvItemFirstName = tvItemFirstName;
        this.tvItemFirstOptions = tvItemFirstOptions;
        this.tvItemSecondName = tvItemSecondName;
        this.tvItemSecondOptions = tvItemSecondOptions;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderDeliveryType = tvOrderDeliveryType;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderPayType = tvOrderPayType;
        this.tvOrderStateChangedNoticeMessage = tvOrderStateChangedNoticeMessage;
        this.tvOrderStoreName = tvOrderStoreName;
        // Unlike its neighbours, this view is kept in a private field, so callers outside the
        // class cannot reach it through the binding.
        this.mTvOrderThroughAgencyGuide = tvOrderThroughAgencyGuide;
        this.tvOrderTotalCount = tvOrderTotalCount;
        this.tvOrderTotalPrice = tvOrderTotalPrice;
    }

    @NonNull
    public static ChatOrderTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is the one DataBindingUtil holds statically, so any custom binding
        // adapters must be reachable from it.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The layout is inflated with no parent and attach set to false, so the root gets no
        // parent layout params; the caller adds it to a container.
        return (ChatOrderTemplateBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds22.Layout2.chat_order_template, null, false, component);
    }

    public static ChatOrderTemplateBinding bind(@NonNull View view) {
        // Builds the binding for a view that has already been inflated from this layout, using the
        // layout id to select the binding, then casts it to this type.
        return (ChatOrderTemplateBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds22.Layout2.chat_order_template);
    }
}
