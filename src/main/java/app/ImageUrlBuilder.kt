package app

/**
 * Image URLs of the detail-cut detail screen (DetailCutDetailViewModel): the original image for the
 * top images, a resized one for the item images. No caller tells the image server's resize form, so
 * both give the path as it is.
 */
object ImageUrlBuilder {
    fun originalUrl(path: String): String = path

    fun resizedUrl(path: String, width: Int, height: Int): String = path
}
