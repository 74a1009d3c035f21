/*
 * Renders the address input for an exchange request by delegating to AddressCompose. It resolves
 * the search, address and detail-hint labels from string resources here. The holder, the three
 * address values and the three callbacks pass through unchanged, so their empty defaults reach
 * AddressCompose as they are.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * 교환접수시 주소 입력하는 컴포넌트
 */
@Composable
fun <T: ComposeInputBase>ExchangeAddressCompose(
    holder: AddressHolder<T>,
    postalCode: String = "",
    address: String = "",
    detailAddress: String = "",
    onSearchClick: () -> Unit = {},
    onDetailClick: () -> Unit = {},
    onInputChange: (String) -> Unit = {},
) {
    AddressCompose(
        postalCode = postalCode,
        address = address,
        detailAddress = detailAddress,
        searchAddressLabel = stringResource(id = StringIds.loc_jennie_38),
        addressLabel = stringResource(id = StringIds.loc_text_1027),
        detailInputHint = stringResource(id = StringIds.loc_text_1022),
        holder = holder,
        onSearchClick = onSearchClick,
        onDetailClick = onDetailClick,
        onInputChange = onInputChange,
    )
}
