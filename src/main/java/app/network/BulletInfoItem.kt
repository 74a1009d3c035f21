package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The bullet header row that the list view models put in front of their rows (type 100, the
 * top type their filters look for).
 */
@Parcelize
class BulletInfoItem : ListViewType(ListViewType.TYPE_TOP), Parcelable
