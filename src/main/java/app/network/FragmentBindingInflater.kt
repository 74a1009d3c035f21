/*
 * A single function object that inflates the order detail binding, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) inflater function is expected.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.FragmentSomeOrderDetailForSsdBinding

/**
 * [FragmentSomeOrderDetailForSsdBinding] 을 인플레이트하는 함수 객체.
 */
internal object FragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeOrderDetailForSsdBinding {

    /**
     * Hands all three arguments unchanged to the generated inflate.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSomeOrderDetailForSsdBinding =
        FragmentSomeOrderDetailForSsdBinding.inflate(inflater, parent, attachToParent)
}
