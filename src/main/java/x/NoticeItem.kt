package x

import app.network.Tag3

/**
 * One row of a store-notice list (the seller's DomeMyStoreNoticeActivity, the buyer's
 * SomeStoreNoticeListActivity): the notice's id, title and
 * date, whether it was sent as a push and whether it was read. The adapter fills it from an
 * AnnouncementList item, sets [tag] to the row's contents and flips [isExpanded] as the row opens.
 */
class NoticeItem(
    val noticeId: Long,
    val title: String,
    val timestamp: Long,
    val hasChildren: Boolean,
    var isRead: Boolean
) {
    var isExpanded: Boolean = false

    lateinit var tag: Tag3
}
