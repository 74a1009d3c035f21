/*
 * Reads the pixel size of the image at the view model's URI and closes the crop activity when the
 * image can't be used. A too-small image, or any failure to open or read it, shows a toast and
 * finishes the activity.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.crop

import android.graphics.BitmapFactory
import app.network.AppUtils
import app.network.CrashlyticsLogger
import app.network.ResourceIds2.StringIds
import app.network.ToastUtil
import kotlinx.coroutines.CoroutineScope

internal class ImageSizeCheckJob(private val activity: SomeLensCropActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null stream makes the !! throw, which lands in the catch block below.
            val size = activity.contentResolver.openInputStream(activity.vm.imageUri)!!.use { input ->
                BitmapFactory.Options().apply {
                    // Only the image header is decoded, so no bitmap memory is allocated. If
                    // decoding fails, outWidth and outHeight stay -1, which takes the too-small
                    // branch.
                    inJustDecodeBounds = true
                    BitmapFactory.decodeStream(input, null, this)
                }
            }.let { android.util.Size(it.outWidth, it.outHeight) }
            // Images smaller than 120x120 pixels cannot be cropped
            if (size.width < 120 || size.height < 120) {
                ToastUtil.showMessage(
                    AppUtils.getString(
                        StringIds.loc_sinsanglens_48,
                        "120x120px"
                    )
                )
                activity.finish()
            }
        } catch (e: Exception) {
            CrashlyticsLogger.recordException(
                e,
                "Failed to open image uri: " + activity.vm.imageUri,
                activity.screenName
            )
            ToastUtil.showMessage(AppUtils.getString(StringIds.loc_text_1900))
            activity.finish()
        }
    }
}
