/*
 * Stateless function object that inflates the list activity's view binding, usable wherever a
 * (LayoutInflater) -> binding function is expected.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListActivityBinding

internal object BindingInflater : (LayoutInflater) -> SomeMyGoodsListActivityBinding {
    override fun invoke(inflater: LayoutInflater): SomeMyGoodsListActivityBinding =
        SomeMyGoodsListActivityBinding.inflate(inflater)
}
