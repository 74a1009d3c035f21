/*
 * Lets code that takes a Function0 close a DomeUploadMixtureActivity: invoke calls finish on the
 * captured activity.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FinishRef(receiver: Any) : FunctionReferenceImpl(0, receiver, DomeUploadMixtureActivity::class.java, "finish", "finish()V", 0), Function0<Any?> {
    override fun invoke() {
        finish()
    }

    /**
     * Requires the receiver to be a DomeUploadMixtureActivity, else the cast throws.
     */
    fun finish() {
        (receiver as DomeUploadMixtureActivity).finish()
    }
}
