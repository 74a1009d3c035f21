/*
 * Keeps ready-made composable lambdas for a color image selection flow: a top bar with a localized
 * title, the selection screen content, and a divider band. The content and divider lambdas take
 * LazyItemScope as their receiver, so they can only be invoked as items of a lazy list.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

internal object ColorImageSelectionComposables {

    /**
     * Held as a val, so every caller reuses this one lambda instance instead of building a new
     * one.
     */
    val topBarLambda: @Composable () -> Unit = {
        DravonixTopBar(
            title = stringResource(R.string.dome_upload_color_image_selection_title)
        )
    }

    /**
     * Padding is asymmetric: 16dp on both sides, 8dp above and only 4dp below.
     */
    val selectionScreenLambda: @Composable LazyItemScope.() -> Unit = {
        DomeUploadColorImageSelectionScreen(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 4.dp
            )
        )
    }

    /**
     * Draws an 8dp full-width band in DravonixColor.G10, followed by a 20dp transparent gap. The
     * order matters: the gap after the band is what separates it from the next item.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .background(color = DravonixColor.G10)
                .fillMaxWidth()
                .height(8.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}
