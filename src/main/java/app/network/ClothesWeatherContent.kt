/*
 * Models a response carrying one WeatherRange, made of a wgIdx and a regiDate that both default to
 * -1, and extends ApiResponse2. Because every primary parameter has a default, Kotlin can also
 * build either class with no arguments. Equality and hashing compare field values.
 */
package app.network

/**
 * Parsed response model.
 */
class ClothesWeatherContent(
    @field:SerializedName("content")
    val content: WeatherRange = WeatherRange(),
): ApiResponse2() {
    /**
     * @see [ClothesWeatherContent.content]
     */
    class WeatherRange(
        @field:SerializedName("wgIdx")
        val wgIdx: Long = -1,

        @field:SerializedName("regiDate")
        val regiDate: Long = -1
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // This is an exact class match, so subclass instances never equal a plain
            // WeatherRange.
            if (javaClass != other?.javaClass) return false

            other as WeatherRange

            if (wgIdx != other.wgIdx) return false
            if (regiDate != other.regiDate) return false

            return true
        }

        override fun hashCode(): Int {
            // For example, wgIdx 3 and regiDate 0 hash to 31*3+0 = 93, since small non-negative
            // Longs hash to themselves.
            var result = wgIdx.hashCode()
            result = 31 * result + regiDate.hashCode()
            return result
        }

        override fun toString(): String {
            return "a(wgIdx=$wgIdx, regiDate=$regiDate)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This uses an is-check, so a subclass instance with equal content also compares equal.
        if (other !is ClothesWeatherContent) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return "bXT(content=$content)"
    }
}
