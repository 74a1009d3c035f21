/*
 * Counts taps in a hidden corner gesture and opens the engineer dialog when the gesture is
 * completed. Ten taps in the top-right zone trigger a vibration. A following tap in the top-left
 * zone then shows the dialog. processTouch must receive every touch; anything it does not consume
 * goes to coreActivity.takeDispatchTouchEvent.
 */
package net.dravonix.ssmarket.core.appbase.util

import android.view.MotionEvent
import net.dravonix.ssmarket.core.appbase.actionbar.AbstractActionBarHelper
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import x.BackPressHelper
import x.EngineerDialog

/**
 * extraHeight는 상단 터치 영역 높이(화면 높이의 1/10)에 더해지는 값.
 * */

class EngineerModeChecker(
    private val coreActivity: BackPressHelper<*>,
    private val actionBarHelper : AbstractActionBarHelper?,
    private val extraHeight : Int = 0,
    private val engineerDialog: EngineerDialog
) {
    /**
     * Counts consecutive top-right taps. Any tap elsewhere resets it to 0.
     */
    var count = 0

    fun processTouch(event: MotionEvent): Boolean {
        val widthIm = DeviceUtil.WIDTH_PIXEL / 7
        val heightIm  = DeviceUtil.HEIGHT_PIXEL / 10 + extraHeight
        val leftWidth = DeviceUtil.WIDTH_PIXEL / 7
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Example: with WIDTH_PIXEL 1080, widthIm is 154, so only x above 924 counts,
                // within the top heightIm pixels.
                if(event.x > widthIm * 6 && event.y <  heightIm) {
                    // Vibrates only at exactly 10. An eleventh right tap raises count past 10, so
                    // the left tap no longer opens the dialog.
                    if (++count == 10)
                        CommonUtil.vibrate(context = coreActivity, milliSecond = 500)
                } else {
                    // The top-left zone matches the right zone's width, one seventh of the screen.
                    if(count == 10 && event.x < leftWidth && event.y <  heightIm) {
                        count = 0
                        engineerDialog.show { actionBarHelper?.setEngineerModeView()}
                        // Returning true consumes the tap, so the activity never dispatches it.
                        return true
                    } else{
                        count = 0
                    }
                }
            }
        }
        return coreActivity.takeDispatchTouchEvent(event)
    }
}
