package common

import androidx.annotation.StringRes

/** A store gender tag as the filter reads it: its id and the string resource of its kind. */
data class OptionRecord(
    val id: Long,
    @StringRes val kind: Int,
)
