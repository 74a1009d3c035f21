package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.AddressFormState
import app.network.DismissOnlyAlertListener
import app.network.HiltBaseActivity3
import app.network.KeyedRequest
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.CheckBox
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut

/**
 * The overseas buyer's address form (AddressNavigator opens it from GlobalDeliveryAddressListActivity,
 * with the address to change or none): each field's change and its check on leaving the field go to
 * the view model; saving adds or changes the address in the address book and hands the ids back.
 */
class GlobalNewDeliveryAddressActivity : HiltBaseActivity3<GlobalNewDeliveryAddressViewModel>() {
    val viewModel: GlobalNewDeliveryAddressViewModel by viewModels()

    override val vm: GlobalNewDeliveryAddressViewModel
        get() = viewModel

    override val screenName: String? = null

    override val screenCode: String? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        vm.eventFlow.onEachInLifecycleScope { onEvent(it) }
    }

    /** The save's answer: the ids go back to the list and the form closes; a full book shows the limit. */
    internal fun onEvent(event: KeyedRequest) {
        when (event.type) {
            "EVENT_TYPE_SAVE_COMPLETED" -> {
                val returnIntent = Intent().apply {
                    putExtra("GlobalNewDeliveryAddressIHelper.KEY_IS_SAVED_AS_DEFAULT_CHANGED", event.data as? Boolean)
                    putExtra("GlobalNewDeliveryAddressIHelper.KEY_ORIGINAL_DP_ID", viewModel.findAddress()?.id)
                    putExtra("GlobalNewDeliveryAddressIHelper.KEY_NEW_DP_ID", event.extraData as? Long)
                }
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }

            "EVENT_TYPE_MAX_ADDRESS_COUNT" -> AlertDialog
                .SingleButtonAlertBuilder(this as AppCompatActivity)
                .setMessage(getString(R.string.loc_jennie_53))
                .setButtonText(getString(R.string.loc_text_3085))
                .setAlertListener(DismissOnlyAlertListener())
                .build()
                .show()
        }
    }

    @Composable
    override fun ComposeContent() {
        val form by vm.state.collectAsState()
        GlobalNewDeliveryAddressForm(form, vm, ::finish)
    }
}

@Composable
private fun GlobalNewDeliveryAddressForm(form: AddressFormState, vm: GlobalNewDeliveryAddressViewModel, onBackClick: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        DravonixTopBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(if (vm.findAddress() != null) R.string.loc_text_1059 else R.string.loc_text_1063),
            onBackClick = onBackClick,
        )
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            Field("recipientName", form.recipientName, form.recipientNameError, vm::updateRecipientName, vm::showLengthHint)
            Field("phoneNumber", form.phoneNumber, form.phoneNumberError, vm::updatePhoneNumber, vm::updateRangeMessage)
            Field("countryCode", form.countryCode, "", vm::updatePlain)
            Field("provinceName", form.provinceName, form.provinceNameError, vm::updateProvinceName)
            Field("cityName", form.cityName, form.cityNameError, vm::updateCityName, vm::updateEmptyState)
            Field("districtName", form.districtName, form.districtNameError, vm::updateDistrictName)
            Field("streetAddress", form.streetAddress, form.streetAddressError, vm::updateTrimmed, vm::refreshAddressHint)
            Field("postalCode", form.postalCode, form.postalCodeError, vm::updatePostalCode, vm::validatePostalCode)
            Field("email", form.email, form.emailError, vm::updateTrimmedStart)
            CheckBox(stringResource(R.string.japan_address_default), form.isDefaultAddress, vm::toggleProgress, Modifier.padding(vertical = 8.dp))
        }
        btnFilledLarge01(
            text = stringResource(R.string.loc_text_2410),
            onClick = vm::saveAddress,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp).fillMaxWidth(),
            enabled = form.isValid,
        )
    }
}

@Composable
private fun Field(tag: String, value: String, error: String, onValueChange: (String) -> Unit, onFocusOut: () -> Unit = {}) {
    TextInput(
        text = value,
        onValueChange = onValueChange,
        modifier = Modifier.padding(vertical = 6.dp).fillMaxWidth().testTag(tag).onFocusedOut(onFocusOut),
        supportingText = error.ifEmpty { null },
        hasError = error.isNotEmpty(),
        state = if (error.isNotEmpty()) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
        maxLines = 1,
    )
}
