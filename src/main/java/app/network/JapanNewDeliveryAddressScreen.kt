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
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.TextInputWithButton
import net.dravonix.designsystem.component.textArea
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut
import net.dravonix.ssmarket.core.ui.phonenumber.GlobalPhoneNumberVisualTransformation

@Composable
fun JapanNewDeliveryAddressScreen(
    userInput: JapanAddressUserInput,
    onBackClick: () -> Unit = {},
    onPhoneNumberChange: (String) -> Unit = {},
    onPhoneNumberFocusOut: () -> Unit = {},
    onPinCodeChange: (String) -> Unit = {},
    onSearchAddress: () -> Unit = {},
    onAddress1OrLocalityChange: (String) -> Unit = {},
    onAddress1OrLocalityFocusOut: () -> Unit = {},
    onAddress2Change: (String) -> Unit = {},
    onAddress3OrStateChange: (String) -> Unit = {},
    onAddress3OrStateFocusOut: () -> Unit = {},
    onAddress4Change: (String) -> Unit = {},
    onNextModify: () -> Unit = {},
    onDescriptionChange: (String) -> Unit = {},
    onSubmitNextModify: () -> Unit = {},
    onDoneClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    val address2FocusRequester = remember { FocusRequester() }

    // Back presses from the system go through the same callback as the top bar's back button, so
    // both leave the screen in the same way.
    BackHandler { onBackClick() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04)
            .focusCleanerOnTab(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title follows isModifyMode, so the same screen serves both adding a new address and
        // editing an existing one.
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

        // The weighted column takes the height left under the top bar. Inside it, the list is
        // weighted too, so the confirm button stays pinned to the bottom while the form scrolls
        // above it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The list content lambda is rebuilt only when the input or one of these callbacks
            // changes, so the LazyColumn keeps the same content between unrelated recompositions.
            // address2FocusRequester is left out of the keys because remember keeps it stable for
            // the life of this screen.
            val listContent = remember(
                userInput,
                onPhoneNumberChange,
                onPhoneNumberFocusOut,
                onPinCodeChange,
                onSearchAddress,
                focusManager,
                onAddress2Change,
                onAddress1OrLocalityChange,
                onAddress1OrLocalityFocusOut,
                onAddress3OrStateChange,
                onAddress3OrStateFocusOut,
                onAddress4Change,
                onNextModify,
                onSubmitNextModify,
                onDescriptionChange,
                onDoneClick,
            ) {
                JapanAddressFormBuilder(
                    userInput = userInput,
                    onPhoneNumberChange = onPhoneNumberChange,
                    onPhoneNumberFocusOut = onPhoneNumberFocusOut,
                    onPinCodeChange = onPinCodeChange,
                    onSearchAddress = onSearchAddress,
                    focusManager = focusManager,
                    onAddress2Change = onAddress2Change,
                    onAddress1OrLocalityChange = onAddress1OrLocalityChange,
                    onAddress1OrLocalityFocusOut = onAddress1OrLocalityFocusOut,
                    address2FocusRequester = address2FocusRequester,
                    onAddress3OrStateChange = onAddress3OrStateChange,
                    onAddress3OrStateFocusOut = onAddress3OrStateFocusOut,
                    onAddress4Change = onAddress4Change,
                    onNextModify = onNextModify,
                    onSubmitNextModify = onSubmitNextModify,
                    onDescriptionChange = onDescriptionChange,
                    onDoneClick = onDoneClick,
                )
            }

            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(top = 16.dp, bottom = 20.dp),
                content = listContent,
            )

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HorizontalDivider(color = DravonixColor.g30)
                // The button is enabled only while userInput.isConfirmEnabled is true, so the
                // input state alone decides when the form can be submitted.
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

@Composable
private fun Input(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onFocusOut: () -> Unit = {},
    maxLength: Int = Int.MAX_VALUE,
    placeholder: String = "",
    singleLine: Boolean = false,
    helperText: String? = null,
    isCheckIconVisible: Boolean = false,
    isError: Boolean = false,
    enabled: Boolean = true,
    message: String = "",
    keyboardOption: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    TextInput(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.then(Modifier.onFocusedOut(onFocusOut)),
        helperText = helperText,
        placeholder = placeholder,
        singleLine = singleLine,
        message = message,
        isError = isError,
        state = when {
            // A disabled field is always read-only, even when isError is also set, so disabling
            // takes precedence over the error state.
            !enabled -> DravonixTextFieldState.READ_ONLY
            isError -> DravonixTextFieldState.ERROR
            else -> DravonixTextFieldState.ENABLED
        },
        maxLength = maxLength,
        keyboardOptions = keyboardOption,
        keyboardActions = keyboardActions,
        trailingIcon = { CheckIconInputContent(isVisible = isCheckIconVisible) },
    )
}

@Composable
private fun ReadOnlyInputArea(
    value: String,
    modifier: Modifier = Modifier,
    label: String = "",
    isEssential: Boolean = false,
    helperText: String? = null,
) {
    textArea(
        value = value,
        onValueChange = {},
        modifier = modifier,
        state = DravonixTextFieldState.READ_ONLY,
        label = label,
        isEssential = isEssential,
        helperText = helperText,
    )
}

@Composable
private fun InputWithButton(
    value: String,
    onValueChange: (String) -> Unit,
    buttonText: String,
    onClickButton: () -> Unit,
    btnTextStyle: TextStyle,
    modifier: Modifier = Modifier,
    onFocusOut: () -> Unit = {},
    maxLength: Int = Int.MAX_VALUE,
    placeholder: String = "",
    singleLine: Boolean = false,
    helperText: String? = null,
    isCheckIconVisible: Boolean = false,
    isError: Boolean = false,
    message: String = "",
    keyboardOption: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    TextInputWithButton(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.then(Modifier.onFocusedOut(onFocusOut)),
        buttonText = buttonText,
        onClickButton = onClickButton,
        btnTextStyle = btnTextStyle,
        helperText = helperText,
        placeholder = placeholder,
        singleLine = singleLine,
        message = message,
        isError = isError,
        state = when {
            // This variant has no enabled flag, so it can only be in the error or enabled state.
            isError -> DravonixTextFieldState.ERROR
            else -> DravonixTextFieldState.ENABLED
        },
        maxLength = maxLength,
        keyboardOptions = keyboardOption,
        keyboardActions = keyboardActions,
        trailingIcon = { CheckIconContent(isVisible = isCheckIconVisible) },
    )
}

@Composable
private fun PhoneNumberInput(
    countryNumberCode: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onFocusOut: () -> Unit = {},
    textStyle: TextStyle = DravonixFont.b2r14,
    maxLength: Int = Int.MAX_VALUE,
    suffix: String? = null,
    placeholder: String? = null,
    singleLine: Boolean = false,
    isCheckIconVisible: Boolean = false,
    isError: Boolean = false,
    helperText: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The transformation is remembered per country code so the prefix measurement below reads the
    // same instance across recompositions; a new code rebuilds both.
    val transformation = remember(countryNumberCode) {
        GlobalPhoneNumberVisualTransformation(countryNumberCode = countryNumberCode)
    }
    val textMeasurer = rememberTextMeasurer()
    // Spaces that indent the text by the measured width of the country code prefix
    val paddingWidth by remember(countryNumberCode) {
        // Keyed only on countryNumberCode, so a change to textStyle alone keeps the old padding
        // until the code changes.
        derivedStateOf {
            val prefixWidth = textMeasurer.measure(text = transformation.countryNumberCode, style = textStyle).size.width
            // The space width is held to at least 1 so the division cannot be by zero. For
            // example, a 42 px prefix with 8 px spaces gives 42 / 8 = 5 spaces; the remainder is
            // dropped, so the indent can fall short of the prefix by less than one space.
            val spaceWidth = textMeasurer.measure(text = " ", style = textStyle).size.width.coerceAtLeast(1)
            " ".repeat(prefixWidth / spaceWidth)
        }
    }

    TextInput(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.then(Modifier.onFocusedOut(onFocusOut)),
        textStyle = textStyle,
        helperText = "$paddingWidth$suffix",
        placeholder = placeholder,
        singleLine = singleLine,
        message = helperText,
        isError = isError,
        state = when {
            isError -> DravonixTextFieldState.ERROR
            else -> DravonixTextFieldState.ENABLED
        },
        maxLength = maxLength,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = GlobalPhoneNumberVisualTransformation(countryNumberCode = countryNumberCode),
        trailingIcon = { CheckIconInputContent(isVisible = isCheckIconVisible) },
    )
}
