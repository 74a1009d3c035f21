/*
 * Adapts an Android StreamConfigurationMap to the CameraStreamConfigurationMap interface by
 * forwarding each query to the wrapped map. Integer format codes go in through StreamFormat.value
 * and come back wrapped in StreamFormat, and platform arrays come back as Kotlin lists. Where the
 * platform call can return null, the wrapper returns an empty list instead, so callers need no
 * null checks. unwrapAs lets a caller reach the platform map itself or this wrapper.
 */
package app.network

import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Size
import android.view.Surface
import androidx.camera.camera2.pipe.CameraStreamConfigurationMap
import androidx.camera.camera2.pipe.StreamFormat
import kotlin.reflect.KClass

/**
 * The only state is delegate, and nothing is cached, so each property read builds a new list:
 * reading outputFormats twice gives two equal but separate lists.
 */
class StreamConfigMapWrapper(
    private val delegate: StreamConfigurationMap
) : CameraStreamConfigurationMap {

    override val outputFormats: List<StreamFormat>
        get() = delegate.outputFormats.map { StreamFormat(it) }

    override fun getValidOutputFormatsForInput(inputFormat: StreamFormat): List<StreamFormat> {
        return delegate.getValidOutputFormatsForInput(inputFormat.value).map { StreamFormat(it) }
    }

    override val inputFormats: List<StreamFormat>
        get() = delegate.inputFormats.map { StreamFormat(it) }

    override fun getInputSizes(inputFormat: StreamFormat): List<Size> {
        // A null result from the platform becomes an empty list, the same as a format with no
        // sizes.
        return delegate.getInputSizes(inputFormat.value)?.toList() ?: emptyList()
    }

    override fun isOutputSupportedFor(format: StreamFormat): Boolean {
        return delegate.isOutputSupportedFor(format.value)
    }

    override fun <T> isOutputSupportedFor(klass: Class<T>): Boolean {
        // This is a static check on the platform class that depends only on klass and not on
        // delegate, so every wrapper gives the same answer for a given class.
        return StreamConfigurationMap.isOutputSupportedFor(klass)
    }

    override fun isOutputSupportedFor(surface: Surface): Boolean {
        return delegate.isOutputSupportedFor(surface)
    }

    override fun <T> getOutputSizes(klass: Class<T>): List<Size> {
        return delegate.getOutputSizes(klass)?.toList() ?: emptyList()
    }

    override fun getOutputSizes(format: StreamFormat): List<Size> {
        return delegate.getOutputSizes(format.value)?.toList() ?: emptyList()
    }

    override val highSpeedVideoSizes: List<Size>
        get() = delegate.highSpeedVideoSizes.toList()

    override fun getHighSpeedVideoFpsRangesFor(size: Size): List<Range<Int>> {
        return delegate.getHighSpeedVideoFpsRangesFor(size)?.toList() ?: emptyList()
    }

    override val highSpeedVideoFpsRanges: List<Range<Int>>
        get() = delegate.highSpeedVideoFpsRanges.toList()

    override fun getHighSpeedVideoSizesFor(range: Range<Int>): List<Size> {
        return delegate.getHighSpeedVideoSizesFor(range).toList()
    }

    override fun getHighResolutionOutputSizes(format: StreamFormat): List<Size> {
        return delegate.getHighResolutionOutputSizes(format.value)?.toList() ?: emptyList()
    }

    /**
     * Durations are passed through exactly as the platform gives them, in nanoseconds, with no
     * conversion.
     */
    override fun getOutputMinFrameDuration(format: StreamFormat, size: Size): Long {
        return delegate.getOutputMinFrameDuration(format.value, size)
    }

    override fun <T> getOutputMinFrameDuration(klass: Class<T>, size: Size): Long {
        return delegate.getOutputMinFrameDuration(klass, size)
    }

    override fun getOutputStallDuration(format: StreamFormat, size: Size): Long {
        return delegate.getOutputStallDuration(format.value, size)
    }

    override fun <T> getOutputStallDuration(klass: Class<T>, size: Size): Long {
        return delegate.getOutputStallDuration(klass, size)
    }

    /**
     * The requested class must match exactly. StreamConfigurationMap returns delegate, and this
     * wrapper's class returns itself. Any other type returns null, including a supertype such as
     * CameraStreamConfigurationMap.
     */
    override fun <T : Any> unwrapAs(type: KClass<T>): T? = when (type) {
        StreamConfigurationMap::class -> delegate as T
        StreamConfigMapWrapper::class -> this as T
        else -> null
    }

    /**
     * This delegates so that logs show the platform map's description rather than the default
     * object string.
     */
    override fun toString(): String = delegate.toString()
}
