/*
 * Data-binding adapters for the gallery picker: one slides a view in or out, one shows an
 * empty-state header whose message depends on the maximum count, and one renders a selected/max
 * counter with a coloured selected number. Each returns without change when a bound value is null,
 * so views keep their last state until both values arrive.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import net.dravonix.ssmarket.core.ui.animation.R
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.feature.common.gallerypick.common.R as GalleryPickR
import net.dravonix.designsystem.R as DesignR
import resources.AppResources
import app.network.AppUtils
import app.network.ResourceIds2

@BindingAdapter("bindGalleryPickSlideAnimation")
fun bindGalleryPickSlideAnimation(view: View, animVisibility: Boolean?) {
    // A null value does nothing, leaving the current visibility and any running animation
    // untouched.
    animVisibility?.let {
        if (animVisibility) {
            val slideDown = AnimationUtils.loadAnimation(view.context, R.anim.slide_down_acc)
            slideDown.setAnimationListener(object : Animation.AnimationListener {
                // Visibility is set when the slide-down starts, so the view is visible while it
                // animates in.
                override fun onAnimationStart(animation: Animation) { view.visibility = View.VISIBLE }
                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
            view.startAnimation(slideDown)
        } else {
            val slideUp = AnimationUtils.loadAnimation(view.context, R.anim.slide_up_dsc)
            slideUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                // Hidden only after slide-up ends, so the view stays visible for the whole
                // animation.
                override fun onAnimationEnd(animation: Animation) { view.visibility = View.GONE }
                override fun onAnimationRepeat(animation: Animation) {}
            })
            view.startAnimation(slideUp)
        }
    }
}

@BindingAdapter("bindGalleryPickTopEmptyView1", "bindGalleryPickTopEmptyView2")
fun bindGalleryPickTopEmptyView(view: LinearLayout, sizeBasic: Int?, maxCountBasic: Int?) {
    val size = sizeBasic ?: return
    val count = maxCountBasic ?: return

    val description = view.findViewById<TextView>(GalleryPickR.id.tvEmptyMessage)
    // Count 1 uses a string resource; any other count, including 0, uses inline text with the
    // count inserted, so 5 yields a message naming 5.
    if (count == 1) {
        description.text = AppUtils.getString(ResourceIds2.StringIds.loc_text_2789)
    } else {
        description.text = "촬영 또는 앨범에서 사진 선택하여\n최대 ${count}장의 사진을 등록할 수 있습니다."
    }

    // Shown only for an empty list; size 3 hides it.
    view.visibility = if (size == 0) View.VISIBLE else View.GONE
}

@BindingAdapter("bindGalleryPickCountTextSelectedCount", "bindGalleryPickCountTextMaxCount")
fun bindGalleryPickCountText(view: TextView, count: Int?, maxCount: Int?) {
    val selected = count ?: return
    val max = maxCount ?: return

    // The selected number is blue60 when above zero, otherwise design g70; 2 of 10 renders a blue
    // 2 followed by /10.
    val colorhex =  if (selected > 0) {
        AppUtils.toHexColor(AppUtils.getColor(AppResources.Colors.blue60))
    } else {
        AppUtils.toHexColor(AppUtils.getColor(DesignR.color.g70))
    }
    view.setHtmlText("<font color=$colorhex>${selected}</font>/$max")
}
