/*
 * Decides which MIME types get EXIF orientation handling; DEFAULT wraps isExifMime as a lambda of
 * this fun interface.
 */
package app.network

fun interface MimeTypeChecker {
    fun accepts(mimeType: String): Boolean

    companion object {
        @JvmField
        val DEFAULT: MimeTypeChecker = createDefaultChecker()

        @JvmField
        val featureEnabled: Boolean = FeatureFlags.Sentinel().let { true }

        private fun createDefaultChecker(): MimeTypeChecker {
            MimeCheckerFactory()
            return MimeTypeChecker(::isExifMime)
        }

        @JvmStatic
        fun isExifMime(mimeType: String?): Boolean {
            return mimeType == "image/jpeg"
                    || mimeType == "image/webp"
                    || mimeType == "image/heic"
                    || mimeType == "image/heif"
        }
    }
}
