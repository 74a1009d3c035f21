/*
 * Fills in the return-context label, input placeholder and button text from string resources and
 * hands them, with every caller argument unchanged, to AddressCompose.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * 반송 주소 전용 Compose — 반송 문맥의 라벨/플레이스홀더/버튼 문구 리소스를 채워
 * [AddressCompose]에 위임하는 얇은 래퍼.
 */
@Composable
fun <T : ComposeInputBase> ReturnAddressCompose(
    holder: AddressHolder<T>,
    postal: String = "",
    street: String = "",
    detail: String = "",
    onSearch: () -> Unit = {},
    onClose: () -> Unit = {},
    onTextChange: (String) -> Unit = {},
) {
    // The three texts are resolved here; all other behaviour comes from AddressCompose.
    val placeholderLabel = stringResource(StringIds.loc_claim_30)
    val inputModePlaceholder = stringResource(StringIds.loc_claim_31)
    val buttonText = stringResource(StringIds.loc_claim_84)
    AddressCompose(
        placeholderLabel = placeholderLabel,
        postal = postal,
        street = street,
        detail = detail,
        inputModePlaceholder = inputModePlaceholder,
        buttonText = buttonText,
        holder = holder,
        onSearch = onSearch,
        onClose = onClose,
        onTextChange = onTextChange,
    )
}
