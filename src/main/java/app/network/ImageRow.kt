package app.network

import kotlinx.parcelize.Parcelize

/**
 * One receipt entry of the buyer's receipt list, written from its callers (ReceiptListBuilder makes it
 * from a history entry: id, image addresses, time, title; CreditReceiptsActivity opens its images at
 * its date under its title; CreditReceiptsScreen lists it). [date] is [time] under the name the
 * activity reads.
 */
@Parcelize
data class ImageRow(
    val id: Long,
    val imageUrls: List<String>,
    val time: Long,
    val title: String,
) : ListViewType(105) {
    val date: Long get() = time
}
