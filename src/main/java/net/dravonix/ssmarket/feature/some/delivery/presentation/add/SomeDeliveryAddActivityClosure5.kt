package net.dravonix.ssmarket.feature.some.delivery.presentation.add

internal class SomeDeliveryAddActivityClosure5(private val activity: SomeDeliveryAddActivity) : () -> Unit {

    override fun invoke() {
        proceedOrFinish()
    }

    // Returns the result when a delivery was added, otherwise just closes the screen.
    fun proceedOrFinish() {
        // Without an added delivery, plain finish() closes the screen without returning a result.
        val canProceed = activity.isDeliveryAdded
        if(canProceed) {
            activity.finishWithResult()
        }
        else activity.finish()
    }
}
