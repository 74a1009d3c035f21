package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.manage

import androidx.activity.ComponentActivity as ActivityHost
import androidx.lifecycle.ViewModelStore as ViewModelStoreHolder

// Supplies the activity's view model store.
class SomeSinsangCashManageActivityClosure6(private val activity: ActivityHost) : () -> ViewModelStoreHolder {
    /**
     * Each call reads the activity's store again rather than holding one captured at construction.
     */
    override fun invoke(): ViewModelStoreHolder = activity.viewModelStore
}
