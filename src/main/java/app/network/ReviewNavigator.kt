package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the seller's review editor (DomeWriteStoreReviewActivity) for one retail store. Written from
 * its caller, DomeStoreReviewInfoActivity.openReviewEditor; the extra names are those the editor's
 * view model reads (KEY_STORE_RSIDX, _IMAGE, _NAME, _TYPE, _REVIEW). Handing the member's own review
 * under KEY_STORE_REVIEW is a guess.
 */
object ReviewNavigator {
    fun open(activity: Activity, rsIdx: Long, image: String, name: String, type: String, myReview: MyReview) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolveClass(
                "net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewActivity"
            )
        ).apply {
            putExtra("KEY_STORE_RSIDX", rsIdx)
            putExtra("KEY_STORE_IMAGE", image)
            putExtra("KEY_STORE_NAME", name)
            putExtra("KEY_STORE_TYPE", type)
            putExtra("KEY_STORE_REVIEW", myReview)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
