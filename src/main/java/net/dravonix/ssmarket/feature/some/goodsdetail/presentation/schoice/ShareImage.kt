/*
 * Shares the selected goods image with one app: after a storage permission check it fetches the
 * image list, picks the resized URL at the selected index, prepares a shareable item on the
 * default dispatcher, then sends an ACTION_SEND intent. The view model's refreshing flag is set
 * before the fetch and cleared on each early exit after it.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Parcelable
import java.util.concurrent.atomic.AtomicReference
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrlDetail
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.CoroutineDispatchers
import app.network.CoroutineLauncher
import x.PermissionGate
import app.network.ResourceIds2
import x.TaskScope

internal class ShareImage(
    private val activity: SChoiceGoodsDetailActivity,
    private val packageName: String,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        if (!PermissionGate.requestStoragePermission()) return
        activity.viewModel.setRefreshing(true)
        val imageList = activity.viewModel.imageListSource.fetchImageList() ?: run {
            activity.viewModel.setRefreshing(false)
            return
        }
        val urls = imageList.items.map { it.imageUrl.toResizedImageUrlDetail() }
        val index = activity.viewModel.selectedIndex.state().value
        val url = urls[index]
        // The atomic reference carries the closure's result back across contexts.
        val image = AtomicReference<Parcelable?>()
        // Prepares the selected image on another context; the result lands in image
        CoroutineLauncher.runOn(
            CoroutineDispatchers.defaultContext(),
            SChoiceGoodsDetailActivityOClosure(url, activity, image),
        )
        // Null means nothing shareable was produced.
        if (image.get() == null) {
            val message = activity.getString(ResourceIds2.string.loc_text_2061)
            Toast.customToastShow(message, false)
            activity.viewModel.setRefreshing(false)
            return
        }
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, image.get())
            type = "image/*"
            // Limits delivery to packageName, so startActivity throws if no activity there handles
            // it.
            setPackage(packageName)
        }
        try {
            activity.startActivity(sendIntent)
        } catch (_: ActivityNotFoundException) {
            Toast.customToastShow(ResourceIds2.string.loc_text_3054, true)
        }
        // Posted whether or not the send started.
        activity.post(SChoiceGoodsDetailActivityOClosure2(activity))
    }
}
