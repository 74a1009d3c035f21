package net.dravonix.ssmarket.feature.dome.upload.presentation

import androidx.lifecycle.ViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The video picker and the favourite-colour edit: the component makes each screen's view model, whose class then
 * decodes a hidden string while it loads (the picker's accepted video types, the edit screen's name patterns), so
 * the view model is made only as far as that decoding: the stop stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class UploadSelectorsHiddenStopTest {

    @Test
    fun theViewModelsStopWhereTheirClassesDecodeHiddenStrings() {
        val types: List<Class<out ViewModel>> = listOf(
            DomeVideoPickViewModel::class.java,
            DomeUploadFavoriteColorEditViewModel::class.java,
        )
        for (type in types) {
            val stop = assertThrows(type.simpleName, ExceptionInInitializerError::class.java) { componentViewModel(type) }
            assertTrue(type.simpleName, stop.cause!!.stackTrace.any { it.className.startsWith(type.name) && it.methodName == "<clinit>" })
        }
    }
}
