/*
 * Accepts a SubscriptionRequest and does nothing, for callers that need a callback but no action.
 */
package app.network

internal class EmptyItemCallback : (SubscriptionRequest) -> Unit {
    override fun invoke(p1: SubscriptionRequest) {
    }
}
