/*
 * A function object that takes a SubscriptionRequest; invoking it does nothing and returns Unit.
 */
package app.network

internal class ResultCallback : Function1<SubscriptionRequest, Unit> {
    override fun invoke(request: SubscriptionRequest) {
    }
}
