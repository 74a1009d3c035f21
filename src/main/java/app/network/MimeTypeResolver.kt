package app.network

import android.webkit.MimeTypeMap

/**
 * 파일 확장자로부터 Mime type을 추출하는 object class.
 *
 * 내부 Mime type 테이블을 우선 참조하고,
 * 그곳에 없는 경우만 [MimeTypeMap]을 사용합니다.
 *
 * ex)
 * ```kotlin
 * val mimeType = MimeTypeResolver.mimeTypeFromExtension("jpg")
 * // image/jpeg
 * val mimeTypeFromUrl = MimeTypeResolver.mimeTypeFromUrl("https://example.com/image.jpg")
 * // image/jpeg
 * ```
 */
object MimeTypeResolver {

    /**
     * url에서 확장자를 추출하여 Mime type을 추출.
     *
     * ex)
     * ```kotlin
     * MimeTypeResolver.mimeTypeFromUrl("https://example.com/image.jpg")
     * // image/jpeg
     * ```
     *
     * @param url : 확장자를 추출할 url
     * @return "image/jpeg"
     */
    @JvmStatic
    fun mimeTypeFromUrl(url: String): String? {
        if (url.isBlank()) return null

        // The fragment is removed before the query because a '#' can follow '?'. For
        // "a/b.jpg?x=1#y" this step leaves "a/b.jpg?x=1", and the next step leaves "a/b.jpg".
        val noFragment = url.substringBeforeLast('#')
        val noQuery = noFragment.substringBeforeLast('?')
        // Only the last path segment is kept, so a dot in the host or a directory name is never
        // read as the extension.
        val fileName = noQuery.substringAfterLast('/')
        // A name with no dot yields "", which mimeTypeFromExtension turns into null.
        val extension = fileName.substringAfterLast('.', missingDelimiterValue = "")

        return mimeTypeFromExtension(extension)
    }

    /**
     * 확장자를 이용하여 Mime type을 추출.
     *
     * ex)
     * ```kotlin
     * val mimeType = MimeTypeResolver.mimeTypeFromExtension("jpg")
     * // image/jpeg
     * ```
     *
     * @param extension : 추출하고자 하는 확장자
     * @return "image/jpeg"
     */
    @JvmStatic
    fun mimeTypeFromExtension(extension: String): String? {
        if (extension.isBlank()) return null

        // The extension is lowercased before both lookups, so "JPG" and "jpg" resolve to the same
        // type.
        val normalizedExtension = extension.lowercase()
        val localizedMap = MimeTypeTable.read()
        val localizedMimeType: String? = localizedMap[normalizedExtension]
        // The local table takes precedence, and the platform map is consulted only when the table
        // has no entry.
        return localizedMimeType ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(normalizedExtension)
    }
}
