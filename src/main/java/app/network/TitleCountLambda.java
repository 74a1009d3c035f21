/*
 * Captures a flag, a title, a click handler, a Modifier and two ints. On invocation it sends them
 * with the Composer to ComposableDispatch.dispatch inside an Object array and returns the result
 * cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleCountLambda implements Function2 {
    private boolean enabled;
    private String title;
    private Function0 onClick;
    private Modifier modifier1;
    private int count2;
    private int index3;

    public TitleCountLambda(boolean enabled, String title, Function0 onClick, Modifier modifier1, int count2, int index3) {
        this.enabled = enabled;
        this.title = title;
        this.onClick = onClick;
        this.modifier1 = modifier1;
        this.count2 = count2;
        this.index3 = index3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        boolean enabled = this.enabled;
        String title = this.title;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier1;
        int count = this.count2;
        int index = this.index3;
        Composer composer = (Composer) p1;
        // The primitives are boxed here. The Composer goes last, and the second call argument is
        // not put in the array.
        Object[] args = {Boolean.valueOf(enabled), title, onClick, modifier, Integer.valueOf(count), Integer.valueOf(index), composer};
        // Drawn first, this key becomes dispatch's fifth argument, ahead of the three inline draws
        // that fill positions one, two and four.
        int key = CipherSource.keyStream.nextKey();
        return (Unit) ComposableDispatch.dispatch(CipherSource.keyStream.nextKey(), CipherSource.keyStream.nextKey(), 1429222886, CipherSource.keyStream.nextKey(), key, -1429222877, args);
    }
}
