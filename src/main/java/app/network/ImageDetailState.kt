package app.network

import android.content.Context

/**
 * Opens the image detail screen ([ImageDetailNavigator]) on one group of images, as the credit
 * detail screen calls it: [ImageDetailParams.items] in order, [ImageDetailParams.selectedIndex]
 * shown first, each with its date unless [ImageDetailParams.hideTime] (the viewer takes no date format).
 */
object ImageDetailState {

    class ImageDetailParams(
        val items: List<ItemParams>,
        val selectedIndex: Int,
        val hideTime: Boolean,
    ) {
        class ItemParams(
            val thumbnailPath: String,
            val imagePath: String,
            val dateMillis: Long,
            val dateFormat: String,
            val dateLabel: String,
        )
    }

    fun openImageDetail(context: Context, params: ImageDetailParams) {
        val images = params.items.map { item ->
            ImageDetailNavigator.Params.Image(item.thumbnailPath, item.imagePath, if (params.hideTime) null else item.dateMillis, item.dateLabel)
        }
        val screenName = (context as? CoreBaseActivity<*>)?.screenName.orEmpty()
        context.startActivity(
            ImageDetailNavigator.createIntent(
                context,
                ImageDetailNavigator.Params(listOf(images), 0, params.selectedIndex, false),
                screenName,
            )
        )
    }
}
