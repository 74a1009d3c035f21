/*
 * Hosts the Compose screen for entering a Japanese delivery address, either new or being modified,
 * backed by JapanNewDeliveryAddressViewModel. The view model's state flow drives the screen, and
 * each field's change and focus-out callbacks are forwarded to view model methods. One-shot events
 * from the view model's event flow go to a SaveResultEventCollector subscribed in onCreate. A
 * two-button save dialog, built in the companion, routes the user's choice to SaveDialogListener.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan

import android.os.Bundle
import android.content.Context
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import javax.inject.Inject
import net.dravonix.designsystem.component.AlertDialog
import app.network.AppUtils
import app.network.BaseVmActivity5
import app.network.JapanNewDeliveryAddressScreen
import app.network.OverlayFeature
import net.dravonix.ssmarket.R
import app.network.SessionChecker

class JapanNewDeliveryAddressActivity: BaseVmActivity5<JapanNewDeliveryAddressViewModel>() {
    override val vm: JapanNewDeliveryAddressViewModel by viewModels()
    override val screenCode: String? = null
    override val screenName: String
        get() = when (vm.isModifyMode) {
            true -> "글로벌_보관배송_배송결제_배송지수정_일본"
            else -> "글로벌_보관배송_배송결제_배송지추가_일본"
        }
    /**
     * Must be injected before provideSessionChecker() is first called, or reading this lateinit property
     * throws.
     */
    @Inject lateinit var sessionChecker: SessionChecker
    /**
     * The injected checker is handed to the base class as its OverlayFeature.
     */
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, so a recreated activity registers a new collector bound to
        // the new instance.
        vm.eventFlow.onEachInLifecycleScope(SaveResultEventCollector(this))
    }

    companion object {
        /**
         * The same activity instance hosts the dialog and is passed to SaveDialogListener; the
         * message and both button labels come from string resources.
         */
        fun showSaveDialog(activity: JapanNewDeliveryAddressActivity) {
            AlertDialog.DoubleButtonAlertBuilder(activity.requireActivity() as AppCompatActivity)
                .setMessage(AppUtils.getString(R.string.loc_jennie_54))
                .setButtonText(AppUtils.getString(R.string.loc_text_2844), AppUtils.getString(R.string.loc_text_3085))
                .setAlertListener(SaveDialogListener(activity))
                .build()
                .show()
        }
    }

    /** The address book is full: the save dialog offers to replace the oldest address. */
    fun onMaxAddressCountReached() {
        showSaveDialog(this)
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState turns the state flow into Compose state, so each new emission recomposes
        // the screen with the latest input.
        val uiState = vm.state.collectAsState()
        JapanNewDeliveryAddressScreen(
            userInput = uiState.value,
            onBackClick = ::finish,
            onRecipientNameChange = vm::onRecipientNameChanged,
            onRecipientNameFocusOut = vm::validateLine1,
            onEnglishNameChange = vm::onAddressLine1Changed,
            onEnglishNameFocusOut = vm::validateCity,
            onZipCodeChange = vm::onZipCodeChanged,
            onZipCodeFocusOut = vm::validateZip,
            onSearchZipCode = { vm.onSaveRequested(vm.state.value.zipCode) },
            onDetailAddressChange = vm::onAddressLine2Changed,
            onDetailAddressFocusOut = vm::validateAddress2,
            onEnglishDetailAddressChange = vm::onCityChanged,
            onEnglishDetailAddressFocusOut = vm::validateCityName,
            onPhoneNumberChange = vm::onStateChanged,
            onPhoneNumberFocusOut = vm::validateState,
            onDefaultClick = vm::clearErrorsForModify,
            onConfirmClick = vm::onSubmit,
        )
    }

    /**
     * These overrides only call the superclass, so they behave the same as leaving them out.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }
}
