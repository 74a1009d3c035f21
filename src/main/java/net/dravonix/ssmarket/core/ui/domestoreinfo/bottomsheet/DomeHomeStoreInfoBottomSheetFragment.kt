/*
 * Shows a store's details in a bottom sheet dialog whose content is drawn with Compose from the
 * view model's UI state. One of two companion factories packs the store data into the fragment's
 * arguments and shows the sheet under a fixed tag, and does nothing if a fragment with that tag is
 * already present. Once the view exists, the dialog's sheet behavior is configured and the Compose
 * tree is attached. A call tap reads the phone, name and hours back from the arguments, asks for
 * confirmation in an alert, and on confirm dials the digits and asks the view model to log the
 * call.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.AnalyticsTracker
import common.BrowserLauncher
import app.network.ensureBehavior as initBehavior
import app.network.onTransact
import app.network.asInterface
import app.network.RemoteActionCompatParcelizer
import common.ErrorReporter
import app.network.Filter2 as SocialMediaAccount
import common.StringResources
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.domestoreinfo.databinding.FragmentDomeHomeStoreInfoBottomSheetBinding

@AndroidEntryPoint
class DomeHomeStoreInfoBottomSheetFragment :
    Hilt_DomeHomeStoreInfoBottomSheetFragment<FragmentDomeHomeStoreInfoBottomSheetBinding, DomeHomeStoreInfoBottomSheetViewModel>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeHomeStoreInfoBottomSheetBinding
        get() = FragmentDomeHomeStoreInfoBottomSheetBinding::inflate

    /**
     * The view model is scoped to this fragment through viewModels(), so it outlives configuration
     * changes but not the fragment.
     */
    override val vm: DomeHomeStoreInfoBottomSheetViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * The dialog is set up before the Compose content is attached.
     */
    private fun initViews() {
        initDialog()
        initComposeView()
    }

    /**
     * Whichever branch of the null check runs, the three settings below are applied to the
     * dialog's behavior afterward.
     */
    private fun initDialog() {
        // This cast assumes the dialog created for this fragment is a BottomSheetDialog; any
        // other dialog type throws here.
        val bottomSheetDialog = dialog as BottomSheetDialog

        bottomSheetDialog.apply {
            // The behavior is created lazily by the dialog
            if (behavior == null) {
                initBehavior()
            }

            behavior.apply {
                onTransact(BottomSheetBehavior.STATE_EXPANDED)
                asInterface(false)
                RemoteActionCompatParcelizer = false
            }
        }
    }

    private fun initComposeView() {
        binding.cvRoot.setSSMContent {
            // collectAsState recomposes the sheet on every new uiState emission, and tapping the
            // header dismisses the sheet without checking for saved state.
            val uiState by vm.uiState.collectAsState()
            DomeHomeStoreInfoBottomSheet(
                state = uiState,
                onCallClick = ::onCallClick,
                onHeaderClick = ::dismissAllowingStateLoss,
            )
        }
    }

    /**
     * Everything is read from the arguments at tap time, not from the view model, so the values
     * are the ones the factory stored.
     */
    private fun onCallClick() {
        // getLong yields 0 when the key is absent, which is the case for sheets opened with
        // showForDome.
        val wsIdx = requireArguments().getLong(KEY_EXTRA_WS_IDX)
        // Both factories store the store name, so the non-null assertion holds for sheets they
        // created.
        val storeName = requireArguments().getString(KEY_EXTRA_STORE_NAME)!!
        val phoneNumber = requireArguments().getString(KEY_EXTRA_PHONE_NUMBER)
        val businessHourInfo = requireArguments().getString(KEY_EXTRA_BUSINESS_HOUR_INFO)

        // showForDome never stores a phone number, so its sheets always take the else branch.
        if (phoneNumber != null) {
            val displayedPhoneNumber = StringResources.formatPhoneNumber(phoneNumber)
            // Null or empty hours pick the one-argument text with just the store name; for
            // example, hours "10:00-20:00" pick the two-argument text with the hours and then the
            // name.
            val message =
                if (businessHourInfo.isNullOrEmpty()) {
                    StringResources.format(R.string.loc_text_149, storeName)
                } else {
                    StringResources.format(R.string.loc_text_125, businessHourInfo, storeName)
                }

            // The dialog shows the formatted number, while the raw string is kept for dialing.
            CommonAlertDialogFragment.showForTwoContent(
                parentFragmentManager,
                false,
                true,
                StringResources.get(R.string.loc_text_2469),
                message,
                displayedPhoneNumber,
                true,
                object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onRightButtonClicked() {
                        // Non-digits are stripped before dialing, so "02-123-4567" becomes
                        // "021234567".
                        val formatted = phoneNumber.filter { it.isDigit() }
                        AnalyticsTracker.track()
                        BrowserLauncher.launchPhone(context, formatted)

                        // The call is logged only after the dial request, and only on the confirm
                        // button.
                        vm.sendCallLog(wsIdx)
                    }
                }
            )
        } else {
            // This runs when no phone number was stored.
            ErrorReporter.show(R.string.loc_text_2474, true)
        }
    }

    companion object {
        /**
         * The tag both names the shown dialog and is looked up to stop a second copy from
         * stacking.
         */
        private const val TAG = "DomeHomeStoreInfoBottomSheetFragment"
        const val KEY_EXTRA_WS_IDX = "KEY_EXTRA_WS_IDX"
        const val KEY_EXTRA_STORE_NAME = "KEY_EXTRA_STORE_NAME"
        const val KEY_EXTRA_LOCATION = "KEY_EXTRA_LOCATION"
        const val KEY_EXTRA_PHOTO = "KEY_EXTRA_PHOTO"
        const val KEY_EXTRA_PHONE_NUMBER = "KEY_EXTRA_PHONE_NUMBER"
        const val KEY_EXTRA_BUSINESS_HOUR_INFO = "KEY_EXTRA_BUSINESS_HOUR_INFO"
        const val KEY_EXTRA_INTRODUCTION = "KEY_EXTRA_INTRODUCTION"
        const val KEY_EXTRA_SOCIAL_MEDIA_ACCOUNTS = "KEY_EXTRA_SOCIAL_MEDIA_ACCOUNTS"

        /**
         * This fills every key the call flow reads, so the call button can dial and log the call
         * with the given wsIdx.
         */
        fun showForSome(
            fragmentManager: FragmentManager,
            wsIdx: Long,
            storeName: String,
            location: String,
            resizedPhoto: String,
            phoneNumber: String,
            businessHourInfo: String,
            introduction: String,
            socialMediaAccounts: List<SocialMediaAccount>,
        ) {
            // A sheet with this tag already in the manager makes this call a no-op.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                DomeHomeStoreInfoBottomSheetFragment().also {
                    it.arguments = Bundle().apply {
                        putLong(KEY_EXTRA_WS_IDX, wsIdx)
                        putString(KEY_EXTRA_STORE_NAME, storeName)
                        putString(KEY_EXTRA_LOCATION, location)
                        putString(KEY_EXTRA_PHOTO, resizedPhoto)
                        putString(KEY_EXTRA_PHONE_NUMBER, phoneNumber)
                        putString(KEY_EXTRA_BUSINESS_HOUR_INFO, businessHourInfo)
                        putString(KEY_EXTRA_INTRODUCTION, introduction)
                        // The list is copied into an ArrayList because putParcelableArrayList
                        // takes that type.
                        putParcelableArrayList(KEY_EXTRA_SOCIAL_MEDIA_ACCOUNTS, ArrayList(socialMediaAccounts))
                    }
                }.show(fragmentManager, TAG)
            }
        }

        /**
         * No wsIdx, phone number or hours are stored, so a call tap reports an error.
         */
        fun showForDome(
            fragmentManager: FragmentManager,
            storeName: String,
            location: String,
            resizedPhoto: String,
            introduction: String,
            socialMediaAccounts: List<SocialMediaAccount>,
        ) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                DomeHomeStoreInfoBottomSheetFragment().also {
                    it.arguments = Bundle().apply {
                        putString(KEY_EXTRA_STORE_NAME, storeName)
                        putString(KEY_EXTRA_LOCATION, location)
                        putString(KEY_EXTRA_PHOTO, resizedPhoto)
                        putString(KEY_EXTRA_INTRODUCTION, introduction)
                        putParcelableArrayList(KEY_EXTRA_SOCIAL_MEDIA_ACCOUNTS, ArrayList(socialMediaAccounts))
                    }
                }.show(fragmentManager, TAG)
            }
        }
    }
}
