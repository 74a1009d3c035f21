/*
 * Parses the response value as AlertText JSON and shows a normal alert with its title and message.
 * A MembershipDialogListener given the same response data handles the right button.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

/** Parses the alert text from the decoded param and shows it as a dialog. */
internal class ShowDialogCoroutine(
    private val responseData: ResponseData,
    private val activity: CommonWebViewActivity2<*, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // DialogResponseType supplies the reflected AlertText type, so Gson builds that class
        // before the cast.
        val alertText = GsonHelper.fromJson<Any?>(responseData.value, DialogResponseType().type) as AlertText
        CommonAlertDialogFragment.showForNormal(
            activity.supportFragmentManager,
            true,
            false,
            alertText.title,
            alertText.message,
            MembershipDialogListener(responseData, activity),
        )
    }
}
