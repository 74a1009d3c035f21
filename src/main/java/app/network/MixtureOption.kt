package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A chosen material and its mixture rate (per cent, 0 = not set), the result list of the material
 * selectors (KEY_MATERIALS). Written from its callers: DomeUploadMixtureActivity and
 * DomeUploadSearchMaterialViewModel name it by id (MixtureOption(id, 0)), DomeUploadMixtureRateActivity
 * and MaterialPane by name and rate.
 */
@Parcelize
data class MixtureOption(
    val id: Long = 0,
    val rate: Int = 0,
    val name: String = "",
) : Parcelable
