/*
 * Prepares image requests for loading: it picks a lifecycle-aware delegate for each request, fills
 * in size resolver, scale and precision defaults from the target view, and builds load options
 * with bitmap config and premultiply extras. Hardware bitmap configs come up again and again.
 * buildExtras and transformOptions switch them to ARGB_8888, and isCacheValid rejects cached
 * entries, when the request, the target view or uploadValidator rules them out. The one
 * uploadValidator built from levelHolder is shared by the size-aware check used when building
 * options and by the size-free check used when transforming them.
 */
package app.network

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class ImageRequestFactory(
    private val imageLoader: ImageLoader,
    private val contextAware: ContextAware,
    private val levelHolder: LevelHolder,
) : Transformer2 {

    /**
     * Built once per factory. validate(sizeResolver) is used while building extras, and validate()
     * with no argument is used in transformOptions.
     */
    private val uploadValidator = UploadValidators.create(levelHolder)

    /**
     * A ViewBinder target always gets MyPageViewTargetObserver, even when resolvedLifecycle comes
     * out null. Other targets are bound to a lifecycle only when one can be resolved, and
     * otherwise fall back to BaseRequestDelegate.
     */
    override fun createDelegate(request: ImageRequest2, job: Job, allowLifecycle: Boolean): LifecycleHooks {
        val target = request.target
        val lifecycle = ImageOptions.lifecycle(request)
        return when {
            target is ViewBinder -> {
                val resolvedLifecycle = lifecycle ?: findLifecycle(request)
                MyPageViewTargetObserver(imageLoader, request, target, resolvedLifecycle, job)
            }
            // A lifecycle named on the request is used even when allowLifecycle is false.
            lifecycle != null || allowLifecycle -> {
                val resolvedLifecycle = lifecycle ?: findLifecycle(request)
                when {
                    resolvedLifecycle != null -> LifecycleBinder(resolvedLifecycle, job)
                    else -> BaseRequestDelegate(job)
                }
            }
            else -> BaseRequestDelegate(job)
        }
    }

    /**
     * Starts from the target view's context, or from the request context, and unwraps
     * ContextWrapper layers until it reaches a LifecycleOwner. It returns null at the first
     * context that is neither.
     */
    private fun findLifecycle(request: ImageRequest2): Lifecycle? {
        var context = when (val target = request.target) {
            is ViewBinder -> target.view.context
            else -> request.context
        }
        while (true) {
            when (context) {
                is LifecycleOwner -> return context.lifecycle
                is ContextWrapper -> context = context.baseContext
                else -> return null
            }
        }
    }

    override fun configure(request: ImageRequest2): ImageRequest2 {
        // Loader defaults go in first, so the scale, precision and size resolver set below take
        // precedence over them.
        val builder = ImageRequest2.builder(request).defaults(imageLoader.defaults)
        val resolver = when {
            request.defined.sizeResolver != null -> request.defined.sizeResolver
            else -> {
                when (val target = request.target) {
                    is ViewBinder -> {
                        val view = target.view
                        val resolver = when {
                            // The CENTER and MATRIX scale types do not fit the image to the view
                            // bounds, so the view's size is not used as the target size and
                            // AccountProvider.Default is used instead.
                            view is ImageView && (view.scaleType == ImageView.ScaleType.CENTER || view.scaleType == ImageView.ScaleType.MATRIX) -> {
                                AccountProvider.Default
                            }
                            else -> ViewSizeResolverImpl(view, true)
                        }
                        builder.sizeResolver(resolver)
                        resolver
                    }
                    else -> {
                        AccountProvider.Default.also {
                            builder.sizeResolver(it)
                        }
                    }
                }
            }
        }
        if (request.defined.scale == null) {
            // Inferred only when the request left scale unset: an ImageView target supplies its
            // own scale(), and any other target keeps request.scale.
            builder.scale(((request.target as? ViewBinder)?.view as? ImageView)?.scale() ?: request.scale)
        }
        if (request.defined.precision == null) {
            builder.precision(
                when {
                    // INEXACT applies only when this method chose the default resolver itself. An
                    // explicitly supplied AccountProvider.Default fails the first check, because
                    // defined.sizeResolver is non-null.
                    request.defined.sizeResolver == null && resolver == AccountProvider.Default -> PrecisionMode.INEXACT
                    // Also INEXACT when the resolver measures the same ImageView being loaded
                    // into. Every other case gets EXACT.
                    request.target is ViewBinder && resolver is ViewSizeResolver && request.target.view is ImageView && request.target.view == resolver.view -> PrecisionMode.INEXACT
                    else -> PrecisionMode.EXACT
                }
            )
        }
        return builder.build()
    }

    /**
     * Every field is copied from the request except extras, which are recomputed against the
     * resolved size.
     */
    override fun createOptions(request: ImageRequest2, sizeResolver: StatePair): ImageOptions2 {
        return ImageOptions2(
            context = request.context,
            sizeResolver = sizeResolver,
            scale = request.scale,
            precision = request.precision,
            diskCacheKey = request.diskCacheKey,
            fileSystem = request.source,
            memoryCachePolicy = request.memoryCachePolicy,
            diskCachePolicy = request.diskCachePolicy,
            networkCachePolicy = request.networkCachePolicy,
            extras = buildExtras(request, sizeResolver),
        )
    }

    /**
     * Example: a hardware config with transformations whose config is not in allowedConfigs fails
     * the check and becomes ARGB_8888. Premultiply survives only with no transformations and a
     * config other than ALPHA_8.
     */
    private fun buildExtras(request: ImageRequest2, sizeResolver: StatePair): Extras {
        var wdConfig = ImageOptions.config(request)
        val premultiply = ImageOptions.premultiplied(request)
        if (!isSizeAndConfigValid(request, sizeResolver)) {
            wdConfig = Bitmap.Config.ARGB_8888
        }
        val updatePremultiply = premultiply && request.wdTransformations.isEmpty() && wdConfig != Bitmap.Config.ALPHA_8
        // In the merged map, request extras override default extras that share a key. The keys
        // below are written only when their value differs from what the request already resolves
        // to.
        var wdBuilder = Extras.Builder(request.defaults.extras.asMap() + request.extras.asMap())
        if (wdConfig != ImageOptions.config(request)) {
            wdBuilder = wdBuilder.put(ImageOptions.configKey, wdConfig)
        }
        if (updatePremultiply != ImageOptions.premultiplied(request)) {
            wdBuilder = wdBuilder.put(ImageOptions.premultipliedKey, updatePremultiply)
        }
        return wdBuilder.build()
    }

    /**
     * Returns the same instance unless a hardware config fails the size-free validator, in which
     * case it returns a copy whose config is ARGB_8888.
     */
    override fun transformOptions(options: ImageOptions2): ImageOptions2 {
        var updateOptions = options
        var extras = options.extras
        var requiresNewInstance = false
        if (!isTransformValid(updateOptions)) {
            extras = extras.newBuilder()
                .put(ImageOptions.configKey, Bitmap.Config.ARGB_8888)
                .build()
            requiresNewInstance = true
        }
        if (requiresNewInstance) {
            updateOptions = updateOptions.copy(extras = extras)
        }
        return updateOptions
    }

    override fun isCacheValid(request: ImageRequest2, value: CacheValue): Boolean {
        // Entries not backed by a BitmapSource are always accepted.
        val bitmap = (value.bitmap as? BitmapSource)?.bitmap ?: return true
        // A null config is treated as ARGB_8888. That is not a hardware config, so it always
        // passes.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        return isConfigAllowed(request, config)
    }

    private fun isSizeAndConfigValid(request: ImageRequest2, sizeResolver: StatePair): Boolean {
        val config = ImageOptions.config(request)
        // Valid when the config suits the transformations (there are none, or the config is
        // allowed) and, for hardware configs, when the request and view allow hardware and the
        // validator accepts the size.
        return (request.wdTransformations.isEmpty() || config in DrawableUtils.allowedConfigs()) &&
                (!BitmapSizes.isHardware(config) || isConfigAllowed(request, config) && uploadValidator.validate(sizeResolver))
    }

    private fun isConfigAllowed(request: ImageRequest2, config: Bitmap.Config): Boolean {
        // A view that is not attached to a window passes. Only an attached view without hardware
        // acceleration blocks hardware bitmaps.
        return !BitmapSizes.isHardware(config) || ImageOptions.allowHardware(request) &&
                (request.target !is ViewBinder || !request.target.view.run { isAttachedToWindow && !isHardwareAccelerated })
    }

    private fun isTransformValid(options: ImageOptions2): Boolean {
        return !BitmapSizes.isHardware(ImageOptions.config(options)) || uploadValidator.validate()
    }
}
