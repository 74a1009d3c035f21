/*
 * Composable callback bound to a cart item, a Modifier, an action callback and two ints, which on
 * invoke forwards them with the Composer to ContentLambda.render. The second invoke argument is
 * ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ScreenLambda3 implements Function2 {
    private CartItem2 item;
    private Modifier modifier;
    private ActionCallback2 actionCallback;
    private int indexA;
    private int indexB;

    public ScreenLambda3(CartItem2 ci, Modifier m, ActionCallback2 ac, int i, int j) {
        this.item = ci;
        this.modifier = m;
        this.actionCallback = ac;
        this.indexA = i;
        this.indexB = j;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        return ContentLambda.render(item, modifier, actionCallback, indexA, indexB, composer);
    }
}
