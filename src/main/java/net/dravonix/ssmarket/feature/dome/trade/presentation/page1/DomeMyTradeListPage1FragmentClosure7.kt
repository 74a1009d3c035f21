/*
 * Returns the ViewModelStore of the lazily resolved owner, and resolves the Lazy when it is first
 * invoked.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class DomeMyTradeListPage1FragmentClosure7(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override operator fun invoke() = owner.value.viewModelStore
}
