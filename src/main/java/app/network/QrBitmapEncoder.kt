/*
 * Renders a text string as a square black-and-white QR code bitmap. It encodes the text into a
 * module matrix with fixed settings: UTF-8, error correction level M, version 4, mask 3 and no
 * quiet zone. It then copies the matrix pixel by pixel into a bitmap of the requested size.
 */
package app.network

import android.graphics.Bitmap
import androidx.core.graphics.createBitmap
import androidx.core.graphics.set
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.util.HashMap

object QrBitmapEncoder {
    fun encode(content: String, size: Int): Bitmap {
        val hints = HashMap<EncodeHintType, Any>().apply {
            put(EncodeHintType.CHARACTER_SET, "UTF-8")
            put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M)
            // Fixing version 4 caps capacity, so content too long for version 4 at level M makes
            // the encode call throw instead of picking a larger version.
            put(EncodeHintType.QR_VERSION, 4) // QR 버전 명시적 설정
            put(EncodeHintType.QR_MASK_PATTERN, 3) // 마스크 패턴 고정
            put(EncodeHintType.MARGIN, 0) // 마진 제거
        }

        val bitMatrix = QRCodeWriter().encode(
            content,
            BarcodeFormat.QR_CODE,
            size,
            size,
            hints
        )

        // RGB_565 has no alpha channel, which is enough because every pixel is set to either black
        // or white.
        val bitmap = createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) {
            for (y in 0 until size) {
                bitmap[x, y] =
                    if (bitMatrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE
            }
        }
        return bitmap
    }
}
