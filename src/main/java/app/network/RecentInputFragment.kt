/*
 * Shows a search bar and a list of recent or suggested inputs, inflating the search row into a
 * view of the host activity instead of this fragment's own view. Arguments are read once in
 * onViewCreated. The Compose search bar writes its text into the view model's saved state and
 * calls back into cancelView, doSearch and a clear action. Queries reach the list through
 * getFilter: an empty query lists stored entries for the source chosen by the header tab, and any
 * other query uses the view model's keyword search. Taps and searches are reported to a
 * SearchListener taken from the attached context or from a parent fragment passed to the onAttach
 * overload.
 */
package app.network

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.R as CoreR

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.text.util.setBold
import net.dravonix.ssmarket.feature.common.recentinput.databinding.RecentInputEdittextBinding
import net.dravonix.ssmarket.feature.common.recentinput.databinding.RecentInputFragmentBinding
import net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputViewModel

class RecentInputFragment :
    HiltViewBindingFragment<RecentInputFragmentBinding, RecentInputViewModel>(),
    RecentInputAdapter.RecentInputListener,
    Filterable {

    /**
     * vm is the base-class hook and returns this same viewModels() instance, so both names share
     * one state.
     */
    internal val viewModel: RecentInputViewModel by viewModels()
    override val vm: RecentInputViewModel get() = viewModel

    /**
     * Receives 0 for the left tab or 1 for the right, after this fragment has already stored the
     * index and refiltered; see setHeaderTabs.
     */
    interface TabListener {
        fun onTabSelected(selectedIndex: Int)
    }

    /**
     * Host callbacks. onSearch gets the trimmed query and an analytics URL; cancelView sends an
     * empty query and an empty URL when the bar is not open.
     */
    interface SearchListener {
        fun onSearch(text: String, url: String)
        fun onFocusCleared()
        fun onClose()
    }

    /**
     * Set from the context in onAttach(Context) or from a parent fragment in the onAttach
     * overload; the later call wins and onDetach clears it, so every use goes through ?.
     */
    private var listener: SearchListener? = null

    private var sourceHint: String? = null
    private var headerTypeText: String? = null

    /**
     * Exposed as a plain Java field. In this file it is set from arguments and cleared by the
     * clear action, and it is the text refiltered on focus change and tab switch.
     */
    @JvmField
    var inputText: String = ""
    private var tagText: String = ""
    private var focusOnStart = false

    private var usingRecommend = false
    private var needKeyword = false

    /**
     * Created in onViewCreated with this fragment as its listener; onDestroy drops that listener
     * reference.
     */
    internal lateinit var adapter: RecentInputAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RecentInputFragmentBinding
        get() = RecentInputFragmentBinding::inflate

    @JvmField
    var source: String? = null

    @JvmField
    var secondarySource: String? = null

    internal val events = MutableSharedFlow<String>()

    private lateinit var editBinding: RecentInputEdittextBinding
    /**
     * Null when the activity has no view with that id. Its visibility follows the search bar's
     * focus, and cancelView uses it to choose between clearing and closing.
     */
    private var topContainer : ViewGroup? = null
    /**
     * Snapshot of the edit row's constraints taken right after inflation, reapplied when the bar
     * loses focus with no input.
     */
    private lateinit var constraintSet : ConstraintSet

    internal var searchText = ""

    /**
     * -1 means not set; buildLogParams leaves such values out of the analytics parameters.
     */
    private var buildingId : Long = -1L
    private var ncdIdx : Long = -1L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments bundle every field keeps its default, so the ids stay -1 and the
        // strings stay empty or null.
        arguments?.let { bundle ->
            source = bundle.getString(KEY_SOURCE)
            secondarySource = bundle.getString(KEY_SECONDARY_SOURCE)
            usingRecommend = bundle.getBoolean(KEY_USING_RECOMMEND)
            sourceHint = bundle.getString(KEY_HINT)
            headerTypeText = bundle.getString(KEY_HEADER_TYPE)
            inputText = bundle.getString(KEY_INPUT) ?: ""
            tagText = bundle.getString(KEY_TAG_TEXT) ?: ""
            focusOnStart = bundle.getBoolean(KEY_FOCUS_ON_START)
            needKeyword = bundle.getBoolean(KEY_NEED_KEYWORD)
            buildingId = bundle.getLong(KEY_BUILDING_ID)
            ncdIdx = bundle.getLong(KEY_NCDIDX)
        }

        // The edit row is inflated into the activity's top view with attachToRoot true, so it sits
        // outside this fragment's own view hierarchy.
        val topView = requireActivity().findViewById<ViewGroup>(R.id.flRecentSearchTop)
        editBinding = RecentInputEdittextBinding.inflate(LayoutInflater.from(context), topView, true)
        topContainer = requireActivity().findViewById(R.id.flRecentSearchContainer)
        constraintSet = ConstraintSet().also { it.clone(editBinding.root) }

        // The Compose bar reads the view model's text, focus flag and tab index as state, so a
        // change in any of them recomposes it.
        editBinding.cvSearchBar.setSSMContent {
            val searchTextState = viewModel.searchText.collectAsState()
            val searchFocus = viewModel.searchFocus.collectAsState()
            val selectedHeaderIndex = viewModel.selectedHeaderIndex.collectAsState()
            val focusRequester = remember { FocusRequester() }
            // Remembered with the text at first composition; after that it is only resynced from
            // searchTextState in the focus handler, so the cursor the user sets while typing is
            // kept.
            val textFieldValue = remember { mutableStateOf(TextFieldValue(searchTextState.value)) }

            // Hint order: a non-empty argument hint wins; otherwise the order-search header
            // chooses by tab, index 0 taking a string resource and any other index a fixed
            // literal; every other case takes the string for source from RecentInputLauncher.
            val hint = if (!sourceHint.isNullOrEmpty()) {
                sourceHint!!
            } else if (headerTypeText == "HEADER_TYPE_DOME_SEARCH_ORDER") {
                // the order search header uses a different hint for its second tab
                if (selectedHeaderIndex.value == 0) {
                    stringResource(CoreR.string.loc_text_887)
                } else {
                    "\uc785\uae08\uc790\uba85\uc744 \uac80\uc0c9\ud574\uc8fc\uc138\uc694."
                }
            } else {
                stringResource(RecentInputLauncher.getTypeString(source))
            }

            val modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .onFocusChanged { focusState ->
                    val hasFocus = focusState.hasFocus
                    // The top container is shown exactly while the bar holds focus.
                    topContainer?.visibility = if (hasFocus) View.VISIBLE else View.GONE

                    // Losing focus with nothing typed restores the original constraints. Any other
                    // change, gaining focus or losing it with input kept, saves inputText,
                    // refilters with it and puts the cursor at the end, e.g. text "shoes" gives
                    // TextRange(5).
                    if (!hasFocus && inputText.isEmpty()) {
                        constraintSet.applyTo(editBinding.root)
                    } else {
                        KeyboardHelper.hide(editBinding.cvSearchBar)
                        viewModel.savedStateHandle["searchText"] = inputText
                        getFilter().filter(inputText)
                        textFieldValue.value = textFieldValue.value.copy(
                            text = searchTextState.value,
                            selection = TextRange(searchTextState.value.length)
                        )
                    }
                }

            RecentInputEditText(
                textFieldValue.value,
                { newValue ->
                    textFieldValue.value = newValue
                    // Each keystroke writes the new text to saved state, then launches a
                    // TextChangeEmitter coroutine in the fragment's lifecycle scope with the new
                    // value.
                    viewModel.savedStateHandle["searchText"] = newValue.text
                    lifecycleScope.launch(block = TextChangeEmitter(this, newValue))
                },
                ::cancelView,
                ::doSearch,
                {
                    // The clear action raises the focus flag only when the bar is not already
                    // open, then empties the saved text and inputText and refilters with an empty
                    // query, which brings back the recent list.
                    if (topContainer?.visibility != View.VISIBLE) {
                        viewModel.searchFocusFlow.update { true }
                    }
                    viewModel.savedStateHandle["searchText"] = ""
                    inputText = ""
                    getFilter().filter("")
                },
                modifier,
                hint,
                tagText,
                focusRequester
            )

            // Keyed on the focus flag, so the effect restarts with the FocusRequestCollector each
            // time searchFocusFlow changes, e.g. when requestSearchFocus sets it to true.
            LaunchedEffect(searchFocus.value, FocusRequestCollector(focusRequester, searchFocus))
        }

        val binding = binding

        binding.tvCaption.text = ResourceUtil.getString(CoreR.string.loc_text_2800)

        // The fragment passes itself as RecentInputListener, so item and delete taps arrive in
        // onItemClick and onDeleteClick.
        adapter = RecentInputAdapter(requireContext(), this)
        val layoutManager = LinearLayoutManager(context)

        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, layoutManager)
        // Uses the same tab rule as the filter: tab 0 takes source, any other tab takes
        // secondarySource or falls back to source. It reads this fragment's fields, not the view
        // model's, then refilters with an empty query to reload the list.
        binding.tvDeleteAll.setOnClickListener {
            val currentSource = if (viewModel.selectedHeaderIndex.value == 0) {
                source
            } else {
                secondarySource ?: source
            }
            RecentDatabase.getInstance().deleteAllBySource(currentSource)
            getFilter().filter("")
        }

        // Empty events drive setEmptyVisibility; a Delete event removes the record only if the
        // adapter still holds it, so a repeated Delete for the same record changes nothing.
        viewModel.event.observe(viewLifecycleOwner, ObserverAdapter {
            when (it) {
                is RecentInputViewModel.Event.Empty -> setEmptyVisibility(it.isEmpty)
                is RecentInputViewModel.Event.Delete -> {
                    adapter.run {
                        if (items.contains(it.record)) {
                            items.remove(it.record)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        })

        lifecycleScope.launch(block = RepeatOnLifecycleJob(this))

        // Focus is requested 200 ms after view creation rather than at once.
        if (focusOnStart) {
            postDelay(200L) {
                requestSearchFocus()
            }
        }

        // The initial empty query fills the list with the recent inputs of the current source,
        // then the host is told focus is cleared.
        getFilter().filter("")
        listener?.onFocusCleared()
    }

    override fun onDestroyView() {
        // The edit row lives in the activity's top view, so it is removed along with this view.
        if (::editBinding.isInitialized) {
            (editBinding.root.parent as? ViewGroup)?.removeView(editBinding.root)
        }

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the adapter's listener field so the adapter no longer holds this fragment through
        // it.
        adapter.listener = null

        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SearchListener) {
            listener = context
        }
    }

    /**
     * Not a lifecycle callback: a parent fragment must call it itself, after the framework's
     * onAttach, for its listener to replace one taken from the context.
     */
    fun onAttach(parentFragment: Fragment) {
        if (parentFragment is SearchListener) {
            listener = parentFragment
        }
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }

    /**
     * Text is trimmed before both logging and searching, so " shoes " is sent as "shoes".
     */
    override fun onItemClick(record: ReviewRecord) {
        val text = record.text.trim()

        // A dated (stored) input is logged as a "recent" click. Anything else is logged as "auto".
        // Both cases search with the trimmed text.
        if (record.date != null) {
            val log = AnalyticsTracker.buildUrl(
                "recent",
                text,
                logParams = buildLogParams()
            )
            listener?.onSearch(text, log)
        } else {
            val log = AnalyticsTracker.buildUrl(
                "auto",
                text,
                logParams = buildLogParams()
            )
            listener?.onSearch(text, log)
        }

        // After the host has the search, the focus flag is cleared and KeyboardHelper.hide runs on
        // the bar, and only then is the host told to close.
        viewModel.searchFocusFlow.update { false }

        KeyboardHelper.hide(editBinding.cvSearchBar)

        listener?.onClose()
    }

    /**
     * Chooses the source by the same tab rule as the filter and deletes by text through the
     * repository. Delete is posted before Empty, so the row is removed before visibility is
     * recomputed from what remains for that source.
     */
    override fun onDeleteClick(record: ReviewRecord) {
        val currentSource = if (viewModel.selectedHeaderIndex.value == 0) {
            viewModel.source
        } else {
            viewModel.secondarySource ?: viewModel.source
        }

        viewModel.repository.deleteRecent(record.text, currentSource)
        viewModel.mutableEvent.value = RecentInputViewModel.Event.Delete(record)
        viewModel.mutableEvent.value =
            RecentInputViewModel.Event.Empty(viewModel.repository.getRecentBySource(currentSource).isEmpty())
    }

    /**
     * Adds each id that is not -1 as a string property and returns null instead of an empty
     * object. Example: buildingId 12 and ncdIdx -1 give {"buildingId":"12"}; both at -1 give null.
     */
    private fun buildLogParams(): JsonObject? {
        val params = JsonObject()

        if (buildingId != -1L) {
            params.addProperty("buildingId", buildingId.toString())
        }

        if (ncdIdx != -1L) {
            params.addProperty("ncdIdx", ncdIdx.toString())
        }

        return if (params.size() == 0) null else params
    }

    /**
     * Takes the query from the view model. With an empty query the delete-all button is shown; the
     * recent block is hidden when there are no entries or a query is typed. Example: query "" with
     * isEmpty false shows it, query "a" hides it whatever isEmpty is.
     */
    fun setEmptyVisibility(isEmpty: Boolean) {
        val binding = binding
        val text = viewModel.searchText.value

        if (text.isEmpty()) {
            binding.tvDeleteAll.visibility = View.VISIBLE
        }

        if (isEmpty || text.isNotEmpty()) {
            binding.rlRecentSearch.visibility = View.GONE
        } else {
            binding.rlRecentSearch.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the header with the left tab selected and bold. Both tabs share one selector
     * background and colour state list, so isSelected alone switches their look. Each click runs
     * this fragment's onTabSelected first, then the caller's TabListener.
     */
    fun setHeaderTabs(leftText: String, rightText: String, tabListener: TabListener) {
        val background = R.drawable.selector_orderlist_search_option
        val textColor = R.drawable.selector_color_orderlist_search_option
        val binding = binding

        binding.clHeader.visibility = View.VISIBLE
        binding.tvItem1.text = leftText
        binding.tvItem2.text = rightText
        binding.tvItem1.isSelected = true
        binding.tvItem2.isSelected = false
        binding.tvItem1.setBold(true)
        binding.tvItem2.setBold(false)
        binding.tvItem1.setTextColor(ResourceUtil.getColorStateList(textColor, requireContext()))
        binding.tvItem2.setTextColor(ResourceUtil.getColorStateList(textColor, requireContext()))
        binding.tvItem1.setBackgroundResource(background)
        binding.tvItem2.setBackgroundResource(background)

        binding.flItem1.setOnClickListener {
            onTabSelected(0)
            tabListener.onTabSelected(0)
        }
        binding.flItem2.setOnClickListener {
            onTabSelected(1)
            tabListener.onTabSelected(1)
        }
    }

    /**
     * Stores the index in saved state, then refilters the current inputText; the filter picks its
     * source from viewModel.selectedHeaderIndex. Any index other than 0 selects the right tab.
     */
    fun onTabSelected(selectedIndex: Int) {
        viewModel.savedStateHandle["selectedHeaderIndex"] = selectedIndex

        getFilter().filter(inputText)

        val binding = binding

        if (selectedIndex == 0) {
            binding.tvItem1.isSelected = true
            binding.tvItem2.isSelected = false
            binding.tvItem1.setBold(true)
            binding.tvItem2.setBold(false)
        } else {
            binding.tvItem1.isSelected = false
            binding.tvItem2.isSelected = true
            binding.tvItem1.setBold(false)
            binding.tvItem2.setBold(true)
        }
    }

    /**
     * A new Filter is built on each call. Filter.filter runs performFiltering on a worker thread
     * and publishResults on the main thread, which here posts a FilterResultsApplier with the
     * values, count and this fragment.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): CharSequence {
                return (resultValue as ReviewRecord).text
            }

            override fun performFiltering(constraint: CharSequence): FilterResults {
                synchronized(this) {
                    val p = FilterResults()
                    // The constraint is also stored in searchText as a side effect of filtering.
                    val text = constraint.toString().also { searchText = it }

                    if (text.isEmpty()) {
                        // an empty query lists the recent inputs of the current source
                        val list: MutableList<ReviewRecord> = ArrayList()
                        val currentSource = if (viewModel.selectedHeaderIndex.value == 0) {
                            viewModel.source
                        } else {
                            viewModel.secondarySource ?: viewModel.source
                        }

                        // Each stored entry becomes a record with its title as text and zero start
                        // index and length.
                        for (recent in viewModel.repository.getRecentBySource(currentSource)) {
                            val record = ReviewRecord()
                            record.text = recent.title
                            record.startIndex = 0
                            record.length = 0
                            // The stored date is copied from the entry. onItemClick uses a
                            // non-null date here to log the click as "recent" rather than "auto".
                            record.date = recent.date
                            list.add(record)
                        }

                        p.values = list
                        p.count = list.size
                    } else {
                        // Any non-empty query goes to the view model's keyword search, and its
                        // list becomes the results unchanged.
                        val list = viewModel.searchKeywords(text)
                        p.values = list
                        p.count = list.size
                    }

                    return p
                }
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                post(FilterResultsApplier(results.values, results.count, this@RecentInputFragment))
            }
        }
    }

    /**
     * Does nothing when the top container is missing. When the bar is not open it clears the saved
     * text and sends an empty query with an empty log URL; when open it keeps inputText, clears
     * the focus flag and asks the host to close.
     */
    internal fun cancelView() {
        val container: View = topContainer ?: return

        if (container.visibility != View.VISIBLE) {
            viewModel.savedStateHandle["searchText"] = ""
            listener?.onSearch("", "")
        } else {
            viewModel.savedStateHandle["searchText"] = inputText
            viewModel.searchFocusFlow.update { false }
            KeyboardHelper.hide(editBinding.cvSearchBar)
            listener?.onClose()
        }
    }

    /**
     * Reads the view model's text, not inputText, and trims it; with needKeyword set, blank input
     * such as "  " shows a toast and stops before any log or search.
     */
    internal fun doSearch() {
        val text = viewModel.searchText.value.trim()

        if (needKeyword && text.isEmpty()) {
            ToastUtil.show(ResourceUtil.getString(CoreR.string.loc_text_385), false)
            return
        }

        // Typed searches are logged as "direct", beside the "recent" and "auto" kinds from
        // onItemClick.
        val log = AnalyticsTracker.buildUrl(
            "direct",
            text,
            logParams = buildLogParams()
        )
        listener?.onSearch(text, log)

        KeyboardHelper.hide(editBinding.cvSearchBar)
    }

    /**
     * Only sets the flow; the LaunchedEffect keyed on searchFocus restarts in response.
     */
    private fun requestSearchFocus() {
        viewModel.searchFocusFlow.update { true }
    }

    companion object {
        /**
         * Each key is used both to write arguments in newInstance and to read them in
         * onViewCreated, so both sides must match.
         */
        private const val KEY_SOURCE = "KEY_SOURCE"
        private const val KEY_SECONDARY_SOURCE = "KEY_SECONDARY_SOURCE"
        private const val KEY_HINT = "KEY_HINT"

        private const val KEY_HEADER_TYPE = "KEY_HEADER_TYPE"
        private const val KEY_INPUT = "KEY_INPUT"

        private const val KEY_USING_RECOMMEND = "KEY_USING_RECOMMEND"
        private const val KEY_FOCUS_ON_START = "KEY_FOCUS_ON_START"
        private const val KEY_NEED_KEYWORD = "KEY_NEED_KEYWORD"

        private const val KEY_TAG_TEXT = "KEY_TAG_TEXT"
        private const val KEY_BUILDING_ID = "KEY_BUILDING_ID"
        private const val KEY_NCDIDX = "KEY_NCDIDX"

        /**
         * Packs every parameter into the arguments bundle. The focus-on-start flag is always
         * written as true, so every instance made here requests focus 200 ms after its view is
         * created.
         */
        fun newInstance(
            source: String,
            usingRecommend: Boolean,
            sourceHint: String,
            needKeyword: Boolean,
            inputText: String,
            tagText: String,
            buildingId: Long,
            ncdIdx: Long,
            secondarySource: String?,
            headerTypeText: String?
            ): RecentInputFragment {
            return RecentInputFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SOURCE, source)
                    putString(KEY_SECONDARY_SOURCE, secondarySource)
                    putBoolean(KEY_USING_RECOMMEND, usingRecommend)
                    putString(KEY_HINT, sourceHint)
                    putString(KEY_HEADER_TYPE, headerTypeText)
                    putString(KEY_INPUT, inputText)
                    putBoolean(KEY_FOCUS_ON_START, true)
                    putBoolean(KEY_NEED_KEYWORD, needKeyword)
                    putString(KEY_TAG_TEXT, tagText)
                    putLong(KEY_BUILDING_ID, buildingId)
                    putLong(KEY_NCDIDX, ncdIdx)
                }
            }
        }
    }
}
