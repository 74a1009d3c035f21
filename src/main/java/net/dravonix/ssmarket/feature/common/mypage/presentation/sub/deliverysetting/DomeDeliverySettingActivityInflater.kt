/*
 * Wraps the binding class's inflate method as a one-argument function object. Code that takes a
 * (LayoutInflater) -> binding function can use it to build the delivery setting screen's views.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.mypage.databinding.ActivityDomeDeliverySettingBinding

internal object DomeDeliverySettingActivityInflater :
    FunctionReferenceImpl(1, ActivityDomeDeliverySettingBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/dravonix/ssmarket/feature/common/mypage/databinding/ActivityDomeDeliverySettingBinding;", 0),
    Function1<LayoutInflater, Any?> {

    /**
     * Each call inflates a new binding, and nothing is cached here.
     */
    override fun invoke(layoutInflater: LayoutInflater): ActivityDomeDeliverySettingBinding = ActivityDomeDeliverySettingBinding.inflate(layoutInflater)
}
