/*
 * Produces a ViewModelStoreOwner on demand for one bottom sheet, putting off the lookup until
 * invoke is called.
 */
package app.network;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerFactory implements Function0 {
    private BuildingStoreBottomSheet bottomSheet;

    public ViewModelStoreOwnerFactory(BuildingStoreBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final Object invoke() {
        // Resolves the owner through the sheet's static call dispatcher.
        Object[] args = {this.bottomSheet};
        // The dispatcher's result is cast to ViewModelStoreOwner, so a result of any other type
        // throws ClassCastException.
        return (ViewModelStoreOwner) BuildingStoreBottomSheet.dispatch(-160084092, DispatchKey.current(), DispatchKey.current(), args, 160084093,
                DispatchKey.current(), DispatchKey.current());
    }
}
