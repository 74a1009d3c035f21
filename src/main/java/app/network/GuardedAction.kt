/*
 * Runs the wrapped action only when enabled; otherwise it shows a localized toast and nothing else
 * runs.
 */
package app.network

internal class GuardedAction(private val isEnabled: Boolean, private val onEnabledAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!isEnabled) {
            ToastUtil.show(ToastUtil.context, AppUtils.getString(LocTextIds.StringIds.loc_text_1235))
        } else {
            onEnabledAction()
        }
    }
}
