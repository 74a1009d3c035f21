/*
 * Calls the dismiss callback with its recent search, then hides the soft keyboard using the root
 * view of the activity's window.
 */
package app.network

class SearchDismissAction(
    private val onDismiss: (RecentSearch) -> Unit,
    private val recent: RecentSearch,
    private val activity: androidx.appcompat.app.AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        onDismiss(recent)
        KeyboardHelper.hideKeyboard(activity.window.decorView.rootView)
    }
}
