/*
 * Passable as a SubscriptionRequest lambda; invoke ignores each event it receives.
 */
package app.network

public class ScreenEventSink : (SubscriptionRequest) -> Unit {
    public override fun invoke(event: SubscriptionRequest) { }
}
