/*
 * Turns an untyped producer into a supplier of ViewModelStoreOwner values.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.lifecycle.ViewModelStoreOwner
import java.io.Serializable

class ViewModelStoreOwnerProvider(
    private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStoreOwner>, Serializable {
    override operator fun invoke(): ViewModelStoreOwner {
        // The producer must return a ViewModelStoreOwner, because a null or any other result makes
        // this cast throw.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
