/*
 * Shows a bottom sheet with two profile-image actions and routes taps on them to callbacks
 * supplied by the caller. show() wraps the two lambdas in an anonymous Listener and stores it in
 * the fragment arguments. onViewCreated reads it back and registers its methods on the view model.
 * The Compose content reads the callbacks from the collected ui state, runs the tapped one and
 * then dismisses the sheet.
 */
package net.dravonix.ssmarket.core.ui.profilechangebottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment

@AndroidEntryPoint
class ProfileChangeBottomSheet :
    BaseComposeBottomSheetDialogFragment<ProfileChangeBottomSheetViewModel>() {

    /**
     * Carries the two click callbacks through the arguments Bundle; both methods do nothing unless
     * a subclass overrides them.
     */
    open class Listener() : Parcelable {
        open fun onUpdateProfileImageClick() {}
        open fun onChangeToDefaultProfileImageClick() {}

        /**
         * Reads back the single int that writeToParcel writes and ignores its value, so no
         * callback state is restored.
         */
        constructor(parcel: Parcel) : this() {
            parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A Listener rebuilt from a parcel is the base class, so both of its click methods do
         * nothing.
         */
        companion object CREATOR : Parcelable.Creator<Listener> {
            override fun createFromParcel(parcel: Parcel): Listener {
                return Listener(parcel)
            }

            override fun newArray(size: Int): Array<Listener?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val TAG = "ProfileChangeBottomSheet"
        private const val KEY_LISTENER = "ProfileChangeBottomSheet.KEY_LISTENER"

        /**
         * The lambdas are captured by the anonymous Listener and reach the view model only when
         * onViewCreated runs.
         */
        fun show(
            fragmentManager: FragmentManager,
            onUpdateProfileImageClick: () -> Unit,
            onChangeToDefaultProfileImageClick: () -> Unit,
        ) {
            ProfileChangeBottomSheet()
                .apply {
                    arguments = bundleOf(
                        KEY_LISTENER to object : Listener() {
                            override fun onUpdateProfileImageClick() {
                                onUpdateProfileImageClick()
                            }

                            override fun onChangeToDefaultProfileImageClick() {
                                onChangeToDefaultProfileImageClick()
                            }
                        },
                    )
                }
                .show(fragmentManager, TAG)
        }
    }

    override val vm: ProfileChangeBottomSheetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // From API 33 the typed getParcelable overload is used; older versions fall back to
            // the deprecated untyped call.
            val listener = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_LISTENER, Listener::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Listener>(KEY_LISTENER)
            }

            // If the arguments or the listener are missing, the view model's callbacks are left as
            // they were.
            listener?.let { listener ->
                vm.setOnUpdateProfileImageClick {
                    listener.onUpdateProfileImageClick()
                }
                vm.setOnChangeToDefaultProfileImageClick {
                    listener.onChangeToDefaultProfileImageClick()
                }
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        val uiState by vm.uiState.collectAsState()
        // Each action runs its callback before dismissing, and dismissAllowingStateLoss lets the
        // sheet close even after its state has been saved.
        ProfileChangeBottomSheetScreen(
            onDismissRequest = ::dismissAllowingStateLoss,
            onUpdateProfileImageClick = {
                uiState.onUpdateProfileImageClick()
                dismissAllowingStateLoss()
            },
            onChangeToDefaultProfileImageClick = {
                uiState.onChangeToDefaultProfileImageClick()
                dismissAllowingStateLoss()
            }
        )
    }
}
