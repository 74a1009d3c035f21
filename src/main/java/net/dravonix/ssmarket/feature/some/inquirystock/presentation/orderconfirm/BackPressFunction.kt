/*
 * Exposes OnBackPressedDispatcher.onBackPressed as a no-argument Kotlin function bound to the
 * dispatcher passed in.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import androidx.activity.OnBackPressedDispatcher
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BackPressFunction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    OnBackPressedDispatcher::class.java,
    "onBackPressed",
    "onBackPressed()V",
    0,
), Function0<Any?> {
    /**
     * The receiver is nullable, so a null receiver fails at this cast when the function runs.
     */
    override fun invoke() {
        (receiver as OnBackPressedDispatcher).onBackPressed()
    }
}
