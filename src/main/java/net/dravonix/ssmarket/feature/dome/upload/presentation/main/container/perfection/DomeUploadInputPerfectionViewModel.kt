/*
 * Tracks how complete a goods upload's detail inputs are, as a score. The entered DomeScore lives
 * in scoreData, which is kept in the SavedStateHandle, and total and delta are worked out again
 * from it on each change through sumScores and scoreDelta. Setting weights pushes their sum into
 * maxScore, and isComplete compares total against it. The fragment also stores its app bar scroll
 * state here through setScrollState.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.network.DomeScore
import app.network.DomeScoreFactory
import app.network.DomeUploadInputPerfectionFragment
import app.network.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeUploadInputPerfectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    /**
     * This is private and assigned only here, so scoreDelta always compares against this starting
     * value.
     */
    private var score = DomeScoreFactory.init(null)

    /**
     * Stored under "perfectionScore" so the entered score survives recreation. It starts as an
     * empty DomeScore when nothing is saved.
     */
    val scoreData: MutableLiveData<DomeScore> = savedStateHandle.getLiveData("perfectionScore", DomeScore())
    /**
     * This is recomputed from each new scoreData value while observed.
     */
    val total: LiveData<Int> = scoreData.map { bd -> sumScores(bd) }
    val delta: LiveData<Int> = scoreData.map { bd -> scoreDelta(bd) }

    private val enabled = MutableLiveData<Boolean>(false)

    private val mldMaxScore = MutableLiveData(0)
    /** The most the inputs can earn for the chosen category (the sum of [weights]). */
    val maxScore: LiveData<Int> get() = mldMaxScore

    /** What each input earns (DomeScoreFactory.createWeights for the chosen category). */
    var weights: DomeScore = DomeScore()
        set(value) {
            field = value
            // Each assignment refreshes maxScore. For example, weights with category 10 and price
            // 5 and every other field 0 give maxScore 15.
            mldMaxScore.value = sumScores(value)
        }

    /** Every input that earns points is filled. */
    val isComplete: LiveData<Boolean> = total.map { it > 0 && it >= (mldMaxScore.value ?: 0) }

    /** How far the screen's app bar is collapsed (the fragment reports it as it scrolls). */
    var scrollState: DomeUploadInputPerfectionFragment.AppBarStateListener2.ScrollState2 =
        DomeUploadInputPerfectionFragment.AppBarStateListener2.ScrollState2.IDLE
        /**
         * Only setScrollState writes this, so the fragment's reports are the sole source.
         */
        private set

    fun setScrollState(state: DomeUploadInputPerfectionFragment.AppBarStateListener2.ScrollState2) {
        scrollState = state
    }

    // Zero entries in bd minus the zero entries among six entries of the initial score
    fun scoreDelta(bd: DomeScore): Int {
        var oldScore = 0
        var newScore = 0

        // Only these six fields of the initial score are counted, but all sixteen fields of bd
        // are. For example, bd with ten zero fields against two zero fields here gives 8.
        if (score.detailSize == 0) oldScore++
        if (score.thick == 0) oldScore++
        if (score.sheer == 0) oldScore++
        if (score.stretch == 0) oldScore++
        if (score.lining == 0) oldScore++
        if (score.style == 0) oldScore++

        if (bd.category == 0) newScore++
        if (bd.goodsImage == 0) newScore++
        if (bd.pattern == 0) newScore++
        if (bd.price == 0) newScore++
        if (bd.color == 0) newScore++
        if (bd.colorImage == 0) newScore++
        if (bd.size == 0) newScore++
        if (bd.detailSize == 0) newScore++
        if (bd.mixture == 0) newScore++
        if (bd.thick == 0) newScore++
        if (bd.sheer == 0) newScore++
        if (bd.stretch == 0) newScore++
        if (bd.lining == 0) newScore++
        if (bd.washInfo == 0) newScore++
        if (bd.style == 0) newScore++
        if (bd.description == 0) newScore++

        return newScore - oldScore
    }

    /**
     * This adds all sixteen fields. It serves both the entered total and the weight maximum, so
     * any added field must be included here and in scoreDelta.
     */
    fun sumScores(bd: DomeScore): Int {
        return bd.category + bd.goodsImage + bd.pattern + bd.price +
                bd.color + bd.colorImage + bd.size + bd.detailSize +
                bd.mixture + bd.thick + bd.sheer + bd.stretch +
                bd.lining + bd.washInfo + bd.style + bd.description
    }

    companion object
}
