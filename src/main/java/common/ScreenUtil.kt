package common

import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil

/**
 * The display sizes the trend tab's category row lays itself out by: the full width, and the
 * height it starts at before its data comes (the display's, as the row's other version sets it).
 */
object ScreenUtil {
    fun screenWidth(): Int = DeviceUtil.getRealWidth()

    fun menuBarHeight(): Int = DeviceUtil.getRealHeight()
}
