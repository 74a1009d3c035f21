package x

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.network.TabKind
import app.network.TopAppBar
import net.dravonix.designsystem.component.CheckBoxIcon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.soldoutbyoption.DomeGoodDetailSoldOutByOptionViewModel

/**
 * The seller's sold-out-by-option screen, written from its caller (DomeGoodDetailSoldOutByOptionActivity)
 * and its view model: tab 0 sets options sold out, tab 1 brings sold-out options back in stock (the tab
 * names are TabKind's, as the tree's other version of the screen shows them). Opening a tab reports it
 * and starts its selection ([refresh] for the sold-out tab, [reload] for the restock tab); an option
 * that the tab can't change is shown disabled; the button sends every option's state.
 */
@Composable
fun DomeSoldOutByOptionScreen(
    viewModel: DomeGoodDetailSoldOutByOptionViewModel,
    actBack: () -> Unit,
    refresh: () -> Unit,
    reload: () -> Unit,
    onTabChanged: (Int) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    var tab by rememberSaveable { mutableIntStateOf(0) }

    LaunchedEffect(tab) {
        onTabChanged(tab)
        if (tab == 0) refresh() else reload()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(onBack = actBack)
        Row(modifier = Modifier.fillMaxWidth()) {
            TabKind.entries.map { it.title }.forEachIndexed { index, title ->
                Box(
                    modifier = Modifier.weight(1f).height(48.dp).clickable { tab = index },
                    contentAlignment = Alignment.Center,
                ) {
                    DravonixText(
                        text = title,
                        style = if (tab == index) DravonixFont.sh3sb16 else DravonixFont.sh3r16,
                        color = if (tab == index) DravonixColor.g100 else DravonixColor.g50,
                    )
                }
            }
        }
        val picked = if (tab == 0) state.soldOutOptions else state.restockOptions
        LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            items(state.options) { option ->
                // The sold-out tab changes the options in stock, the restock tab the sold-out ones.
                val enabled = if (tab == 0) !option.isChecked else option.isChecked
                val checked = option in picked || (tab == 0 && option.isChecked)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = enabled) {
                            when {
                                tab == 0 && checked -> viewModel.deselectSoldOutOption(option.optionId, option.optionName)
                                tab == 0 -> viewModel.selectSoldOutOption(option.optionId, option.optionName)
                                checked -> viewModel.deselectRestockOption(option.optionId, option.optionName)
                                else -> viewModel.selectRestockOption(option.optionId, option.optionName)
                            }
                        }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CheckBoxIcon(checked = checked, enabled = enabled)
                    DravonixText(
                        text = option.optionName,
                        style = DravonixFont.b2r14,
                        modifier = Modifier.padding(start = 12.dp),
                        color = if (enabled) DravonixColor.g100 else DravonixColor.g50,
                    )
                }
            }
        }
        btnFilledLarge01(
            text = TabKind.entries[tab].title,
            onClick = if (tab == 0) viewModel::submitSoldOut else viewModel::submitRestock,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            enabled = !state.isSubmitting,
        )
    }
}
