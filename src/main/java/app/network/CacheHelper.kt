package app.network

import java.io.File

/** File cache helpers (only the members their callers use). */
object CacheHelper {
    /** Deletes everything inside dir (the directory itself stays). */
    @JvmStatic
    fun clear(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
