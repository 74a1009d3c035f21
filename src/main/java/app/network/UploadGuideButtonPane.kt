/*
 * Draws one full-width tonal button, labelled by a string resource and shown with a right-arrow
 * leading icon. The button sits on a primary04 background with 12 dp padding around it. Tapping
 * the button calls onClick.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.btnFilledTonalMedium04
import net.dravonix.designsystem.theme.DravonixColor

/**
 * 업로드 가이드 버튼 Pane.
 *
 * 버튼 클릭 시 [onClick] 을 호출합니다.
 */
@Composable
fun uploadGuideButtonPane(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Column gets a fresh Modifier, not the caller's. The caller's modifier applies only to
    // the inner Box.
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Background comes before padding, so the color also fills the 12 dp margin around the
        // button.
        Box(
            modifier = modifier
                .background(color = DravonixColor.primary04)
                .padding(12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            btnFilledTonalMedium04(
                text = stringResource(R.string.dome_upload_info_caption),
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                leadingIcon = net.dravonix.designsystem.R.drawable.ic_arrow_right,
            )
        }
    }
}
