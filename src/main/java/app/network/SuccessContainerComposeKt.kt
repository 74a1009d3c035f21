/*
 * Renders the premium home settings screen from a DomePremiumHomeSettingUiState and passes user
 * edits to caller-supplied callbacks, holding no form data of its own. A scrolling body shows the
 * toggle and, only while premium home is on, the editing sections; when it is off, a notice takes
 * their place. BottomButtons stays below the body. The only local state is the unsaved-changes
 * alert flag, which the back handler sets and the alert's cancel action clears.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge01
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.util.verticalScrollWithFocusCleaner
import net.dravonix.ssmarket.core.ui.compose.util.withFocusClear

@Composable
fun SuccessContainerCompose(
    state: DomePremiumHomeSettingUiState = DomePremiumHomeSettingUiState(),
    onToggle: (Boolean) -> Unit = {},
    onTitleChange: (String) -> Unit = {},
    onLongChange: (Long) -> Unit = {},
    onSearchChange: (String) -> Unit = {},
    onIndexChange: (Int, String) -> Unit = { _, _ -> },
    onIntChange: (Int) -> Unit = {},
    onRemove: () -> Unit = {},
    onPreview: () -> Unit = {},
    onSave: () -> Unit = {},
    onDiscard: () -> Unit = {},
    isBackEnabled: () -> Boolean = { false },
) {
    // This flag is remembered across recompositions but not saved, so an open alert closes if the
    // screen is recreated, for example on rotation.
    var showAlert by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.background(DravonixColor.Primary04)
    ) {
        // weight(1f) gives the scrolling body all the height that BottomButtons leaves. This keeps
        // the buttons pinned at the bottom instead of scrolling away with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScrollWithFocusCleaner(rememberScrollState())
        ) {
            PremiumHomeToggle(
                checked = state.isPremiumHomeOn,
                onCheckedChange = onToggle
            )
            HorizontalDivider(color = DravonixColor.G10, thickness = 8.dp)

            if (state.isPremiumHomeOn) {
                // The photo section gets state.title as its header. Its delete clicks go to
                // onTitleChange and its add-photo button goes to onRemove.
                PhotoSectionCompose(
                    headerTitle = state.title,
                    onPhotoDeleteClicked = onTitleChange,
                    onAddPhotoButtonClicked = onRemove
                )
                StatSectionCompose(
                    labels = state.items,
                    statPriorities = state.selectedId,
                    onSelected = onLongChange
                )
                // The info row is skipped entirely when infoText is empty, so the icon is hidden
                // along with the text.
                if (state.infoText.isNotEmpty()) {
                    SettingInfoText(
                        icon = state.icon,
                        text = state.infoText
                    )
                }
                IntroductionSectionCompose(
                    value = state.introduction,
                    onValueChange = onSearchChange
                )
                SocialMediaSectionCompose(state.footer, onChange = onIndexChange)

                KeywordSectionCompose(
                    list = state.keywords,
                    onClick = { index: Int -> onIntChange(index) }.withFocusClear()
                )
            } else {
                ErrorCase(
                    title = "일반 도매홈으로 보여집니다.",
                    description = "프리미엄 지표 대신 일반 지표가 보여집니다.\n프리미엄  홈을 사용하시려면\n상단 ‘프리미엄 홈 설정’을 ON 해주세요",
                    state = ErrorCaseState.NOTICE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 72.dp)
                )
            }
        }
        // Preview is enabled only while premium home is on. Save stays enabled in both modes.
        BottomButtons(
            onPreview = onPreview,
            isPreviewEnabled = state.isPremiumHomeOn,
            onSave = onSave
        )
    }
    // Confirm calls onDiscard but does not reset showAlert, so the alert stays shown unless the
    // caller's handler removes this composable.
    if (showAlert) {
        ChangeNotSavedAlertCompose(
            onCancel = {
                showAlert = false
            },
            onConfirm = onDiscard
        )
    }
    // isBackEnabled() is read during composition, so the handler's enabled state changes only when
    // this composable recomposes. While it returns false, back presses go to the next handler and
    // no alert appears.
    BackHandler(isBackEnabled()) {
        showAlert = true
    }
}

/**
 * Lays out two equal-width buttons, because weight(1f) on each splits the width the row has left.
 * For example, a 360dp width minus 32dp of horizontal padding and the 8dp spacer leaves 320dp,
 * giving each button 160dp.
 */
@Composable
private fun BottomButtons(
    onPreview: () -> Unit = {},
    isPreviewEnabled: Boolean = true,
    onSave: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.Primary04)
    ) {
        HorizontalDivider(color = DravonixColor.G30)
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            btnOutlineLarge01(
                text = "미리보기",
                onClick = onPreview,
                modifier = Modifier.weight(1f),
                enabled = isPreviewEnabled
            )
            HorizontalSpacer(8.dp)
            btnFilledLarge01(
                text = "저장하기",
                onClick = onSave,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
