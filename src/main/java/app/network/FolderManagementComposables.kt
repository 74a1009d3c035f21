/*
 * Holds two composable lambdas, a one-line folder title and an inset divider, created once in this
 * object and handed out through getters for use as a header and as LazyItemScope item content.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

object FolderManagementComposables {
    /**
     * Stored in a val, so every getTitleLambda call returns this one lambda instance rather than a
     * new one.
     */
    private val titleLambda: @Composable () -> Unit = {
        FolderText()
    }
    private val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        FolderDivider()
    }

    @Composable
    private fun FolderDivider() {
        // Inset 16 dp on each side, so the line does not span the full width.
        HorizontalDivider(
            color = DravonixColor.g20,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }

    fun getTitleLambda(): @Composable () -> Unit = titleLambda

    @Composable
    private fun FolderText() {
        // A long title is cut to one line and ends with an ellipsis.
        DravonixText(
            text = stringResource(R.string.loc_text_2967),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    fun getDividerLambda(): @Composable LazyItemScope.() -> Unit = dividerLambda
}
