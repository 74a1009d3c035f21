package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which zzim folder a screen shows or makes: all, one's own, shared with others, or managing. */
@Parcelize
enum class FolderType : Parcelable {
    NONE, TOTAL, PERSONAL, SHARED, OTHERZZIM, MANAGE
}
