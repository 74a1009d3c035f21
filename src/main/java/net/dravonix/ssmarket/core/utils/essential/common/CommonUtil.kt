package net.dravonix.ssmarket.core.utils.essential.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import androidx.exifinterface.media.ExifInterface
import java.util.Locale
import net.dravonix.ssmarket.core.utils.essential.SSMUtil

object CommonUtil {
    private const val GOOGLE_PLAY_INSTALLER = "com.android.vending"
    private val MOBILE_NUMBER = Regex("^01[016789]-?\\d{3,4}-?\\d{4}$")
    private val PHONE_NUMBER = Regex("^0\\d{1,2}-?\\d{3,4}-?\\d{4}$")

    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun setTextForHTML(textView: TextView, html: String?) {
        textView.text = fromHtml(html)
    }

    @JvmStatic
    fun clipboardCopy(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text.orEmpty()))
    }

    /** The height that keeps the ratio [w]:[h] at the width [ratioWidth]: getRatio(3, 4, 300) = 400. */
    @JvmStatic
    fun getRatio(w: Int, h: Int, ratioWidth: Int): Int = ratioWidth * h / w

    /** The width of one image in a grid of [column] columns across the display. */
    @JvmStatic
    fun getImageWidth(column: Int): Int = DeviceUtil.WIDTH_PIXEL / column

    /** The height of one 3:4 image in a grid of [column] columns. */
    @JvmStatic
    fun getImageHeight(column: Int): Int = getRatio(3, 4, getImageWidth(column))

    /** A rectangle of [color] ("#RRGGBB") with corners rounded by [radiusDp]. */
    @JvmStatic
    fun getRadiusDrawable(color: String, radiusDp: Int): Drawable = GradientDrawable().apply {
        setColor(Color.parseColor(color))
        cornerRadius = getDpToPx(radiusDp).toFloat()
    }

    /** A transparent background with a gray ripple, its corners rounded by [radiusDp]. */
    @JvmStatic
    fun getRippleDrawable(radiusDp: Int): Drawable {
        val mask = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = getDpToPx(radiusDp).toFloat()
        }
        return RippleDrawable(ColorStateList.valueOf(Color.parseColor("#1F000000")), null, mask)
    }

    /** The discount from [originalPrice] to [price] in whole percent; 0 without an original price. */
    @JvmStatic
    fun getSalePercentage(price: Number, originalPrice: Number): Int {
        val original = originalPrice.toDouble()
        if (original <= 0.0) return 0
        return ((original - price.toDouble()) * 100.0 / original).toInt()
    }

    /** A system property (android.os.SystemProperties); empty when it cannot be read. */
    @JvmStatic
    fun getSystemProperty(key: String): String = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, key) as? String ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun isPushEnabled(): Boolean = NotificationManagerCompat.from(SSMUtil.context).areNotificationsEnabled()

    @JvmStatic
    fun isInstallerByGooglePlay(context: Context, packageName: String): Boolean {
        val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            runCatching { context.packageManager.getInstallSourceInfo(packageName).installingPackageName }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getInstallerPackageName(packageName)
        }
        return installer == GOOGLE_PLAY_INSTALLER
    }

    /** The locale of the device (not the app's chosen language). */
    @JvmStatic
    fun getDeviceLocationLocale(): Locale = Resources.getSystem().configuration.locales[0]

    /** A popup 87% as wide as the narrower side of the display. */
    @JvmStatic
    fun setPopupWidth(view: View, width: Int, height: Int) {
        view.layoutParams = view.layoutParams.apply { this.width = (minOf(width, height) * 0.87).toInt() }
    }

    /** Whether [number] is a Korean mobile number (010-1234-5678, dashes optional). */
    @JvmStatic
    fun validatePhone(number: String?): Boolean = MOBILE_NUMBER.matches(number.orEmpty().trim())

    /** Whether [number] is a Korean phone number, mobile or line (02-123-4567, dashes optional). */
    @JvmStatic
    fun isValidPhoneNumber(number: String?): Boolean = PHONE_NUMBER.matches(number.orEmpty().trim())

    @JvmStatic
    fun vibrate(context: Context, milliSecond: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(milliSecond, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /** [bitmap] turned upright by the EXIF orientation of the image file at [path]. */
    @JvmStatic
    fun getRotateAlignmentBitmap(bitmap: Bitmap, path: String): Bitmap {
        val degrees = when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
