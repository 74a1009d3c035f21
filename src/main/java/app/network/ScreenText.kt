package app.network

/**
 * The localized text of a string id and the pixel size of a dp value under the names the recent
 * goods screen imports (absent from the sources); both hand on to AppUtils.
 */
fun localizedString(objectID: Int): String = AppUtils.getString(objectID)

val Int.dp: Int
    get() = AppUtils.dpToPx(this)
