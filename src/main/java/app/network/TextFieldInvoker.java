/*
 * Captures a transform callback and a content state. On invoke it puts them, the Composer and the
 * int from p2 into an array in that order. The array goes to DomeSomeInfoScreenKt.dispatch with
 * four dispatchKey results and two constants, and the result is cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.SearchInputKt$$ExternalSyntheticLambda22;

public final class TextFieldInvoker implements Function2 {
    private Function1 transform;
    private ViewState2.ContentState contentState;

    public TextFieldInvoker(Function1 transform, ViewState2.ContentState contentState) {
        this.transform = transform;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unlike ComposableRunner, p2 is included here. It is unboxed and reboxed, so a null p2
        // throws NullPointerException at this point.
        Object[] elements = new Object[]{
                this.transform,
                this.contentState,
                (Composer) p1,
                ((Integer) p2).intValue()
        };
        int key1 = SearchInputKt$$ExternalSyntheticLambda22.dispatchKey();
        int key2 = SearchInputKt$$ExternalSyntheticLambda22.dispatchKey();
        int key3 = SearchInputKt$$ExternalSyntheticLambda22.dispatchKey();
        // key3 is passed fifth, and the fourth dispatchKey call, made inline, supplies the third
        // argument.
        return (Unit) DomeSomeInfoScreenKt.dispatch(
                key1,
                key2,
                SearchInputKt$$ExternalSyntheticLambda22.dispatchKey(),
                elements,
                key3,
                -457057418,
                457057418
        );
    }
}
