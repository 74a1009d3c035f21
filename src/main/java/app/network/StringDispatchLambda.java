/*
 * Wraps its string argument in a one-element array, passes it to CategoryMenuController.dispatch,
 * and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringDispatchLambda implements Function1<String, Unit> {
    @Override
    public Unit invoke(String s) {
        Object[] args = {s};
        int first = LambdaKeys.next();
        int second = LambdaKeys.next();
        return (Unit) CategoryMenuController.dispatch(2096986422, LambdaKeys.next(), second, first, args, LambdaKeys.next(), -2096986420);
    }
}
