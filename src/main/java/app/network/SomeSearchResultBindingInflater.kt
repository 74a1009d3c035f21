/*
 * Function reference object for ActivitySomeSinsangTalkSearchResultBinding.inflate, usable
 * wherever a function from LayoutInflater to a binding is expected.
 */
package app.network

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivitySomeSinsangTalkSearchResultBinding

/**
 * The superclass arguments give arity 1, the owner class, the name inflate and its JVM signature,
 * so the reference describes that exact method.
 */
internal object SomeSearchResultBindingInflater :
    FunctionReferenceImpl(1, ActivitySomeSinsangTalkSearchResultBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/dravonix/ssmarket/feature/sinsangtalk/databinding/ActivitySomeSinsangTalkSearchResultBinding;", 0),
    Function1<LayoutInflater, Any?> {
    override fun invoke(inflater: LayoutInflater): ActivitySomeSinsangTalkSearchResultBinding =
        ActivitySomeSinsangTalkSearchResultBinding.inflate(inflater)
}
