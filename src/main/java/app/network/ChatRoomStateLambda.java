/*
 * Compose content lambda that draws from one captured State object: invoke unboxes the changed
 * flags and calls the order chat fragment's static ChatRoomState.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class ChatRoomStateLambda implements Function2 {
    private State state;

    public final Object invoke(Object p1, Object p2) {
        int intValue = ((Integer) p2).intValue();
        return (Object) OrderChatFragment.ChatRoomState( this.state, (Composer) p1, intValue);
    }

    public ChatRoomStateLambda(State state){
        this.state=state;
    }

}
