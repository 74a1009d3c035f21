/*
 * Compose content for the consent sheet. When state is COMPLETE it shows two bulleted notes;
 * otherwise it shows a consent row whose check circle is filled for any state other than NONE.
 * Tapping the text area calls onClick and tapping the trailing arrow calls onIconClick. State is
 * only read here, so any change to it must come from the caller.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.CheckcircleIcon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun SoPlusAgreeSheetContent(
    state: AgreeState,
    onClick: () -> Unit,
    onIconClick: () -> Unit
) {
    run {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart,
            content = {
                if (state == AgreeState.COMPLETE) {
                    // Shown once consent is complete. This branch has no tap targets, so neither
                    // callback can fire in this state.
                    labeledTextBullet01(
                        items = listOf(
                            "이제 한빛상회에 등록된 대표 연락처와 동일한 연락처로 전송된 주문닷컴 주문 내역을 확인 하실 수 있어요.",
                            "만약 사장님이 운영하시는 매장이 아니거나 잘못된 정보가 있다면 고객센터로 매장 정보 변경 신청을 해주세요."
                        )
                    )
                } else {
                    // Outer row holding a weighted, clickable area on the left and the arrow icon
                    // at the end.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) makes the clickable area take all the width the spacer and
                        // arrow leave, so a tap anywhere on the icon or text counts as onClick.
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .clickable(onClick = onClick),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            CheckcircleIcon(
                                checked = state != AgreeState.NONE
                            )
                            HorizontalSpacer(8.dp)
                            // weight(1f) inside the inner row gives the text the space left after
                            // the check circle and spacer.
                            DravonixText(
                                modifier = Modifier
                                    .padding()
                                    .weight(1f),
                                text = "주문 정보 연동을 위한 개인 정보 수집 및 이용 동의 (필수)",
                                style = DravonixFont.sh3r16,
                            )
                        }
                        HorizontalSpacer(4.dp)
                        // The arrow has its own click handler, separate from the row's onClick.
                        Icon(
                            id = R.drawable.ic_arrow_right,
                            size = 16.dp,
                            onClick = onIconClick
                        )
                    }
                }
            }
        )
    }
}
