package app.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One figure of the premium seller home (mbsPremiumStat, allStats, selectedStats): its title, the
 * label before the number, the number and its unit.
 */
@Parcelize
data class Stat(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("label")
    val label: String = "",
    @SerializedName("value")
    val value: Long = 0L,
    @SerializedName("unit")
    val unit: String = "",
) : Parcelable
