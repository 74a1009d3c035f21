/*
 * Opens the membership screen when the alert's right button is clicked, but only for
 * MEMBERSHIP_MAIN responses.
 */
package app.network

import android.content.Intent
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

    class MyMembershipDialogListener(private val d: ResponseData, private val f: CommonWebViewFragment<*, *>): CommonAlertDialogFragment.CommonAlertDialogListener(){
        override fun onRightButtonClicked(){
            if(d.type == "MEMBERSHIP_MAIN"){
                val i = Intent(f.requireActivity(), ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsActivity"))
                // With CLEAR_TOP, an instance already in the task is brought forward and the
                // activities above it are finished.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                f.startActivity(i)
            }
        }
    }
