/*
 * Renders an error state for a list. It shows a spacer at the top, then an optional icon, an
 * optional message and an optional retry button. The error code and message are passed once per
 * composition to the three list helpers, and what they return decides which of those parts appear,
 * so the composable keeps no state of its own. The previews cover codes 1 and 2 and code 999 with
 * a custom message.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.list.utils.getCaption
import net.dravonix.ssmarket.core.ui.compose.component.list.utils.getErrorImageRes
import net.dravonix.ssmarket.core.ui.compose.component.list.utils.getErrorMessage

/**
 * 데이터 로드 에러 컴포넌트
 * @param modifier 컴포넌트에 적용할 Modifier 설정
 * @param errorCode 에러 코드
 * @param message 에러 메시지
 * @param height 상단 여백 높이
 * @param onRetry 재시도 버튼 눌렀을 때의 동작
 */
@Composable
fun CommonError(
    modifier: Modifier = Modifier,
    errorCode: Int = 3,
    message: String = "",
    height: Dp = 72.dp,
    onRetry: (() -> Unit)? = null,
) {
    // The text is built from both the code and the passed message, and how the two combine is
    // decided inside getErrorMessage.
    val errorMessage = getErrorMessage(errorCode, message)
    val errorImageRes = getErrorImageRes(errorCode)
    val caption = getCaption(errorCode)

    Box(
        modifier = modifier,
    ) {
        // The Column fills the Box that the caller sizes, so the weighted spacer at the bottom
        // divides up that Box's full height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
        ) {
            Spacer(modifier = Modifier.height(height))

            // An id of zero or below stands for no icon, so painterResource is never asked to load
            // it.
            if (errorImageRes > 0)
                Image(
                    painter = painterResource(id = errorImageRes),
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.CenterHorizontally)
                )

            if(errorMessage.isNotEmpty())
                DravonixText(
                    modifier = Modifier
                        .padding(start = 40.dp, top = 12.dp, end = 40.dp)
                        .align(Alignment.CenterHorizontally),
                    text = errorMessage,
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g60,
                    textAlign = TextAlign.Center,
                )

            // The button and its 32dp gap appear only when the code yields a non-empty caption, so
            // without one there is no retry button even if onRetry is given.
            if(caption.isNotEmpty()) {
                Spacer(modifier = Modifier.height(32.dp))
                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // onRetry is optional, and with null the button still shows but a click does
                    // nothing.
                    btnFilledLarge01(
                        onClick = { onRetry?.invoke() },
                        text = caption,
                        modifier = Modifier
                            .size(width = 200.dp, height = 48.dp)
                            .align(Alignment.Center)
                    )
                }
            }

            // The weighted spacer takes the leftover height, which keeps the content near the top,
            // pushed down by height, instead of centred vertically.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Preview
@Composable
private fun CommonErrorPreview1(
) {
    CommonError(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04, RectangleShape),
        errorCode = 1,
        message = "",
    )
}

@Preview
@Composable
private fun CommonErrorPreview2(
) {
    CommonError(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04, RectangleShape),
        errorCode = 2,
        message = "",
    )
}

@Preview
@Composable
private fun CommonErrorPreview3(
) {
    // Code 999 with a non-empty message previews the case where a custom text is supplied.
    CommonError(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04, RectangleShape),
        errorCode = 999,
        message = "테스트 에러 메세지",
    )
}
