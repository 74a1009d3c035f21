package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

import androidx.activity.ComponentActivity as ActivityHost
import androidx.lifecycle.ViewModelStore as ViewModelStoreHolder

/**
 * Resolves the store through the host each call, keeping the view model scoped to the activity.
 */
class SomeSinsangCashHistoryActivityClosure5(
    private val host: ActivityHost,
) : () -> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder = host.viewModelStore
}
