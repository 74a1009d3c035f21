/*
 * Builds a composable lambda that fills the available space with a background colour and wraps the
 * edit-screen content in a swipe-refresh container. Every field value, error text, validity flag
 * and callback is forwarded to MyPageEditScreenContent under the same name. This layer therefore
 * adds only the refresh indicator and the background.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

/**
 * isRefreshing is the only parameter not forwarded to the content; it drives just the refresh
 * indicator. Because swiping is disabled, the indicator appears only when the caller sets
 * isRefreshing, never from a user gesture.
 */
internal fun MyPageEditScreenBody(
    isRefreshing: Boolean,
    isLoading: Boolean,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    nickname: String,
    email: String,
    phone: String,
    zipCode: String,
    password: String,
    birthday: String,
    address: String,
    addressDetail: String,
    nicknameError: String,
    emailError: String,
    isPhoneVerified: Boolean,
    isSubscribed: Boolean?,
    phoneError: String,
    marketingAgreeEmail: Boolean,
    onNicknameChange: () -> Unit,
    onEmailChange: () -> Unit,
    isEmailVerified: Boolean,
    onPhoneChange: () -> Unit,
    isAddressSearched: Boolean,
    onZipCodeChange: () -> Unit,
    isPasswordValid: Boolean,
    onPasswordChange: () -> Unit,
    isBirthdayValid: Boolean,
    isAddressValid: Boolean,
    onBirthdayChange: () -> Unit,
    onAddressChange: () -> Unit,
    onAddressDetailChange: () -> Unit,
    onSave: () -> Unit,
    onLogout: () -> Unit,
    onNicknameValueChange: (String) -> Unit,
    onEmailValueChange: (String) -> Unit,
    onPhoneValueChange: (String) -> Unit,
    onZipCodeValueChange: (String) -> Unit,
    onPasswordValueChange: () -> Unit,
): @Composable () -> Unit = {
    SwipeRefresh(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DravonixColor.Primary04),
        isRefreshing = isRefreshing,
        swipeEnabled = false,
    ) {
        // onRefresh reaches only the content, since the swipe container receives no refresh
        // callback. The nickname, email, phone and zip code value-change callbacks receive the new
        // text, while onPasswordValueChange and every on...Change callback take no argument.
        MyPageEditScreenContent(
            isLoading = isLoading,
            onRefresh = onRefresh,
            onBack = onBack,
            nickname = nickname,
            email = email,
            phone = phone,
            zipCode = zipCode,
            password = password,
            birthday = birthday,
            address = address,
            addressDetail = addressDetail,
            nicknameError = nicknameError,
            emailError = emailError,
            isPhoneVerified = isPhoneVerified,
            isSubscribed = isSubscribed,
            phoneError = phoneError,
            marketingAgreeEmail = marketingAgreeEmail,
            onNicknameChange = onNicknameChange,
            onEmailChange = onEmailChange,
            isEmailVerified = isEmailVerified,
            onPhoneChange = onPhoneChange,
            isAddressSearched = isAddressSearched,
            onZipCodeChange = onZipCodeChange,
            isPasswordValid = isPasswordValid,
            onPasswordChange = onPasswordChange,
            isBirthdayValid = isBirthdayValid,
            isAddressValid = isAddressValid,
            onBirthdayChange = onBirthdayChange,
            onAddressChange = onAddressChange,
            onAddressDetailChange = onAddressDetailChange,
            onSave = onSave,
            onLogout = onLogout,
            onNicknameValueChange = onNicknameValueChange,
            onEmailValueChange = onEmailValueChange,
            onPhoneValueChange = onPhoneValueChange,
            onZipCodeValueChange = onZipCodeValueChange,
            onPasswordValueChange = onPasswordValueChange,
        )
    }
}
