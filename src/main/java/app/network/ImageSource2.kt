/*
 * Six variants, each an inline value class around one value; because the interface is sealed, a
 * when over ImageSource2 can cover every case without an else branch.
 */
package app.network

import android.net.Uri

/**
 * 콘텐츠를 불러올 수 있는 소스의 종류입니다.
 */
sealed interface ImageSource2 {
    @JvmInline
    value class Url(val url: String) : ImageSource2

    @JvmInline
    value class JsonString(val jsonString: String) : ImageSource2

    @JvmInline
    value class Asset(val assetName: String) : ImageSource2

    @JvmInline
    value class RawRes(val resId: Int) : ImageSource2

    @JvmInline
    value class File(val fileName: String) : ImageSource2

    @JvmInline
    value class ContentProvider(val uri: Uri) : ImageSource2
}
