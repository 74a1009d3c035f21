/*
 * Ignores its argument and forwards the stored activity to AdditionalPayActivity.dispatch. Four
 * IntSource draws and two literals go with it, and the result is cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelLambda implements Function1 {
    private AdditionalPayActivity activity;

    public ViewModelLambda(AdditionalPayActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object[] args = {this.activity};
        int first = IntSource.next();
        int second = IntSource.next();
        int third = IntSource.next();
        // The draws go out as fourth, second, first, then third; a non-Unit result from dispatch
        // throws ClassCastException.
        return (Unit) AdditionalPayActivity.dispatch(IntSource.next(), second, first, -1676379423, args, third, 1676379423);
    }
}
