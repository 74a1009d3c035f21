package x

import android.os.Environment

/** Whether shared storage is mounted writable (below Android 10 the camera saves through MediaStore only then). */
object StorageAccess {
    @JvmStatic
    fun canWriteMediaStore(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
