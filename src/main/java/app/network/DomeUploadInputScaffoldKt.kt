/*
 * Lays out an upload input section on a primary04 background, with 20dp above and 12dp below. A
 * 32dp title row comes first, then an 8dp gap and the body. The body gets its 16dp horizontal
 * inset as PaddingValues rather than as a modifier.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

/**
 * 제목 줄, 본문, 선택적인 하단 영역을 세로로 배치합니다.
 */
@Composable
internal fun DomeUploadInputScaffold(
    modifier: Modifier = Modifier,
    titleContent: @Composable () -> Unit,
    trailingContent: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(top = 20.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // Only start padding is set and SpaceBetween pushes the trailing slot to the end, so
        // trailing content reaches the right edge unless it pads itself.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            titleContent()

            trailingContent?.invoke()
        }

        VerticalSpacer(8.dp)

        // The body is not padded here; it must apply these values itself to line up with the title
        // and footer.
        content(
            PaddingValues(
                horizontal = 16.dp,
            ),
        )

        // With a null footer, neither the gap nor the box is emitted, so the column ends right
        // after the body.
        footerContent?.let { footer ->
            VerticalSpacer(8.dp)

            Box(
                modifier = Modifier.padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                footer()
            }
        }
    }
}
