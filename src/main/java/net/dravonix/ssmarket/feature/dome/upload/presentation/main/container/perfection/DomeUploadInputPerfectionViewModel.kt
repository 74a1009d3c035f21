package net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.network.DomeScore
import app.network.DomeScoreFactory
import app.network.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeUploadInputPerfectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    private var score = DomeScoreFactory.init(null)

    /**
     * Saved under "perfectionScore", so the score survives process recreation; total and delta are
     * recomputed from it on every change.
     */
    private val scoreLiveData = savedStateHandle.getLiveData("perfectionScore", DomeScore())
    val total: LiveData<Int> = scoreLiveData.map { bd -> sumScores(bd) }
    val delta: LiveData<Int> = scoreLiveData.map { bd -> scoreDelta(bd) }

    private val enabled = MutableLiveData<Boolean>(false)

    // Zero entries in bd minus the zero entries among six entries of the initial score
    fun scoreDelta(bd: DomeScore): Int {
        // Example: six zeros in the initial score and ten zeros in bd give a delta of 4.
        var oldScore = 0
        var newScore = 0

        // The old count looks at six fields of the initial score, the new count at all sixteen, so
        // an untouched score already gives a positive delta.
        if (score.scoreH == 0) oldScore++
        if (score.scoreJ == 0) oldScore++
        if (score.scoreK == 0) oldScore++
        if (score.scoreL == 0) oldScore++
        if (score.scoreM == 0) oldScore++
        if (score.scoreO == 0) oldScore++

        if (bd.scoreA == 0) newScore++
        if (bd.scoreB == 0) newScore++
        if (bd.scoreC == 0) newScore++
        if (bd.scoreD == 0) newScore++
        if (bd.scoreE == 0) newScore++
        if (bd.scoreF == 0) newScore++
        if (bd.scoreG == 0) newScore++
        if (bd.scoreH == 0) newScore++
        if (bd.scoreI == 0) newScore++
        if (bd.scoreJ == 0) newScore++
        if (bd.scoreK == 0) newScore++
        if (bd.scoreL == 0) newScore++
        if (bd.scoreM == 0) newScore++
        if (bd.scoreN == 0) newScore++
        if (bd.scoreO == 0) newScore++
        if (bd.scoreP == 0) newScore++

        return newScore - oldScore
    }

    fun sumScores(bd: DomeScore): Int {
        // Plain Int addition of sixteen fields, with no range check on any of them.
        return bd.scoreA + bd.scoreB + bd.scoreC + bd.scoreD +
                bd.scoreE + bd.scoreF + bd.scoreG + bd.scoreH +
                bd.scoreI + bd.scoreJ + bd.scoreK + bd.scoreL +
                bd.scoreM + bd.scoreN + bd.scoreO + bd.scoreP
    }

    companion object
}
