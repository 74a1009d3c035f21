/*
 * Draws a quantity stepper: a minus button, a numeric text field and a plus button inside one
 * rounded border. The composable holds no state of its own. The caller owns count as a string and
 * gets every press and edit through the callbacks, so nothing changes on screen until the caller
 * passes a new count. Each recomposition parses count again to decide which buttons can be used.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 수량 조절 박스
 *
 * @param count 출력되는 개수 문자열
 * @param enabled 컴포넌트 사용 여부 (색상)
 * @param onPlusClick 플러스 클릭 콜백
 * @param onMinusClick 마이너스 클릭 콜백
 * @param onValueChange 텍스트 변경 콜백
 * @param onDone 완료 버튼 클릭 콜백
 */
@Composable
fun CountBoxCompose(
    count: String,
    enabled: Boolean = true,
    onPlusClick: () -> Unit = {},
    onMinusClick: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onDone: () -> Unit = {}
) {
    // Read here because a composition local can only be read in composable scope, and the onDone
    // keyboard lambda below is not composable.
    val focusManager = LocalFocusManager.current

    Row(
        modifier = Modifier.border(
            width = 1.dp,
            color = if (enabled) DravonixColor.G30 else DravonixColor.G20,
            shape = RoundedCornerShape(6.dp)
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Empty or non-numeric text counts as zero, so "" or "abc" gives 0 and turns the minus
        // button off.
        val intCount = count.toIntOrNull() ?: 0
        val isMinZero = intCount <= 0
        // The plus button turns off at 999 or more, which matches the three-digit limit of the
        // text field; "1000" also gives true here.
        val isMaxHundred = intCount >= 999
        // The minus icon is usable only when the whole box is enabled and the count is above zero;
        // for example enabled=true and "5" gives true.
        val enablePrimary01 = enabled && !isMinZero
        val enablePrimary02 = enabled && !isMaxHundred

        // This is the same color as the outer border, so the inner dividers match the outline in
        // both states.
        val borderColor = if (enabled) DravonixColor.G30 else DravonixColor.G20

        // Only the left corners are rounded, matching the 6.dp outer border so the background does
        // not spill past it; plusShape mirrors this on the right.
        val minusShape = RoundedCornerShape(
            topStart = 6.dp,
            bottomStart = 6.dp
        )

        val plusShape = RoundedCornerShape(
            topEnd = 6.dp,
            bottomEnd = 6.dp
        )

        // 마이너스 버튼
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(minusShape)
                .background(DravonixColor.Primary04),
            contentAlignment = Alignment.TopStart
        ) {
            // The gray G40 tint marks the minus button as unusable and follows the same rule as
            // its enabled flag.
            Icon(
                id = R.drawable.ic_minus,
                modifier = Modifier.align(Alignment.Center),
                size = 24.dp,
                tint = if (enablePrimary01) DravonixColor.G100 else DravonixColor.G40,
                enabled = enablePrimary01,
                onClick = onMinusClick
            )

            // Sits on the right edge of the minus box and separates it from the text field.
            VerticalDivider(
                modifier = Modifier.align(Alignment.CenterEnd),
                color = borderColor
            )
        }

        // 개수를 확인하는 텍스트박스 (숫자만, 최대 3자리)
        BasicTextField(
            value = count.filter { it.isDigit() }.take(3),
            onValueChange = onValueChange,
            modifier = Modifier
                .width(40.dp)
                .height(30.dp)
                .background(DravonixColor.Primary04),
            enabled = enabled,
            textStyle = DravonixFont.sh3r16.copy(
                color = if (enabled) DravonixColor.G100 else DravonixColor.G40,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    onDone.invoke()
                    focusManager.clearFocus()
                }
            ),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.Center) {
                    // The surrounding Box centers the text inside the 40x30 field.
                    innerTextField()
                }
            }
        )

        // 플러스 버튼
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(plusShape)
                .background(DravonixColor.Primary04),
            contentAlignment = Alignment.TopStart
        ) {
            // Uses the same rules as the minus icon, but turns off at the upper limit instead of
            // at zero.
            Icon(
                id = R.drawable.ic_plus,
                modifier = Modifier.align(Alignment.Center),
                size = 24.dp,
                tint = if (enablePrimary02) DravonixColor.G100 else DravonixColor.G40,
                enabled = enablePrimary02,
                onClick = onPlusClick
            )

            // Sits on the left edge of the plus box, mirroring the divider in the minus box.
            VerticalDivider(
                modifier = Modifier.align(Alignment.CenterStart),
                color = borderColor
            )
        }
    }
}
