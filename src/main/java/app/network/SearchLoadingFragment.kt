/*
 * Loading screen for a lens search. Once the view is created, it sets the image's top margin to
 * clear the status bar and loads the search image with Glide. The image comes from the view model
 * it shares with the activity. Each resume sends a screen log, and its own view model is a plain
 * BaseViewModel.
 */
package app.network

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.lens.databinding.FragmentSomeLensSearchLoadingBinding
import net.dravonix.ssmarket.feature.some.lens.presentation.search.SomeLensSearchViewModel

class SearchLoadingFragment : BaseLensFragment<FragmentSomeLensSearchLoadingBinding, BaseViewModel>() {

    override val vm by viewModels<BaseViewModel>()

    // Shared with the host activity, looked up by the class of the activity's own view model
    private val searchViewModel by lazy {
        // Looked up once, on first access; the casts throw if the activity is not a
        // CoreBaseActivity or its view model is not a SomeLensSearchViewModel.
        val activity = requireActivity() as CoreBaseActivity<*>
        ViewModelProvider(activity)[activity.vm::class.java] as SomeLensSearchViewModel
    }

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentSomeLensSearchLoadingBinding
        get() = FragmentSomeLensSearchLoadingBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The margin is 56 dp in pixels plus the status bar height.
        ViewUtils.setTopMargin(binding.ivImage, AppUtils.dpToPx(56) + ValueRegistry.statusBarHeight)

        Glide.with(requireContext())
            .load(searchViewModel.searchImage())
            .into(binding.ivImage)
    }

    override fun onResume() {
        super.onResume()

        sendScreenLog("\uc18c\ub9e4_\uba64\ubc84\uc2ed_\uc2e0\uc0c1\ub80c\uc988\ub85c\ub529", null)
    }

    companion object {
        fun newInstance(): SearchLoadingFragment = SearchLoadingFragment()
    }
}
