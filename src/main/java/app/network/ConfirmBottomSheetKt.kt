/*
 * Builds the confirmation content shown before changing the stock state of several options,
 * picking the image, headline and explanation by tab kind. The headline comes from one of two
 * private builders that return an AnnotatedString with the count and action word colored through
 * the shared appendColored helper. The cancel and confirm buttons only forward to the caller's
 * lambdas. The content itself holds no state, so what happens after a tap is left to onCancel and
 * onConfirm.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnFilledTonalLarge05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.theme.blue60

/**
 * optionCount is printed exactly as given, so zero or negative values appear as they are in the
 * headline. tabKind chooses every tab-specific image and string.
 */
@Composable
fun ConfirmBottomSheetContent(
    tabKind: TabKind,
    optionCount: Int,
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 40.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is decorative, so contentDescription is null and accessibility services skip
        // it.
        Image(
            painter = when (tabKind) {
                TabKind.SOLD_OUT -> painterResource(R.drawable.img_soldout_328_ver01)
                TabKind.RESTOCK -> painterResource(R.drawable.img_restock_328_ver01)
            },
            contentDescription = null
        )

        Spacer(Modifier.height(12.dp))

        // For example, SOLD_OUT with optionCount 3 gives 총 3개의 옵션을, a line break, then 품절처리
        // 하시겠습니까?, with 3 and 품절처리 colored Primary01.
        val message = when (tabKind) {
            TabKind.SOLD_OUT -> soldOutMessage(optionCount)
            TabKind.RESTOCK -> restockMessage(optionCount)
        }
        DravonixText(
            text = message,
            style = DravonixFont.sh2sb18,
            color = DravonixColor.G100,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(12.dp))

        // The description is a plain String with an embedded newline, so unlike the headline it
        // carries no color spans.
        val description = when (tabKind) {
            TabKind.SOLD_OUT ->
                "품절처리한 옵션은 재입고 시,\n다시 입고처리 할 수 있습니다."
            TabKind.RESTOCK  ->
                "입고처리한 옵션은 품절 시,\n다시 품절처리 할 수 있습니다."
        }
        DravonixText(
            text = description,
            style = DravonixFont.b2r14,
            color = DravonixColor.G80,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(16.dp))

        // Both buttons use weight 1f, so after the 12 dp gap they split the remaining row width
        // equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            btnFilledTonalLarge05(
                text = "취소",
                onClick = onCancel,
                modifier = Modifier.weight(1f)
            )

            Spacer(Modifier.width(12.dp))

            btnFilledLarge01(
                text = "확인",
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Only the count and the action word get a Primary01 span. The other segments use whatever color
 * the text component applies.
 */
private fun soldOutMessage(count: Int): AnnotatedString = buildAnnotatedString {
    append("총 ")
    appendColored(DravonixColor.Primary01, count.toString())
    append("개의 옵션을\n")

    appendColored(DravonixColor.Primary01, "품절처리 ")
    append("하시겠습니까?")
}

/**
 * This has the same layout as soldOutMessage but uses blue60, so the two tabs differ only in
 * accent color and action word.
 */
private fun restockMessage(count: Int): AnnotatedString = buildAnnotatedString {
    append("총 ")
    appendColored(blue60, count.toString())
    append("개의 옵션을\n")

    appendColored(blue60, "입고처리 ")
    append("하시겠습니까?")
}

// Appends the text in the given color.
private fun AnnotatedString.Builder.appendColored(color: Color, text: String) {
    withStyle(SpanStyle(color = color)) {
        append(text)
    }
}
