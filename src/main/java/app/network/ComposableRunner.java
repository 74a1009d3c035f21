/*
 * Captures a content state, four callbacks and two change masks. When invoked, it packs them with
 * the Composer into an array handed to DomeSomeInfoScreenKt.dispatch, boxing the two ints. The
 * second invoke argument is not included. Four keys come from dispatchKey, and the two int
 * constants pass through unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.SearchInputKt$$ExternalSyntheticLambda22;

public final class ComposableRunner implements Function2 {
    private ViewState2.ContentState contentState;
    private Function0 block;
    private Function2 composable;
    private Function1 transform;
    private Function1 onChange;
    private int changed;
    private int changed2;

    public ComposableRunner(ViewState2.ContentState contentState, Function0 block, Function2 composable, Function1 transform, Function1 onChange, int changed, int changed2) {
        this.contentState = contentState;
        this.block = block;
        this.composable = composable;
        this.transform = transform;
        this.onChange = onChange;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Element order is fixed and must match what dispatch reads. p1 must be a Composer, or the
        // cast throws ClassCastException.
        Object[] elements = new Object[]{
                this.contentState,
                this.block,
                this.composable,
                this.transform,
                this.onChange,
                this.changed,
                this.changed2,
                (Composer) p1
        };
        // The fourth key is fetched last but passed third.
        int key1 = SearchInputKt$$ExternalSyntheticLambda22.dispatchKey();
        int key2 = SearchInputKt$$ExternalSyntheticLambda22.dispatchKey();
        int key3 = SearchInputKt$$ExternalSyntheticLambda22.dispatchKey();
        // The cast to Unit throws ClassCastException if dispatch returns anything else; a null
        // result passes the cast.
        return (Unit) DomeSomeInfoScreenKt.dispatch(
                key1,
                key2,
                SearchInputKt$$ExternalSyntheticLambda22.dispatchKey(),
                elements,
                key3,
                -153179636,
                153179643
        );
    }
}
