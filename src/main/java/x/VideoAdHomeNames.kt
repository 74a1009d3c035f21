package x

import app.network.BulletInfoItem
import app.network.ItemListRepository
import app.network.ListViewType
import app.network.MyMbsEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** The names the video-ad home's view model (DomeVideoAdHomeViewModel) gives the built list and shoot classes. */
typealias HeaderItem = BulletInfoItem
typealias HistoryDelegate = ItemListRepository
typealias HistoryRepository = VideoAdRepository
typealias MbsHolder = AppSettings

/** A list row's view type. */
val ListViewType.viewType: Int get() = type

/** The rows a list holds now. */
fun ItemListRepository.items(): List<ListViewType> = getCurrentItems()

/** Runs [action] on each result of a call's flow as it is collected. */
fun <T> Flow<T>.flatResultFlow(action: suspend (T) -> Unit): Flow<T> = onEach(action)

/** Tells my membership a shoot changed (a cancel gives a shoot back), so it loads again. */
object ShootTracker {
    fun track() = MyMbsEvents.requestRefresh()
}
