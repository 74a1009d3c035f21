/*
 * Builds the profile-edit screen as a stateless Compose view: every field value, flag and callback
 * arrives from the caller, and none is stored or changed here. MyPageEditScreen places
 * MyPageEditContentsCompose in the content slot of TopWithContent, renaming its isEditable flag to
 * isSuccess on the way. MyPageEditContentsCompose then picks one of two layouts from that flag. On
 * true it shows a scrollable body above a fixed footer, and on false it shows a full-screen error
 * with a refresh action wired to onRetryClick.
 */
package app.network

import net.dravonix.ssmarket.R as SaveInCommonR

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.util.verticalScrollWithFocusCleaner

/**
 * Entry composable for the screen. It only forwards its arguments, and each one reaches
 * MyPageEditContentsCompose under the same name except isEditable, which becomes isSuccess. With
 * every default left in place, isEditable is true, so the form layout appears with empty strings
 * and null optional fields. Any user action takes effect only through the passed lambdas, so the
 * caller must feed new values back in to see them drawn.
 */
@Composable
fun MyPageEditScreen(
    isLoading: Boolean = false,
    isEditable: Boolean = true,
    nickname: String = "",
    email: String = "",
    phone: String? = null,
    zipCode: String = "",
    address: String? = null,
    addressDetail: String = "",
    birthday: String = "",
    password: String = "",
    passwordConfirm: String = "",
    gender: String? = null,
    isAgreed: Boolean = false,
    birthdayVerified: Boolean? = null,
    message: String? = null,
    onRetryClick: () -> Unit = {},
    onSubmitClick: () -> Unit = {},
    onZipCodeSearchClick: () -> Unit = {},
    onAddressSearchClick: () -> Unit = {},
    onPhoneClick: () -> Unit = {},
    onEmailClick: () -> Unit = {},
    onBirthdayChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onAddressChange: (String) -> Unit = {},
    onAddressDetailChange: (String) -> Unit = {},
    onWithdrawClick: () -> Unit = {},
    isPhoneVerified: Boolean = false,
    onFooterClick: () -> Unit = {},
    onPhoneVerifyClick: () -> Unit = {},
    isPasswordEditable: Boolean = false,
    onDeleteClick: () -> Unit = {},
    isZipCodeEditable: Boolean = false,
    onProfileClick: () -> Unit = {},
    isAddressRequired: Boolean = false,
    onCancelClick: () -> Unit = {},
    isNicknameEditable: Boolean = false,
    isSubmitEnabled: Boolean = false,
    onNicknameCheckClick: () -> Unit = {},
) {
    // This call supplies nothing for the top slot, so all visible content comes from the content
    // lambda below.
    TopWithContent(
        topContent = {
        },
        content = {
            MyPageEditContentsCompose(
                isSuccess = isEditable,
                onRetryClick = onRetryClick,
                onSubmitClick = onSubmitClick,
                nickname = nickname,
                email = email,
                phone = phone,
                zipCode = zipCode,
                address = address,
                addressDetail = addressDetail,
                birthday = birthday,
                password = password,
                passwordConfirm = passwordConfirm,
                gender = gender,
                isAgreed = isAgreed,
                birthdayVerified = birthdayVerified,
                message = message,
                isPhoneVerified = isPhoneVerified,
                onFooterClick = onFooterClick,
                onPhoneVerifyClick = onPhoneVerifyClick,
                isPasswordEditable = isPasswordEditable,
                onDeleteClick = onDeleteClick,
                isZipCodeEditable = isZipCodeEditable,
                onProfileClick = onProfileClick,
                isAddressRequired = isAddressRequired,
                onCancelClick = onCancelClick,
                isNicknameEditable = isNicknameEditable,
                isSubmitEnabled = isSubmitEnabled,
                onNicknameCheckClick = onNicknameCheckClick,
                onZipCodeSearchClick = onZipCodeSearchClick,
                onAddressSearchClick = onAddressSearchClick,
                onPhoneClick = onPhoneClick,
                onEmailClick = onEmailClick,
                onBirthdayChange = onBirthdayChange,
                onPasswordChange = onPasswordChange,
                onAddressChange = onAddressChange,
                onAddressDetailChange = onAddressDetailChange,
                onWithdrawClick = onWithdrawClick

            )
        }
    )

}

/**
 * Chooses between the form and the error view using isSuccess alone. In the form branch every
 * value and callback goes to MyPageEditBody except onSubmitClick, which goes only to
 * MyPageEditFooter. The isSubmitEnabled flag goes to the body, not the footer. onRetryClick is
 * used only in the error branch.
 */
@Composable
fun MyPageEditContentsCompose(
    isSuccess: Boolean = true,
    onRetryClick: () -> Unit = {},
    onSubmitClick: () -> Unit = {},
    nickname: String = "",
    email: String = "",
    phone: String? = null,
    zipCode: String = "",
    address: String? = null,
    addressDetail: String = "",
    birthday: String = "",
    password: String = "",
    passwordConfirm: String = "",
    gender: String? = null,
    isAgreed: Boolean = false,
    birthdayVerified: Boolean? = null,
    message: String? = null,
    isPhoneVerified: Boolean = false,
    onFooterClick: () -> Unit = {},
    onPhoneVerifyClick: () -> Unit = {},
    isPasswordEditable: Boolean = false,
    onDeleteClick: () -> Unit = {},
    isZipCodeEditable: Boolean = false,
    onProfileClick: () -> Unit = {},
    isAddressRequired: Boolean = false,
    onCancelClick: () -> Unit = {},
    isNicknameEditable: Boolean = false,
    isSubmitEnabled: Boolean = false,
    onNicknameCheckClick: () -> Unit = {},
    onZipCodeSearchClick: () -> Unit = {},
    onAddressSearchClick: () -> Unit = {},
    onPhoneClick: () -> Unit = {},
    onEmailClick: () -> Unit = {},
    onBirthdayChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onAddressChange: (String) -> Unit = {},
    onAddressDetailChange: (String) -> Unit = {},
    onWithdrawClick: () -> Unit = {},
) {
    // For example, isEditable = false from the screen arrives here as isSuccess = false and
    // selects the ErrorCase branch, so none of the form fields are composed.
    if (isSuccess) {
        // Remembered inside the success branch, so the scroll position survives recompositions
        // while the form stays visible. If the flag flips to false and back, this state leaves the
        // composition and the form starts again at the top.
        val scrollState = rememberScrollState()

        // The Column fills the whole space so the weighted body below has a bounded height to
        // share with the footer.
        Column(modifier = Modifier.fillMaxSize()) {

            // weight(1f) makes Column measure the footer first and give the body only the height
            // left over. That keeps the footer pinned at the bottom while the body scrolls within
            // the remaining space. The scroll modifier reuses the remembered scrollState above.
            MyPageEditBody(
                modifier = Modifier
                    .weight(1f)
                    .verticalScrollWithFocusCleaner(scrollState),
                isPhoneVerified = isPhoneVerified,
                isAddressRequired = isAddressRequired,
                isNicknameEditable = isNicknameEditable,
                isPasswordEditable = isPasswordEditable,
                isZipCodeEditable = isZipCodeEditable,
                isSubmitEnabled = isSubmitEnabled,
                nickname = nickname,
                email = email,
                phone = phone,
                zipCode = zipCode,
                address = address,
                addressDetail = addressDetail,
                birthday = birthday,
                password = password,
                passwordConfirm = passwordConfirm,
                gender = gender,
                isAgreed = isAgreed,
                birthdayVerified = birthdayVerified,
                message = message,
                onProfileClick = onProfileClick,
                onNicknameCheckClick = onNicknameCheckClick,
                onZipCodeSearchClick = onZipCodeSearchClick,
                onAddressSearchClick = onAddressSearchClick,
                onBirthdayChange = onBirthdayChange,
                onPhoneClick = onPhoneClick,
                onEmailClick = onEmailClick,
                onPasswordChange = onPasswordChange,
                onAddressChange = onAddressChange,
                onAddressDetailChange = onAddressDetailChange,
                onWithdrawClick = onWithdrawClick,
                onDeleteClick = onDeleteClick,
                onPhoneVerifyClick = onPhoneVerifyClick,
                onCancelClick = onCancelClick,
                onFooterClick = onFooterClick,

                )

            // Placed after the weighted body, so it sits at the bottom of the Column at its own
            // measured height. Taps call only onSubmitClick.
            MyPageEditFooter(
                onSubmitClick = onSubmitClick,
            )
        }
    } else {
        // Failed state: offers a refresh that retries loading
        ErrorCase(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 72.dp),
            title = stringResource(id = SaveInCommonR.string.loc_text_712),
            description = stringResource(id = SaveInCommonR.string.loc_text_2407),
            state = ErrorCaseState.REFRESH,
            onClick = onRetryClick
        )
    }
}
