/*
 * Animated tab content that shows the filter's items, converted to a list, in a building container
 * that forwards clicks to the callback.
 */
package app.network

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class BuildingTabContentLambda(private val it: FilterItems, private val function: (Any?) -> Unit) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        BuildingContainer(ListConverter.toList(this.it.items), onClick = this.function)
    }
}
