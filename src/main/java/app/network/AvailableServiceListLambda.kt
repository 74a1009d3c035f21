/*
 * Wraps a service list as an `AnimatedVisibilityScope` content function, so it can be passed where
 * such a composable lambda is expected. It draws every service from index 5 onward in a column,
 * with a 12dp gap after each one. `invoke` forwards the scope, composer and change flags unchanged
 * to `content`.
 */
package app.network

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

class AvailableServiceListLambda(
    private val services: List<MyMbsUiState.Success.Service2>,
    private val onServiceClick: (MyMbsUiState.Success.Service2) -> Unit,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    // Lists the services from the sixth one onward
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column {
            // The list must hold at least five services, or `subList` throws. With exactly five,
            // the column is empty.
            for (service in services.subList(5, services.size)) {
                // Keyed on both the callback and the service, so each item keeps the same click
                // lambda across recompositions until one of them changes.
                val onClick = remember(onServiceClick, service) { { onServiceClick(service) } }
                AvailableServiceItem(service, onClick)
                VerticalSpacer(12.dp)
            }
        }
    }

    // At runtime a composable lambda with a receiver takes (receiver, composer, changed)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as (AnimatedVisibilityScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
