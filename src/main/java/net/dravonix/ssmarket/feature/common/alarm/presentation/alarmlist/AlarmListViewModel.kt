package net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.BadgeState
import app.network.Inject
import app.network.NoticeRepository
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The alarm list's container page (AlarmListFragment): its category tabs and which of them hold
 * unread alarms. Written from its callers (the class is absent from the first commit); the
 * categories follow the per-category counts of the badge answer (BadgeState.Counts), and their
 * keys and tab titles are chosen here (the sources give none).
 */
class AlarmListViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val repository: NoticeRepository
) : BaseViewModel(handle) {

    /** A category tab: the key its page asks the feed for, its title and its unread count. */
    class Category(val key: String, val title: Int, val unread: (BadgeState.Counts) -> Long)

    val categories: ArrayList<Category> = arrayListOf(
        Category("", R.string.alarm_category_all) { it.totalPushCount },
        Category("order", R.string.alarm_category_order) { it.orderPushCount },
        Category("inquiry", R.string.alarm_category_inquiry) { it.inquiryPushCount },
        Category("notice", R.string.alarm_category_notice) { it.noticePushCount },
        Category("coupon", R.string.alarm_category_coupon) { it.couponPushCount },
        Category("ad", R.string.alarm_category_ad) { it.adPushCount },
        Category("mbs", R.string.alarm_category_mbs) { it.mbsPushCount },
        Category("etc", R.string.alarm_category_etc) { it.etcPushCount },
    )

    private val _counts = MutableLiveData<BadgeState.Counts>()

    /** The unread counts behind the tabs' dots and the pages' top rows. */
    val ldCounts: LiveData<BadgeState.Counts> get() = _counts

    fun loadCounts() {
        onApiResultInViewModelScope(repository.getNewCount(arrayListOf()), onSuccess = { badge ->
            _counts.value = badge.content
        })
    }

    /** The unread count of the category [key]; 0 until the counts have come. */
    fun unreadCount(key: String): Long {
        val counts = _counts.value ?: return 0L
        return categories.firstOrNull { it.key == key }?.unread?.invoke(counts) ?: 0L
    }
}
