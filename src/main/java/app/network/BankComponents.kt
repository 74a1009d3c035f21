/*
 * Renders a bank picker with Compose. Mid picks one of three list states: a select-bank header
 * when banks is null, selectable names when selectedId is set, and otherwise a search list of bank
 * rows. Each bank row is drawn by BankItem, which hands its id to onBankSelected. A confirm button
 * sits below the list whenever selectedId is non-null.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun Mid(
    banks: List<BankInfo>?,
    names: List<String> = emptyList(),
    selectedId: Long? = null,
    query: String = "",
    onBankSelected: (Long) -> Unit,
    onNameSelected: (String) -> Unit,
    onConfirm: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the list only the height left in the Column, so the confirm button
        // below it stays on screen however long the list grows.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) {
            // Branch order matters: a null banks list wins even when selectedId is set, so names
            // are only shown once banks is non-null.
            when {
                banks == null -> {
                    item {
                        selectBankHeader()
                    }
                }

                // When an id is selected, any bank rows are hidden and the names list replaces
                // them.
                selectedId != null -> {
                    item {
                        bankHeader()
                    }

                    if (names.isEmpty()) {
                        item {
                            noBanksItem()
                        }
                    } else {
                        // Rows are keyed by position, so tapping sends the name string, not its
                        // index, to onNameSelected.
                        items(names.size) { i ->
                            val name = names[i]
                            DravonixText(
                                text = name,
                                style = DravonixFont.b1r15,
                                modifier = Modifier.fillMaxWidth()
                                    .clickable { onNameSelected(name) }
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                            )
                        }
                    }
                }

                else -> {
                    item { searchHeader() }
                    if (banks.isEmpty()) {
                        // The current query is passed so the empty state can reflect what was
                        // searched.
                        item { BankListEmptyState(query) }
                    } else {
                        // 리스트 중복 방지: code로 distinct
                        val uniqueBanks = banks.distinctBy { it.code }

                        // key 중복 대비: name|branch|id로 고유값 생성
                        items(
                            items = uniqueBanks,
                            key = { "${it.name}|${it.branch}|${it.id}" }
                        ) { bank ->
                            BankItem(
                                name = bank.name,
                                branch = bank.branch,
                                id = bank.id,
                                onClick = onBankSelected
                            )
                        }
                    }
                    // The footer follows both the empty state and the bank rows.
                    item { footer() }
                }
            }
        }

        // Placed outside the LazyColumn, so the button never scrolls away with the list.
        if (selectedId != null) {
            ActionButton(
                onClick = onConfirm
            )
        }
    }
}


/**
 * Draws one tappable bank row with the name above the branch. The whole padded area reports the
 * row's id to onClick.
 */
@Composable
private fun BankItem(
    name: String,
    branch: String,
    id: Long,
    onClick: (Long) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .clickable { onClick(id) }
            .padding(16.dp, 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DravonixText(
            text = name,
            style = DravonixFont.b1r15,
        )
        // Keeps a 2dp gap between the name and branch lines.
        VerticalSpacer(2.dp)
        DravonixText(
            text = branch,
            style = DravonixFont.b3r13,
            color = DravonixColor.g80
        )
    }
}
