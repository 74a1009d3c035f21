/*
 * Adds one script-callable method to JsBridge that hands a product gid to onGoDetail; onResponse
 * goes straight to the base class.
 */
package app.network

import android.webkit.JavascriptInterface

class DetailJsBridge(
    onResponse: (name: String, responseData: ResponseData) -> Unit,
    private val onGoDetail: (gid: String) -> Unit
) : JsBridge(onResponse) {

    /**
     * 상품 상세보기
     * @param gid 상품 고유번호
     */
    @JavascriptInterface
    fun goDetailActivity(gid: String) {
        onGoDetail(gid)
    }
}
