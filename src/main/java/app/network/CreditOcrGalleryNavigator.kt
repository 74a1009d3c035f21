/*
 * Opens the credit OCR gallery activity, resolved by class name, with the store index and opponent
 * store name as extras, then plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object CreditOcrGalleryNavigator {
    fun open(activity: Activity, wsidx: Long, opponentStoreName: String) {
        val targetClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery.SomeCreditOcrGalleryActivity",
        )
        val intent = Intent(activity, targetClass).apply {
            // Both keys are plain literals, and the receiving activity must read them with the
            // same strings.
            putExtra("SomeCreditOcrGalleryIHelper.KEY_WSIDX", wsidx)
            putExtra("SomeCreditOcrGalleryIHelper.KEY_OPPONENT_STORE_NAME", opponentStoreName)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
