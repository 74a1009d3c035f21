package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

import x.ActivityHost
import x.ViewModelFactories

/**
 * Supplies the host's default factory lazily, so it is read only when the view model is first
 * requested.
 */
class SomeSinsangCashHistoryActivityClosure3(
    private val host: ActivityHost,
) : () -> ViewModelFactories.DefaultViewModelFactory {
    override fun invoke(): ViewModelFactories.DefaultViewModelFactory =
        host.getDefaultViewModelProviderFactory()
}
