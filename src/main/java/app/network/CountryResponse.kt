/*
 * Models the country list response and makes it Parcelable by hand. CountryResponse hands off to
 * CountryData, which writes a country count, then each CountryInfo's fields, then the join-source
 * list. Each CREATOR reads that same sequence back, so the write and read orders must stay aligned
 * whenever a field is added or moved.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Response model for country list API
 */
data class CountryResponse(
    @SerializedName("content") val content: CountryData = CountryData()
) : ApiResponse2(), Parcelable {
    
    /**
     * Both lists default to empty when the class is built without arguments.
     */
    data class CountryData(
        @SerializedName("countries") val countries: List<CountryInfo> = emptyList(),
        @SerializedName("joinSources") val joinSources: List<String> = emptyList()
    ) : Parcelable {
        
        data class CountryInfo(
            @SerializedName("id") val id: Long = 0,
            @SerializedName("countryName") val countryName: String = "",
            @SerializedName("countryCode") val countryCode: String = "",
            @SerializedName("countryTelCode") val countryTelCode: String = "",
            @SerializedName("engCountryName") val engCountryName: String = "",
            @SerializedName("chnCountryName") val chnCountryName: String = "",
            @SerializedName("jpnCountryName") val jpnCountryName: String = ""
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<CountryInfo> {
                    // Reads the long id and then six strings, in the exact order writeToParcel
                    // writes them. The non-null assertions hold because every string written comes
                    // from a non-null property.
                    override fun createFromParcel(source: Parcel) = CountryInfo(
                        source.readLong(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!
                    )
                    override fun newArray(size: Int): Array<CountryInfo?> = arrayOfNulls(size)
                }
            }
            
            /**
             * The field order here defines the parcel layout that createFromParcel expects.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(id)
                dest.writeString(countryName)
                dest.writeString(countryCode)
                dest.writeString(countryTelCode)
                dest.writeString(engCountryName)
                dest.writeString(chnCountryName)
                dest.writeString(jpnCountryName)
            }
            
            override fun describeContents() = 0
        }
        
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CountryData> {
                override fun createFromParcel(source: Parcel): CountryData {
                    // The count tells how many CountryInfo records follow. For example, 2 means
                    // one long and six strings, twice, before the join-source list.
                    val size = source.readInt()
                    val list = ArrayList<CountryInfo>(size)
                    repeat(size) {
                        list.add(CountryInfo.CREATOR.createFromParcel(source))
                    }
                    // Join sources come after all the countries, so they are read only after the
                    // loop has consumed every record.
                    return CountryData(list, source.createStringArrayList()!!)
                }
                override fun newArray(size: Int): Array<CountryData?> = arrayOfNulls(size)
            }
        }
        
        /**
         * Country records are written inline with no per-item header, so the reader calls
         * CountryInfo.CREATOR directly.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(countries.size)
            countries.forEach { it.writeToParcel(dest, flags) }
            dest.writeStringList(joinSources)
        }
        
        override fun describeContents() = 0
    }
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryResponse> {
            // Only the nested CountryData is read, matching writeToParcel, which writes content
            // and nothing else.
            override fun createFromParcel(source: Parcel) =
                CountryResponse(CountryData.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<CountryResponse?> = arrayOfNulls(size)
        }
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        content.writeToParcel(dest, flags)
    }
    
    override fun describeContents() = 0
}
