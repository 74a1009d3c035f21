/*
 * Function2 that stores a choice state, three no-argument actions and a changed value. On invoke,
 * it forwards them to UnsubscribeStep2ScreenKt.recompose with the Composer placed last and returns
 * that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnsubscribeStep2ChoiceLambda implements Function2 {
    private UnsubscribeStep2ChoiceState state;
    private Function0 firstAction;
    private Function0 secondAction;
    private Function0 thirdAction;
    private int changed;

    public UnsubscribeStep2ChoiceLambda(UnsubscribeStep2ChoiceState state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unlike most of these wrappers, changed is passed exactly as stored, with no bit set and
        // no updateChangedFlags. The second invoke argument is ignored.
        return UnsubscribeStep2ScreenKt.recompose(
                this.state,
                this.firstAction,
                this.secondAction,
                this.thirdAction,
                this.changed,
                (Composer) p1
        );
    }
}
