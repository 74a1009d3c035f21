package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertState

/**
 * The seller's business check (DomeCertActivity): the business fields, each with its clear button where the
 * activity gives one, the address search's result, and the four documents (picked or removed); the ID card is
 * picked after its guide. The submit sends the form; the required fields show their state once a submit missed one.
 */
@Composable
fun DomeCertScreen(
    title: String,
    state: DomeCertState,
    isRefreshing: Boolean,
    modifier: Modifier,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onSubmit: () -> Unit,
    onIdCardGuideConfirm: () -> Unit,
    onIdCardGuideDismiss: () -> Unit,
    onBusinessNumberChange: (String) -> Unit,
    onCompanyNameChange: (String) -> Unit,
    onBusinessNumberClear: () -> Unit,
    onCompanyNameClear: () -> Unit,
    onRepresentativeChange: (String) -> Unit,
    onRepresentativeClear: () -> Unit,
    onOpeningDateChange: (String) -> Unit,
    onOpeningDateClear: () -> Unit,
    onAddressChange: (String) -> Unit,
    onAddressFound: (String, String) -> Unit,
    onAddressDetailChange: (String) -> Unit,
    onAddressDetailClear: () -> Unit,
    onBusinessTypeChange: (String) -> Unit,
    onBusinessItemChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onBusinessRegistrationPick: () -> Unit,
    onBusinessRegistrationRemove: () -> Unit,
    onIdCardPick: () -> Unit,
    onIdCardRemove: () -> Unit,
    onStorePhotoPick: () -> Unit,
    onStorePhotoRemove: () -> Unit,
    onCorporateRegistrationPick: () -> Unit,
    onCorporateRegistrationRemove: () -> Unit,
) {
    val form = state.form
    Column(modifier) {
        DravonixTopBar(title = title, onBackClick = onBack)
        if (isRefreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (state.isEditLocked) Text(stringResource(R.string.loc_join_3))
            CertField(R.string.dome_cert_business_number, form.businessNumber, onBusinessNumberChange, onBusinessNumberClear,
                state.showErrors && form.businessNumber.length != 10)
            CertField(R.string.dome_cert_company, form.companyName, onCompanyNameChange, onCompanyNameClear,
                state.showErrors && form.companyName.isBlank())
            CertField(R.string.dome_cert_representative, form.representativeName, onRepresentativeChange, onRepresentativeClear,
                state.showErrors && form.representativeName.isBlank())
            CertField(R.string.dome_cert_opening_date, form.openingDate, onOpeningDateChange, onOpeningDateClear)
            Text(form.zipCode)
            CertField(R.string.dome_cert_address, form.address, onAddressChange, null)
            TextButton(onClick = { onAddressFound(form.zipCode, form.address) }) { Text(stringResource(R.string.dome_cert_address_search)) }
            CertField(R.string.dome_cert_address_detail, form.addressDetail, onAddressDetailChange, onAddressDetailClear)
            CertField(R.string.dome_cert_business_type, form.businessType, onBusinessTypeChange, null)
            CertField(R.string.dome_cert_business_item, form.businessItem, onBusinessItemChange, null)
            CertField(R.string.dome_cert_email, form.email, onEmailChange, null)
            CertDocument(CertType.BUSINESS_REGISTRATION, state, onBusinessRegistrationPick, onBusinessRegistrationRemove)
            CertDocument(CertType.ID_CARD, state, onIdCardPick, onIdCardRemove)
            CertDocument(CertType.OFFLINE_STORE_PHOTO, state, onStorePhotoPick, onStorePhotoRemove)
            CertDocument(CertType.CORPORATE_REGISTRATION, state, onCorporateRegistrationPick, onCorporateRegistrationRemove)
            TextButton(onClick = onRefresh) { Text(stringResource(R.string.dome_cert_reload)) }
        }
        btnFilledLarge01(
            text = stringResource(R.string.dome_cert_submit),
            onClick = onSubmit,
            enabled = !state.isEditLocked,
            modifier = Modifier.fillMaxWidth().padding(20.dp),
        )
    }
    if (state.isIdCardGuideVisible) {
        AlertDialog(
            onDismissRequest = onIdCardGuideDismiss,
            text = { Text(stringResource(R.string.dome_cert_id_card_guide)) },
            confirmButton = { TextButton(onClick = onIdCardGuideConfirm) { Text(stringResource(R.string.dome_cert_pick)) } },
            dismissButton = { TextButton(onClick = onIdCardGuideDismiss) { Text(stringResource(R.string.dome_cert_close)) } },
        )
    }
}

@Composable
private fun CertField(label: Int, value: String, onChange: (String) -> Unit, onClear: (() -> Unit)?, isError: Boolean = false) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(stringResource(label)) },
        isError = isError,
        trailingIcon = onClear?.let { clear -> { TextButton(onClick = clear) { Text("×") } } },
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun CertDocument(type: CertType, state: DomeCertState, onPick: () -> Unit, onRemove: () -> Unit) {
    val path = state.images[type]
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(type.messageStr, Modifier.weight(1f))
        if (path == null) {
            TextButton(onClick = onPick) { Text(stringResource(R.string.dome_cert_pick)) }
        } else {
            TextButton(onClick = onRemove) { Text(stringResource(R.string.dome_cert_remove)) }
        }
    }
}
