/*
 * A stateless Compose form that draws a column of text inputs, read-only fields, a clickable
 * selector row and optional sections, all on the primary04 background. Every value shown comes
 * from a parameter, and every edit, focus loss, IME action and tap is reported upward through a
 * callback. The caller owns the state: a field shows only what it is passed, so after an
 * onValueChange call the caller must recompose with the new string or the typed text will not
 * appear. Each editable field pairs with a message string and switches to ERROR whenever that
 * message is non-empty. A few booleans and nullables decide which optional blocks are composed.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R as DesignR
import net.dravonix.designsystem.component.btnFilledTonalMedium03
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.TextInputWithButton
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut

/**
 * Every message and optional-value parameter defaults to an empty string, which means no error
 * text or a hidden block, and every callback defaults to a no-op, so a caller can pass only the
 * parts it uses.
 */
@Composable
fun Mid(
    modifier: Modifier,
    title: String,
    subtitle: String,
    emailTitle: String,
    email: String,
    notice: String,
    booker: String,
    bookerError: String = "",
    phone: String = "",
    refundInput: String = "",
    selectedRefundOption: RefundOption? = null,
    showSearchForm: Boolean = false,
    showRefundSection: Boolean = false,
    refundApproved: Boolean? = null,
    searchedBookerName: String = "",
    searchedBirthDate: String = "",
    searchedBookerEmail: String = "",
    searchedNationality: String = "",
    searchedBookerPhone: String = "",
    refundAppliedName: String = "",
    searchBooker: () -> Unit = {},
    onBookerChange: (String) -> Unit = {},
    onBookerErrorChange: (String) -> Unit = {},
    onSearch: (String) -> Unit = {},
    onSearchedBirthDateChange: (String) -> Unit = {},
    onSearchedBookerEmailChange: (String) -> Unit = {},
    onSearchedBookerPhoneChange: (String) -> Unit = {},
    onFocusBooker: () -> Unit = {},
    onFocusSearchForm: () -> Unit = {},
    onFocusSearchedBirthDate: () -> Unit = {},
    onFocusPhone: () -> Unit = {},
    onFocusRefundName: () -> Unit = {},
    onSearchRefund: () -> Unit = {},
    onSelectRefundOption: () -> Unit = {},
) {
    // The focus manager is read once from the composition local and shared by all IME actions and
    // click handlers below. They use it to move focus down or to clear focus before a callback
    // runs.
    val focusManager = LocalFocusManager.current

    // The root column takes the caller's modifier first and then fills the available size, so the
    // caller's sizing or padding wraps the whole form.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(height = 16.dp)

        // This uses a fresh Modifier, so the modifiers the caller set on the root Column apply
        // only to the Column.
        DravonixText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.loc_jennie_80),
            style = DravonixFont.b3r13,
            color = DravonixColor.linkAndInfo
        )

        VerticalSpacer(height = 20.dp)

        // The helper text always shows. When searchedBookerName is empty it shows the string
        // resource and the field stays ENABLED; when it is, for example, "x", the helper shows "x"
        // and the state becomes ERROR. Input is capped at 35 characters. Next moves focus down,
        // which reaches the phone field when showSearchForm is true and otherwise the subtitle
        // field.
        TextInput(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .onFocusedOut { onFocusBooker() },
            value = title,
            onValueChange = onBookerChange,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }),
            hint = stringResource(R.string.loc_jennie_123),
            label = stringResource(R.string.loc_jennie_81),
            isRequired = true,
            helperText = if (searchedBookerName.isEmpty()) stringResource(R.string.loc_jennie_82) else searchedBookerName,
            showHelperText = true,
            state = if (searchedBookerName.isNotEmpty()) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
            maxLength = 35,
            onClickTrailingIcon = { onBookerChange("") },
            trailingIcon = {
                if (title.isNotEmpty()) {
                    // The clear icon is drawn only while title has text, and the trailing click
                    // sends an empty string through onBookerChange so the caller resets the value.
                    Icon(
                        id = DesignR.drawable.ic_delete_2,
                        size = 24.dp,
                        tint = DravonixColor.g70
                    )
                }
            }
        )

        VerticalSpacer(height = 20.dp)

        // The phone field, the search button and the spacer after them are added or removed as a
        // group, so hiding them leaves no extra gap.
        if (showSearchForm) {
            // A numeric keyboard is used and input is capped at 7 characters. Done clears focus
            // and then calls searchBooker, the same steps as the button below, so both ways of
            // starting a search act the same. The helper text and ERROR state appear only when
            // searchedBirthDate is non-empty.
            TextInput(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .onFocusedOut { onFocusSearchForm() },
                value = phone,
                onValueChange = onBookerErrorChange,
                hint = stringResource(R.string.loc_text_1634),
                label = stringResource(R.string.loc_text_2140),
                isRequired = false,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    searchBooker()
                }),
                helperText = searchedBirthDate,
                showHelperText = searchedBirthDate.isNotEmpty(),
                state = if (searchedBirthDate.isNotEmpty()) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
                maxLength = 7,
                onClickTrailingIcon = { onBookerErrorChange("") },
                trailingIcon = {
                    if (phone.isNotEmpty()) {
                        Icon(
                            id = DesignR.drawable.ic_delete_2,
                            size = 24.dp,
                            tint = DravonixColor.g70
                        )
                    }
                }
            )

            VerticalSpacer(height = 8.dp)

            // Focus is cleared before searchBooker runs, so the focused field loses focus, and its
            // onFocusedOut callback can run, before the search callback.
            btnFilledTonalMedium03(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(46.dp),
                text = stringResource(R.string.loc_text_2035),
                onClick = {
                    focusManager.clearFocus()
                    searchBooker()
                }
            )

            VerticalSpacer(height = 20.dp)
        }

        // Each edit goes to onSearch. Done only clears focus and starts no search, unlike the
        // phone field. Input is capped at 105 characters, and searchedBookerEmail supplies both
        // the error message and the ERROR state.
        TextInput(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .onFocusedOut { onFocusSearchedBirthDate() },
            value = subtitle,
            onValueChange = onSearch,
            hint = stringResource(R.string.loc_jennie_84),
            label = stringResource(R.string.loc_jennie_83),
            isRequired = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            }),
            helperText = searchedBookerEmail,
            showHelperText = searchedBookerEmail.isNotEmpty(),
            state = if (searchedBookerEmail.isNotEmpty()) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
            maxLength = 105,
            onClickTrailingIcon = { onSearch("") },
            trailingIcon = {
                if (subtitle.isNotEmpty()) {
                    Icon(
                        id = DesignR.drawable.ic_delete_2,
                        size = 24.dp,
                        tint = DravonixColor.g70
                    )
                }
            }
        )

        VerticalSpacer(height = 20.dp)

        // This field is READ_ONLY, so its onValueChange is an empty lambda. It uses the b2sb14
        // text style instead of the default and always shows its fixed helper string.
        TextInput(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = emailTitle,
            onValueChange = {},
            textStyle = DravonixFont.b2sb14,
            label = stringResource(R.string.loc_text_3094),
            isRequired = true,
            helperText = stringResource(R.string.loc_text_1117),
            showHelperText = true,
            state = DravonixTextFieldState.READ_ONLY,
        )

        VerticalSpacer(height = 20.dp)

        // A second read-only value with no helper text, shown only for display.
        TextInput(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = email,
            onValueChange = {},
            label = stringResource(R.string.loc_jennie_85),
            isRequired = true,
            state = DravonixTextFieldState.READ_ONLY
        )

        VerticalSpacer(height = 20.dp)

        // This block shows a label row and, under it, a bordered row that works like a button and
        // opens the refund-option choice.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                DravonixText(
                    text = stringResource(R.string.loc_jennie_107),
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g100,
                )

                HorizontalSpacer(width = 4.dp)

                // A 5 dp primary01 dot sits 4 dp below the top, next to the label text.
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(5.dp)
                        .clip(CircleShape)
                        .background(DravonixColor.primary01)
                )
            }

            VerticalSpacer(height = 4.dp)

            // Modifier order matters here. Clipping comes before clickable, so the press ripple
            // stays inside the rounded corners. Clickable comes before the padding, so the padded
            // edges also take taps. The click clears focus before calling onSelectRefundOption.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .border(
                        width = 1.dp,
                        color = DravonixColor.g20,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .clickable(onClick = {
                        focusManager.clearFocus()
                        onSelectRefundOption()
                    })
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty notice shows the placeholder string in g70; otherwise the notice text
                // shows in g100. In both branches weight(1f) lets the text fill the row, which
                // pushes the search icon to the right end.
                if (notice.isEmpty()) {
                    DravonixText(
                        modifier = Modifier
                            .padding(vertical = 13.dp)
                            .weight(1f),
                        text = stringResource(R.string.loc_jennie_86),
                        style = DravonixFont.b2r14,
                        color = DravonixColor.g70
                    )
                } else {
                    DravonixText(
                        modifier = Modifier
                            .padding(vertical = 13.dp)
                            .weight(1f),
                        text = notice,
                        style = DravonixFont.b2r14,
                        color = DravonixColor.g100
                    )
                }

                // No tint is passed here, so the icon uses TextInput's default tint, unlike the
                // clear icons that pass g70.
                Icon(
                    id = DesignR.drawable.ic_search,
                    size = 24.dp
                )
            }
        }

        VerticalSpacer(height = 20.dp)

        // The read-only booker field and its spacer are composed only when booker is non-empty, so
        // an empty string removes the block entirely.
        if (booker.isNotEmpty()) {
            TextInput(
                modifier = Modifier.padding(horizontal = 16.dp),
                value = booker,
                onValueChange = {},
                label = stringResource(R.string.loc_text_3169),
                isRequired = true,
                helperText = stringResource(R.string.loc_jennie_175),
                showHelperText = true,
                state = DravonixTextFieldState.READ_ONLY
            )

            VerticalSpacer(height = 20.dp)
        }

        // Exactly one of two inputs fills this slot: the refund input with a button when
        // showRefundSection is true, otherwise the numeric field in the else branch.
        if (showRefundSection) {
            // The value comes from refundInput and edits go to onSearchedBookerEmailChange. Input
            // is capped at 28 characters, and searchedBookerPhone sets the error text and state.
            // The button clears focus and then calls onSearchRefund.
            TextInputWithButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                value = refundInput,
                onValueChange = onSearchedBookerEmailChange,
                label = stringResource(R.string.loc_jennie_96),
                hint = stringResource(R.string.loc_jennie_97),
                isRequired = true,
                helperText = searchedBookerPhone,
                showHelperText = searchedBookerPhone.isNotEmpty(),
                state = if (searchedBookerPhone.isNotEmpty()) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
                maxLength = 28,
                buttonLabel = stringResource(R.string.loc_text_2520),
                onClickButton = {
                    focusManager.clearFocus()
                    onSearchRefund()
                },
                buttonTrailingIcon = {
                    if (refundApproved != null) {
                        // refundApproved has three states: true shows a check icon in primary01,
                        // false shows a close icon in g70, and null shows no icon. Because the
                        // parameter is a val that was checked for null, Kotlin smart-casts it, so
                        // the plain if (refundApproved) compiles.
                        Icon(
                            id = if (refundApproved) DesignR.drawable.ic_check_filled else DesignR.drawable.ic_close,
                            size = 18.dp,
                            tint = if (refundApproved) DravonixColor.primary01 else DravonixColor.g70
                        )
                    }
                }
            )

            VerticalSpacer(height = 20.dp)
        } else {
            // The bookerError string is this field's text value, not an error message. Edits go to
            // onSearchedBirthDateChange, and searchedNationality drives the error display. It uses
            // a numeric keyboard, a 65-character cap, and a Done action that only clears focus.
            TextInput(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .onFocusedOut { onFocusPhone() },
                value = bookerError,
                onValueChange = onSearchedBirthDateChange,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                }),
                label = stringResource(R.string.loc_text_426),
                hint = stringResource(R.string.loc_text_1633),
                isRequired = true,
                helperText = searchedNationality,
                state = if (searchedNationality.isNotEmpty()) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
                showHelperText = searchedNationality.isNotEmpty(),
                maxLength = 65,
                onClickTrailingIcon = { onSearchedBirthDateChange("") },
                trailingIcon = {
                    if (bookerError.isNotEmpty()) {
                        Icon(
                            id = DesignR.drawable.ic_delete_2,
                            size = 24.dp,
                            tint = DravonixColor.g70
                        )
                    }
                }
            )

            VerticalSpacer(height = 20.dp)
        }

        // With no option selected, no field or spacer is composed.
        if (selectedRefundOption == null) {
            // Don't show anything
        } else {
            // Inside the else branch selectedRefundOption is smart-cast to non-null, so the value,
            // label and length cap are read directly from it. For example, an option whose
            // maxLength is 12 limits this field to 12 characters. Edits and the trailing clear go
            // to onSearchedBookerPhoneChange, and refundAppliedName controls the helper text and
            // the ERROR state.
            TextInput(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .onFocusedOut { onFocusRefundName() },
                value = selectedRefundOption.value,
                onValueChange = onSearchedBookerPhoneChange,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                }),
                label = selectedRefundOption.label,
                hint = stringResource(R.string.loc_jennie_103),
                isRequired = true,
                helperText = refundAppliedName,
                state = if (refundAppliedName.isNotEmpty()) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
                showHelperText = refundAppliedName.isNotEmpty(),
                maxLength = selectedRefundOption.maxLength,
                onClickTrailingIcon = { onSearchedBookerPhoneChange("") },
                trailingIcon = {
                    if (selectedRefundOption.value.isNotEmpty()) {
                        // The clear icon checks selectedRefundOption.value, the same string the
                        // field shows, so it disappears once the caller passes back an emptied
                        // option.
                        Icon(
                            id = DesignR.drawable.ic_delete_2,
                            size = 24.dp,
                            tint = DravonixColor.g70
                        )
                    }
                }
            )

            VerticalSpacer(height = 20.dp)
        }
    }
}
