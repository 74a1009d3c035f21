/*
 * Wraps the incoming String in a one-element array and passes it, with four keys from nextKey and
 * two fixed ints, to DomeSomeInfoScreenKt.SomeInfoScreen. The result is returned cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.designsystem.component.SearchInputKt$$ExternalSyntheticLambda22;

public final class SearchTextFunction implements Function1 {
    @Override
    public final Object invoke(Object s) {
        final Object[] arr = {(String) s};
        int key = SearchInputKt$$ExternalSyntheticLambda22.nextKey();
        int key2 = SearchInputKt$$ExternalSyntheticLambda22.nextKey();
        int key3 = SearchInputKt$$ExternalSyntheticLambda22.nextKey();
        return (Unit) DomeSomeInfoScreenKt.SomeInfoScreen(key, key2, SearchInputKt$$ExternalSyntheticLambda22.nextKey(), arr, key3, 449059760, -449059759);
    }
}
