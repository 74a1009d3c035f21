package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.hometax.DomeHomeTaxViewModel

/**
 * The deposit (tax invoice) tab (DomeHomeTaxFragment): the chosen month (opening the month sheet), the
 * invoice download, linking the tax account and changing the search details; pulling down reloads.
 * [reference] is the view model's own call the content hands on (HomeTaxTransactReference).
 */
@Composable
fun HomeTaxContent(
    state: DomeHomeTaxViewModel.State,
    isRefreshing: Boolean,
    onSelectMonth: () -> Unit,
    onConnectTaxAccountClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onChangeSearchInfoClick: () -> Unit,
    onRefresh: () -> Unit,
    reference: () -> Unit,
) {
    SwipeRefresh(refreshing = isRefreshing, modifier = Modifier.fillMaxSize(), onRefresh = onRefresh) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            val month = state.amounts.getOrNull(state.selectedIndex)
            DravonixText(
                month?.toStringDateFormat("yyyy.MM") ?: "",
                DravonixFont.b1sb15,
                Modifier.fillMaxWidth().clickable(enabled = month != null, onClick = onSelectMonth).padding(vertical = 12.dp),
            )
            DravonixText("세금계산서", DravonixFont.b2r14, Modifier.fillMaxWidth().clickable(onClick = onDownloadClick).padding(vertical = 12.dp))
            DravonixText("홈택스", DravonixFont.b2r14, Modifier.fillMaxWidth().clickable(onClick = onConnectTaxAccountClick).padding(vertical = 12.dp))
            DravonixText("조회정보", DravonixFont.b2r14, Modifier.fillMaxWidth().clickable(onClick = onChangeSearchInfoClick).padding(vertical = 12.dp))
        }
    }
}
