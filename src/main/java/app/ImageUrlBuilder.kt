package app

import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil

/**
 * Image URLs of the detail-cut detail screen (DetailCutDetailViewModel): the original image for the
 * top images (the path as it is), a resized one for the item images (ImageResizeUtil).
 */
object ImageUrlBuilder {
    fun originalUrl(path: String): String = path

    fun resizedUrl(path: String, width: Int, height: Int): String = ImageResizeUtil.getResizedImageURL(path, width, height)
}
