/*
 * Shows or hides the activity's compose view according to each emitted flag.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class VisibilityCollector<T>(private val activity: SomeCartContainerActivity): FlowCollector<T> {

    override suspend fun emit(value: T) {
        activity.binding.composeView.run {
            // GONE also removes the view's layout space, unlike INVISIBLE; a non-Boolean value
            // throws ClassCastException.
            visibility = if (value as Boolean) View.VISIBLE else View.GONE
        }
    }

}
