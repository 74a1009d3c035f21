/*
 * Renders the account-registration privacy notice inside the design system's Notice, as a
 * vertically scrolling column of three sections, each a shaded header row followed by an unshaded
 * body row. ProvideTextStyle wraps the whole column, so every Text picks up the primary01 color
 * unless it sets its own. Each line of text sits in its own Row so that Modifier.weight(1f), which
 * needs a Row or Column scope, can stretch it across the width.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun AccountPrivacyNoticeCompose() {
    Notice(
        modifier = Modifier.padding(horizontal = 16.dp),
        title = "신상배송 계좌등록 개인정보 수집 및 이용 안내",
        content = {
            Box{
                // One colour value is shared by all three header rows, so changing it recolours
                // every header at once.
                val paddingColor = DravonixColor.secondary06

                ProvideTextStyle(
                    value = TextStyle(
                        color = DravonixColor.primary01
                    ),
                ) {
                    // rememberScrollState keeps the scroll position across recompositions, so long
                    // text stays reachable if the Notice gives the content less height than it
                    // needs.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState()),
                    ) {
                        // The background comes before the padding in the chain, so the shade also
                        // fills the 16.dp side padding rather than stopping at the text.
                        Row(
                            modifier = Modifier
                                .background(paddingColor)
                                .padding(horizontal = 16.dp),
                        ) {
                            Text("수집 및 이용 목적", modifier = Modifier.weight(1f))
                            // Only the first header holds a divider. It follows the weighted Text
                            // and carries a weight too, so the two share the row width.
                            HorizontalDivider(modifier = Modifier.weight(1f))
                        }
                        // Body rows have no background, which gives the shaded and plain
                        // alternation between headers and their text.
                        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                            Text(
                                "당사는 은행계좌 등록을 위해,\n계좌번호, 예금주 성명 정보를 수집 및 이용합니다",
                                modifier = Modifier.weight(1f),
                            )
                        }

                        Row(
                            modifier = Modifier
                                .background(paddingColor)
                                .padding(horizontal = 16.dp),
                        ) {
                            Text("보관 및 파기", modifier = Modifier.weight(1f))
                        }
                        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                            // This body has no explicit line break and relies on wrapping within
                            // the weighted width.
                            Text(
                                "수집된 정보는 은행계좌 등록완료 시 즉시 파기하며, 고객센터를 통해 계좌등록 단계에서 해지가 가능합니다.",
                                modifier = Modifier.weight(1f),
                            )
                        }

                        Row(
                            modifier = Modifier
                                .background(paddingColor)
                                .padding(horizontal = 16.dp),
                        ) {
                            Text("제3자 제공", modifier = Modifier.weight(1f))
                        }
                        // Only the last body row adds 8.dp of vertical padding, which leaves space
                        // below the final section.
                        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                            Text(
                                "수집 및 이용목적을 초과하거나, 명시한 범위를 초과하여\n이용하지 않습니다.",
                                modifier = Modifier.weight(1f),
                            )
                        }
                    }
                }
            }
        },
    )
}
