/*
 * Gives the CreationExtras for a lazily resolved owner. An owner with default view-model support
 * yields its default extras, and any other owner yields CreationExtras.Empty, so the result is
 * never null.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class DomeMyTradeListPage1FragmentClosure8(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras>? = null

    override operator fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
