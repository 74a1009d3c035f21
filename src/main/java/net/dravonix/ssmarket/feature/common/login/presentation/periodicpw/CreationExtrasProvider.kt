/*
 * Adapts a ComponentActivity into a no-argument function that returns the activity's default
 * ViewModel creation extras, read afresh from the activity on every call.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.periodicpw

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// 액티비티의 기본 ViewModel 생성 Extra 를 제공한다.
class CreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras? {
    private val extrasProducer: (() -> Any?)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
