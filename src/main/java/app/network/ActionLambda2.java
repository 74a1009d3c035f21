/*
 * Zero-argument callback holding an action callback and a cart item. On invoke it packs both into
 * an array and hands them, with fixed and fetched integer codes, to ContentLambda.dispatch,
 * returning the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda2 implements Function0 {
    private ActionCallback2 actionCallback;
    private CartItem2 item;

    public ActionLambda2(ActionCallback2 ac, CartItem2 ci) {
        this.actionCallback = ac;
        this.item = ci;
    }

    @Override
    public final Object invoke() {
        Object[] args = {actionCallback, item};
        // Four tokens are drawn in a fixed order: first and second here, then a third and fourth
        // as the call's arguments are evaluated left to right.
        int first = AlarmTalkSendConfirmClickListener.nextToken();
        int second = AlarmTalkSendConfirmClickListener.nextToken();
        return (Unit) ContentLambda.dispatch(
                -2001103537,
                first,
                AlarmTalkSendConfirmClickListener.nextToken(),
                2001103539,
                args,
                second,
                AlarmTalkSendConfirmClickListener.nextToken()
        );
    }
}
