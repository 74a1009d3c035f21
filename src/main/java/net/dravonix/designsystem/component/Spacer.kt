/*
 * Provides fixed-size gap composables for rows and columns, each sizing a Compose Spacer along one
 * axis only. Under inspection mode, such as Android Studio previews, each gap also gets a 1 dp
 * cross-axis size and a yellow background so it can be seen. In the running app, only the
 * main-axis size is set. Two previews place these gaps between colored boxes.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalSpacer(
    width: Dp,
    modifier: Modifier = Modifier,
) {
    Spacer(
        modifier = if (!LocalInspectionMode.current) {
            // The caller's modifier comes first in the chain, so its own size or padding rules are
            // applied before the width.
            modifier.width(width = width)
        } else {
            modifier
                .width(width)
                .height(1.dp)
                .background(color = Color.Yellow)
        },
    )
}

@Composable
fun VerticalSpacer(
    height: Dp,
    modifier: Modifier = Modifier,
) {
    Spacer(
        modifier = if (!LocalInspectionMode.current) {
            modifier.height(height = height)
        } else {
            modifier
                .height(height = height)
                .width(1.dp)
                .background(color = Color.Yellow)
        },
    )
}

@Preview(showBackground = true)
@Composable
private fun HorizontalSpacerPreview() {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(modifier = Modifier.size(50.dp).background(
            color = Color.Red
        ))
        // The boxes end up 8 dp apart, then 16 dp apart, and Alignment.Top puts each yellow strip
        // along the top edge of its gap.
        HorizontalSpacer(width = 8.dp)
        Box(modifier = Modifier.size(50.dp).background(
            color = Color.Green
        ))
        HorizontalSpacer(width = 16.dp)
        Box(modifier = Modifier.size(50.dp).background(
            color = Color.Blue
        ))
    }
}

@Preview(showBackground = true)
@Composable
private fun VerticalSpacerPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.size(50.dp).background(
            color = Color.Red
        ))
        // The gaps are 12 dp and 16 dp, and Alignment.Start keeps each 1 dp yellow line against
        // the left edge.
        VerticalSpacer(height = 12.dp)
        Box(modifier = Modifier.size(50.dp).background(
            color = Color.Green
        ))
        VerticalSpacer(height = 16.dp)
        Box(modifier = Modifier.size(50.dp).background(
            color = Color.Blue
        ))
    }
}
