/*
 * Takes a single AppBarLayout offset, reports whether the bar is fully expanded (offset 0), and
 * shows the toolbar view only once the bar is fully collapsed.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import android.view.View

import com.google.android.material.appbar.AppBarLayout

import kotlinx.coroutines.CoroutineScope

import kotlin.math.abs

/** 위시 타이틀 바 bg visibility 변경 fun */
internal class ToolbarVisibilityUpdater(
    private val activity: SomeZzimListActivity,
    private val offset: Int,
    private val layout: AppBarLayout,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateToolbarExpanded(offset == 0)
        // When totalScrollRange is 0, visibility is left unchanged. Example with a range of 200:
        // offset -150 gives 150 < 200, so GONE; offset -200 gives VISIBLE.
        if (layout.totalScrollRange > 0) {
            activity.binding.toolbarView.run {
                visibility = if (abs(offset) < layout.totalScrollRange) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }
}
