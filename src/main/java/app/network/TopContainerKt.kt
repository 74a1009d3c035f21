/*
 * Stacks the membership summary header above the step row on the primary04 background. All four
 * parameters pass straight through to TopInfoCompose, while StepItemCompose gets no inputs.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun TopContainer(
    showButton: Boolean = false,
    count: Int = 0,
    period: String = "",
    onClick: () -> Unit = {}
){
    // The Column has no width or size modifier, so it wraps its children. The two 16dp spacers
    // leave equal gaps below the header and below the step row.
    Column(
        modifier = Modifier
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        TopInfoCompose(
            showButton = showButton,
            count = count,
            period = period,
            onClick = onClick)
        VerticalSpacer(16.dp)
        StepItemCompose()
        VerticalSpacer(16.dp)
    }


}
