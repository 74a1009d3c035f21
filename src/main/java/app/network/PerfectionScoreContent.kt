/*
 * Draws a completion panel: a progress bar, a tiered message chosen by the percentage and a count
 * of remaining items. DomeUploadInputPerfectionContent is the public entry point. It stacks
 * ProgressBar above a row that holds PerfectionSentence and RemainCount. ProgressBar keeps its own
 * displayed value in remembered state and passes that state to ProgressBoxContent. That value
 * moves to the incoming progress only when the wavy flag is set.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
private fun ProgressBar(
    progress: Int,
    isWavy: Boolean,
    modifier: Modifier = Modifier,
) {
    // moved records the last progress applied, and movedValue is the state that ProgressBoxContent
    // reads. Both start at 0 and survive recomposition through remember.
    val moved = remember { mutableStateOf(0) }
    val movedValue = remember { mutableStateOf(0) }

    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
        propagateMinConstraints = false
    ) {
        ProgressBoxContent( progress = progress, movedValue = movedValue )
    }

    // Moves the displayed progress to the new value after a short delay
    LaunchedEffect(progress, isWavy) {
        // The update runs only while isWavy is true and progress differs from the last applied
        // value. When isWavy is false, the bar keeps showing its previous value, which is 0 at
        // first. The effect restarts whenever progress or isWavy changes, and a restart cancels a
        // pending delay.
        if(progress != moved.value && isWavy) {
            delay(50)
            movedValue.value = progress
            // Copying into moved means a later call with the same progress skips the delay and the
            // write.
            moved.value = movedValue.value
        }
    }
}

@Composable
private fun Indicator(
    progress: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd) {
        Image(
            painter = painterResource(DomeUploadResources.Drawable2.img_progressbox_48_default_ver01),
            contentDescription = null,
            modifier = Modifier.size(48.dp, 28.dp)
        )
        // Both children align to the end, so the text is centred over the rightmost 41.42 dp of
        // the 48 dp image.
        Box(
            modifier = Modifier.size(41.42.dp, 28.dp),
            contentAlignment = Alignment.Center
        ) {
            DravonixText (text = "${progress}%", font = DravonixFont.b2sb14, color = DravonixColor.primary04 )
        }
    }

}

@Composable
private fun PerfectionSentence( progress: Int, modifier: Modifier = Modifier ){
    DravonixText ( progressMessage(progress) , font = DravonixFont.b4sb12, color = DravonixColor.g100, modifier = modifier)
}

@Composable
private fun RemainCount( count: Int, modifier: Modifier = Modifier ){
    DravonixText ( "남은 항목 ${count}개", font = DravonixFont.b4sb12, color = DravonixColor.g50, modifier = modifier)
}

@Composable
fun DomeUploadInputPerfectionContent(
    progress: Int,
    count: Int,
    wavy: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(color = DravonixColor.primary04)
            .padding(start = 16.dp, end = 16.dp, top = 7.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // wavy decides whether the bar animates toward progress or stays where it is.
        ProgressBar(progress, wavy)
        Spacer(Modifier.height(7.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // SpaceBetween pins the message to the start of the row and the remaining count to the
            // end.
            PerfectionSentence(progress)

            RemainCount(count)
        }

    }
}

/**
 * Tiers are inclusive ranges, so 50 takes the first message and 51 the second. For example, 85
 * yields a coloured "100%" followed by the 81..90 suffix. Values below 0 or above 100 match no
 * branch and produce an empty string.
 */
private fun progressMessage(progress: Int): AnnotatedString =
    buildAnnotatedString {
        when {
            progress in 0..50 -> {
                withStyle(SpanStyle(color = DravonixColor.secondary01)) { append("100%") }
                append("를 채우면 구매율이 높아져요!")
            }
            progress in 51..80 -> append("벌써 반절 왔어요 으쌰으쌰!💪🏻")
            progress in 81..90 -> {
                withStyle(SpanStyle(color = DravonixColor.secondary01)) { append("100%") }
                append("가 얼마 남지 않았어요!")
            }
            progress in 91..99 -> append("소매고객의 구매율이 더 높아질 거예요🎉")
            progress == 100 -> append("항목을 모두 채우셨어요!💕")
        }
    }
