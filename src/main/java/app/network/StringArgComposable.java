/*
 * Two-argument callback that ignores p1 and wraps p2, cast to String, in a one-element array. That
 * array goes to DomeSomeInfoScreenKt.dispatch with four dispatchKey results and two constants.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.SearchInputKt$$ExternalSyntheticLambda22;

public final class StringArgComposable implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // A non-String p2 throws ClassCastException; a null p2 passes the cast and is stored as
        // the element.
        Object[] elements = new Object[]{(String) p2};
        int key1 = SearchInputKt$$ExternalSyntheticLambda22.dispatchKey();
        int key2 = SearchInputKt$$ExternalSyntheticLambda22.dispatchKey();
        int key3 = SearchInputKt$$ExternalSyntheticLambda22.dispatchKey();
        return (Unit) DomeSomeInfoScreenKt.dispatch(
                key1,
                key2,
                SearchInputKt$$ExternalSyntheticLambda22.dispatchKey(),
                elements,
                key3,
                -112623189,
                112623193
        );
    }
}
