/*
 * Builds the rows of a lazy address list from an AddressListState: an add button always comes
 * first, then either an empty placeholder or one card per address with dividers between the cards.
 * The builder itself serves as the LazyListScope content lambda. Each card sends clicks, edits and
 * deletes for its own address to the matching callback.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

class AddressListBuilder(
    private val state: AddressListState,
    private val onAddNew: () -> Unit,
    private val onSelect: (ItemParcel) -> Unit,
    private val onEdit: (ItemParcel) -> Unit,
    private val onDelete: (ItemParcel) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(key = "addNew") {
            AddAddressButton(
                state = state,
                onAddNew = onAddNew,
            )
        }
        // With no addresses only the add button and the placeholder are emitted, and no cards or
        // dividers.
        if (state.addresses.isEmpty()) {
            scope.item(key = "empty") {
                ListScreenSingletons.emptyPlaceholder()
            }
        } else {
            var idx = 0
            for (item in state.addresses) {
                // lastIndex is size minus one, so with three addresses only idx 2 counts as last
                // and is left without a trailing divider.
                val isLast = idx == state.addresses.lastIndex
                // The address object itself is the key, so two equal addresses in the list would
                // give duplicate keys, which lazy lists reject.
                scope.item(key = item) {
                    AddressCard(
                        title = item.title,
                        address = if (state.showDetails) {
                            "${item.zipCode} ${item.roadAddress} ${item.detailAddress}"
                        } else {
                            // In the compact form, district "North" gives "North, 101, Main St
                            // (12345)". An empty district drops the leading part and its comma.
                            val district = if (item.district.isNotEmpty()) "${item.district}, " else ""
                            "${district}${item.detailAddress}, ${item.roadAddress} (${item.zipCode})"
                        },
                        phone = item.phone,
                        tag = "(+${item.tag}) ${item.memo}",
                        subtitle = if (state.showDetails)
                            ""
                        else
                            item.subtitle,
                        modifier = Modifier
                            .fillMaxWidth(),
                        isDefault = item.isDefault,
                        receiver = if (state.showDetails) item.detailReceiver else null,
                        receiverInfo = if (state.showDetails) "${item.receiver}, ${item.district} ${item.zipCode}" else null,
                        onCardClick = {
                            onSelect(item)
                        },
                        onEditClick = {
                            onEdit(item)
                        },
                        onDeleteClick = {
                            onDelete(item)
                        },
                    )
                }
                // Divider keys use the running index (divider0, divider1, …), so they stay
                // distinct from each other and from the fixed keys.
                if (!isLast) {
                    scope.item(key = "divider$idx") {
                        ListScreenSingletons.divider()
                    }
                }

                idx++
            }
        }
    }

}
