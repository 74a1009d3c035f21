/*
 * Composes a full-size column with a top bar above either an error view or the subscription
 * management screen. The error view appears only when faqState reports an error and no load is in
 * progress. Every callback and the list state pass through unchanged, so this class holds no state
 * of its own. Each composition also sets the hosting activity's status bar to white.
 */
package app.network

import android.app.Activity
import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

/**
 * The sixteen item callbacks map one-to-one onto SubscribeManagementScreen's parameters of the
 * same names, and onFreeCoupon is the only callback that takes an Int argument.
 */
class SubscribeManagementContent2(
    private val onBack: () -> Unit,
    private val onMenu: () -> Unit,
    private val faqState: FaqScreenState,
    private val isLoading: Boolean,
    private val listState: LazyListState,
    private val onFreeStaff: () -> Unit,
    private val onFreeCoupon: (Int) -> Unit,
    private val onItem1: () -> Unit,
    private val onItem2: () -> Unit,
    private val onItem3: () -> Unit,
    private val onItem4: () -> Unit,
    private val onItem5: () -> Unit,
    private val onItem6: () -> Unit,
    private val onItem7: () -> Unit,
    private val onItem8: () -> Unit,
    private val onItem9: () -> Unit,
    private val onItem10: () -> Unit,
    private val onItem11: () -> Unit,
    private val onItem12: () -> Unit,
    private val onItem13: () -> Unit,
    private val onItem14: () -> Unit,
    private val onItem15: () -> Unit,
    private val onItem16: () -> Unit,
    private val onRetry: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
      Column(
      modifier = Modifier.fillMaxSize(),
      ) {
        // When the view's context is not an Activity, the as? cast yields null and the status bar
        // is left untouched.
        val context = LocalView.current.context
        // Status bar is forced to white with dark icons on every composition
        (context as? Activity)?.let {
          it.window.statusBarColor = Color.parseColor("#FFFFFFFF")
          WindowCompat.getInsetsController(it.window, it.window.decorView)
          .isAppearanceLightStatusBars = true
        }
        SubscribeTopBar(
        onBack = onBack,
        onMenu = onMenu,
        )

        // While isLoading is true, the management screen shows even if isError is set. For
        // example, isError true with isLoading false shows the error view, but isError true with
        // isLoading true shows the screen.
        if (faqState.isError && !isLoading) {
          DravonixErrorCase(
            errorCase = faqState.errorCase,
            modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04)
            .padding(top = 56.dp + 16.dp),
            onRetry = onRetry,
          )
        } else {
          // listState comes from outside this class, so the list's scroll position survives when
          // this content is recreated.
          SubscribeManagementScreen(
          faqState = faqState,
          listState = listState,
          onFreeStaff = onFreeStaff,
          onFreeCoupon = onFreeCoupon,
          onItem1 = onItem1,
          onItem2 = onItem2,
          onItem3 = onItem3,
          onItem4 = onItem4,
          onItem5 = onItem5,
          onItem6 = onItem6,
          onItem7 = onItem7,
          onItem8 = onItem8,
          onItem9 = onItem9,
          onItem10 = onItem10,
          onItem11 = onItem11,
          onItem12 = onItem12,
          onItem13 = onItem13,
          onItem14 = onItem14,
          onItem15 = onItem15,
          onItem16 = onItem16,
          )
        }
      }
  }
}
