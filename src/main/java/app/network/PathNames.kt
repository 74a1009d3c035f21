package app.network

/** The file name at the end of a path ("" for none). */
fun String?.getFileNameFromPath(): String = this?.substringAfterLast('/').orEmpty()
