/*
 * Four notice kinds, with NONE as an explicit no-notice value.
 */
package app.network

enum class NoticeType {
    TYPE_KEEP_ORDERS,
    TYPE_KEEP_INFORMATION,
    TYPE_DELIVERY_TRACKING,
    NONE,
}
