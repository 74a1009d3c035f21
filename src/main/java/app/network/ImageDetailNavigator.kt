package app.network

import android.content.Context
import android.content.Intent
import java.io.Serializable

/**
 * Opens the image detail screen (route ImageDetailActivity, registered by ImageDetailActivityRegisterer)
 * on groups of images: the screen's view model reads the params under "ImageDetailIHelper.KEY_PARAM"
 * and the screen its name under "ImageDetailIHelper.KEY_SCREEN_NAME".
 */
object ImageDetailNavigator {
    /** [groups] of images; [position] is the group shown first, [index] the image within it. */
    data class Params(
        val groups: List<List<Image>>,
        val position: Int,
        val index: Int,
        val isPreview: Boolean,
    ) : Serializable {
        /** One image: its (thumbnail) url, the original's url, when it was sent and its caption. */
        data class Image(
            val url: String,
            val originalUrl: String,
            val sentAt: Long?,
            val description: String? = null,
        ) : Serializable
    }

    @JvmStatic
    fun createIntent(context: Context, params: Params, screenName: String): Intent =
        Intent(
            context,
            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.imagedetail.presentation.ImageDetailActivity"),
        ).apply {
            putExtra("ImageDetailIHelper.KEY_PARAM", params)
            putExtra("ImageDetailIHelper.KEY_SCREEN_NAME", screenName)
        }
}
