/*
 * Declares view references for the text chat row and the inflate and bind entry points for
 * R.layout.viewholder_chat_text. It has no included binding: every field is a plain view,
 * including the delete, sending and failure rows and the two content text views. A concrete
 * subclass passes each view to the protected constructor, which stores it in the field of the same
 * name. The static methods return that subclass cast to this type.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderChatTextBinding extends ViewDataBinding {

    /**
     * Public final fields are set once in the constructor, so callers read views from here instead
     * of searching the tree.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clChatLongTextContents;
    public final androidx.constraintlayout.widget.ConstraintLayout clChattingRoom;
    public final androidx.compose.ui.platform.ComposeView cvInactiveTag;
    public final android.widget.FrameLayout flBadge;
    /**
     * This field is private and non-final, so only this class can reach it even though the
     * constructor takes it.
     */
    private android.widget.FrameLayout flTagContainer;
    public final android.widget.FrameLayout flViewMoreText;
    public final android.widget.ImageView ivBadge;
    public final android.widget.ImageView ivChatProfile;
    public final android.widget.ImageView ivProgressSendingMessage;
    public final android.widget.LinearLayout llDeleteMessage;
    public final android.widget.LinearLayout llFailSendMessage;
    public final android.widget.LinearLayout llSendingMessage;
    public final android.widget.TextView tvChatContents;
    public final android.widget.TextView tvChatLongTextContents;
    public final android.widget.TextView tvChatSenderName;
    public final android.widget.TextView tvChatStoreName;
    public final android.widget.TextView tvChatTime;
    public final android.widget.TextView tvDeleteUser;
    public final android.view.View vDivider;
    public final android.view.View vEmptySpace;
    public final android.view.View vReadOpponentMarker;

    /**
     * Argument order must match the subclass's casts. Many parameters share a type, so a swap
     * would compile yet bind the wrong view.
     */
    protected ViewholderChatTextBinding(Object _bindingComponent, View _root
        ,androidx.constraintlayout.widget.ConstraintLayout clChatLongTextContents
        ,androidx.constraintlayout.widget.ConstraintLayout clChattingRoom
        ,androidx.compose.ui.platform.ComposeView cvInactiveTag
        ,android.widget.FrameLayout flBadge
        ,android.widget.FrameLayout flTagContainer
        ,android.widget.FrameLayout flViewMoreText
        ,android.widget.ImageView ivBadge
        ,android.widget.ImageView ivChatProfile
        ,android.widget.ImageView ivProgressSendingMessage
        ,android.widget.LinearLayout llDeleteMessage
        ,android.widget.LinearLayout llFailSendMessage
        ,android.widget.LinearLayout llSendingMessage
        ,android.widget.TextView tvChatContents
        ,android.widget.TextView tvChatLongTextContents
        ,android.widget.TextView tvChatSenderName
        ,android.widget.TextView tvChatStoreName
        ,android.widget.TextView tvChatTime
        ,android.widget.TextView tvDeleteUser
        ,android.view.View vDivider
        ,android.view.View vEmptySpace
        ,android.view.View vReadOpponentMarker
    ) {
        // 0 observed fields: nothing in this layout is a child binding or an observable, so no
        // listener slots are reserved.
        super(_bindingComponent, _root, 0);
        this.clChatLongTextContents = clChatLongTextContents;
        this.clChattingRoom = clChattingRoom;
        this.cvInactiveTag = cvInactiveTag;
        this.flBadge = flBadge;
        this.flTagContainer = flTagContainer;
        this.flViewMoreText = flViewMoreText;
        this.ivBadge = ivBadge;
        this.ivChatProfile = ivChatProfile;
        this.ivProgressSendingMessage = ivProgressSendingMessage;
        this.llDeleteMessage = llDeleteMessage;
        this.llFailSendMessage = llFailSendMessage;
        this.llSendingMessage = llSendingMessage;
        this.tvChatContents = tvChatContents;
        this.tvChatLongTextContents = tvChatLongTextContents;
        this.tvChatSenderName = tvChatSenderName;
        this.tvChatStoreName = tvChatStoreName;
        this.tvChatTime = tvChatTime;
        this.tvDeleteUser = tvDeleteUser;
        this.vDivider = vDivider;
        this.vEmptySpace = vEmptySpace;
        this.vReadOpponentMarker = vReadOpponentMarker;
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root to
     * a container.
     */
    public static ViewholderChatTextBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ViewholderChatTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_chat_text, null, false, component);
    }

    /**
     * Wraps a view already inflated from viewholder_chat_text. The layout id lets DataBindingUtil
     * create the matching binding class.
     */
    public static ViewholderChatTextBinding bind(@NonNull View view) {
        return (ViewholderChatTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_chat_text);
    }
}
