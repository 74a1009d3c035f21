/*
 * Builds a top bar. It records which of its five inputs changed and skips the body when none did.
 * Otherwise it builds a title and passes it, the back handler and an actions slot wrapping
 * TopBarActions to DravonixTopBar. Finally it registers a restart callback so the bar can
 * recompose on its own with the same arguments.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

fun TopBar(
  actionCount: Int,
  currentIndex: Int,
  totalCount: Int,
  onBack: () -> Unit,
  onActionClick: () -> Unit,
  composer: Composer,
  changed: Int
) {
  val restartComposer = composer.startRestartGroup(11296390)
  var dirty: Int
  // For each parameter whose bits in changed are zero, the composer compares it with its last
  // value and records 4 for changed or 2 for same. Each later parameter uses the same pattern
  // shifted left by three bits.
  if (((changed and 6)) == 0) {
    dirty = (if (restartComposer.changed(actionCount)) 4 else 2) or changed
  } else dirty = changed

  if (((changed and 48)) == 0) {
    if (restartComposer.changed(currentIndex)) dirty = dirty or 32 else dirty = dirty or 16
  }

  if (((changed and 384)) == 0) {
    if (restartComposer.changed(totalCount)) dirty = dirty or 256 else dirty = dirty or 128
  }

  if (((changed and 3072)) == 0) {
    if (restartComposer.changedInstance(onBack)) dirty = dirty or 2048 else dirty = dirty or 1024
  }

  if (((changed and 24576)) == 0) {
    if (restartComposer.changedInstance(onActionClick)) dirty = dirty or 16384 else dirty = dirty or 8192
  }

  // If all five parameters report same, dirty holds 2+16+128+1024+8192 = 9362, and the body is
  // skipped.
  if (restartComposer.shouldExecute((dirty and 9363) != 9362, dirty and 1)) {
    if (isTraceInProgress()) {
      traceEventStart(11296390, dirty, -1, "net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.component.TopBar (TopBar.kt:16)")
    }

    // The position "(current/total)" is only appended when there are at least two entries
    val title: String
    if (totalCount < 2) {
      // Each branch has its own replace group, so switching between one entry and several replaces
      // that branch's slots instead of reusing the other branch's slots.
      restartComposer.startReplaceGroup(1523496178)
      title = stringResource(R.string.loc_text_2537, restartComposer, 0)
      restartComposer.endReplaceGroup()
    } else {
      restartComposer.startReplaceGroup(1523576840)
      val baseTitle = stringResource(R.string.loc_text_2537, restartComposer, 0)
      // With currentIndex 2 and totalCount 3, the title becomes the base string followed by "
      // (2/3) ", trailing space included.
      title = "$baseTitle ($currentIndex/$totalCount) "
      restartComposer.endReplaceGroup()
    }

    // Shifting dirty left by 9 turns onBack's bits 1024 and 2048 into 524288 and 1048576, inside
    // the 3670016 mask that is passed to DravonixTopBar.
    DravonixTopBar(
      null,
      title,
      0L,
      0L,
      0,
      0L,
      onBack,
      rememberComposableLambda(-846653155, true, TopBarActions(actionCount, onActionClick), restartComposer, 54),
      restartComposer,
      ((dirty shl 9) and 3670016) or 12582912,
      61
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } else {
    restartComposer.skipToGroupEnd()
  }

  val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
  if (scope != null) {
    // The callback calls TopBar again with the same arguments and changed or 1.
    scope.updateScope { nextComposer: Composer, _: Int ->
      TopBar(actionCount, currentIndex, totalCount, onBack, onActionClick, nextComposer, changed or 1)
    }
  }
}
