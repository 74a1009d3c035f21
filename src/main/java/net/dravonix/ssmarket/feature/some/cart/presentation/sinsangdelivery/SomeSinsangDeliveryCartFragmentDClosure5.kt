/*
 * Listens to the add-to-cart bottom sheet and shows each outcome as a snackbar on the fragment's
 * view model. Depending on the callback, it then disconnects, navigates, dispatches or does
 * nothing more. Every callback emits the message first.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import app.network.AddToCartBottomSheetFragment
import app.network.FallbackResult.Env.Config.Seed as AppRuntime

class SomeSinsangDeliveryCartFragmentDClosure5(
    private val fragment: SomeSinsangDeliveryCartFragment
) : AddToCartBottomSheetFragment.Listener {

    override fun onMessage(message: String) {
        fragment.viewModel.emitSnackBar(message = message)
    }

    override fun onMessageAndDisconnect(message: String) {
        fragment.viewModel.emitSnackBar(message = message)
        fragment.viewModel.disconnect()
    }

    override fun onMessageAndNavigate(message: String) {
        fragment.viewModel.emitSnackBar(message = message)
        fragment.navigator.navigate(0, true)
    }

    override fun onMessageAndDispatch(message: String) {
        fragment.viewModel.emitSnackBar(message = message)
        // Hands the view model to the shared dispatcher.
        val args = arrayOf<Any?>(fragment.viewModel)
        // As at the other dispatch sites, the fourth value is drawn inline and the arguments go in
        // as second, first, third.
        val first = AppRuntime.next()
        val second = AppRuntime.next()
        val third = AppRuntime.next()
        SomeSinsangDeliveryCartViewModel.dispatch(-1848533635, AppRuntime.next(), 1848533644, args, second, first, third)
    }

    /**
     * The id is ignored, so this behaves the same as onMessage.
     */
    override fun onMessageWithId(message: String, id: Long) {
        fragment.viewModel.emitSnackBar(message = message)
    }
}
