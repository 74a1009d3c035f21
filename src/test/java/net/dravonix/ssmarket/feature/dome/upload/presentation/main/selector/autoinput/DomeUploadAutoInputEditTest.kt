package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.autoinput

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import app.network.AutoInputEditBottomSheetContent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The goods upload's auto-input edit sheet (DomeUploadAutoInputEditBottomSheet's content): a phrase
 * typed into the first preset's text area is saved whole, with the other two presets as given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadAutoInputEditTest {

    @Test
    fun aTypedPhraseIsSavedWhole() {
        val held = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(AndroidUiDispatcher.Main + held)
        CoroutineScope(AndroidUiDispatcher.Main).launch { recomposer.runRecomposeAndApplyChanges() }
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(host).apply { setParentCompositionContext(recomposer) }
        host.setContentView(view)
        val saved = mutableListOf<List<String>>()
        view.setContent {
            AutoInputEditBottomSheetContent(persistentListOf("", "두 번째", ""), onSave = { saved += it }, onDismiss = {})
        }
        shadowOf(Looper.getMainLooper()).idle()

        ScreenText.type(host, "1", "소재 좋은 기본 티셔츠입니다")
        shadowOf(Looper.getMainLooper()).idle()
        ScreenText.click(host, "저장")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf("소재 좋은 기본 티셔츠입니다", "두 번째", "")), saved)
        recomposer.cancel()
    }
}
