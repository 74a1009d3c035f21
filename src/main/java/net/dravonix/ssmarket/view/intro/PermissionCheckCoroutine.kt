/*
 * Handles a permission-check result. When granted, it shows a dialog whose action requests
 * permissions; otherwise it proceeds directly. In both cases the view model is then told the check
 * finished.
 */
package net.dravonix.ssmarket.view.intro

internal class PermissionCheckCoroutine(
    private val viewModel: IntroViewModel,
    private val intro: IntroNew,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(granted: Boolean) {
        if (granted) {
            val fm = intro.supportFragmentManager
            viewModel.showPermissionDialog(fm, RequestPermissionsAction(intro))
        } else {
            intro.viewModel().proceed()
        }
        viewModel.onPermissionChecked()
    }
}
