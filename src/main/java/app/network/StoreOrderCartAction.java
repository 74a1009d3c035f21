/*
 * Forwards a single ValidationResult argument to the static
 * SomeStoreOrderCartViewModel.handleAction. It passes a one-element array, two constant integers
 * and four runtime integers, and casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel;

public final class StoreOrderCartAction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        // The cast runs first, so an argument that is not a ValidationResult fails here.
        Object[] args = {(ValidationResult) p0};
        int p1r = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer();
        int p3r = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer();
        int p4r = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer();
        int p0r = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer();
        // Parameter positions are fixed by handleAction: the array goes fifth and the two
        // constants go fourth and seventh.
        return (Unit) SomeStoreOrderCartViewModel.handleAction(p3r, p1r, p0r, -191428128, args, p4r, 191428143);
    }
}
