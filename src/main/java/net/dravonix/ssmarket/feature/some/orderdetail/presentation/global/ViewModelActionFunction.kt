package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import app.network.AlarmDispatchSeed as CertificateChainCleaner

internal class ViewModelActionFunction(private val viewModel: SomeGlobalOrderDetailViewModel):() -> Unit {
    /**
     * The view model is handed over only inside a one-element array; the other arguments are
     * fixed, and their order must be kept.
     */
    fun performAction() {
        // Call goes through the view model's static dispatch helper with the receiver packed in an array
        val first = CertificateChainCleaner.Companion.asBinder()
        val second = CertificateChainCleaner.Companion.asBinder()
        val third = CertificateChainCleaner.Companion.asBinder()
        SomeGlobalOrderDetailViewModel.dispatch(first, CertificateChainCleaner.Companion.asBinder(), 1034334634, arrayOf<Any?>(viewModel), -1034334630, second, third)
    }

    override fun invoke() {
        performAction()
    }
}
