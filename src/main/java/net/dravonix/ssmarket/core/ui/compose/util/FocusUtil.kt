package net.dravonix.ssmarket.core.ui.compose.util

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Velocity

/** Wraps [action] so that focus (and with it the keyboard) is cleared before it runs. */
@Composable
fun withFocusClear(action: () -> Unit): () -> Unit {
    val focusManager = LocalFocusManager.current
    return {
        focusManager.clearFocus()
        action()
    }
}

/** Receiver form of [withFocusClear]. */
@JvmName("withFocusClearOf")
@Composable
fun (() -> Unit).withFocusClear(): () -> Unit = withFocusClear(this)

/** Receiver form for a callback of one argument (as SuccessContainerCompose's keyword index). */
@JvmName("withFocusClearOfArg")
@Composable
fun <T> ((T) -> Unit).withFocusClear(): (T) -> Unit {
    val focusManager = LocalFocusManager.current
    val action = this
    return {
        focusManager.clearFocus()
        action(it)
    }
}

/** [withFocusClear], remembered across recompositions. */
@Composable
fun rememberWithFocusClear(action: () -> Unit): () -> Unit {
    val focusManager = LocalFocusManager.current
    val currentAction by rememberUpdatedState(action)
    return remember(focusManager) {
        {
            focusManager.clearFocus()
            currentAction()
        }
    }
}

/** Calls [onFocusedOut] when this element had focus and loses it. */
fun Modifier.onFocusedOut(onFocusedOut: () -> Unit): Modifier = composed {
    val hadFocus = remember { booleanArrayOf(false) }
    onFocusChanged { state ->
        if (hadFocus[0] && !state.isFocused) onFocusedOut()
        hadFocus[0] = state.isFocused
    }
}

/** Clears focus when the given manager's area is tapped. */
fun Modifier.addFocusCleaner(focusManager: FocusManager, onFocusClear: () -> Unit = {}): Modifier =
    pointerInput(focusManager) {
        detectTapGestures(onTap = {
            focusManager.clearFocus()
            onFocusClear()
        })
    }

/**
 * Clears focus when the area is tapped and, with a [state], when it starts scrolling.
 */
fun Modifier.focusCleanerOnTab(state: ScrollableState? = null): Modifier = composed {
    val focusManager = LocalFocusManager.current
    if (state != null) {
        LaunchedEffect(state, focusManager) {
            snapshotFlow { state.isScrollInProgress }.collect { scrolling ->
                if (scrolling) focusManager.clearFocus()
            }
        }
    }
    addFocusCleaner(focusManager)
}

/** Clears focus when the area is tapped, then calls [onFocusClear]. */
fun Modifier.focusCleanerOnTab(onFocusClear: () -> Unit): Modifier = composed {
    addFocusCleaner(LocalFocusManager.current, onFocusClear)
}

/** Clears focus when a fling starts in the scrollable content inside, then calls [onFling]. */
fun Modifier.focusCleanerOnFling(onFling: () -> Unit = {}): Modifier = composed {
    val focusManager = LocalFocusManager.current
    val currentOnFling by rememberUpdatedState(onFling)
    val connection = remember(focusManager) {
        object : NestedScrollConnection {
            override suspend fun onPreFling(available: Velocity): Velocity {
                focusManager.clearFocus()
                currentOnFling()
                return Velocity.Zero
            }

            override fun onPreScroll(available: Offset, source: androidx.compose.ui.input.nestedscroll.NestedScrollSource): Offset =
                Offset.Zero
        }
    }
    nestedScroll(connection)
}

/** [verticalScroll] that also clears focus on a tap or when scrolling starts. */
fun Modifier.verticalScrollWithFocusCleaner(state: ScrollState): Modifier =
    focusCleanerOnTab(state).verticalScroll(state)
