/*
 * Passes an image Uri, a store index and an opponent store name to the credit OCR crop activity,
 * resolved by class name, then plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.net.Uri

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object CreditOcrCropNavigator {
    fun open(activity: Activity, uri: Uri, wsidx: Long, opponentStoreName: String) {
        val targetClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop.SomeCreditOcrCropActivity",
        )
        val intent = Intent(activity, targetClass).apply {
            // The Uri key has a different prefix from the two keys below, and receivers must read
            // each extra by its exact string.
            putExtra("SomeCreditOcrIHelper.KEY_URI", uri)
            putExtra("SomeCreditOcrCropIHelper.KEY_WSIDX", wsidx)
            putExtra("SomeCreditOcrCropIHelper.KEY_OPPONENT_STORE_NAME", opponentStoreName)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
