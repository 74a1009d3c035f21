package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import androidx.activity.OnBackPressedCallback

/**
 * 선택모드일때는 선택모드만 Clear.
 * 그 외에는 Activity 종료
 */
class BackPressCallback(private val fragment: DomeOrderListSTOFragment) :
    OnBackPressedCallback(true) {
    /**
     * The check runs inside fragment.post, so selection state is read after pending view work, not
     * at the moment of the press.
     */
    override fun handleOnBackPressed() {
        fragment.post {
            if (fragment.isSelectionMode()) {
                fragment.clearSelection()
            } else {
                // Enable 잠시 끄고, backPressedDispatcher를 다시 부름
                this@BackPressCallback.isEnabled = false
                // With this callback disabled, the dispatcher falls through to the next enabled
                // callback or the activity default, so the back press is not caught again here.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
