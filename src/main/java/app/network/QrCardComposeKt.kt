/*
 * Shows a QR card with a title, a usable or unusable status pill, a 200dp QR area and, when a QR
 * is drawn, a download button. A QR is drawn when enabled is true and qrContent is non-empty. In
 * that case QrCompose converts its dp size to pixels for the current density and passes the
 * content to QrBitmapEncoder. It remembers the bitmap so it is not re-encoded on every
 * recomposition. Otherwise the area shows a disabled QR image with an info icon and a contact
 * message layered on top.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledSemiMedium04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * With all defaults, enabled is false, so the card shows the placeholder and no download button;
 * the download action is handled entirely by the caller's onDownloadClick.
 */
@Composable
fun QrCardCompose(
    enabled: Boolean = false,
    qrContent: String = "",
    title: String = "",
    onDownloadClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .background(DravonixColor.Primary04)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(16.dp)
        DravonixText(
            "$title QR코드 생성",
            style = DravonixFont.Sh2sb18,
            color = DravonixColor.G100,
        )
        VerticalSpacer(8.dp)

        // The pill text and colors follow only enabled, so with enabled true and an empty
        // qrContent the pill reads usable while the area below shows the placeholder.
        DravonixText(
            text = if (enabled) "QR코드 사용가능" else "QR코드 사용불가",
            style = DravonixFont.B4sb12,
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(if(enabled) DravonixColor.G05 else DravonixColor.Primary03)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            color = if(enabled) DravonixColor.G80 else DravonixColor.Primary01,
        )

        VerticalSpacer(12.dp)

        // QR 코드 영역 (200x200dp)
        Box(
            modifier = Modifier.size(200.dp),
            contentAlignment = Alignment.Center
        ) {
            // Both a true enabled flag and non-empty content are needed to encode anything, which
            // keeps QrBitmapEncoder from being called with an empty string.
            if (enabled && qrContent.isNotEmpty()) {
                QrCompose(qrContent)
            } else {
                // 배경 이미지와 텍스트를 겹쳐서 표시
                Box(
                    modifier = Modifier.matchParentSize(), // 부모 크기와 맞추기
                    contentAlignment = Alignment.Center
                ) {
                    // 비활성 QR 코드 이미지를 배경으로 사용
                    Image(
                        painter = painterResource(id = net.dravonix.designsystem.R.drawable.img_disabled_qr),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize()
                    )

                    // Declared after the Image inside the same Box, so the icon and message are
                    // drawn over the centered background image.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // 텍스트를 이미지 위에 표시
                        Icon(
                            R.drawable.ic_info_filled,
                            size = 16.dp,
                            tint = DravonixColor.Primary01
                        )

                        VerticalSpacer(8.dp)

                        DravonixText(
                            text = "고객센터로 문의해 주세요",
                            style = DravonixFont.B2sb14,
                            color = DravonixColor.Primary01,
                        )
                    }
                }
            }
        }

        // This uses the same condition as the QR area, so the download button appears exactly when
        // a real QR code is shown.
        if (enabled && qrContent.isNotEmpty()) {
            VerticalSpacer(8.dp)

            btnFilledSemiMedium04(
                text = "QR 이미지 다운로드",
                onClick = onDownloadClick,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}

/**
 * The default 152dp QR sits centered in the 200dp Box, leaving 24dp of space on each side.
 */
@Composable
private fun QrCompose(qrContent: String, size: Dp = 152.dp) {
    val density = LocalDensity.current
    // The bitmap is built in physical pixels so it maps one-to-one onto the screen; for example,
    // 152dp at density 2.0 rounds to 304 px.
    val sizeInPx = with(density) { size.roundToPx() }

    // QR 비트맵 생성
    val qrBitmap = remember(qrContent, sizeInPx) {
        QrBitmapEncoder.encode(qrContent, sizeInPx)
    }

    // ContentScale.Fit keeps the square bitmap undistorted within the size(size) bounds.
    androidx.compose.foundation.Image(
        bitmap = qrBitmap.asImageBitmap(),
        contentDescription = "QR Code",
        modifier = Modifier.size(size),
        contentScale = ContentScale.Fit
    )
}
