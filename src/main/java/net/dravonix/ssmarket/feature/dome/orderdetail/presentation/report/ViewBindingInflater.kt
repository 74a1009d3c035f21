package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ActivityDomeOrderReportBinding

/**
 * Wraps the static inflate method as a one-argument function, with its JVM signature, for code
 * that takes an inflater function.
 */
internal object ViewBindingInflater : FunctionReferenceImpl(
    1,
    ActivityDomeOrderReportBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lnet/dravonix/ssmarket/feature/dome/orderdetail/databinding/ActivityDomeOrderReportBinding;",
    0
), Function1<LayoutInflater, ActivityDomeOrderReportBinding>{

    override fun invoke(inflater: LayoutInflater): ActivityDomeOrderReportBinding {
        return ActivityDomeOrderReportBinding.inflate(inflater)
    }
}
