/*
 * Builds the screen for editing a list of favorite colors. The colors are shown in a drag-enabled
 * RecyclerView hosted through AndroidView, placed between a top close bar and a bottom cancel/save
 * bar inside a ConstraintLayout. The adapter reads the view model's current color states once at
 * creation and again each time the model's loaded event changes. A one-time guide tooltip is shown
 * when the model reports it visible, and the model is asked to dismiss it.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnFilledTonalLarge05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel

/**
 * Fills the screen with the edit layout and, when the guide is visible, overlays the tooltip and a
 * tap-catching layer above everything else in the outer Box.
 */
@Composable
fun FavoriteEditContent(
  onClose: () -> Unit,
  onCancel: () -> Unit,
  onSave: () -> Unit,
  model: DomeUploadFavoriteColorEditViewModel
) {
  val focusManager = LocalFocusManager.current
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(DravonixColor.g10),
  ) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
      // The first reference anchors the top bar and is linked to the parent top.
      val (toottomBar, list, bottomBar) = createRefs()

      // Declared before both bars, so the list is drawn beneath them where they overlap; it is
      // constrained using the top-bar and bottom-bar references.
      FavoriteColorList(
        model = model,
        modifier = Modifier
          .fillMaxWidth()
          .constrainAs(list, LinkBetweenReferencesLambda(toottomBar, bottomBar)),
      )

      TopToolBar(
        onClose = onClose,
        modifier = Modifier
          .fillMaxWidth()
          .height(56.dp)
          .background(color = DravonixColor.primary04)
          .padding(start = 12.dp)
          .constrainAs(toottomBar) { top.linkTo(parent.top) }
      )

      Box(
        modifier = Modifier
          .fillMaxWidth()
          .background(DravonixColor.primary04)
          .constrainAs(bottomBar) {
            bottom.linkTo(parent.bottom)
          }
      ) {
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.Top
        ) {
          CancelButton(onCancel = onCancel)
          // The focus manager and the save callback are passed together to build the save action.
          SaveButton(ClearFocusLambda(focusManager, onSave))
        }

        // The two dividers outline the top and bottom edges of the bottom bar.
        Divider(
          modifier = Modifier
            .align(Alignment.TopCenter)
            .fillMaxWidth(),
          color = DravonixColor.g30
        )

        Divider(
          modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth(),
          color = DravonixColor.g30
        )
      }
    }

    // Seeded from the model only on first composition; later changes to the model's flag do not
    // reset it.
    var visible by remember { mutableStateOf(model.isGuideVisible) }
    if (visible) {
      // Runs during composition whenever the tooltip is showing, so the model is told the guide
      // has been seen as soon as it appears.
      model.dismissGuide()
      // Offsets the tooltip 33dp down and 16dp in from the top-end corner.
      Box(Modifier.align(Alignment.TopEnd).offset(y = 33.dp, x = (-16).dp)) {
        Tooltip(
          "원하는 색상명을 입력하고\n순서도 자유롭게 바꿔서\n저장해 놓을 수 있어요",
          true,
          65,
          Alignment.End,
        ) {
          // Closing the tooltip also removes the overlay, since both sit under the same check.
          visible = false
        }
      }

      // Full-screen overlay that hides the tooltip on any tap
      Box(modifier = Modifier.fillMaxSize().noRippleClickable { visible = false })
    }
  }

}

@Composable
private fun TopToolBar(
  onClose: () -> Unit,
  modifier: Modifier = Modifier
) {
  DravonixTopBar(
    modifier = modifier,
    title = "색상 편집",
    backIconRes = R.drawable.ic_x,
    onBackClick = onClose

  )
}


/**
 * Hosts a RecyclerView whose adapter, layout manager, touch helper and decoration are remembered,
 * so they survive recomposition and the view factory only wires them up.
 */
@Composable
private fun FavoriteColorList(
  model: DomeUploadFavoriteColorEditViewModel,
  modifier: Modifier = Modifier,
) {
  val context = LocalContext.current
  val adapter = remember {
    // Starts with the model's current color states; user changes go back to the model through the
    // consumer.
    FavoriteColorAdapter().apply {
      items = model.currentColorStates
      notifyDataSetChanged()
      consumer = FavoriteColorsConsumer(model)
    }
  }
  val linearLayoutManager = remember {
    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
  }
  val touchHelper = remember {
    // The adapter keeps a reference to the helper so that its items can start drags.
    ItemTouchHelper(DragSwipeCallback(adapter)).also {
      adapter.touchHelper = it
    }
  }
  val dataDecoration = remember {
    // Applies margins of 16, 31, 16 and 40 dp, with 8dp between items.
    LinearItemDecoration.Builder()
      .setVertical()
      .setMargin(AppUtils.dp(16), AppUtils.dp(31), AppUtils.dp(16), AppUtils.dp(40))
      .setItemSpacing(AppUtils.dp(8))
      .build()
  }
  val event = model.loadedEvent.observeAsState().value

  // Reloads the adapter from the model whenever the observed event value changes.
  LaunchedEffect(event) {
    adapter.items = model.currentColorStates
    adapter.notifyDataSetChanged()
  }


  AndroidView(
    factory = {
      RecyclerView(it).apply {
        setAdapter(adapter)
        layoutManager = linearLayoutManager
        touchHelper.attachToRecyclerView(this)
        this.addItemDecoration(dataDecoration)
      }
    },
    modifier = modifier
  )

}


/**
 * Weight 1 for each button splits the row width equally with the save button.
 */
@Composable
private fun RowScope.CancelButton(
  onCancel: () -> Unit
) {
  btnFilledTonalLarge05(
    text = "취소",
    onClick = onCancel,
    modifier = Modifier.weight(1F)
  )
}

@Composable
private fun RowScope.SaveButton(
  onSave: () -> Unit
) {
  // Uses the filled style, which sets it apart from the tonal cancel button.
  btnFilledLarge01(
    text = "저장",
    modifier = Modifier.weight(1F),
    onClick = onSave,
  )
}
