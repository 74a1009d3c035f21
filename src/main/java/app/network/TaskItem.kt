package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A goods image in the order the upload queue sends once its files are up ("orderTargetImages"):
 * the uploaded file's id. Written from its caller, UploadQueueViewModel.
 */
@Parcelize
data class TaskItem(val fileId: Long = 0L) : Parcelable
