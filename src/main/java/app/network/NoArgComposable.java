/*
 * No-argument callback that calls DomeSomeInfoScreenKt.dispatch with an empty element array, four
 * dispatchKey results and a fixed pair of constants, then casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.SearchInputKt$$ExternalSyntheticLambda22;

public final class NoArgComposable implements Function0 {
    @Override
    public final Object invoke() {
        Object[] elements = new Object[0];
        int key1 = SearchInputKt$$ExternalSyntheticLambda22.dispatchKey();
        int key2 = SearchInputKt$$ExternalSyntheticLambda22.dispatchKey();
        int key3 = SearchInputKt$$ExternalSyntheticLambda22.dispatchKey();
        // Keys reach dispatch in the order first, second, fourth, third, because the fourth
        // dispatchKey call happens inline.
        return (Unit) DomeSomeInfoScreenKt.dispatch(
                key1,
                key2,
                SearchInputKt$$ExternalSyntheticLambda22.dispatchKey(),
                elements,
                key3,
                -1249035237,
                1249035243
        );
    }
}
