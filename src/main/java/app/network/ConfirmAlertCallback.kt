/*
 * Implements a function taking a SubscriptionRequest; its empty invoke body does nothing.
 */
package app.network

class ConfirmAlertCallback : (SubscriptionRequest) -> Unit {
    override fun invoke(request: SubscriptionRequest) {
    }
}
