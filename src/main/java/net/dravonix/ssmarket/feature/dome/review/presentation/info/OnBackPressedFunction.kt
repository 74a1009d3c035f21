/*
 * Wraps a bound reference to a dispatcher's onBackPressed as a no-argument function, so calling it
 * dispatches a back press there.
 */
package net.dravonix.ssmarket.feature.dome.review.presentation.info

import androidx.activity.OnBackPressedDispatcher
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBackPressedFunction(obj: Any?) :
    FunctionReferenceImpl(0, obj, OnBackPressedDispatcher::class.java, "onBackPressed", "onBackPressed()V", 0),
    () -> Any? {

    override fun invoke() {
        (receiver as OnBackPressedDispatcher).onBackPressed()
    }
}
