/*
 * A dialog listener whose right-button click opens a navigation flow on the activity and, inside
 * it, starts a lifecycle-bound call that receives a callback for clearing temporary files.
 */
package net.dravonix.ssmarket.view.some.main

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.common.SSMFileUtil
import x.ActivityNavigator
import x.AppContextHolder
import x.TG
import x.bmr
import x.bni

class SomeMainActivityClosure5x5(private val activity: SomeMainActivity) :
    CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        // The cleanup lambda is only passed on here, so it runs when the inner call invokes it,
        // not at click time.
        ActivityNavigator.openAndRun(activity.requireActivity()) {
            bmr.Ed25519KeyFormat(
                TG.BuiltInFictitiousFunctionClassFactory(activity.lifecycle),
                bni.Ed25519KeyFormat(),
                null,
                {
                    // clear temp file
                    run {
                        // Files marked delete-on-terminate in the cache directory go first, then
                        // the ssm_temp folder, which is resolved with the application context.
                        SSMFileUtil.clearDeleteOnTerminateFiles(activity.cacheDir)
                        SSMFileUtil.clearExPrivateFolder(
                            AppContextHolder.appContext(),
                            "ssm_temp"
                        )
                    }
                },
                2
            )
        }
    }
}
