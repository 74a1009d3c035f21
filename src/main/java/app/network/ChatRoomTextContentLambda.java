/*
 * Re-invocation lambda that redraws the chat room profile for the captured text and ignores its
 * own second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatRoomTextContentLambda implements Function2 {
    private String text;
    private int changed = 0;

    public final Object invoke(Object p1, Object p2) {
        // changed | 1 sets the lowest flag bit so the profile is redrawn as a forced update;
        // updateChangedFlags adjusts the remaining captured bits.
        ChatRoomProfileKt.ChatRoomProfile(this.text, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public ChatRoomTextContentLambda(String text, int int1) {
        this.text = text;
        this.changed = int1;
    }
}
