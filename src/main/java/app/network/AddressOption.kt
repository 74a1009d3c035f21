/*
 * Two parcelable singleton choices that together form a closed set of address options.
 */
package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AddressOption {
    @Parcelize
    data object Primary : AddressOption, Parcelable

    @Parcelize
    data object Secondary : AddressOption, Parcelable
}
