/*
 * Declares typed handles for the order template chat item, including a nested
 * ChatOrderTemplateBinding for an included layout, plus inflate and bind factories for
 * viewholder_chat_order_template. A subclass passes the located views and the nested binding to
 * the protected constructor, which stores each one once. Unlike the image and inquiry bases, it
 * reserves one observable local field. It also keeps flChatContentImage in a private, non-final
 * field rather than exposing it.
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
public abstract class ViewholderChatOrderTemplateBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included layout, so that layout's views are reached through this
     * object rather than as direct fields here.
     */
    @NonNull
    public final ChatOrderTemplateBinding chatOrderTemplate;

    @NonNull
    public final ConstraintLayout clChattingRoom;

    @NonNull
    public final ComposeView cvInactiveTag;

    @NonNull
    public final FrameLayout flBadge;

    @NonNull
    public final FrameLayout flTagContainer;

    /**
     * Being private and non-final, this container cannot be read through the binding by the
     * subclass or by callers.
     */
    @NonNull
    private FrameLayout flChatContentImage;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivChatContentImage;

    @NonNull
    public final ImageView ivChatProfile;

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
     * Parameter order differs from field declaration order, for example ivChatProfile comes before
     * ivBadge and tvChatTime before tvChatStoreName. Since each pair shares a type, a subclass
     * that follows field order still compiles but swaps the views.
     */
    protected ViewholderChatOrderTemplateBinding(Object _bindingComponent, View _root,
                                                 ChatOrderTemplateBinding chatOrderTemplate,
                                                 ConstraintLayout clChattingRoom, ComposeView cvInactiveTag,
                                                 FrameLayout flBadge, FrameLayout flTagContainer,
                                                 FrameLayout flChatContentImage, ImageView ivChatProfile,
                                                 ImageView ivBadge, ImageView ivChatContentImage,
                                                 LinearLayout llDeleteMessage, LinearLayout llSendingMessage,
                                                 LinearLayout llFailSendMessage, TextView tvChatSenderName,
                                                 TextView tvChatTime, TextView tvChatStoreName, TextView tvDeleteUser,
                                                 View vEmptySpace, View vReadOpponentMarker, View vDivider) {
        // Reserves one local-field slot in ViewDataBinding for change tracking, while the image
        // and inquiry bases reserve none. The only member here that is itself a binding is
        // chatOrderTemplate.
        super(_bindingComponent, _root, 1);
        this.chatOrderTemplate = chatOrderTemplate;
        this.clChattingRoom = clChattingRoom;
        this.cvInactiveTag = cvInactiveTag;
        this.flBadge = flBadge;
        this.flTagContainer = flTagContainer;
        this.flChatContentImage = flChatContentImage;
        this.ivChatProfile = ivChatProfile;
        this.ivBadge = ivBadge;
        this.ivChatContentImage = ivChatContentImage;
        this.llDeleteMessage = llDeleteMessage;
        this.llSendingMessage = llSendingMessage;
        this.llFailSendMessage = llFailSendMessage;
        this.tvChatSenderName = tvChatSenderName;
        this.tvChatTime = tvChatTime;
        this.tvChatStoreName = tvChatStoreName;
        this.tvDeleteUser = tvDeleteUser;
        this.vEmptySpace = vEmptySpace;
        this.vReadOpponentMarker = vReadOpponentMarker;
        this.vDivider = vDivider;
    }

    @NonNull
    public static ViewholderChatOrderTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Creates a detached tree: with no parent and attachToParent set to false, the caller must
        // add the root to a container.
        return (ViewholderChatOrderTemplateBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_chat_order_template, null, false, defaultComponent);
    }

    @NonNull
    public static ViewholderChatOrderTemplateBinding bind(@NonNull View view) {
        // Wraps a view already inflated from viewholder_chat_order_template; the downcast relies
        // on that layout producing this binding type.
        return (ViewholderChatOrderTemplateBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.viewholder_chat_order_template);
    }
}
