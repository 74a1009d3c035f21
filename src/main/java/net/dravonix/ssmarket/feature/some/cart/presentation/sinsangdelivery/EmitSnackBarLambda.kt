/*
 * Suspend callback that shows the message from the response's meta as a snackbar on the view
 * model.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import app.network.ApiResponse2

internal class EmitSnackBarLambda(private val model: SomeSinsangDeliveryCartViewModel) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        model.emitSnackBar(response.meta.message())
    }
}
