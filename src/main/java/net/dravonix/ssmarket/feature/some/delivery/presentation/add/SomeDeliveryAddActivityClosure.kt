/*
 * Finishes the activity with a result when an ApiResponse arrives, but only if meta.status equals
 * exactly "ok"; any other status leaves the screen open.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.add

import app.network.ApiResponse

internal class SomeDeliveryAddActivityClosure(private val activity: SomeDeliveryAddActivity) : (ApiResponse) -> Unit {

    override fun invoke(response: ApiResponse) {
        onResponse(response)
    }

    fun onResponse(response: ApiResponse) {
        if(response.meta.status == "ok")
            activity.finishWithResult()
    }
}
