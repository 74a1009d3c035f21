/*
 * Holds ready-made composable lambdas as fields of one object, so each lambda is built once and
 * the same instance is passed wherever it is used. Four column placeholders draw a full-width, 150
 * dp box in DravonixColor.primary03 and need a ColumnScope receiver. Three fill placeholders paint
 * the same colour over all the space they are given. One lambda draws the trash icon, and one
 * draws nothing. No state is shared and no call order matters.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.theme.DravonixColor

internal object ComposableSingletonsBottomSheet {
    /**
     * Use it for slots that must receive a composable but should stay blank.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * The fixed 150 dp height gives the box a visible size; an empty Box with only fillMaxWidth
     * would measure zero high.
     */
    internal val firstColumnPlaceholder: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(DravonixColor.primary03)
        )
    }

    /**
     * This has the same body as firstColumnPlaceholder but is a separate instance.
     */
    internal val secondColumnPlaceholder: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(DravonixColor.primary03)
        )
    }

    internal val thirdColumnPlaceholder: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(DravonixColor.primary03)
        )
    }

    internal val fourthColumnPlaceholder: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(DravonixColor.primary03)
        )
    }

    internal val trashIcon: @Composable () -> Unit = {
        Icon(
            drawableRes = R.drawable.ic_trash,
            size = 16.dp
        )
    }

    /**
     * fillMaxSize takes its whole size from the constraints of the slot it fills.
     */
    internal val firstFillPlaceholder: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.primary03)
        )
    }

    internal val secondFillPlaceholder: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.primary03)
        )
    }

    internal val thirdFillPlaceholder: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.primary03)
        )
    }
}
