/*
 * Calls GlobalMyUserInfoEditContent.dispatch with an empty argument array, four IntSequenceSource
 * values and two constants, and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultContentLambda implements Function0 {
    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int firstValue = IntSequenceSource.next();
        int secondValue = IntSequenceSource.next();
        int thirdValue = IntSequenceSource.next();
        // Java evaluates arguments left to right, so the fourth value is drawn here, after the
        // other three, and is passed first.
        Object result = GlobalMyUserInfoEditContent.dispatch(IntSequenceSource.next(), 484950261, args, secondValue, thirdValue, firstValue, -484950240);
        return (Unit) result;
    }
}
