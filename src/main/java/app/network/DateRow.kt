/*
 * Parcelable list row that carries one Long date and passes 104 to ListViewType.
 */
package app.network

import kotlinx.parcelize.Parcelize

@Parcelize
data class DateRow(
    val date: Long = 0L
) : ListViewType(104)
