/*
 * Holds a list, a label, two functions, a modifier and two ints. On invoke it packs them with the
 * Composer into one array for LazyLambdaFactory.dispatch and returns the result cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposableContentHolder implements Function2 {

    private ImmutableList items;

    private String label;

    private Function1 builder;

    private Function0 provider;

    private Modifier modifier;

    private int keyA;

    private int keyB;

    public ComposableContentHolder(ImmutableList items, String label, Function1 builder, Function0 provider, Modifier modifier, int keyA, int keyB) {
        this.items = items;
        this.label = label;
        this.builder = builder;
        this.provider = provider;
        this.modifier = modifier;
        this.keyA = keyA; this.keyB = keyB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Slots are fixed by position: 0 to 4 hold the captured objects, 5 and 6 the boxed keyA
        // and keyB, and 7 the Composer. The second invoke argument is never read.
        Object[] local = new Object[8]; local[0] = items; local[1] = label; local[2] = builder; local[3] = provider; local[4] = modifier; int local1 = this.keyA; int local2 = this.keyB; Composer composer = (Composer) obj; local[5] = local1; local[6] = local2; local[7] = composer;
        // Three keys are drawn here and a fourth inside the call, because Java evaluates the
        // call's arguments left to right. Dispatch therefore receives them in the order fourth,
        // third, second, first.
        int nextKey = BottomBehaviorObserver.nextKey();
        int nextKey1 = BottomBehaviorObserver.nextKey();
        int nextKey2 = BottomBehaviorObserver.nextKey();
        // Forwards the captured values to the shared dispatcher.
        return (Unit) LazyLambdaFactory.dispatch(BottomBehaviorObserver.nextKey(), local, nextKey2, nextKey1, 946178111, nextKey, -946178098);
    }
}
