package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.internal.button.ButtonDefaults
import net.dravonix.designsystem.internal.button.ButtonSize
import net.dravonix.designsystem.internal.button.ButtonStyle
import net.dravonix.designsystem.internal.button.CoreButton
import net.dravonix.designsystem.theme.DravonixColor

/** 8dp gray band between the chat and store sections of the search result. */
@Composable
fun SearchResultDivider() {
    HorizontalDivider(thickness = 8.dp, color = DravonixColor.g10)
}

/** Full-width "더보기" button (filled tonal, colour set 4) under the first chat results. */
@Composable
fun SearchResultShowMore(onMoreClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
        CoreButton(
            onClick = onMoreClick, text = "더보기", leadingIcon = null, trailingIcon = R.drawable.ic_arrow_right,
            showClickable = true, enabled = true, loading = false,
            style = ButtonStyle.FilledTonal, size = ButtonSize.SemiMedium,
            colors = ButtonDefaults.colors(ButtonStyle.FilledTonal, 4),
            maxLines = 1, minLines = 1, modifier = Modifier.fillMaxWidth(),
            interactionSource = remember { MutableInteractionSource() },
        )
    }
}
