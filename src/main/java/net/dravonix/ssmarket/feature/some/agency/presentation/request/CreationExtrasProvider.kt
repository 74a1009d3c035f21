/*
 * Supplies the activity's default ViewModel creation extras each time it is invoked, reading them
 * from the activity at call time.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.request

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Activity의 기본 [CreationExtras]를 제공하는 클래스
 */
class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    private var provider: Function0<Any>? = null
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
