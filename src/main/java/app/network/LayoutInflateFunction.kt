/*
 * Wraps the generated view-binding inflate call as a plain function value that turns a
 * LayoutInflater into the category screen's binding.
 */
package app.network

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeGoodsListCategoryBinding

internal object LayoutInflateFunction : (LayoutInflater) -> ActivitySomeGoodsListCategoryBinding {
    override fun invoke(inflater: LayoutInflater) = ActivitySomeGoodsListCategoryBinding.inflate(inflater)
}
