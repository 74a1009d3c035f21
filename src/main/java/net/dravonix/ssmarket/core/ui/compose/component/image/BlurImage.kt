/*
 * Loads an image from a URL, turns the decoded result into a Bitmap held in Compose state, and
 * shows it blurred. The remembered request's success listener writes that state, and a
 * LaunchedEffect keyed on the URL starts the load on the main dispatcher. On API 31 and above the
 * blur comes from Modifier.blur. Below that, a downscaled copy is blurred with RenderScript. In
 * inspection mode a non-empty URL shows a blurred placeholder drawable instead, and outside it
 * nothing is drawn until a bitmap arrives.
 */
package net.dravonix.ssmarket.core.ui.compose.component.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import resources.AppResources
import app.network.BannerImage
import app.network.BitmapSource
import app.network.Failure
import app.network.ImageLoader
import app.network.ImageRequest2
import app.network.SuccessResult
import app.network.applyDecodeOptions
import app.network.applySize
import app.network.launch

@Composable
fun BlurImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    blurRadius: Float = 20f,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    crossfade: Boolean = true
) {
    val coroutineScope = rememberCoroutineScope()
    // This state is not keyed on imageUrl, so after the URL changes the previous bitmap stays on
    // screen until the new load succeeds.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }

    val context = LocalContext.current

    // The loader is built again on every composition. The effect below only uses the instance
    // captured when it starts for a given URL.
    val imageLoader = ImageLoader.Builder(context)
        .build()

    // The request is rebuilt only when imageUrl changes, so every success for one URL writes into
    // the same bitmap state.
    val request = remember(imageUrl) {
        ImageRequest2.Builder(context)
            .data(imageUrl)
            .applySize()
            .listener(object : ImageRequest2.Listener {
                override fun onStart(request: ImageRequest2) {
                }

                override fun onError(
                    request: ImageRequest2,
                    result: Failure,
                ) {
                }

                override fun onSuccess(
                    request: ImageRequest2,
                    result: SuccessResult,
                ) {
                    val image = result.image
                    val width = image.width
                    val height = image.height

                    val sourceBitmap = (image as? BitmapSource)?.bitmap
                    // When the image is not a BitmapSource, the config falls back to ARGB_8888 and
                    // the branch below always draws into a fresh bitmap.
                    val config = sourceBitmap?.config ?: Bitmap.Config.ARGB_8888

                    // Reuse the decoded bitmap when it already matches, otherwise draw the image into a new one
                    val result = if (
                        sourceBitmap != null &&
                        sourceBitmap.width == width &&
                        sourceBitmap.height == height &&
                        sourceBitmap.config == config
                    ) {
                        sourceBitmap
                    } else {
                        // Renders the image at its reported width and height, so the output
                        // matches what the loader decoded.
                        Bitmap.createBitmap(width, height, config).also { output ->
                            image.draw(Canvas(output))
                        }
                    }
                    // Setting the state recomposes BlurImage, which then takes the display branch.
                    bitmap.value = result
                }

                override fun onCancel(request: ImageRequest2) {
                }
            })
            .build()
    }

    // Runs again only when imageUrl changes. The block receives the loader and request captured at
    // that moment.
    LaunchedEffect(imageUrl) {
        coroutineScope.launch(
            Dispatchers.Main,
            block = BlurImageBlurImageClosure1x1x1(imageLoader, request)
        )
    }

    // Previews never load network images, so a non-empty URL shows the placeholder with the same
    // blur.
    if (LocalInspectionMode.current && imageUrl.isNotEmpty()) {
        Image(
            painter = painterResource(AppResources.Drawables.img_store_placeholder),
            contentDescription = contentDescription,
            modifier = modifier.blur(blurRadius.dp),
            contentScale = contentScale
        )
    } else {
        bitmap.value?.let { blurredBitmap ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                BlurImageLegacy(
                    modifier = modifier,
                    bitmap = blurredBitmap,
                    blurRadius = blurRadius,
                    contentDescription = contentDescription,
                    contentScale = contentScale,
                )
            } else {
                BannerImage(
                    request = ImageRequest2.Builder(context)
                        .data(blurredBitmap)
                        .applyDecodeOptions(crossfade)
                        .build(),
                    contentDescription = contentDescription,
                    modifier = modifier.blur(blurRadius.dp),
                    contentScale = contentScale
                )
            }

        }


    }
}

// Blurs the bitmap with RenderScript on API levels below 31
@Composable
private fun BlurImageLegacy(
    modifier: Modifier = Modifier,
    bitmap: Bitmap,
    blurRadius: Float = 20f,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop
) {
    val context = LocalContext.current
    // One RenderScript context per Android context. The DisposableEffect destroys it when this
    // leaves composition or the context changes.
    val rs = remember(context) { RenderScript.create(context) }
    DisposableEffect(rs) {
        onDispose { rs.destroy() }
    }
    // Downscaling happens once per source bitmap, which bounds the cost of the blur below.
    val resizedBitmap = remember(bitmap) { resizeBitmap(bitmap) }

    // The output bitmap is allocated and blurred on every recomposition. If memory runs out, it is
    // null and nothing is drawn.
    val blurredBitmap = try {
        Bitmap.createBitmap(
            resizedBitmap.width, resizedBitmap.height, Bitmap.Config.ARGB_8888
        )
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        null
    }

    if (blurredBitmap != null) {
        val inputAllocation = Allocation.createFromBitmap(rs, resizedBitmap)
        val outputAllocation = Allocation.createFromBitmap(rs, blurredBitmap)

        val theIntrinsic = ScriptIntrinsicBlur.create(rs, inputAllocation.element).apply {
            // ScriptIntrinsicBlur accepts radii only up to 25, so a request of 40 is blurred at
            // 25.
            setRadius(blurRadius.coerceAtMost(25f))
            setInput(inputAllocation)
            forEach(outputAllocation)
        }

        // Results must be copied back before the allocations are destroyed.
        outputAllocation.copyTo(blurredBitmap)
        inputAllocation.destroy()
        outputAllocation.destroy()
        theIntrinsic.destroy()

        val request = ImageRequest2.Builder(context)
            .data(blurredBitmap)
            .applyDecodeOptions(true)
            .build()

        // The modifier carries no blur here because the pixels are already blurred.
        BannerImage(
            request = request,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale
        )
    }
}

/**
 * The scale factor fits the larger side to maxSize while keeping the aspect ratio. For 2160x1080
 * the ratios are 0.5 and 1.0, so the result is 1080x540. Smaller images are scaled up: 540x540
 * becomes 1080x1080.
 */
private fun resizeBitmap(bitmap: Bitmap, maxSize: Int = 1080): Bitmap {
    val ratio = minOf(
        maxSize.toFloat() / bitmap.width.toFloat(),
        maxSize.toFloat() / bitmap.height.toFloat()
    )

    val resizedBitmap = Bitmap.createScaledBitmap(
        bitmap,
        (bitmap.width * ratio).toInt(),
        (bitmap.height * ratio).toInt(),
        true
    )

    return resizedBitmap
}

/**
 * With a non-empty URL in inspection mode, each preview shows the placeholder blurred by its
 * radius in dp.
 */
@Composable
private fun BlurImagePreview1() {
    BlurImage(
        imageUrl = "test-image",
    )
}

@Composable
private fun BlurImagePreview2() {
    // A radius of 0 renders the placeholder unblurred.
    BlurImage(
        imageUrl = "test-image",
        blurRadius = 0f,
    )
}

@Composable
private fun BlurImagePreview3() {
    BlurImage(
        imageUrl = "test-image",
        blurRadius = 40f,
    )
}
