package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * Items of the order list and an optional order.
 */
internal data class ListHolder(
    val items: ImmutableList<ListItem> = BinderHolder.emptyBinder(),
    val order: InternalConnectionItem? = null,
) {
    /**
     * The labels in this text do not match the field names.
     */
    override fun toString(): String = "gmN(asInterface=$items, asBinder=$order)"
}
