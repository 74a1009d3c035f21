/*
 * Wraps the scaffold without trailing or footer slots, passing on the modifier, the title and a
 * body lambda that receives the scaffold's horizontal padding.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun DomeUploadInputPane(
    modifier: Modifier = Modifier,
    titleContent: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    DomeUploadInputScaffold(
        modifier = modifier,
        titleContent = titleContent,
        content = { paddingValues ->
            content(paddingValues)
        },
    )
}
