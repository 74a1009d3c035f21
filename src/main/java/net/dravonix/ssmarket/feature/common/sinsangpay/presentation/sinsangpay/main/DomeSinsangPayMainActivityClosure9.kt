package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.main

import androidx.activity.ComponentActivity as ActivityHost
import androidx.lifecycle.viewmodel.CreationExtras as Ur

class DomeSinsangPayMainActivityClosure9(
    private val host: ActivityHost,
) : () -> Ur {

    private var initializer: (() -> Ur)? = null

    /**
     * A fresh value is read from the host on each call, so nothing is cached between calls.
     */
    override fun invoke(): Ur = creationExtras()

    fun creationExtras(): Ur =
        this@DomeSinsangPayMainActivityClosure9.host.defaultViewModelCreationExtras
}
