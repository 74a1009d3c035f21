package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledTonalSemiMedium01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R

/**
 * The overseas bank search's form in plain form: the row that opens the bank list, then (where the
 * bank may be typed by hand) the bank name and BIC fields, each checked when it loses focus, with
 * their errors, and the button that completes the search with them.
 */
@Composable
internal fun BankSearchScreen(
    state: BankSearchUiState,
    focusRequester: FocusRequester,
    onBankNameChange: (String) -> Unit,
    onBicChange: (String) -> Unit,
    onBankNameDone: () -> Unit,
    onComplete: () -> Unit,
    onBicDone: () -> Unit,
    onBankClick: (Boolean) -> Unit,
) {
    Column(Modifier.fillMaxSize().background(DravonixColor.primary04).padding(16.dp)) {
        DravonixText(
            text = stringResource(R.string.loc_jennie_87),
            style = DravonixFont.b1r15,
            color = DravonixColor.g80,
            modifier = Modifier.fillMaxWidth().clickable { onBankClick(true) }.padding(vertical = 12.dp),
        )
        if (state.isFeatureEnabled) {
            FormField(state.holderName, stringResource(R.string.loc_jennie_170), state.holderNameError,
                onBankNameChange, onBankNameDone, Modifier.focusRequester(focusRequester))
            FormField(state.birthDate, stringResource(R.string.loc_jennie_171), state.birthDateError,
                onBicChange, onBicDone, Modifier)
            btnFilledTonalSemiMedium01(
                text = stringResource(R.string.loc_text_3085),
                onClick = onComplete,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            )
        }
    }
}

@Composable
private fun FormField(
    value: String,
    hint: String,
    error: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier,
) {
    Box(Modifier.fillMaxWidth().padding(top = 12.dp).background(DravonixColor.g10).padding(12.dp)) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            singleLine = true,
            textStyle = DravonixFont.b1r15,
            modifier = modifier.fillMaxWidth().onFocusChanged { if (!it.isFocused) onDone() },
        )
        if (value.isEmpty()) DravonixText(text = hint, style = DravonixFont.b1r15, color = DravonixColor.g50)
    }
    if (error.isNotEmpty()) DravonixText(text = error, style = DravonixFont.b3r13, color = DravonixColor.error)
}

/** The bank chosen in the list (name and BIC), which takes it into the form; nothing while none is chosen. */
@Composable
internal fun SelectedBankButton(onClick: () -> Unit, text: String?, code: String?) {
    if (text == null) return
    DravonixText(
        text = listOfNotNull(text, code).joinToString("  "),
        style = DravonixFont.b1r15,
        color = DravonixColor.primary01,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
    )
}

/**
 * The banks found: a tap chooses one (another tap on the chosen one lets it go); the chosen one
 * shows its group's cities and the button that completes the search with its BIC.
 */
@Composable
internal fun BankList(
    banks: List<BankInfo>?,
    categories: ImmutableList<String>,
    selectedId: Long?,
    onCategorySelected: (Long) -> Unit,
    onSelectBank: (String?) -> Unit,
    onDismiss: () -> Unit,
) {
    LazyColumn(Modifier.fillMaxWidth()) {
        items(banks.orEmpty(), key = { it.id }) { bank ->
            val selected = bank.id == selectedId
            Column(
                Modifier.fillMaxWidth()
                    .background(if (selected) DravonixColor.g10 else DravonixColor.primary04)
                    .clickable { if (selected) onDismiss() else onCategorySelected(bank.id) }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                DravonixText(text = bank.name, style = DravonixFont.b1r15)
                DravonixText(text = bank.code, style = DravonixFont.b3r13, color = DravonixColor.g80)
                if (selected) {
                    categories.forEach { DravonixText(text = it, style = DravonixFont.b3r13, color = DravonixColor.g80) }
                    btnFilledTonalSemiMedium01(
                        text = stringResource(R.string.loc_text_3085),
                        onClick = { onSelectBank(bank.code) },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    )
                }
            }
        }
    }
}
