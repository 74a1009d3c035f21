/*
 * Composable content callback that forwards the captured SomeHomeFragment, the Composer from its
 * first argument and the int mask from its second to SomeHomeFragment.dispatch. It casts the
 * result to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import com.beust.klaxon.KlaxonException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactComposableLambda implements Function2 {
    private SomeHomeFragment fragment;

    public TransactComposableLambda(SomeHomeFragment someHomeFragment) {
        this.fragment = someHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return (Unit) SomeHomeFragment.dispatch(KlaxonException.onTransact(), 1656105304, KlaxonException.onTransact(), new Object[]{this.fragment, (Composer) p0, ((Integer) p1).intValue()}, KlaxonException.onTransact(), -1656105301, KlaxonException.onTransact());
    }
}
