/*
 * A stateless singleton function that inflates ActivitySomeZzimListBinding from a LayoutInflater,
 * so the inflate step can be passed anywhere a (LayoutInflater) -> binding value is expected.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import android.view.LayoutInflater

import net.dravonix.ssmarket.feature.some.zzim.list.databinding.ActivitySomeZzimListBinding

/** 바인딩 레이아웃 inflater 함수 */
internal object BindingInflaterFunction :
    (LayoutInflater) -> ActivitySomeZzimListBinding {

    override fun invoke(inflater: LayoutInflater): ActivitySomeZzimListBinding {
        return ActivitySomeZzimListBinding.inflate(inflater)
    }
}
