package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The local sign-up's step 1 (JoinStep1Activity): the four answers JoinStep1ViewModel keeps, each
 * a list of its values to pick from, and the button that hands them on (loadProfile). No caller
 * tells the texts, so each row shows the value's own name.
 */
@Composable
fun JoinStep1Screen(
    isCustomerCardChecked: Boolean?,
    isAppbarVisible: Mode,
    currentPage: AccountType,
    showDebugButton: AddressInfo,
    onCustomerCardCheckedChange: (Boolean?) -> Unit,
    onBackClick: (Mode) -> Unit,
    onHelpClick: (AccountType) -> Unit,
    onDebugClick: (AddressInfo) -> Unit,
    onNextClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        listOf(true, false).forEach { ChoiceRow(it.toString(), isCustomerCardChecked == it) { onCustomerCardCheckedChange(it) } }
        Mode.values().filter { it != Mode.EMPTY }.forEach { ChoiceRow(it.name, isAppbarVisible == it) { onBackClick(it) } }
        AccountType.values().filter { it != AccountType.EMPTY }
            .forEach { ChoiceRow(it.name, currentPage == it) { onHelpClick(it) } }
        AddressInfo.values().filter { it != AddressInfo.EMPTY }
            .forEach { ChoiceRow(it.name, showDebugButton == it) { onDebugClick(it) } }
        Button(onClick = onNextClick, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text("onNextClick")
        }
    }
}

@Composable
private fun ChoiceRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick)
        Text(label)
    }
}
