/*
 * Draws a loading skeleton: a full-width column of two rows, each holding three equal-width grey
 * cells made of a rounded image block and a short bar below it. The column's 20dp spacing applies
 * between every child, spacers included, so the grid sits 16 + 20 = 36dp below the top and ends 20
 * + 24 = 44dp above the bottom.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun Placeholder(
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(height = 16.dp)
        repeat(2) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.5.dp),
                verticalAlignment = Alignment.Top,
            ) {
                repeat(3) {
                    // weight(1f) gives each of the three cells an equal share of the row width
                    // left after two 6.5dp gaps. On a 360dp screen that is (360 - 32 - 13) / 3 =
                    // 105dp.
                    PlaceholderItem(Modifier.weight(1f))
                }
            }
        }
        VerticalSpacer(height = 24.dp)
    }
}

@Composable
private fun PlaceholderItem(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image block fills the width with a 0.75 ratio, so it is taller than wide: 105dp wide
        // gives 140dp tall. Clipping before the background gives the grey fill its rounded
        // corners.
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(0.75f)
                .clip(RoundedCornerShape(6.dp))
                .background(DravonixColor.B5)
        )
        VerticalSpacer(height = 8.dp)
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(3f)
                .height(10.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(DravonixColor.B5)
        )
    }
}
