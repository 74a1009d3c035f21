/*
 * Computes a completeness score for an item being uploaded and keeps the enclosing app bar's
 * scroll state in step with it. Form fields live in the activity-scoped DomeUploadViewModel. Each
 * time one of them emits, the fragment writes that field's weight into inputViewModel.scoreData
 * when the field is filled, or 0 when it is empty. A category change rebuilds the weights and the
 * whole score. The input view model's total is fed back through setPerfectionScore and shown by
 * the Compose content. Separately, the view finds the nearest AppBarLayout above it and reports
 * expanded, collapsed or idle states to inputViewModel.
 */
package app.network

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.coroutineScope
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection.DomeUploadInputPerfectionViewModel
import kotlin.math.abs

class DomeUploadInputPerfectionFragment : HiltViewModelFragment2<BaseViewModel>() {
	/**
	 * Turns raw app bar offsets into three states and calls onStateChanged only when the state
	 * differs from the last one seen. Because state starts as IDLE, the first offset that falls
	 * between fully expanded and fully collapsed produces no callback. Example with
	 * totalScrollRange 300: offset 0 gives EXPANDED, -120 gives IDLE, and -300 gives COLLAPSED.
	 */
	abstract class AppBarStateListener2 : AppBarLayout.OnOffsetChangedListener {
		private var state = ScrollState2.IDLE

		final override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
			val newState = when {
				verticalOffset == 0 -> {
					if (state != ScrollState2.EXPANDED) {
						onStateChanged(ScrollState2.EXPANDED)
					}
					ScrollState2.EXPANDED
				}
				// Offsets are zero or negative as the bar collapses, hence abs; using >= also
				// counts any overshoot past the range as collapsed.
				abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
					if (state != ScrollState2.COLLAPSED) {
						onStateChanged(ScrollState2.COLLAPSED)
					}
					ScrollState2.COLLAPSED
				}
				else -> {
					if (state != ScrollState2.IDLE) {
						onStateChanged(ScrollState2.IDLE)
					}
					ScrollState2.IDLE
				}
			}
			// The field is updated only after the callback, so repeated offsets within the same
			// band never notify twice.
			state = newState
		}

		abstract fun onStateChanged(newState: ScrollState2)

		enum class ScrollState2 {
			EXPANDED, COLLAPSED, IDLE
		}
	}

	/**
	 * Shared with the activity's upload screen, which owns the form fields observed below.
	 */
	private val viewModel by activityViewModels<DomeUploadViewModel>()

	/**
	 * Scoped to this fragment: the upload screen adds it straight into its own layout (flPerfection),
	 * where it has no parent fragment.
	 */
	private val inputViewModel by viewModels<DomeUploadInputPerfectionViewModel>()

	/**
	 * Hands the fragment-scoped input view model to the base class as this screen's view model.
	 */
	override val vm: BaseViewModel get() {
		return inputViewModel
	}

	/**
	 * Forwards each state change to inputViewModel.setScrollState. The listener is removed when
	 * the view lifecycle is destroyed, so the app bar stops calling into a listener whose view is
	 * gone.
	 */
	private fun addScrollStateListener(appBarLayout: AppBarLayout) {
		val listener = object : AppBarStateListener2() {
			override fun onStateChanged(newState: ScrollState2) {
				inputViewModel.setScrollState(newState)
			}
		}
		appBarLayout.addOnOffsetChangedListener(listener)
		viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
			if (event == Lifecycle.Event.ON_DESTROY) {
				appBarLayout.removeOnOffsetChangedListener(listener)
			}
		})
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The parent chain only reaches the app bar once the view is attached. If it is not
		// attached yet, the search waits for the attach callback. The walk starts at the parent's
		// parent and stops at the first AppBarLayout, so one must sit at least two levels above
		// this view.
		this.view?.apply {
			if (isAttachedToWindow) {
				// Walk up the hierarchy until the enclosing AppBarLayout is reached
				var ancestor = parent
				do {
					ancestor = ancestor.parent
				} while (ancestor !is AppBarLayout)
				addScrollStateListener(ancestor as AppBarLayout)
			} else {
				addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
					override fun onViewAttachedToWindow(v: View?) {
						// Walk up the hierarchy until the enclosing AppBarLayout is reached
						var ancestor = parent
						do {
							ancestor = ancestor.parent
						} while (ancestor !is AppBarLayout)
						addScrollStateListener(ancestor as AppBarLayout)
						// Unregisters itself after the first attach so a later re-attach cannot
						// add a second offset listener.
						removeOnAttachStateChangeListener(this)
					}

					override fun onViewDetachedFromWindow(v: View?) {
					}
				})
			}
		}

		// Rebuilds the weights for the new category, then recomputes every component from them. A
		// component counts as filled only if its current score is nonzero, and a filled one takes
		// its new weight. For example, if goodsImage is 10 and the new weight is 15, it becomes
		// 15. A component whose current score is 0, including one whose old weight was 0, stays 0
		// until its own source emits again. The category term is 0 when node.code is 0 or below.
		viewModel.categoryLiveData.observe(viewLifecycleOwner) { node ->
			inputViewModel.weights = DomeScoreFactory.createWeights(node)
			val score = DomeScore(
				if (node.code <= 0) 0 else inputViewModel.weights.category,
				if (inputViewModel.scoreData.getLiveValue().goodsImage == 0) 0 else inputViewModel.weights.goodsImage,
				if (inputViewModel.scoreData.getLiveValue().pattern == 0) 0 else inputViewModel.weights.pattern,
				if (inputViewModel.scoreData.getLiveValue().price == 0) 0 else inputViewModel.weights.price,
				if (inputViewModel.scoreData.getLiveValue().color == 0) 0 else inputViewModel.weights.color,
				if (inputViewModel.scoreData.getLiveValue().colorImage == 0) 0 else inputViewModel.weights.colorImage,
				if (inputViewModel.scoreData.getLiveValue().size == 0) 0 else inputViewModel.weights.size,
				if (inputViewModel.scoreData.getLiveValue().detailSize == 0) 0 else inputViewModel.weights.detailSize,
				if (inputViewModel.scoreData.getLiveValue().mixture == 0) 0 else inputViewModel.weights.mixture,
				if (inputViewModel.scoreData.getLiveValue().thick == 0) 0 else inputViewModel.weights.thick,
				if (inputViewModel.scoreData.getLiveValue().sheer == 0) 0 else inputViewModel.weights.sheer,
				if (inputViewModel.scoreData.getLiveValue().stretch == 0) 0 else inputViewModel.weights.stretch,
				if (inputViewModel.scoreData.getLiveValue().lining == 0) 0 else inputViewModel.weights.lining,
				if (inputViewModel.scoreData.getLiveValue().washInfo == 0) 0 else inputViewModel.weights.washInfo,
				if (inputViewModel.scoreData.getLiveValue().style == 0) 0 else inputViewModel.weights.style,
				if (inputViewModel.scoreData.getLiveValue().description == 0) 0 else inputViewModel.weights.description,
			)
			inputViewModel.scoreData.value = score
			TCLog.log("PerfectionScore", "[updateScoreByCategory] ${inputViewModel.scoreData.getLiveValue()}")
		}
		// Sets two components from the same list. goodsImage counts when the list is non-empty.
		// colorImage counts only if some image has a positive count. For example, counts of 0 and
		// 3 earn both weights, while counts of 0 and 0 earn only goodsImage.
		viewModel.goodsImages.observe(viewLifecycleOwner) {
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				goodsImage = if (it.isEmpty()) 0 else inputViewModel.weights.goodsImage
			)
			TCLog.log("PerfectionScore", "[updateScoreByGoodsImage] ${inputViewModel.scoreData.getLiveValue()}")

			val hasImage = it.any { image -> image.count > 0 }
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				colorImage = if (hasImage) inputViewModel.weights.colorImage else 0
			)
			TCLog.log("PerfectionScore", "[updateScoreByColorImage] ${inputViewModel.scoreData.getLiveValue()}")
		}
		// A price of 0 or below leaves the price component at 0.
		viewModel.ldPrice.observe(viewLifecycleOwner) {
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				price = if (it > 0) inputViewModel.weights.price else 0
			)
			TCLog.log("PerfectionScore", "[updateScoreByPrice] ${inputViewModel.scoreData.getLiveValue()}")
		}
		viewModel.colors.observe(viewLifecycleOwner) {
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				color = if (it.isEmpty()) 0 else inputViewModel.weights.color
			)
			TCLog.log("PerfectionScore", "[updateScoreByColor] ${inputViewModel.scoreData.getLiveValue()}")
		}
		viewModel.sizes.observe(viewLifecycleOwner) {
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				size = if (it.isEmpty()) 0 else inputViewModel.weights.size
			)
			TCLog.log("PerfectionScore", "[updateScoreBySize] ${inputViewModel.scoreData.getLiveValue()}")
		}
		// Uses the count of detail sizes, so only a positive count earns the weight.
		viewModel.detailSizeCount.observe(viewLifecycleOwner) {
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				detailSize = if (it > 0) inputViewModel.weights.detailSize else 0
			)
			TCLog.log("PerfectionScore", "[updateScoreByDetailSize] ${inputViewModel.scoreData.getLiveValue()}")
		}
		viewModel.mixtures.observe(viewLifecycleOwner) {
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				mixture = if (it.isEmpty()) 0 else inputViewModel.weights.mixture
			)
			TCLog.log("PerfectionScore", "[updateScoreByMixture] ${inputViewModel.scoreData.getLiveValue()}")
		}
		// Four components come from one fabric object, and each earns its weight only when its
		// value is positive. Each step copies the latest scoreData, so earlier updates in this
		// block are kept, and each assignment publishes a separate value.
		viewModel.fabricInfo.observe(viewLifecycleOwner) {
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				thick = if (it.thick > 0) inputViewModel.weights.thick else 0
			)
			TCLog.log("PerfectionScore", "[updateScoreByThick] ${inputViewModel.scoreData.getLiveValue()}")
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				sheer = if (it.sheer > 0) inputViewModel.weights.sheer else 0
			)
			TCLog.log("PerfectionScore", "[updateScoreBySheer] ${inputViewModel.scoreData.getLiveValue()}")
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				stretch = if (it.stretch > 0) inputViewModel.weights.stretch else 0
			)
			TCLog.log("PerfectionScore", "[updateScoreByStretch] ${inputViewModel.scoreData.getLiveValue()}")
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				lining = if (it.lining > 0) inputViewModel.weights.lining else 0
			)
			TCLog.log("PerfectionScore", "[updateScoreByLining] ${inputViewModel.scoreData.getLiveValue()}")
		}
		// Washing info counts as soon as the string is non-empty.
		viewModel.laundryInfo.observe(viewLifecycleOwner) {
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				washInfo = if (it.isNotEmpty()) inputViewModel.weights.washInfo else 0
			)
			TCLog.log("PerfectionScore", "[updateScoreByWashInfo] ${inputViewModel.scoreData.getLiveValue()}")
		}
		viewModel.styles.observe(viewLifecycleOwner) {
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				style = if (it.isEmpty()) 0 else inputViewModel.weights.style
			)
			TCLog.log("PerfectionScore", "[updateScoreByStyle] ${inputViewModel.scoreData.getLiveValue()}")
		}
		// Any non-empty description earns the full description weight, whatever its length.
		viewModel.interpretedDescription.observe(viewLifecycleOwner) {
			inputViewModel.scoreData.value = inputViewModel.scoreData.getLiveValue().copy(
				description = if (it.length > 0) inputViewModel.weights.description else 0
			)
			TCLog.log("PerfectionScore", "[updateScoreByDescription] ${inputViewModel.scoreData.getLiveValue()}")
		}

		// Passes the running total back to the activity-scoped view model so the rest of the
		// upload screen can use it.
		inputViewModel.total.observe(viewLifecycleOwner) {
			viewModel.setPerfectionScore(it)
		}

		viewLifecycleOwner.lifecycle.coroutineScope.launch {
		}
	}

	/**
	 * Draws the score panel from three inputViewModel streams. Until each LiveData holds a value,
	 * the screen shows the fallbacks: incomplete, a score of 0 and a maximum of 0.
	 */
	@Composable
	override fun ComposeContent() {
		val inputComplete: Boolean by inputViewModel.isComplete.observeAsState(false)
		val currentScore: Int by inputViewModel.total.observeAsState(0)
		val totalScore: Int by inputViewModel.maxScore.observeAsState(0)

		DomeUploadInputPerfectionContent(
			score = currentScore,
			maxScore = totalScore,
			inputComplete = inputComplete,
		)
	}
}
