package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the credit editor's receipt gallery for a result, written from its caller (EditReceiptActivity:
 * launch(activity, launcher, free slots)); the gallery answers the picked photos under
 * "SomeCreditEditorGalleryIHelper.KEY_RESULT". The limit's extra key is a guess.
 */
object ImagePickerLauncher {
    fun launch(activity: Activity, launcher: ActivityResultLauncher<Intent>, limit: Int) {
        launcher.launch(
            Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery.SomeCreditEditorGalleryActivity"))
                .putExtra("SomeCreditEditorGalleryIHelper.KEY_LIMIT", limit),
        )
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
