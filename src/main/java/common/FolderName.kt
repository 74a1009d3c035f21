package common

import java.io.File

/** The name of the folder that holds the file at [path] ("" for a path without one). */
fun folderName(path: String): String = File(path).parentFile?.name ?: ""
