/*
 * Adapts the generated view-binding inflate call into a plain Function1, so it can be passed
 * wherever a LayoutInflater-to-binding function is expected; invoke simply delegates to inflate.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeMainCategoryBinding

internal object BindingInflater : Function1<LayoutInflater, ActivitySomeMainCategoryBinding> {
    override fun invoke(inflater: LayoutInflater): ActivitySomeMainCategoryBinding =
        inflate(inflater)

    fun inflate(inflater: LayoutInflater): ActivitySomeMainCategoryBinding {
        return ActivitySomeMainCategoryBinding.inflate(inflater)
    }
}
