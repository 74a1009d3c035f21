/*
 * Declares a contract for adding and deleting goods by wgIdx, with progress reported through
 * suspend onLoading, onSuccess and onFail callbacks that all default to no-ops.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.manager

import android.app.Activity
import app.network.ZzimGoodsResponse

interface ZzimManagerDelegate {

    fun initZzimManagerDelegate(emitSnackBar: (String, () -> Unit) -> Unit)

    /**
     * Unlike deleteZzimGoods, this method also takes an Activity and an imageUrl, and
     * isShowZzimSnackBar defaults to true.
     */
    fun addZzimGoods(
        activity: Activity,
        wgIdx: Long,
        imageUrl: String,
        isShowZzimSnackBar: Boolean = true,
        onLoading: suspend () -> Unit = {},
        onSuccess: suspend (ZzimGoodsResponse) -> Unit = {},
        onFail: suspend (ZzimGoodsResponse) -> Unit = {},
    )

    fun deleteZzimGoods(
        wgIdx: Long,
        onLoading: suspend () -> Unit = {},
        onSuccess: suspend (ZzimGoodsResponse) -> Unit = {},
        onFail: suspend (ZzimGoodsResponse) -> Unit = {},
    )

    fun showZzimSnackBar(activity: Activity)
}
