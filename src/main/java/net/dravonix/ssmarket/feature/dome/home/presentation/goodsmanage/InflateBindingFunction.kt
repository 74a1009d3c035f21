package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.dome.home.databinding.ActivityDomeHomeGoodsManagerBinding

/**
 * Unbound reference to the static binding inflate taking one LayoutInflater; the signature string
 * must match that method exactly for reflection and equality.
 */
internal object InflateBindingFunction : FunctionReferenceImpl(
    1,
    ActivityDomeHomeGoodsManagerBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lnet/dravonix/ssmarket/feature/dome/home/databinding/ActivityDomeHomeGoodsManagerBinding;",
    0
), (LayoutInflater) -> ActivityDomeHomeGoodsManagerBinding {
    override fun invoke(inflater: LayoutInflater): ActivityDomeHomeGoodsManagerBinding =
        ActivityDomeHomeGoodsManagerBinding.inflate(inflater)
}
