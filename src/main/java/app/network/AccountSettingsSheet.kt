/*
 * Builds a bottom sheet of settings for one account: a rounded summary box with the account name
 * and a detail line, followed by four tappable list entries. The composable holds no state of its
 * own; isPrimary and isFavorite only choose the labels of their entries. For those labels to
 * change after a tap, the caller must update its own state in onPrimary or onFavorite and pass the
 * new flags back in. The sheet closes only through the onDismiss callback handed to BottomSheet,
 * and each entry forwards its tap to the matching callback.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * All parameters default to empty text, false flags and no-op callbacks, so a bare call shows an
 * empty summary and entries that do nothing when tapped.
 */
@Composable
fun AccountSettingsSheet(
    name: String = "",
    number: String = "",
    nickname: String = "",
    kind: String = "",
    isPrimary: Boolean = false,
    isFavorite: Boolean = false,
    onPrimary: () -> Unit = {},
    onDelete: () -> Unit = {},
    onFavorite: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The background modifier applies to the sheet container, and the content lambda below
    // supplies the summary box and the list entries in the order they appear.
    BottomSheet(
        modifier = Modifier.background(DravonixColor.primary04),
        onDismiss = onDismiss,
        title = "내 계좌 설정",
        false,
        content = {
            // 상단 계좌 정보 박스
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(DravonixColor.g10)
                    .padding(
                        start = 16.dp,
                        top = 14.dp,
                        end = 16.dp,
                        bottom = 14.dp,
                    )
            ) {
                // 계좌이름 타이틀
                DravonixText(
                    text = name,
                    style = DravonixFont.b1sb15,
                    color = DravonixColor.g100,
                )
                // This 4dp gap separates the account name from the detail line.
                VerticalSpacer(4.dp)
                // 계좌정보
                DravonixText(
                    text = buildAnnotatedString {
                        // All five spans use the same style and color, so the line reads as one
                        // run of text; for example number "123", nickname "N" and kind "K" give
                        // "123 · N · K".
                        withStyle(
                            style = DravonixFont.b4r11.toSpanStyle().copy(
                                color = DravonixColor.g80
                            )
                        ) {
                            append(number)
                        }
                        withStyle(
                            style = DravonixFont.b4r11.toSpanStyle().copy(
                                color = DravonixColor.g80
                            )
                        ) {
                            // The separators are always appended, so an empty nickname still
                            // leaves both dots, giving "123 ·  · K".
                            append(" · ")
                        }
                        withStyle(
                            style = DravonixFont.b4r11.toSpanStyle().copy(
                                color = DravonixColor.g80
                            )
                        ) {
                            append(nickname)
                        }
                        // The span style overrides the outer style passed to this text, so the
                        // outer font only affects text outside a span.
                        withStyle(
                            style = DravonixFont.b4r11.toSpanStyle().copy(
                                color = DravonixColor.g80
                            )
                        ) {
                            append(" · ")
                        }
                        withStyle(
                            style = DravonixFont.b4r11.toSpanStyle().copy(
                                color = DravonixColor.g80
                            )
                        ) {
                            // The kind is the last field and has no separator after it.
                            append(kind)
                        }
                    },
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g80,
                )
            }
            // 별칭 변경
            BottomSheetListContent(
                resId = R.drawable.ic_edit,
                title = "별칭 변경",
                onClick = {}
            )
            // 기본계좌 설정
            BottomSheetListContent(
                resId = R.drawable.ic_star,
                title = if (isPrimary) "기본계좌로 해제" else "기본계좌로 설정",
                onClick = onPrimary
            )
            // 즐겨찾기 설정
            BottomSheetListContent(
                resId = R.drawable.ic_list_all,
                title = if (isFavorite) "즐겨찾기 해제" else "즐겨찾기로 설정",
                onClick = onFavorite
            )
            // 삭제
            BottomSheetListContent(
                resId = R.drawable.ic_delete,
                title = "삭제",
                onClick = onDelete
            )
        }
    )
}
