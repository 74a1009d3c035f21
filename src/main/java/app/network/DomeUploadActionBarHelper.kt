/*
 * Builds the custom action bar for the goods upload screen by inflating its own binding and
 * passing its views to the base class init. create must run before setTempSavedGoodsCount, because
 * that call writes into the lateinit binding.
 */
package app.network

import android.view.LayoutInflater
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import net.dravonix.ssmarket.core.ui.actionbar.presentation.AbstractActionBarHelper
import net.dravonix.ssmarket.feature.dome.upload.databinding.ActionbarCommonDomeUploadGoodsBinding

internal class DomeUploadActionBarHelper : AbstractActionBarHelper() {

    lateinit var binding: ActionbarCommonDomeUploadGoodsBinding

    var onTempSavedClick: () -> Unit = {}

    override fun create(
        activity: AppCompatActivity,
        bar: ActionBar?,
        title: String?,
        shouldShowUpBtn: Boolean
    ) {

        binding = ActionbarCommonDomeUploadGoodsBinding.inflate(
            LayoutInflater.from(activity)
        )

        // tvEngineerMode, clCart, tvCartCount and ivUnderLine are not read from this binding.
        init(
            activity = activity,
            bar = bar,
            title = title,
            shouldShowUpBtn = shouldShowUpBtn,
            binding = binding,
            tvEngineerMode = tvEngineerMode,
            tvTitle = binding.tvTitle,
            clTempSaved = binding.clTempSaved,
            clCart = clCart,
            tvCount = tvCartCount,
            ivUnderLine = ivUnderLine
        )
    }

    fun setTempSavedGoodsCount(count: Int) {
        // Each call replaces the Compose content, and onTempSavedClick is read at that moment.
        // Setting it afterwards has no effect until the count is set again.
        binding.clTempSaved.setContent {
            ActionBarTempSavedButton(onTempSavedClick, count)
        }
    }
}
