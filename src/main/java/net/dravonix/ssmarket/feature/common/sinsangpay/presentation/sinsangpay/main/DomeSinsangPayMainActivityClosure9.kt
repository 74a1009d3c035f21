/*
 * Supplies view model creation extras on demand from the host activity.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DomeSinsangPayMainActivityClosure9(
    private val host: ComponentActivity,
) : () -> CreationExtras {

    private var initializer: (() -> CreationExtras)? = null

    /**
     * Reads the host's default extras on every call instead of keeping one value.
     */
    override fun invoke(): CreationExtras = creationExtras()

    fun creationExtras(): CreationExtras =
        this@DomeSinsangPayMainActivityClosure9.host.defaultViewModelCreationExtras
}
