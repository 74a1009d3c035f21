/*
 * Function1 that casts its value to Integer and passes it, with the captured dialog and
 * MutableIntState, to MembershipAlertDialog.handleIndexChange. It returns that method's result.
 */
package app.network;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

public final class ChatPageStateHandler implements Function1 {
    private MembershipAlertDialog dialog;
    private MutableIntState state;
    public ChatPageStateHandler(MembershipAlertDialog dialog, MutableIntState state) {
        this.dialog = dialog;
        this.state = state;
    }
    @Override
    public final Object invoke(Object value) {
        return MembershipAlertDialog.handleIndexChange(dialog, state, (Integer) value);
    }
}
