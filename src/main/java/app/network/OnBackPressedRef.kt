/*
 * Bound zero-argument reference whose invoke calls onBackPressed on the OnBackPressedDispatcher
 * given as receiver, so the dispatcher runs its normal back handling.
 */
package app.network

import androidx.activity.OnBackPressedDispatcher
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBackPressedRef(boundReceiver: Any?) : FunctionReferenceImpl(
    0, boundReceiver, OnBackPressedDispatcher::class.java, "onBackPressed", "onBackPressed()V", 0
), Function0<Any?> {
    override operator fun invoke() {
        (receiver as OnBackPressedDispatcher).onBackPressed()
    }
}
