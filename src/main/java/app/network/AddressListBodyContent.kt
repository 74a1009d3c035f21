package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The overseas buyer's address list under GlobalDeliveryAddressListScreen's top bar, written from its
 * caller and the parts beside it: nothing while loading; the error view with a retry on failure
 * (texts as the tree's addressListBody gives them); otherwise the add button with the count
 * (addAddressButton), then the empty view or one AddressItem per address (name, address, country,
 * phone, memo; its edit, remove and select buttons). The empty view's texts show their own names.
 */
@Composable
fun AddressListBody(
    state: AddressListState,
    onEmptyAction: () -> Unit,
    onItemClick: (ItemParcel) -> Unit,
    onEditClick: (ItemParcel) -> Unit,
    onDeleteClick: (ItemParcel) -> Unit,
    onRefresh: () -> Unit,
) {
    when (val status = state.status) {
        is Status2.Loading -> Unit
        is Status2.Failure -> ErrorView(
            title = stringResource(ResourceIds2.StringIds.loc_text_712),
            message = status.message,
            onRetry = onRefresh,
            modifier = Modifier.fillMaxSize().padding(top = 72.dp),
        )
        else -> LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            item(key = "addNew", content = addAddressButton(state, onEmptyAction))
            if (state.addresses.isEmpty()) {
                item(key = "empty") { EmptyView(title = "emptyTitle", message = "emptyMessage", modifier = Modifier.fillMaxWidth()) }
            } else {
                items(state.addresses, key = { it.id }) { address ->
                    AddressItem(
                        name = address.name,
                        address = listOf(address.street, address.detail.orEmpty(), address.region, address.zipCode)
                            .filter { it.isNotEmpty() }.joinToString(", "),
                        placeLabel = address.label,
                        phone = address.phone,
                        memo = address.memo,
                        modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                        isDefault = address.isDefault,
                        onSetDefaultClick = { onEditClick(address) },
                        onRemoveClick = { onDeleteClick(address) },
                        onSelectClick = { onItemClick(address) },
                    )
                }
            }
        }
    }
}
