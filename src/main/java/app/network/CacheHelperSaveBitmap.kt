package app.network

import android.content.Context
import android.graphics.Bitmap
import net.dravonix.ssmarket.core.utils.essential.common.SSMFileUtil

/** Saves [bitmap] among the device's pictures (the QR screen's download), as SSMFileUtil.saveImage does. */
fun CacheHelper.saveBitmap(context: Context, bitmap: Bitmap): Boolean = SSMFileUtil.saveImage(context, bitmap)
