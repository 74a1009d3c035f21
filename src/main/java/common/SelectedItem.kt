package common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One item picked on a selection screen and handed back in the result's list; the seller home reads its id. */
@Parcelize
class SelectedItem(val id: String) : Parcelable
