package net.dravonix.ssmarket.feature.some.lens.presentation.crop

import app.network.CrashlyticsLogger
import app.R.StringIds
import app.network.ToastUtil
import app.getFormattedString
import app.loadImageSize
import kotlinx.coroutines.CoroutineScope

internal class ImageSizeCheckJob(private val activity: SomeLensCropActivity) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Runs once. On failure or a too-small image, the activity finishes and shows a toast.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val size =
                activity.contentResolver.loadImageSize(activity.viewModel.imageUri())
            // Images smaller than 120x120 pixels cannot be cropped
            if (size.width < 120 || size.height < 120) {
                // The minimum size is passed as text into the formatted message, so keep it
                // matching the 120 check.
                ToastUtil.showMessage(
                    ToastUtil.instance,
                    getFormattedString(
                        StringIds.loc_sinsanglens_48,
                        "120x120px"
                    )
                )
                activity.finish()
            }
        } catch (e: Exception) {
            // Any exception while reading the size is logged with the uri and screen name before
            // closing.
            CrashlyticsLogger.log(
                e,
                "Failed to open image uri: " + activity.viewModel.imageUri(),
                activity.screenName
            )
            ToastUtil.showMessageRes(StringIds.loc_text_1900)
            activity.finish()
        }
    }
}
