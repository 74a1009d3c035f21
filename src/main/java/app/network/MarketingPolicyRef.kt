/*
 * Bound reference for the activity's goToMarketingUsagePolicy. It reaches the activity through
 * UserInfoEditActivity's static dispatch instead of a direct call, passing the receiver in a
 * one-element array.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MarketingPolicyRef(receiver: Any) : FunctionReferenceImpl(0, receiver, UserInfoEditActivity::class.java, "goToMarketingUsagePolicy", "goToMarketingUsagePolicy()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        callGoToMarketingUsagePolicy()
    }

    // Routed through the activity's keyed dispatcher
    fun callGoToMarketingUsagePolicy(): Unit {
        val args = arrayOf<Any?>(receiver as UserInfoEditActivity)
        val seed = ActivityDispatchSeed.value()
        val seed1 = ActivityDispatchSeed.value()
        val seed2 = ActivityDispatchSeed.value()
        // The argument order differs from the view model's dispatch: a fresh seed comes first, the
        // keys are second and fourth, and seed1, seed2, seed and the array follow.
        UserInfoEditActivity.dispatch(ActivityDispatchSeed.value(), -268389572, seed1, 268389575, seed2, seed, args)
    }

}
