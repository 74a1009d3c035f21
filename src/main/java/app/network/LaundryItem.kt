/*
 * Lists the laundry care symbols, each pairing a label string resource with an icon drawable
 * resource that the UI can resolve for display.
 */
package app.network

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The StringRes and DrawableRes annotations let lint flag an Int from the wrong resource type
 * being passed here.
 */
enum class LaundryItem(@StringRes val nameResId : Int,
                       @DrawableRes val imageResId : Int) {
    HAND_WASHING(ResourceIds2.StringIds.loc_text_1593, ResourceIds9.DrawableIds.ic_laundry_handwasher_48_n),
    DRY_CLEANING(ResourceIds2.StringIds.loc_text_777, ResourceIds9.DrawableIds.img_laundry_dry),
    WATER_WASHING(ResourceIds2.StringIds.loc_text_968, ResourceIds9.DrawableIds.ic_laundry_water_48_n),
    SOLO(ResourceIds2.StringIds.loc_text_640, ResourceIds9.DrawableIds.ic_laundry_single_48_n),
    WOOL(ResourceIds2.StringIds.loc_text_2145, ResourceIds9.DrawableIds.ic_laundry_washer_48_n),
    NO_BLEACH(ResourceIds2.StringIds.loc_text_2983, ResourceIds9.DrawableIds.img_laundry_bleach),
    NO_IRONING(ResourceIds2.StringIds.loc_text_628, ResourceIds9.DrawableIds.ic_laundry_iron_48_n),
    NO_MACHINE(ResourceIds2.StringIds.loc_text_1563, ResourceIds9.DrawableIds.ic_laundry_no_washer_48_n)
}
