package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The one value a host screen's view model shares with its pages (the host view models hand
 * FrameTimeSource on by delegation): the pages read it as a StateFlow, the host sets it. It starts
 * at 0 and holds only the last value set.
 */
class FrameTimeSourceImpl @Inject constructor() : FrameTimeSource {

    private val frameTime = MutableStateFlow(0)

    override fun frameTimeFlow(): StateFlow<Int> = frameTime.asStateFlow()

    override fun getFrameTimeMillis(frameMillis: Int) {
        frameTime.value = frameMillis
    }
}
