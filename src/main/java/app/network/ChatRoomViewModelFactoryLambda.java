/*
 * Lazily supplies a dependency for the order chat fragment by passing the fragment to the static
 * dispatch entry and casting the result to LazyDependency.
 */
package app.network;

import com.google.firebase.messaging.MessagingKt;

import kotlin.jvm.functions.Function0;

public final class ChatRoomViewModelFactoryLambda implements Function0 {
    private OrderChatFragment fragment;

    public ChatRoomViewModelFactoryLambda(OrderChatFragment fragment) {
        this.fragment = fragment;
    }

    public final Object invoke() {
        Object[] args = { this.fragment };
        // Ids are drawn first, second and third, then a fourth inside the call; dispatch takes
        // them as fourth, third, first, then second, so keep this sequence.
        int first = MessagingKt.nextId();
        int second = MessagingKt.nextId();
        int third = MessagingKt.nextId();
        return (LazyDependency) OrderChatFragment.dispatch(MessagingKt.nextId(), third, first, 662169623, -662169616, second, args);
    }
}
