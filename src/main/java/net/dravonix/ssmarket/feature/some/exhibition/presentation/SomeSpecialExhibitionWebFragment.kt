package net.dravonix.ssmarket.feature.some.exhibition.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelLazy
import app.network.HiltWebViewFragment
import app.network.ScrollStateListener
import app.network.ScrollToolbarController
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import net.dravonix.ssmarket.feature.some.exhibition.databinding.FragmentSomeSpecialExhibitionWebviewNestedBinding
import x.BaseBindingFragment

/**
 * 기획전 웹 페이지 — the buyer home's page for a tab the server adds with its url (`GuideItem.url`,
 * handed as `KEY_URL`). The page scrolls with the home's app bar and shows the go-to-top button once
 * it has left its top.
 */
class SomeSpecialExhibitionWebFragment :
    HiltWebViewFragment<FragmentSomeSpecialExhibitionWebviewNestedBinding, CommonWebViewViewModel>() {

    lateinit var topBarScrollDelegate: ScrollStateListener

    private val owner = lazy(LazyThreadSafetyMode.NONE) {
        SomeSpecialExhibitionWebFragmentClosure3(SomeSpecialExhibitionWebFragmentClosure4(this)).invoke()
    }

    private val viewModel: CommonWebViewViewModel by ViewModelLazy(
        CommonWebViewViewModel::class,
        SomeSpecialExhibitionWebFragmentClosure2(owner),
        SomeSpecialExhibitionWebFragmentClosure5(this, owner),
        SomeSpecialExhibitionWebFragmentClosure(owner),
    )

    override val vm: CommonWebViewViewModel get() = viewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeSpecialExhibitionWebviewNestedBinding =
        FragmentSomeSpecialExhibitionWebviewNestedBinding::inflate

    /** The home's app bar, which the page scrolls with. */
    override val appBar get() = (parentFragment as? BaseBindingFragment<*, *>)?.appBar

    override fun getUrl(): String = arguments?.getString("KEY_URL").orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGoTop()
        loadUrl()
    }

    /** The go-to-top button follows the page's scroll; a tap takes the page back to its top. */
    fun initGoTop() {
        val delegate = topBarScrollDelegate
        appBar?.let { bar ->
            (delegate as? ScrollToolbarController)?.attach(binding.webView, bar, binding.composeView, 0f, viewLifecycleOwner)
        }
        binding.composeView.setSSMContent { ExhibitionContent(delegate) }
    }
}

@Composable
private fun ExhibitionContent(delegate: ScrollStateListener) {
    val visible by delegate.goTopVisible.collectAsState()
    GoTop(visible, onClick = { ReadFunctionReference(delegate).invoke() })
}
