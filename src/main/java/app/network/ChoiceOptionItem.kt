package app.network

import kotlinx.parcelize.Parcelize

/**
 * A goods row of a membership goods selection: its id (wgIdx), name, image, price, whether it may be
 * chosen and shown, whether it is chosen, its options and its image as the server gave it. Written
 * from its callers (the detail-cut goods selection view model and the selection screen).
 */
@Parcelize
data class ChoiceOptionItem(
    val id: Long = 0,
    val name: String = "",
    val code: String = "",
    val amount: Long = 0,
    val isEnabled: Boolean = true,
    val isVisible: Boolean = true,
    val isSelected: Boolean = false,
    val options: List<ChoiceOptionDetail> = emptyList(),
    val originCode: String = "",
) : ListViewType(ListViewType.TYPE_ITEM_1)

/** One option of a goods row: its id (wgoId), size, colour, and whether it may be shot. */
@Parcelize
data class ChoiceOptionDetail(
    val id: Long = 0,
    val name: String = "",
    val code: String = "",
    val isEnabled: Boolean = true,
    val isRequired: Boolean = false,
) : android.os.Parcelable
