/*
 * Declares the typed view handles for the chat image item layout and two factory entry points for
 * it. Each handle is a final field assigned once by the protected constructor, which a subclass
 * calls with views it has already found in the inflated tree. inflate builds a new, unattached
 * view tree from viewholder_chat_image, and bind wraps a tree that already exists. Both use the
 * process-wide default binding component and downcast the result to this type.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderChatImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clChattingRoom;

    @NonNull
    public final ComposeView cvInactiveTag;

    @NonNull
    public final FrameLayout flBadge;

    @NonNull
    public final FrameLayout flChatContentImage;

    @NonNull
    public final FrameLayout flTagContainer;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivChatContentImage;

    @NonNull
    public final ImageView ivChatProfile;

    @NonNull
    public final ImageView ivProgressSendingMessage;

    @NonNull
    public final LinearLayout llDeleteMessage;

    @NonNull
    public final LinearLayout llFailSendMessage;

    @NonNull
    public final LinearLayout llSendingMessage;

    @NonNull
    public final TextView tvChatSenderName;

    @NonNull
    public final TextView tvChatStoreName;

    @NonNull
    public final TextView tvChatTime;

    @NonNull
    public final TextView tvDeleteUser;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vEmptySpace;

    @NonNull
    public final View vReadOpponentMarker;

    /**
     * Parameters are grouped by view type in a fixed order. Several share a type, so a subclass
     * that swaps two same-typed arguments still compiles but wires the wrong views.
     */
    protected ViewholderChatImageBinding(Object _bindingComponent, View _root,
                                         ConstraintLayout clChattingRoom, ComposeView cvInactiveTag, FrameLayout flBadge,
                                         FrameLayout flChatContentImage, FrameLayout flTagContainer, ImageView ivBadge,
                                         ImageView ivChatContentImage, ImageView ivChatProfile,
                                         ImageView ivProgressSendingMessage, LinearLayout llDeleteMessage,
                                         LinearLayout llFailSendMessage, LinearLayout llSendingMessage,
                                         TextView tvChatSenderName, TextView tvChatStoreName, TextView tvChatTime,
                                         TextView tvDeleteUser, View vDivider, View vEmptySpace,
                                         View vReadOpponentMarker) {
        // The zero tells ViewDataBinding that no observable local fields are tracked, so no
        // property change ever triggers a rebind of this item.
        super(_bindingComponent, _root, 0);
        this.clChattingRoom = clChattingRoom;
        this.cvInactiveTag = cvInactiveTag;
        this.flBadge = flBadge;
        this.flChatContentImage = flChatContentImage;
        this.flTagContainer = flTagContainer;
        this.ivBadge = ivBadge;
        this.ivChatContentImage = ivChatContentImage;
        this.ivChatProfile = ivChatProfile;
        this.ivProgressSendingMessage = ivProgressSendingMessage;
        this.llDeleteMessage = llDeleteMessage;
        this.llFailSendMessage = llFailSendMessage;
        this.llSendingMessage = llSendingMessage;
        this.tvChatSenderName = tvChatSenderName;
        this.tvChatStoreName = tvChatStoreName;
        this.tvChatTime = tvChatTime;
        this.tvDeleteUser = tvDeleteUser;
        this.vDivider = vDivider;
        this.vEmptySpace = vEmptySpace;
        this.vReadOpponentMarker = vReadOpponentMarker;
    }

    @NonNull
    public static ViewholderChatImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Because the default component is resolved here, binding adapters installed through
        // DataBindingUtil.setDefaultComponent apply to items created this way.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With a null parent and attachToParent set to false, the root comes back detached and its
        // layout params are not generated from any parent. The caller must add it to a container
        // itself.
        return (ViewholderChatImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_chat_image,
                null, false, defaultComponent);
    }

    @NonNull
    public static ViewholderChatImageBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from viewholder_chat_image; the cast
        // assumes that layout id yields this binding type.
        return (ViewholderChatImageBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.viewholder_chat_image);
    }
}
