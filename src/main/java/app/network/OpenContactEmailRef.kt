/*
 * Reference to the activity's openContactEmail that, like MarketingPolicyRef, goes through
 * UserInfoEditActivity's static dispatch with the receiver in a one-element array; only its key
 * pair differs.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenContactEmailRef(receiver: Any) : FunctionReferenceImpl(0, receiver, UserInfoEditActivity::class.java, "openContactEmail", "openContactEmail()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        callOpenContactEmail()
    }

    // Routed through the activity's keyed dispatcher
    fun callOpenContactEmail(): Unit {
        val args = arrayOf<Any?>(receiver as UserInfoEditActivity)
        val seed = ActivityDispatchSeed.value()
        val seed1 = ActivityDispatchSeed.value()
        val seed2 = ActivityDispatchSeed.value()
        // Four seed reads happen per call: three are stored beforehand and one is read inline as
        // the first argument.
        UserInfoEditActivity.dispatch(ActivityDispatchSeed.value(), -971961673, seed1, 971961674, seed2, seed, args)
    }

}
