/*
 * Declares typed handles for the inquiry-stock template item layout, along with inflate and bind
 * factories for it. A subclass finds the views in the inflated tree and passes them to the
 * protected constructor, which stores each one once. Most handles are public final fields, while
 * clChattingRoom and flTagContainer are private, non-final fields that only this class can read.
 * inflate creates a detached tree from viewholder_chat_inquiry_stock_template, bind wraps an
 * existing one, and both use the default binding component.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderChatInquiryStockTemplateBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView cvInactiveTag;

    @NonNull
    public final FrameLayout flBadge;

    @NonNull
    public final FrameLayout flViewMoreInquiryStock;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivChatProfile;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvChatSenderName;

    @NonNull
    public final TextView tvChatStoreName;

    @NonNull
    public final TextView tvChatTime;

    @NonNull
    public final TextView tvInquiryStockDate;

    @NonNull
    public final TextView tvInquiryStockMessage;

    @NonNull
    public final TextView tvInquiryStockNumber;

    @NonNull
    public final TextView tvViewMoreInquiryStock;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vEmptySpace;

    @NonNull
    public final View vReadOpponentMarker;

    /**
     * Because this handle is private, neither the subclass nor callers can reach it; code that
     * needs this container has to find it in the view tree.
     */
    @NonNull
    private androidx.constraintlayout.widget.ConstraintLayout clChattingRoom;

    @NonNull
    private android.widget.FrameLayout flTagContainer;

    /**
     * Parameters are grouped by type, and the TextView run has seven entries, so swapping any two
     * still compiles but puts text on the wrong view.
     */
    protected ViewholderChatInquiryStockTemplateBinding(Object _bindingComponent, View _root,
                                                        ConstraintLayout clChattingRoom, ComposeView cvInactiveTag,
                                                        FrameLayout flBadge, FrameLayout flTagContainer,
                                                        FrameLayout flViewMoreInquiryStock, ImageView ivBadge,
                                                        ImageView ivChatProfile, ImageView ivIcon,
                                                        TextView tvChatSenderName, TextView tvChatStoreName,
                                                        TextView tvChatTime, TextView tvInquiryStockDate,
                                                        TextView tvInquiryStockMessage, TextView tvInquiryStockNumber,
                                                        TextView tvViewMoreInquiryStock, View vDivider,
                                                        View vEmptySpace, View vReadOpponentMarker) {
        // Reports zero observable local fields, so changes to observable data never schedule a
        // rebind of this item.
        super(_bindingComponent, _root, 0);
        this.clChattingRoom = clChattingRoom;
        this.cvInactiveTag = cvInactiveTag;
        this.flBadge = flBadge;
        this.flTagContainer = flTagContainer;
        this.flViewMoreInquiryStock = flViewMoreInquiryStock;
        this.ivBadge = ivBadge;
        this.ivChatProfile = ivChatProfile;
        this.ivIcon = ivIcon;
        this.tvChatSenderName = tvChatSenderName;
        this.tvChatStoreName = tvChatStoreName;
        this.tvChatTime = tvChatTime;
        this.tvInquiryStockDate = tvInquiryStockDate;
        this.tvInquiryStockMessage = tvInquiryStockMessage;
        this.tvInquiryStockNumber = tvInquiryStockNumber;
        this.tvViewMoreInquiryStock = tvViewMoreInquiryStock;
        this.vDivider = vDivider;
        this.vEmptySpace = vEmptySpace;
        this.vReadOpponentMarker = vReadOpponentMarker;
    }

    @NonNull
    public static ViewholderChatInquiryStockTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // A null parent with attachToParent set to false returns the root unattached, so the
        // caller must add it to its container.
        return (ViewholderChatInquiryStockTemplateBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_chat_inquiry_stock_template, null, false, defaultComponent);
    }

    @NonNull
    public static ViewholderChatInquiryStockTemplateBinding bind(@NonNull View view) {
        // Expects the root of a tree inflated from the same layout; the downcast depends on that
        // layout mapping to this binding type.
        return (ViewholderChatInquiryStockTemplateBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.viewholder_chat_inquiry_stock_template);
    }
}
