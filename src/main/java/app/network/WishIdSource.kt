package app.network

import x.AppSettings

/**
 * The signed-in member's id as the goods' zzim user ids hold it (the `USERID` preference that
 * CommonGoodsItem3ColSimple5ViewHolder reads).
 */
object WishIdSource {
    @JvmStatic
    fun currentId(): String = AppSettings.prefs().getString("USERID", "") ?: ""
}
