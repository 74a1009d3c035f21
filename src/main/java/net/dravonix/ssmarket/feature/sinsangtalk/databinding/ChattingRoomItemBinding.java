/*
 * Abstract data binding for one chat-room row. The row's root is a SwipeMenuLayout that wraps the
 * room content and two further panels, clReadAll and clChatRoomLogout. It exposes the room name,
 * last-message text, time, new badge, badge image and profile ComposeView as public fields, while
 * some containers and labels stay private. inflate and bind resolve the chatting_room_item layout
 * through DataBindingUtil's default component and cast the result. The protected constructor only
 * stores views that the subclass has already found.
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

import net.dravonix.ssmarket.core.ui.swipemenulib.SwipeMenuLayout;

import app.network.ResourceIds22;

public abstract class ChattingRoomItemBinding extends ViewDataBinding {
    /**
     * Private view fields such as this one are set once in the constructor and are not reachable
     * from outside the class.
     */
    private ConstraintLayout clChatProfile;
    @NonNull
    public final ConstraintLayout clChatRoomLogout;
    @NonNull
    public final ConstraintLayout clChattingRoom;
    @NonNull
    public final ConstraintLayout clReadAll;
    @NonNull
    public final ComposeView cvChatProfile;
    @NonNull
    public final FrameLayout flBadge;
    private FrameLayout frameLayout;
    @NonNull
    public final ImageView ivBadge;
    private LinearLayout llChatting;
    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;
    @NonNull
    public final TextView tvChatContents;
    @NonNull
    public final TextView tvChatNewBadge;
    private TextView tvChatRoomLogout;
    @NonNull
    public final TextView tvChatTime;
    private TextView tvReadAll;
    @NonNull
    public final TextView tvRoomName;

    /**
     * Parameters are in alphabetical order of field name, and the subclass passes array slots in
     * this same order, so the two lists must change together.
     */
    protected ChattingRoomItemBinding(Object _bindingComponent, View _root,
            ConstraintLayout clChatProfile, ConstraintLayout clChatRoomLogout, ConstraintLayout clChattingRoom,
            ConstraintLayout clReadAll, ComposeView cvChatProfile, FrameLayout flBadge, FrameLayout frameLayout,
            ImageView ivBadge, LinearLayout llChatting, SwipeMenuLayout swipeMenuLayout, TextView tvChatContents,
            TextView tvChatNewBadge, TextView tvChatRoomLogout, TextView tvChatTime, TextView tvReadAll,
            TextView tvRoomName) {
        // Zero means no observable local fields are registered for change tracking.
        super(_bindingComponent, _root, 0);
        this.clChatProfile = clChatProfile;
        this.clChatRoomLogout = clChatRoomLogout;
        this.clChattingRoom = clChattingRoom;
        this.clReadAll = clReadAll;
        this.cvChatProfile = cvChatProfile;
        this.flBadge = flBadge;
        this.frameLayout = frameLayout;
        this.ivBadge = ivBadge;
        this.llChatting = llChatting;
        this.swipeMenuLayout = swipeMenuLayout;
        this.tvChatContents = tvChatContents;
        this.tvChatNewBadge = tvChatNewBadge;
        this.tvChatRoomLogout = tvChatRoomLogout;
        this.tvChatTime = tvChatTime;
        this.tvReadAll = tvReadAll;
        this.tvRoomName = tvRoomName;
    }

    @NonNull
    public static ChattingRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and without attaching, so the caller places the row, typically
        // inside a list adapter's parent.
        return (ChattingRoomItemBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds22.Layout2.chatting_room_item, null, false, component);
    }

    public static ChattingRoomItemBinding bind(@NonNull View view) {
        // Creates the binding for a row view that is already inflated from this layout, then casts
        // it to this type.
        return (ChattingRoomItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds22.Layout2.chatting_room_item);
    }
}
