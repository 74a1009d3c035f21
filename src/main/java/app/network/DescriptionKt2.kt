/*
 * Contributes one lazy-list entry that shows a fixed bulleted notice inside a rounded, tinted box
 * inset 16dp from the sides. descriptionItem only wraps Description in item, so the notice can be
 * placed among a LazyColumn's other entries.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedText

fun LazyListScope.descriptionItem(
    modifier: Modifier = Modifier,
) {
    // No key or contentType is passed, so this entry is identified only by its position among the
    // list's items.
    item {
        Description(modifier = modifier)
    }
}

@Composable
fun Description(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters here. clip comes before background, so the G10 fill gets 6dp
        // rounded corners. padding comes last, so the 12dp insets the text inside the fill rather
        // than outside it.
        BulletedText(
            text = "상품 입고 상황에 따라 품절 상태를 업데이트 해주세요.",
            style = DravonixFont.B4r12,
            color = DravonixColor.G80,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(color = DravonixColor.G10)
                .padding(12.dp)
        )
    }
}
