/*
 * Supplies the view model store owner for the list fragment by passing the fragment in an argument
 * array to the fragment's static viewModelOwner entry.
 */
package app.network;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.IdGenerator;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.ChatRoomListFragment;

public final class ChatRoomListViewModelOwnerLambda implements Function0 {
    private ChatRoomListFragment fragment;

    public ChatRoomListViewModelOwnerLambda(ChatRoomListFragment fragment){
        this.fragment = (ChatRoomListFragment) fragment;
    }

    public final Object invoke() {
        Object[] args = {this.fragment};
        // One id is drawn here and three more inside the argument list, which Java evaluates left
        // to right, so the first-drawn id is passed last; a result that is not a
        // ViewModelStoreOwner fails the cast.
        int first = IdGenerator.nextId();
        return (ViewModelStoreOwner) ChatRoomListFragment.viewModelOwner(IdGenerator.nextId(), 1991869321, -1991869315, IdGenerator.nextId(), args, IdGenerator.nextId(), first);
    }

}
