package app.network

/** A row that sticks to the top of the list while its section scrolls past (view type TYPE_STICKY). */
abstract class StickyHeaderItem : ListViewType(ListViewType.TYPE_STICKY)
