/*
 * Shows the update timestamp, formatted down to the hour, inside a localized label.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlin.Unit

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Stores the timestamp and implements the LazyItemScope composable lambda type, so an instance can
 * be passed directly as a list item body.
 */
class WholesaleDateHeader(
    private val timestamp: Long,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        // The pattern ends at HH and has no minute field, so any times within the same hour show
        // the same text.
        DravonixText(
            text = stringResource(
                R.string.loc_rank_92,
                formatDate(timestamp, "yyyy-MM-dd HH")
            ),
            style = DravonixFont.b3r13,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 4.dp,
                    end = 16.dp,
                ),
            color = DravonixColor.g80,
        )
    }
}
