/*
 * Composable callback that holds a store cart, an action callback and two ints. On invoke it
 * forwards them with the Composer to LazyItemComposer.compose; the second invoke argument is
 * ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentLambda11 implements Function2 {
    private StoreCart storeCart;
    private ActionCallback2 actionCallback;
    private int indexA;
    private int indexB;

    public ContentLambda11(StoreCart sc, ActionCallback2 ac, int i, int j) {
        this.storeCart = sc;
        this.actionCallback = ac;
        this.indexA = i;
        this.indexB = j;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        return LazyItemComposer.compose(storeCart, actionCallback, indexA, indexB, composer);
    }
}
