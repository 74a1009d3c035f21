package app.network

/** A list answer that marks the row after which a divider line is drawn (see NoticeList). */
interface LineMarkable {
    fun markLines()
}
