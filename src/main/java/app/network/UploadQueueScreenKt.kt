/*
 * Draws a full-screen upload queue from state passed in by the caller: the current UploadStep, the
 * list of queued images, and the uploaded and total counts. The screen holds no upload logic of
 * its own. Back and retry clicks are passed up through callbacks. The step decides four things:
 * whether a closing "finishing" row is added to the list, the colour of the progress bar, the
 * status text, and whether the retry button and the failure popup are active. The only local state
 * is the popup's visibility, and it resets whenever the step changes.
 */
package app.network

import resources.AppResources

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import net.dravonix.designsystem.component.AlertSingleButton
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.theme.gray15
import net.dravonix.ssmarket.core.ui.image.rotating.RotatingImage
import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel.UploadStep

/**
 * With the default counts of -1 and -1, the progress works out to -1 / -1f = 1.0, so the bar draws
 * full. The caller should pass real counts whenever the step is UPLOADING.
 */
@Composable
fun UploadQueueScreen(
    onBack: () -> Unit = {},
    onRetry: () -> Unit = {},
    step: UploadStep = UploadStep.UPLOADING,
    items: List<ColorImageData> = emptyList(),
    uploaded: Int = -1,
    total: Int = -1
) {
    // Keying remember on step means the popup opens each time step becomes FAILED. Once the user
    // dismisses it, it stays hidden through later recompositions with the same step. It only
    // reappears after step changes to another value and then back to FAILED.
    val showFailurePopup = remember(step) {
        mutableStateOf(step == UploadStep.FAILED)
    }
    if (showFailurePopup.value) {
        FailurePopup(
            onConfirm = {
                showFailurePopup.value = false
            }
        )
    }

    // The toolbar keeps a fixed 56dp height and the bottom block takes its natural height. The
    // list's weight(1F) gives it all the space left between them, so the bottom block stays pinned
    // to the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = DravonixColor.primary04
            )
    ) {
        UploadToolBar(
            onBack = onBack,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(start = 12.dp)
        )
        QueueList(
            step = step,
            items = items,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
        )
        UploadIndicatorAndButton(
            onRetry = onRetry,
            step = step,
            uploaded = uploaded,
            total = total,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

@Composable
private fun UploadToolBar(onBack: () -> Unit, modifier: Modifier = Modifier) {
    DravonixTopBar(
        modifier = modifier,
        title = stringResource(ResourceIds3.StringIds.upload),
        onBackClick = onBack
    )
}

@Composable
private fun QueueList(step: UploadStep, items: List<ColorImageData>, modifier: Modifier = Modifier) {
    // Every row shares this modifier, including the finishing row, so all rows are 80dp tall and
    // line up.
    val listItemModifier = Modifier
        .fillMaxWidth()
        .height(80.dp)
    // The derived state reads only a plain parameter, so the remember key on step is what
    // recomputes it.
    val isFinishing = remember(step) {
        derivedStateOf {
            step == UploadStep.ORDERING
        }
    }
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 4.dp
        ),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Each row shows the file and its name. No key is given, so rows are identified by
        // position.
        items(items) { item ->
            QueueListItem(
                modifier = listItemModifier,
                imageUrl = item.path,
                title = item.fileName
            )
        }
        // The finishing row is added after the last image only while step is ORDERING. It
        // disappears again on SUCCEED or FAILED.
        if (isFinishing.value) {
            item {
                QueueListFinishingItem(
                    modifier = listItemModifier
                )
            }
        }
    }
}

@Composable
private fun QueueListItem(
    imageUrl: String,
    title: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty url still goes to the painter; the grey background below then shows in place
        // of the image.
        val isEmptyImage =  imageUrl.isEmpty()
        // Coil loads the image asynchronously, and the painter keeps showing nothing until the
        // load succeeds.
        val painter = rememberAsyncImagePainter(imageUrl)
        // Gray placeholder background when there is no image url
        val color = if (isEmptyImage) DravonixColor.g10 else DravonixColor.transparent

        // The 72dp square fits inside the 80dp row with 4dp to spare above and below. The
        // background is applied after clip, so the grey placeholder keeps the rounded corners.
        // Crop fills the square whatever the image's aspect ratio.
        Image(
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(color),
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(16.dp))
        Box(
            modifier = Modifier
                .weight(1F)
                .fillMaxHeight(),
            contentAlignment = Alignment.CenterStart
        ) {
            DravonixText(
                text = title,
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100
            )
            // The divider lives inside the text box, which starts after the image and the 16dp
            // spacer. So the line runs under the title only, not under the thumbnail.
            Divider(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .height(1.dp),
                color = gray15
            )
        }
    }
}

/**
 * Shown as the last list row during ORDERING. It has a spinning icon and a fixed status string,
 * indented 8dp on each side of the icon.
 */
@Composable
private fun QueueListFinishingItem(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(8.dp))
        RotatingImage(
            painter = painterResource(AppResources.Drawables.ic_loading_filled_32_gray50_ver01),
            modifier = Modifier
                .size(32.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        DravonixText(
            text = "마무리하는 중...",
            style = DravonixFont.b1sb15,
            color = DravonixColor.g70
        )
    }
}

@Composable
private fun UploadIndicatorAndButton(
    onRetry: () -> Unit,
    step: UploadStep,
    uploaded: Int,
    total: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The same FAILED check enables the retry button and turns the bar grey.
        val isRetryButtonEnabled = remember(step) {
            derivedStateOf {
                step == UploadStep.FAILED
            }
        }
        // Progress is a plain division. For example, uploaded 3 of total 10 gives 0.3f.
        // Recomputation is tied to the two counts through the remember keys.
        val progress = remember(uploaded, total) {
            derivedStateOf { uploaded / total.toFloat() }
        }
        LinearProgressIndicator(
            progress = progress.value,
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp),
            color = if (isRetryButtonEnabled.value) DravonixColor.g40 else DravonixColor.primary01,
            backgroundColor = gray15
        )
        Spacer(modifier = Modifier.height(21.dp))
        // The when covers every step with no else branch. Adding a value to UploadStep therefore
        // stops compilation until it gets its own text here.
        val text = remember(step, uploaded, total) {
            derivedStateOf {
                when (step) {
                    UploadStep.UPLOADING -> {
                        "업로드 중... (${uploaded}/${total})"
                    }
                    // ORDERING and SUCCEED show the same completed-count text. They differ only in
                    // the finishing row shown in the list.
                    UploadStep.ORDERING -> {
                        "$uploaded 개 완료"
                    }
                    UploadStep.SUCCEED -> {
                        "$uploaded 개 완료"
                    }
                    UploadStep.FAILED -> {
                        "업로드에 실패하였습니다. 네트워크 연결 확인 후 재시도 버튼을 클릭하여 다시 시도해 주세요."
                    }
                }
            }
        }
        DravonixText(
            text = text.value,
            style = DravonixFont.b1sb15,
            color = DravonixColor.g80,
            modifier = Modifier
                .padding(
                    horizontal = 16.dp
                )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The button is always laid out and only toggles its enabled state, so the bottom block
        // keeps the same height across steps.
        btnFilledLarge01(
            text = "재시도",
            onClick = onRetry,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                ),
            enabled = isRetryButtonEnabled.value
        )
    }
}

/**
 * Both paths, dismissing the dialog and pressing its button, call onConfirm. In UploadQueueScreen
 * that callback only hides the popup. It does not start a retry, which is left to the retry
 * button.
 */
@Composable
private fun FailurePopup(
    onConfirm: () -> Unit
) {
    AlertSingleButton(
        message = "이미지 업로드에 실패하였습니다.\n네트워크 연결 확인 후 재시도 버튼을 클릭하여 다시 시도해 주세요.",
        buttonText = stringResource(ResourceIds2.StringIds.loc_text_3085),
        onDismissRequest = onConfirm,
        onClick = onConfirm
    )
}
