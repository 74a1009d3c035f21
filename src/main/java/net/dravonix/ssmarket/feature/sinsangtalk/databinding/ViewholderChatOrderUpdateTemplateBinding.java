/*
 * Declares the view references for the order-update chat row layout and two static entry points
 * that produce a binding for it. inflate builds a new view tree from
 * R.layout.viewholder_chat_order_update_template, while bind wraps a view already inflated from
 * that layout. Both use the default DataBindingComponent and cast the result to this type. A
 * concrete subclass supplies the views through the protected constructor, which stores each
 * argument in the field of the same name.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderChatOrderUpdateTemplateBinding extends ViewDataBinding {

    /**
     * This is the binding of the included chat_order_template layout, not a View. The subclass
     * registers it as a child binding.
     */
    public final ChatOrderTemplateBinding chatOrderTemplate;
    /**
     * This field and flTagContainer are private and non-final, so they are reachable only inside
     * this class even though the constructor assigns them.
     */
    private androidx.constraintlayout.widget.ConstraintLayout clChattingRoom;
    public final androidx.compose.ui.platform.ComposeView cvInactiveTag;
    public final android.widget.FrameLayout flBadge;
    private android.widget.FrameLayout flTagContainer;
    public final android.widget.ImageView ivBadge;
    public final android.widget.ImageView ivChatProfile;
    public final android.widget.ImageView ivProgressSendingMessage;
    public final android.widget.LinearLayout llFailSendMessage;
    public final android.widget.LinearLayout llSendingMessage;
    public final android.widget.TextView tvChatSenderName;
    public final android.widget.TextView tvChatStoreName;
    public final android.widget.TextView tvChatTime;
    public final android.view.View vDivider;
    public final android.view.View vEmptySpace;
    public final android.view.View vReadOpponentMarker;

    /**
     * Arguments arrive in the order the subclass casts them out of its slot array. Several
     * parameters share a type, so two swapped arguments would still compile but bind the wrong
     * views.
     */
    protected ViewholderChatOrderUpdateTemplateBinding(Object _bindingComponent, View _root
        ,net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChatOrderTemplateBinding chatOrderTemplate
        ,androidx.constraintlayout.widget.ConstraintLayout clChattingRoom
        ,androidx.compose.ui.platform.ComposeView cvInactiveTag
        ,android.widget.FrameLayout flBadge
        ,android.widget.FrameLayout flTagContainer
        ,android.widget.ImageView ivBadge
        ,android.widget.ImageView ivChatProfile
        ,android.widget.ImageView ivProgressSendingMessage
        ,android.widget.LinearLayout llFailSendMessage
        ,android.widget.LinearLayout llSendingMessage
        ,android.widget.TextView tvChatSenderName
        ,android.widget.TextView tvChatStoreName
        ,android.widget.TextView tvChatTime
        ,android.view.View vDivider
        ,android.view.View vEmptySpace
        ,android.view.View vReadOpponentMarker
    ) {
        // The 1 reserves one local observer slot, which the subclass uses for the included
        // template binding.
        super(_bindingComponent, _root, 1);
        this.chatOrderTemplate = chatOrderTemplate;
        this.clChattingRoom = clChattingRoom;
        this.cvInactiveTag = cvInactiveTag;
        this.flBadge = flBadge;
        this.flTagContainer = flTagContainer;
        this.ivBadge = ivBadge;
        this.ivChatProfile = ivChatProfile;
        this.ivProgressSendingMessage = ivProgressSendingMessage;
        this.llFailSendMessage = llFailSendMessage;
        this.llSendingMessage = llSendingMessage;
        this.tvChatSenderName = tvChatSenderName;
        this.tvChatStoreName = tvChatStoreName;
        this.tvChatTime = tvChatTime;
        this.vDivider = vDivider;
        this.vEmptySpace = vEmptySpace;
        this.vReadOpponentMarker = vReadOpponentMarker;
    }
    /**
     * Passes a null parent with attach set to false, so the returned root has no parent and the
     * caller must attach it.
     */
    public static ViewholderChatOrderUpdateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ViewholderChatOrderUpdateTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_chat_order_update_template, null, false, component);
    }

    public static ViewholderChatOrderUpdateTemplateBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout. The layout id tells DataBindingUtil
        // which binding class to create.
        return (ViewholderChatOrderUpdateTemplateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_chat_order_update_template);
    }
}
