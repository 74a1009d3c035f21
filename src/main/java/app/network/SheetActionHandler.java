/*
 * Adapts a one-argument consent callback into a call to JoinStep3CEOAddFileActivity.dispatch,
 * which receives the captured activity and the ConsentType in an argument array together with
 * dispatch tokens and two fixed integer codes.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetActionHandler implements Function1 {
    private JoinStep3CEOAddFileActivity joinStep;

    public SheetActionHandler(JoinStep3CEOAddFileActivity joinStep) {
        this.joinStep = joinStep;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object consent) {
        // The cast throws a ClassCastException for any other type, but a null consent passes it
        // and is stored in the array.
        Object[] args = {this.joinStep, (ConsentType) consent};
        // The first token is taken before the others and passed last.
        int firstToken = DispatchToken.value();
        return (Unit) JoinStep3CEOAddFileActivity.dispatch(DispatchToken.value(), DispatchToken.value(), args, -2054622774, DispatchToken.value(), 2054622778, firstToken);
    }
}
