/*
 * Draws an editable introduction text box with a length counter and a button that clears it. A
 * Column draws the visible text, or grey example text when the value is empty, plus a counter. A
 * BasicTextField with transparent text sits on top of it in the same Box, so the field takes the
 * touches and input while the Column shows the text. Both layers use the same 155dp height, 12dp
 * padding and b2r14 style so the caret lines up with the drawn text. The caller owns the text, and
 * every change, clearing included, goes through onValueChange.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Has no state of its own: it shows value and reports edits. An edit longer than 800 characters is
 * dropped without a callback. For example, a paste that would make 801 characters leaves value as
 * it was.
 */
@Composable
fun IntroductionSectionCompose(
    value: String,
    onValueChange: (String) -> Unit
) {
    Section(
        title = "매장 소개글", subTitle = null, content = {
            Box {
                // Bottom arrangement with End alignment keeps the counter in the bottom-right
                // corner of the white rounded box.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(155.dp)
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(all = 12.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End
                ) {
                    // weight(1f) gives this Box all the height above the counter, so the text
                    // starts at the top left and never covers the counter.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Because the overlaid field draws its text transparent, this is the text
                        // the user actually reads. An empty value shows the example text in g70,
                        // and anything else shows value in g100.
                        DravonixText(
                            text = value.ifEmpty { "예) 애플 정품 수리 및 출장 서비스를 하는 가나다 매장입니다.\n정품 부품을 사용하고 있으며, 합리적인 요금으로 수리 서비스를 제공합니다.\n업무용 데스크탑 교체, 출장서비스 및 수리도 진행하고 있습니다." },
                            style = DravonixFont.b2r14,
                            color = if (value.isEmpty()) DravonixColor.g70
                            else DravonixColor.g100
                        )
                    }

                    // Counts value.length, so 120 characters shows "120/800".
                    DravonixText(
                        text = "${value.length}/800",
                        style = DravonixFont.b2r14,
                        color = DravonixColor.g70
                    )
                }

                // Invisible input laid over the styled preview above
                BasicTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(155.dp)
                        .padding(all = 12.dp),
                    value = value,
                    onValueChange = {
                        if (it.length <= 800) onValueChange.invoke(it)
                    },
                    decorationBox = {
                        it.invoke()
                    },
                    textStyle = DravonixFont.b2r14.copy(
                        color = Color.Transparent
                    )
                )
            }
        },
        iconContent = {
            RemoveButton { onValueChange.invoke("") }
        }
    )
}

/**
 * Row with an icon and a label whose click is passed straight to onClick. Clipping comes before
 * clickable so the ripple is rounded. Padding comes after it so the padded area is also tappable.
 */
@Composable
private fun RemoveButton(
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .offset(
                x = 4.dp,
                y = 2.dp
            )
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                id = DomeDrawables.ic_refresh_16_gray70_ver01
            ),
            contentDescription = "remove all content button"
        )
        // Puts a 2dp gap between the icon and the label.
        HorizontalSpacer(width = 2.dp)
        DravonixText(
            text = "내용 모두 지우기",
            style = DravonixFont.b2r14,
            color = DravonixColor.g70
        )
    }
}
