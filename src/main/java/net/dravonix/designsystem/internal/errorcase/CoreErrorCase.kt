/*
 * Lays out caller-supplied content in a vertical column that starts at the top, centers each child
 * horizontally and insets everything by the shared error-case padding.
 */
package net.dravonix.designsystem.internal.errorcase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun CoreErrorCase(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Padding is chained after the caller's modifier, so any size or background the caller sets
    // also covers the 40 dp inset.
    Column(
        modifier = modifier.padding(ErrorCaseDefaults.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}
