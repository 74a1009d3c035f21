/*
 * Renders a full-width top bar with no back button, whose title slot shows the given title through
 * EditModeTextLambda and whose first icon slot calls onEditModeClick.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton

@Composable
fun TopBarEditModeCompose(
    title: String = "",
    onEditModeClick: () -> Unit = {},
) {
    DravonixTopBarNoBackButton(
        modifier = Modifier.fillMaxWidth(),
        titleTextLambda = { EditModeTextLambda(title = title) },
        iconLambda1 = { EditModeIconLambda(onIconClick = onEditModeClick) }
    )
}
