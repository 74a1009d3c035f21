/*
 * Builds the "add" tile for a lazy row of images: a square dashed-outline card with a plus icon
 * and the label "장끼 추가" that calls onClick when tapped. The function itself is not composable. It
 * returns a composable lambda whose receiver is LazyItemScope, so the caller passes the result as
 * item content. That receiver is what makes animateItem available inside.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.dashedBorder

/**
 * The fixed 88dp height and aspectRatio(1f) give an 88 by 88 dp tile. Clip precedes clickable so
 * the touch feedback stays inside the 6dp rounded corners.
 */
internal fun ImageRegisterAddCard(
    onClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier
            .height(88.dp)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(6.dp))
            .dashedBorder(
                1.dp,
                DravonixColor.G30,
                RoundedCornerShape(6.dp),
                3.dp,
                3.dp,
            )
            .clickable(onClick = onClick)
            .animateItem(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            id = R.drawable.ic_plus,
            size = 24.dp,
        )
        // The 4dp gap separates the icon from the label, and the column centers the pair both
        // ways.
        VerticalSpacer(4.dp)
        DravonixText("장끼 추가", style = DravonixFont.B3r13, color = DravonixColor.G100)
    }
}
