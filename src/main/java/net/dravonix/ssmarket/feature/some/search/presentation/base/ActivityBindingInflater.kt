/*
 * Exposes the generated binding's inflate as a function object, so callers that need a
 * (LayoutInflater) -> binding value can pass this singleton.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.base

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeGoodsListSearchBinding

/** ActivitySomeGoodsListSearchBinding.inflate 함수 참조 */
internal object ActivityBindingInflater : (LayoutInflater) -> ActivitySomeGoodsListSearchBinding {

    /**
     * Inflates with no parent view.
     */
    override fun invoke(inflater: LayoutInflater): ActivitySomeGoodsListSearchBinding =
        ActivitySomeGoodsListSearchBinding.inflate(inflater)

}
