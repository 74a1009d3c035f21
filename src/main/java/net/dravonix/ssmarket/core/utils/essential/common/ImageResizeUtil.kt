package net.dravonix.ssmarket.core.utils.essential.common

object ImageResizeUtil {
    /**
     * The url of [url] at [width] x [height]. The image server's resize parameters are not known
     * here, so the url is handed on unchanged (an empty string for null).
     */
    @JvmStatic
    fun getResizedImageURL(url: String?, width: Int, height: Int): String = url.orEmpty()
}
