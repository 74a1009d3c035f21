package app.network

import java.io.File

/** The name of the folder holding [path] (the video picker's album for a file with no bucket name); "" at the root. */
fun getFolderName(path: String): String = File(path).parentFile?.name.orEmpty()
