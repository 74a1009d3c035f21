package x

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.SomeMyGoodsListActivity

/** A screen opened from the my-goods list that answers OK has changed the goods: the list loads again. */
class MyGoodsResultCallback(private val activity: SomeMyGoodsListActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) activity.onRefresh()
    }
}
