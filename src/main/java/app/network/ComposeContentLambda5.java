/*
 * Adapts an AgencyDialogFragment and an int flag to a two-argument Kotlin function that is invoked
 * with a Composer. On each call it packs fragment, flags and composer into an argument array,
 * takes four values from IndexedItemInvoker, and passes everything to
 * AgencyDialogFragment.dispatch, casting the result to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda5 implements Function2 {
    private AgencyDialogFragment fragment;
    private int flags;

    public ComposeContentLambda5(AgencyDialogFragment agencyDialogFragment, int i) {
        this.fragment = agencyDialogFragment;
        this.flags = i;
    }

    // Forwards the captured fragment, flags and composer to the fragment's dispatcher.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object[] args = new Object[3];
        args[0] = this.fragment;
        int i = this.flags;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        args[1] = i;
        args[2] = composer;
        int read = IndexedItemInvoker.nextValue();
        int read2 = IndexedItemInvoker.nextValue();
        int read3 = IndexedItemInvoker.nextValue();
        // The four nextValue calls run in order, but the fourth result is passed before the third:
        // if they returned 1, 2, 3, 4, dispatch receives 1, 2, 4, 3.
        return (Unit) AgencyDialogFragment.dispatch(507236971, read, read2, IndexedItemInvoker.nextValue(), read3, -507236971, args);
    }
}
