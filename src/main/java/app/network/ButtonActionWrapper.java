/*
 * Function0 that, when invoked, forwards the captured search result activity to
 * SinsangTalkSearchResultActivity.dispatch, together with four keys from
 * MemoryProbeLambda.nextKey() and two fixed ints.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonActionWrapper implements Function0 {

    private SinsangTalkSearchResultActivity activity;

    public ButtonActionWrapper(SinsangTalkSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Object[] args = new Object[1];
        args[0] = activity;
        // The keys are fetched in this order and passed in a different one.
        int key0 = MemoryProbeLambda.nextKey();
        int key1 = MemoryProbeLambda.nextKey();
        int key2 = MemoryProbeLambda.nextKey();
        int key3 = MemoryProbeLambda.nextKey();
        // The result is cast to Unit, so dispatch must return Unit or null for invoke to succeed.
        return (Unit) SinsangTalkSearchResultActivity.dispatch(
                key0, 869471686, key3, key1, -869471683, key2, args);
    }
}
