package app.network

/**
 * One tab of the buyer home's menu ("someMenuItems" of the home answer): a built-in tab
 * (DefaultHomeTabs) or one the server adds, which opens its url.
 */
class GuideItem(
    @bAp("id") @JvmField var id: Long = 0L,
    @bAp("isOpened") @JvmField var isOpened: Boolean = false,
    @bAp("isShow") @JvmField var isShow: Boolean = false,
    @bAp("name") @JvmField var name: String = "",
    @bAp("label") @JvmField var label: String = "",
    @bAp("orderByID") @JvmField var orderByID: Int = 0,
    @bAp("url") @JvmField var url: String = "",
    @bAp("isDefault") @JvmField var isDefault: Boolean = false,
) {
    fun menuId(): Long = id

    fun link(): String = url

    fun isDefault(): Boolean = isDefault

    fun order(): Int = orderByID
}
