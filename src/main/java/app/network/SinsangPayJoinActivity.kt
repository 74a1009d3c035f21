package app.network

import android.app.Activity

/**
 * 신상페이 가입 웹뷰 — the join route (`SinsangPayJoinNavigator`, the main screens, the cash charge,
 * the cash transfer and the order payment). It opens the page handed in `KEY_URL`, as every
 * [CommonWebViewActivity] does. The callers that launch it for a result wait for RESULT_OK: a page
 * that finishes with success closes it so.
 */
class SinsangPayJoinActivity : JoinWebViewActivityBase() {
    override fun handleAction(event: String, data: ResponseData): Boolean {
        if (event != "FINISH_VIEW") return false
        if (data.success) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        return true
    }
}
