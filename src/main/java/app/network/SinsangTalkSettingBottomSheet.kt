/*
 * Presents a bottom sheet dialog whose Compose content offers alarm settings, customer service, an
 * operating guide and a close action. When the view is created, the sheet's behavior state is set
 * and then the content is attached with four click handlers. Each handler picks its target by
 * market type or by the result of MarketType.dispatch. It then opens an activity, a support
 * channel or a guide dialog, and dismisses the sheet. The info handler passes guideRoute plus one
 * of two titles, chosen by the dispatch result, to DialogHelper.open with a null second argument.
 * The companion's show creates a fresh instance and adds it to a FragmentManager under a fixed
 * tag.
 */
package app.network

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.FragmentComposeBottomSheetBinding

class SinsangTalkSettingBottomSheet : BaseBottomSheetDialogFragment<FragmentComposeBottomSheetBinding, BaseViewModel>() {
    /**
     * The base class calls this inflater to build the binding whose composeView hosts the sheet
     * content.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentComposeBottomSheetBinding
        get() = FragmentComposeBottomSheetBinding::inflate

    /**
     * No screen-specific state is kept, so a plain BaseViewModel scoped to this fragment is
     * enough.
     */
    override val vm: BaseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the dialog made by the base class is not a BottomSheetDialog.
        val myBottomSheetDialog = dialog as BottomSheetDialog
        if (myBottomSheetDialog.behavior == null) {
            myBottomSheetDialog.behavior
        }
        // Sets the behavior state before the content is attached, so the sheet opens in that
        // state.
        myBottomSheetDialog.behavior.setState(3)

        // Every handler ends with dismissAllowingStateLoss, which closes the sheet without
        // throwing even if the host has already saved its state.
        binding.composeView.setSSMContent {
            SinsangTalkSettingBottomSheetContent(
                onAlarmClick = {
                    if (MarketType.isDome()) {
                        // The activity class is resolved at runtime from its fully qualified name,
                        // then started with the enter animation.
                        val intent = Intent(requireActivity(), ActivityClassResolver.getActivityClass("net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity"))
                        requireActivity().startActivity(intent)
                        ActivityAnimation.activityAnimateEnter(requireActivity())
                    } else {
                        // dispatched check for the retail (some) market
                        val args = arrayOfNulls<Any>(0)
                        val seed = DispatchSeed.value()
                        val seed1 = DispatchSeed.value()
                        val seed2 = DispatchSeed.value()
                        // The retail settings screen opens only when dispatch returns true. On
                        // false, the handler goes straight to dismissal. A non-Boolean result
                        // makes the cast throw before dismissal.
                        if (MarketType.dispatch(DispatchSeed.value(), args, 1409194189, seed, seed2, seed1, -1409194187) as Boolean) {
                            val intent = Intent(requireActivity(), ActivityClassResolver.getActivityClass("net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.SomeAlarmSetActivity"))
                            requireActivity().startActivity(intent)
                            ActivityAnimation.activityAnimateEnter(requireActivity())
                        }
                    }

                    dismissAllowingStateLoss()
                },
                onCsCenterClick = {
                    if (MarketType.isDome()) {
                        // Dome markets always open the dome support channel. Other markets reach
                        // the other channel only when the same dispatch check passes, and the
                        // sheet is dismissed either way.
                        CustomerServiceLauncher.openDome(requireActivity())
                    } else {
                        val args = arrayOfNulls<Any>(0)
                        val seed = DispatchSeed.value()
                        val seed1 = DispatchSeed.value()
                        val seed2 = DispatchSeed.value()
                        if (MarketType.dispatch(DispatchSeed.value(), args, 1409194189, seed, seed2, seed1, -1409194187) as Boolean) {
                            CustomerServiceLauncher.openSome(requireActivity())
                        }
                    }

                    dismissAllowingStateLoss()
                },
                onInfoClick = {
                    val activity = requireActivity()
                    val args = arrayOfNulls<Any>(0)
                    val seed = DispatchSeed.value()
                    val seed1 = DispatchSeed.value()
                    val seed2 = DispatchSeed.value()
                    val title = if (MarketType.dispatch(DispatchSeed.value(), args, 1409194189, seed, seed2, seed1, -1409194187) as Boolean) "\uc18c\ub9e4_\uc2e0\uc0c1\ud1a1_\uc6b4\uc601\uac00\uc774\ub4dc" else "\ub3c4\ub9e4_\uc2e0\uc0c1\ud1a1_\uc6b4\uc601\uac00\uc774\ub4dc"
                    DialogHelper.open(
                        activity,
                        null,
                        SinsangTalkListFragment.guideRoute,
                        title
                    )

                    dismissAllowingStateLoss()
                },
                onCloseClick = {
                    dismissAllowingStateLoss()
                }
            )
        }
    }

    companion object {
        /**
         * Each call builds a new sheet, so calling show twice adds two sheets under the same tag.
         */
        fun show(manager: FragmentManager) {
            val bottomSheet = SinsangTalkSettingBottomSheet()
            bottomSheet.show(manager, "SinsangTalkSettingBottomSheet")
        }
    }
}
