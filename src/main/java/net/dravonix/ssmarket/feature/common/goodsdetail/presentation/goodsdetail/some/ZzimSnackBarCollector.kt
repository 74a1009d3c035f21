/*
 * Returns a suspend callback that shows the zzim snack bar in the given activity only when passed
 * false.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import androidx.appcompat.app.AppCompatActivity

internal fun ZzimSnackBarCollector(
    model: SomeGoodsDetailViewModel,
    activity: AppCompatActivity
): suspend (Boolean) -> Unit = { showSnackBar ->
    if (!showSnackBar)
        model.showZzimSnackBar(activity)
}
