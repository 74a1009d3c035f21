package app.network

import androidx.lifecycle.ViewModelStoreOwner

// Produces the view model store owner from the given function.
class GSEClosure3(
    private val function: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
    /**
     * Throws ClassCastException if the function returns anything that is not a
     * ViewModelStoreOwner, including null.
     */
    override fun invoke(): ViewModelStoreOwner = function.invoke() as ViewModelStoreOwner
}
