package net.dravonix.ssmarket.core.ui.compose.component.list.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** Footer of a list while the next page loads: a small spinner in a 56dp row. */
@Composable
fun ListItemComposeBottomLoading(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = DravonixColor.primary01,
            strokeWidth = 2.dp,
        )
    }
}

/** Footer of a list whose next page failed: a refresh icon that retries the fetch. */
@Composable
fun ListItemComposeBottomFail(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = {},
    topPadding: Dp = 20.dp,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = topPadding, bottom = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_refresh_1),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clickable(onClick = onRetry),
        )
    }
}

/** Footer of a list with no further page: the optional [text], then bottom space. */
@Composable
fun ListItemComposeBottomNoMore(
    modifier: Modifier = Modifier,
    text: String? = null,
    topPadding: Dp = 20.dp,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = topPadding, bottom = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (!text.isNullOrEmpty()) {
            DravonixText(text = text, style = DravonixFont.b4r12, color = DravonixColor.g60)
        }
    }
}
