/*
 * Function object that returns the given activity's ViewModelStore, reading it from the activity
 * each time it is called.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's view model store.
class SomeSinsangCashManageActivityClosure6(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
