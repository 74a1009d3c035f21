/*
 * Renders a form for entering or editing a Japanese delivery address, and it holds no state of its
 * own. Every value, validity flag and error message is read from a JapanAddressUserInput. Every
 * edit, focus loss, zip search, default toggle and confirm is handed back through a callback. The
 * public screen lays out a top bar, a scrolling list built by japanAddressForm and a confirm
 * button pinned below it. The list rows come from four private wrappers around the design system's
 * text inputs. Because nothing is stored here, a change only appears once the caller supplies a
 * new userInput.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.TextInputWithButton
import net.dravonix.designsystem.component.CheckBox
import androidx.compose.foundation.lazy.LazyListScope
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut
import net.dravonix.ssmarket.core.ui.phonenumber.GlobalPhoneNumberVisualTransformation

/**
 * The Japanese delivery address form: the recipient's name in Japanese and in Latin letters, the zip code
 * and its lookup (the Japanese and English addresses it gives are shown read-only), the detail address in
 * both, the phone number and the default flag. Each field checks itself when it loses focus.
 */
@Composable
fun JapanNewDeliveryAddressScreen(
    userInput: JapanAddressUserInput,
    onBackClick: () -> Unit = {},
    onRecipientNameChange: (String) -> Unit = {},
    onRecipientNameFocusOut: () -> Unit = {},
    onEnglishNameChange: (String) -> Unit = {},
    onEnglishNameFocusOut: () -> Unit = {},
    onZipCodeChange: (String) -> Unit = {},
    onZipCodeFocusOut: () -> Unit = {},
    onSearchZipCode: () -> Unit = {},
    onDetailAddressChange: (String) -> Unit = {},
    onDetailAddressFocusOut: () -> Unit = {},
    onEnglishDetailAddressChange: (String) -> Unit = {},
    onEnglishDetailAddressFocusOut: () -> Unit = {},
    onPhoneNumberChange: (String) -> Unit = {},
    onPhoneNumberFocusOut: () -> Unit = {},
    onDefaultClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {},
) {
    // System back goes to the same onBackClick as the top bar's back action, so both exits run
    // identical handling.
    BackHandler { onBackClick() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04)
            .focusCleanerOnTab(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title's string id is picked from isModifyMode, so the same screen serves both
        // creating and editing an address.
        DravonixTopBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(
                if (userInput.isModifyMode) {
                    StringIds.loc_text_1059
                } else {
                    StringIds.loc_text_1063
                },
            ),
            onBackClick = onBackClick,
        )

        // weight(1f) lets this column take all the height below the top bar. Inside it, the list
        // takes what is left with its own weight(1f), which keeps the divider and confirm button
        // fixed at the bottom instead of scrolling away with the rows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(top = 16.dp, bottom = 20.dp),
            ) {
                // The callbacks are passed by position, so their order must match
                // japanAddressForm's parameter list exactly. Swapping two of the same type would
                // still compile but would wire the wrong field.
                japanAddressForm(
                    userInput, onRecipientNameChange, onRecipientNameFocusOut, onEnglishNameChange, onEnglishNameFocusOut,
                    onZipCodeChange, onZipCodeFocusOut, onSearchZipCode, onDetailAddressChange, onDetailAddressFocusOut,
                    onEnglishDetailAddressChange, onEnglishDetailAddressFocusOut, onPhoneNumberChange, onPhoneNumberFocusOut,
                    onDefaultClick,
                )
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HorizontalDivider(color = DravonixColor.g30)
                // The button is enabled only when the caller reports isConfirmEnabled, and this
                // screen runs no checks of its own before onConfirmClick.
                btnFilledLarge01(
                    text = stringResource(StringIds.loc_text_2410),
                    onClick = onConfirmClick,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .fillMaxWidth(),
                    enabled = userInput.isConfirmEnabled,
                )
            }
        }
    }
}

/** The form's rows, in the order the fields are filled in. */
private fun LazyListScope.japanAddressForm(
    userInput: JapanAddressUserInput,
    onRecipientNameChange: (String) -> Unit,
    onRecipientNameFocusOut: () -> Unit,
    onEnglishNameChange: (String) -> Unit,
    onEnglishNameFocusOut: () -> Unit,
    onZipCodeChange: (String) -> Unit,
    onZipCodeFocusOut: () -> Unit,
    onSearchZipCode: () -> Unit,
    onDetailAddressChange: (String) -> Unit,
    onDetailAddressFocusOut: () -> Unit,
    onEnglishDetailAddressChange: (String) -> Unit,
    onEnglishDetailAddressFocusOut: () -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onPhoneNumberFocusOut: () -> Unit,
    onDefaultClick: () -> Unit,
) {
    // One modifier is shared by every row, giving full width with 16dp side padding and 6dp
    // vertical padding.
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
    // Each item has a fixed key, so the list keeps rows matched to their content across
    // recompositions. A row shows its error state when its error string is non-empty, while the
    // check icon follows the separate valid flag, so both can be on at once.
    item(key = "japaneseName") {
        Input(userInput.recipientName, onRecipientNameChange, rowModifier, onRecipientNameFocusOut,
            isCheckIconVisible = userInput.isRecipientNameValid, isError = userInput.recipientNameError.isNotEmpty(),
            message = userInput.recipientNameError)
    }
    item(key = "englishName") {
        // The Latin-letter name row reads addressLine1 and its matching valid and error fields.
        Input(userInput.addressLine1, onEnglishNameChange, rowModifier, onEnglishNameFocusOut,
            isCheckIconVisible = userInput.isAddressLine1Valid, isError = userInput.addressLine1Error.isNotEmpty(),
            message = userInput.addressLine1Error)
    }
    item(key = "searchZipCode") {
        // The zip row uses a numeric keyboard and has no check icon. Its button only calls
        // onSearchZipCode, and the read-only rows below show whatever zipAddress and
        // zipAddressDetail the input carries.
        InputWithButton(userInput.zipCode, onZipCodeChange, stringResource(net.dravonix.ssmarket.R.string.japan_address_zip_search), onSearchZipCode,
            rowModifier, onZipCodeFocusOut, isError = userInput.zipCodeError.isNotEmpty(), message = userInput.zipCodeError,
            keyboardOption = KeyboardOptions(keyboardType = KeyboardType.Number))
    }
    item(key = "japaneseAddress") { ReadOnlyInputArea(userInput.zipAddress, rowModifier) }
    item(key = "japaneseDetailAddress") {
        // The Japanese detail address row edits addressLine2, and the English detail address row
        // two items down edits city.
        Input(userInput.addressLine2, onDetailAddressChange, rowModifier, onDetailAddressFocusOut,
            isCheckIconVisible = userInput.isAddressLine2Valid, isError = userInput.addressLine2Error.isNotEmpty(),
            message = userInput.addressLine2Error)
    }
    item(key = "englishAddress") { ReadOnlyInputArea(userInput.zipAddressDetail, rowModifier) }
    item(key = "englishDetailAddress") {
        Input(userInput.city, onEnglishDetailAddressChange, rowModifier, onEnglishDetailAddressFocusOut,
            isCheckIconVisible = userInput.isCityValid, isError = userInput.cityError.isNotEmpty(), message = userInput.cityError)
    }
    item(key = "phoneNumber") {
        // phoneCode only selects the display formatting, while phoneNumber and the change callback
        // work with the unformatted text.
        PhoneNumberInput(userInput.phoneCode, userInput.phoneNumber, onPhoneNumberChange, rowModifier, onPhoneNumberFocusOut,
            isCheckIconVisible = userInput.isPhoneNumberValid, isError = userInput.phoneNumberError.isNotEmpty(),
            helperText = userInput.phoneNumberError, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
    }
    item(key = "saveAsDefault") {
        // The checkbox shows isDefault and only reports clicks, so a new checked value must come
        // back through userInput.
        CheckBox(stringResource(net.dravonix.ssmarket.R.string.japan_address_default), userInput.isDefault, onDefaultClick, rowModifier)
    }
}

@Composable
private fun Input(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onFocusOut: () -> Unit = {},
    isCheckIconVisible: Boolean = false,
    isError: Boolean = false,
    message: String = "",
) {
    // Example: when message is empty, the call sites pass isError as false, which gives state
    // ENABLED and supportingText null. A non-empty message gives state ERROR and shows that text
    // as supporting text. The focus-out handler is appended after the caller's modifier, so the
    // row's width and padding still apply.
    TextInput(
        text = value,
        onValueChange = onValueChange,
        modifier = modifier.then(Modifier.onFocusedOut(onFocusOut)),
        supportingText = message.ifEmpty { null },
        hasError = isError,
        state = if (isError) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
        maxLines = 1,
        trailingIcon = if (isCheckIconVisible) ({ CheckIcon() }) else null,
    )
}

@Composable
private fun ReadOnlyInputArea(value: String, modifier: Modifier = Modifier) {
    // onValueChange discards every edit and the state is READ_ONLY, so the shown value changes
    // only when the caller passes a new one.
    TextInput(text = value, onValueChange = {}, modifier = modifier, state = DravonixTextFieldState.READ_ONLY)
}

@Composable
private fun InputWithButton(
    value: String,
    onValueChange: (String) -> Unit,
    buttonText: String,
    onClickButton: () -> Unit,
    modifier: Modifier = Modifier,
    onFocusOut: () -> Unit = {},
    isError: Boolean = false,
    message: String = "",
    keyboardOption: KeyboardOptions = KeyboardOptions(),
) {
    // Follows the same error and supporting-text rules as Input, but has no check icon and no
    // single-line limit, and it uses the keyboard options given by the caller.
    TextInputWithButton(
        value = value,
        onValueChange = onValueChange,
        buttonText = buttonText,
        onButtonClick = onClickButton,
        modifier = modifier.then(Modifier.onFocusedOut(onFocusOut)),
        isError = isError,
        state = if (isError) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
        keyboardOptions = keyboardOption,
        supportingText = message.ifEmpty { null },
    )
}

@Composable
private fun PhoneNumberInput(
    countryNumberCode: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onFocusOut: () -> Unit = {},
    isCheckIconVisible: Boolean = false,
    isError: Boolean = false,
    helperText: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // The transformation is remembered per country code, so a new code rebuilds it.
    val transformation = remember(countryNumberCode) {
        // A Compose visual transformation changes only what is drawn, so the formatted number is
        // never sent to onValueChange.
        GlobalPhoneNumberVisualTransformation(countryTelCode = countryNumberCode)
    }
    TextInput(
        text = value,
        onValueChange = onValueChange,
        modifier = modifier.then(Modifier.onFocusedOut(onFocusOut)),
        supportingText = helperText.ifEmpty { null },
        hasError = isError,
        state = if (isError) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
        maxLines = 1,
        keyboardOptions = keyboardOptions,
        visualTransformation = transformation,
        trailingIcon = if (isCheckIconVisible) ({ CheckIcon() }) else null,
    )
}

/** The checked field's mark. */
@Composable
private fun CheckIcon() {
    // checked is always true, because the icon is drawn only when the field's valid flag is set.
    net.dravonix.designsystem.component.CheckcircleIcon(checked = true)
}
