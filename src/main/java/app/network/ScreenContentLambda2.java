/*
 * Composable content lambda that packs its stored title, DomainExistence, action callback,
 * modifier and two ints together with the composer into one array and forwards it to
 * ComposableDispatch.dispatch.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 인자를 배열로 묶어 ComposableDispatch 로 위임한다.
public final class ScreenContentLambda2 implements Function2 {
    private String title;
    private DomainExistence domain;
    private Function1 onAction;
    private Modifier modifier;
    private int keyA;
    private int keyB;

    @Override
    public final Object invoke(Object o, Object o1) {
        // Slots 0 to 3 hold the fields, 4 and 5 the boxed keyA and keyB, and 6 the composer; the
        // second invoke argument is not used.
        Object[] args = new Object[7];
        args[0] = this.title;
        args[1] = this.domain;
        args[2] = this.onAction;
        args[3] = this.modifier;
        int keyA = this.keyA;
        int keyB = this.keyB;
        Composer composer = (Composer) o;
        args[4] = keyA;
        args[5] = keyB;
        args[6] = composer;
        // Drawn before the three inline nextKey calls, so it is the first of four consecutive
        // values yet is passed fifth.
        int key = CipherSource.keys.nextKey();
        return (Unit) ComposableDispatch.dispatch(CipherSource.keys.nextKey(), CipherSource.keys.nextKey(), 1388236754,
                CipherSource.keys.nextKey(), key, -1388236753, args);
    }

    public ScreenContentLambda2(String title, DomainExistence domain, Function1 function, Modifier modifier, int keyA, int keyB) {
        this.title = title;
        this.domain = domain;
        this.onAction = function;
        this.modifier = modifier;
        this.keyA = keyA;
        this.keyB = keyB;
    }
}
