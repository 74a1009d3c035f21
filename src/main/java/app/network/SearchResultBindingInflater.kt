/*
 * Function reference object for ActivityDomeSinsangTalkSearchResultBinding.inflate, usable
 * wherever a function from LayoutInflater to a binding is expected.
 */
package app.network

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityDomeSinsangTalkSearchResultBinding

/**
 * The superclass arguments give arity 1, the owner class, the name inflate and its JVM signature,
 * so the reference describes that exact method.
 */
internal object SearchResultBindingInflater :
    FunctionReferenceImpl(1, ActivityDomeSinsangTalkSearchResultBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/dravonix/ssmarket/feature/sinsangtalk/databinding/ActivityDomeSinsangTalkSearchResultBinding;", 0),
    Function1<LayoutInflater, Any?> {
    override fun invoke(inflater: LayoutInflater): ActivityDomeSinsangTalkSearchResultBinding =
        ActivityDomeSinsangTalkSearchResultBinding.inflate(inflater)
}
