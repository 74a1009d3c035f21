package app.network

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the owner from the given producer.
class ViewModelStoreOwnerGetter(
    private val provider: () -> Any,
) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException when the producer returns anything other than a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
