/*
 * Returns the lazy owner's default CreationExtras, or CreationExtras.Empty when the owner does not
 * implement HasDefaultViewModelProviderFactory, so a factory then gets no default extras; the
 * first call forces the Lazy.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CCdClosure15(private val lazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    private val fallback: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extras()

    fun extras(): CreationExtras {
        val owner = lazy.value
        val hasExtras = owner as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
