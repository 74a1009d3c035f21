package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.collections.immutable.toImmutableList

import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

/**
 * Hosts the bank form (the bank name and BIC typed by hand) as main content and a full-size bank
 * picker as the sheet. The picker's top bar actions (back, search, clearing the query) are each
 * reached after focus is cleared.
 */
@Composable
internal fun BankSearchBottomSheet(
    sheetState: BottomSheetState,
    uiState: BankSearchUiState,
    focusRequester: FocusRequester,
    onBankNameChange: (String) -> Unit,
    onBicChange: (String) -> Unit,
    onBankNameDone: () -> Unit,
    onComplete: () -> Unit,
    onBicDone: () -> Unit,
    onBankClick: (Boolean) -> Unit,
    onSearchTextChange: (TextFieldValue) -> Unit,
    focusManager: FocusManager,
    onBack: () -> Unit,
    onSearch: () -> Unit,
    onClearQuery: () -> Unit,
    onBankSelected: (Long) -> Unit,
    onBankConfirm: (String?) -> Unit,
    onClearSelection: () -> Unit
) {
    // The search screen and the sheet get separate callback sets, so a handler passed for one has
    // no effect on the other.
    BottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        state = sheetState,
        content = {
            BankSearchScreen(
                state = uiState,
                focusRequester = focusRequester,
                onBankNameChange = onBankNameChange,
                onBicChange = onBicChange,
                onBankNameDone = onBankNameDone,
                onComplete = onComplete,
                onBicDone = onBicDone,
                onBankClick = onBankClick
            )
        },
        sheetContent = {
            val textField = uiState.textFieldValue
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(DravonixColor.primary04)
                        .focusCleanerOnTab(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every top bar action clears focus before calling back, so the keyboard is closed
                // before onBack, onSearch or onClearQuery changes the state.
                BankSearchTopBar(
                    value = textField,
                    onValueChange = onSearchTextChange,
                    onBackClick = {
                        focusManager.clearFocus()
                        onBack()
                    },
                    onSearchClick = {
                        focusManager.clearFocus()
                        onSearch()
                    },
                    onClearClick = {
                        focusManager.clearFocus()
                        onClearQuery()
                    }
                )

                // When no bank is selected, the button gets null text and code and the group
                // filter below yields an empty list; the button takes the chosen bank into the form.
                val selectedBankButton = uiState.selectedBank
                SelectedBankButton(
                    onClick = { onBankClick(false) },
                    text = selectedBankButton?.name,
                    code = selectedBankButton?.code
                )
                // Banks sharing the selected bank's (non-zero) group
                val otherBankList = uiState.banks.orEmpty().filter { bankInfo ->
                    bankInfo.groupId != 0L
                            && selectedBankButton != null
                            && bankInfo.groupId == selectedBankButton.groupId
                }
                // Only non-empty category names from the same group are passed. A group id of 0
                // never counts as shared, so such banks get no group categories.
                BankList(
                    uiState.banks,
                    otherBankList.map { it.categoryName }.filter { it.isNotEmpty() }.toImmutableList(),
                    selectedBankButton?.id,
                    onCategorySelected = onBankSelected,
                    onSelectBank = onBankConfirm,
                    onDismiss = onClearSelection
                )
            }
        }
    )
}
