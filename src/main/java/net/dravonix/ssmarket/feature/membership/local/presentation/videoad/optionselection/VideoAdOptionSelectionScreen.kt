package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Checkbox
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide

/**
 * The video-ad option selection: each goods with its options as radio buttons, the shoots chosen
 * against those left, the requirements' check box and the request button, enabled once every goods
 * has its option and the requirements are checked. Written from its caller
 * (DomeVideoAdOptionSelectionActivity); texts that no file gives show their names.
 */
@Composable
fun VideoAdOptionSelectionScreen(
    uiState: VideoAdOptionSelectionState,
    isRefreshing: Boolean,
    onGuideClick: () -> Unit,
    onSubmitButton: () -> Unit,
    onRadioButtonClick: (groupIndex: Int, itemIndex: Int) -> Unit,
    onCheckBoxClick: () -> Unit,
    onBack: () -> Unit,
) {
    TopWithContent(
        topBar = { DravonixTopBarWithGuide(title = "video_ad_option_selection", onBackClick = onBack, onGuideClick = onGuideClick) },
        mainContent = {
            SwipeRefresh(isRefreshing, Modifier.fillMaxSize().background(DravonixColor.primary04), false) {
                Column(Modifier.fillMaxSize()) {
                    LazyColumn(Modifier.weight(1f)) {
                        uiState.selectedItems.forEachIndexed { groupIndex, group ->
                            item { DravonixText(group.name, DravonixFont.b1sb15, Modifier.padding(20.dp, 16.dp)) }
                            group.items.forEachIndexed { itemIndex, option ->
                                item {
                                    Row(
                                        Modifier.fillMaxWidth().clickable { onRadioButtonClick(groupIndex, itemIndex) }.padding(20.dp, 4.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        RadioButton(selected = option.selected, onClick = { onRadioButtonClick(groupIndex, itemIndex) })
                                        DravonixText(option.title, DravonixFont.b2r14)
                                    }
                                }
                            }
                        }
                    }
                    Row(Modifier.fillMaxWidth().padding(20.dp, 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = uiState.requirementsChecked, onCheckedChange = { onCheckBoxClick() })
                        DravonixText("video_ad_requirements_agree", DravonixFont.b2r14)
                    }
                    DravonixText("${uiState.selectedItems.size} / ${uiState.availableCount}", DravonixFont.b2r14, Modifier.padding(20.dp, 8.dp))
                    btnFilledLarge01(
                        text = "video_ad_shoot_request",
                        onClick = onSubmitButton,
                        modifier = Modifier.fillMaxWidth().padding(20.dp, 12.dp),
                        enabled = uiState.isRequestable,
                    )
                }
            }
        },
    )
}
