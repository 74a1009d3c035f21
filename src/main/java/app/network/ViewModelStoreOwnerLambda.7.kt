package app.network

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerLambda(
    private val ownerProvider: () -> Any?
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the provider returns something that is not a
        // ViewModelStoreOwner.
        return ownerProvider.invoke() as ViewModelStoreOwner
    }
}
