package x

import androidx.annotation.StringRes

/** A store category tag as the filter reads it: its id and the string resource of its name. */
data class CategoryRecord(
    val id: Long,
    @StringRes val nameRes: Int,
)
