package app.network

/**
 * One tab of the buyer home's menu ("someMenuItems" of the home answer): a built-in tab
 * (DefaultHomeTabs) or one the server adds, which opens its url.
 */
class GuideItem(
    @SerializedName("id") @JvmField var id: Long = 0L,
    @SerializedName("isOpened") @JvmField var isOpened: Boolean = false,
    @SerializedName("isShow") @JvmField var isShow: Boolean = false,
    @SerializedName("name") @JvmField var name: String = "",
    @SerializedName("label") @JvmField var label: String = "",
    @SerializedName("orderByID") @JvmField var orderByID: Int = 0,
    @SerializedName("url") @JvmField var url: String = "",
    @SerializedName("isDefault") @JvmField var isDefault: Boolean = false,
) {
    fun menuId(): Long = id

    fun link(): String = url

    fun isDefault(): Boolean = isDefault

    fun order(): Int = orderByID
}
