/*
 * Serves as a keyboard action callback: puts the stored action and the KeyboardActionScope into an
 * array and passes it, four IntSequenceSource values and two constants to
 * GlobalMyUserInfoEditContent.dispatch.
 */
package app.network;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImeActionLambda implements Function1 {
    private Function0 action;

    public ImeActionLambda(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast runs first, so a wrong argument type fails before any sequence values are
        // drawn.
        Object[] args = new Object[]{this.action, (KeyboardActionScope) p1};
        int firstValue = IntSequenceSource.next();
        int secondValue = IntSequenceSource.next();
        int thirdValue = IntSequenceSource.next();
        Object result = GlobalMyUserInfoEditContent.dispatch(IntSequenceSource.next(), 934045146, args, secondValue, thirdValue, firstValue, -934045127);
        return (Unit) result;
    }
}
