package x

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund.SomeSinsangCashJapanRefundViewModel

/**
 * The Japanese cash refund form, written from its view model's fields: the refundable cash, the
 * zip code, the English and detail address, the bank's city and the bank (chosen from the loaded
 * lists), the account number, and the button that the view model enables. The low-cash notice
 * shows the view model's title and message.
 */
@Composable
internal fun SomeSinsangCashJapanRefundScreen(viewModel: SomeSinsangCashJapanRefundViewModel) {
    val cash = viewModel.cashUpdate.observeAsState().value ?: CashUpdate()
    val lowCash = viewModel.sendEnabled.observeAsState(false).value
    val cities = viewModel.bankCity.observeAsState().value?.cities.orEmpty()
    val banks = viewModel.bank.observeAsState().value?.banks.orEmpty()
    val selectedCity = viewModel.selectedCity.observeAsState("").value
    val selectedBank = viewModel.selectedBank.observeAsState().value
    val enabled = viewModel.buttonEnabled.observeAsState(false).value

    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(viewModel.myPage.observeAsState().value?.profile?.name.orEmpty())
        Text(cash.point.amount.getCommaNumber(), Modifier.testTag("refundableCash"))
        if (lowCash) {
            Text(viewModel.title)
            Text(viewModel.message)
        }
        RefundField("zipCode", viewModel.zipCode, viewModel.zipCodeError, viewModel)
        RefundField("englishAddress", viewModel.englishAddress, null, viewModel)
        RefundField("detailAddress", viewModel.detailAddress, viewModel.detailAddressError, viewModel)
        cities.forEach { city ->
            Text(
                (if (city == selectedCity) "✓ " else "") + city,
                Modifier.fillMaxWidth().clickable {
                    viewModel.selectedCity.value = city
                    viewModel.updateButtonEnabled()
                }.padding(8.dp)
            )
        }
        banks.forEach { bank ->
            Text(
                (if (bank.id == selectedBank?.id) "✓ " else "") + bank.name,
                Modifier.fillMaxWidth().clickable {
                    viewModel.selectedBank.value = bank
                    viewModel.updateButtonEnabled()
                }.padding(8.dp)
            )
        }
        RefundField("accountNumber", viewModel.accountNumber, viewModel.accountNumberError, viewModel)
        Button(onClick = {}, enabled = enabled, modifier = Modifier.fillMaxWidth().testTag("refundButton")) {
            Text("refund")
        }
    }
}

/** One text field of the form: typing sets its value and checks the button again. */
@Composable
private fun RefundField(
    tag: String,
    value: MutableLiveData<String>,
    error: MutableLiveData<String?>?,
    viewModel: SomeSinsangCashJapanRefundViewModel,
) {
    val message = error?.observeAsState()?.value
    OutlinedTextField(
        value = value.observeAsState("").value,
        onValueChange = {
            value.value = it
            viewModel.updateButtonEnabled()
        },
        label = { Text(tag) },
        isError = message != null,
        supportingText = message?.let { { Text(it) } },
        modifier = Modifier.fillMaxWidth().testTag(tag)
    )
}
