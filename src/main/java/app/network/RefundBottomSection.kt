/*
 * Draws a full-width bottom section on the primary04 background: a padded notice made from three
 * localized strings, then an accordion whose expanded flag lives in saveable state and is flipped
 * by its click callback, with fixed vertical gaps between and after them.
 */
@file:JvmName("RefundBottomSection")

package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.Accordion
import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun Bottom() {
    // Whether the accordion is expanded; survives configuration changes.
    val expanded: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxWidth().background(DravonixColor.primary04)) {
        // Horizontal padding is set on the notice itself, so the column's background still reaches
        // both edges.
        Notice(
            listOf(
                stringResource(R.string.loc_text_3100),
                stringResource(R.string.loc_text_918),
                stringResource(R.string.loc_text_3090)
            ),
            Modifier.padding(horizontal = 16.dp)
        )

        VerticalSpacer(12.dp)

        // The callback inverts the saved flag, and the recomposition that follows passes the new
        // value back in as the expanded argument.
        Accordion(
            stringResource(R.string.loc_jennie_114),
            expanded.value,
            { expanded.value = !expanded.value },
            Modifier.padding(horizontal = 16.dp)
        ) {
        }

        // The trailing 24 dp gap extends the background below the accordion.
        VerticalSpacer(24.dp)
    }
}
