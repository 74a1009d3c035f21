package com.yalantis.ucrop.custom

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * AlbumFile - is a wrapper around the selected media item.
 * It usually stores the original Uri and
 * any editing information after the edit cycle,
 * creating new Uri with modified data (if needed).
 */

data class AlbumFile(
    /** The original `URI` Image file. After edit the `URI` is changed to new value. */
    var uri: Uri = Uri.EMPTY,

    /** The name of the album. */
    var bucketName: String? = null,

    /** Image MIME Type. */
    var mimeType: String? = null,

    /** Image creation time. */
    var createdDate: Long = 0,

    /** Image modified time. */
    var modifiedDate: Long = 0,

    /** Image field showing the index of the element in the album or multiselect picker. */
    var index: Int = 0,

    /** The field stores basic selection number when using multiselect logic. */
    var numBasic: Int = -1,

    /** Is selected or not. */
    var isFocusedBasic: Boolean = false,

    /** Saves the output file. `Uri.path` */
    var outputFile: String = "",

    /** The image field saves the ratio of sizes after cropping. When cropped we use aspect ratio,
     * and if we don't crop - original image. */
    var usingRatioBasic:Boolean = true
) : Parcelable,
    Comparable<AlbumFile> {

    /**
     * Orders files by the field createdDate, newest first.
     */
    override fun compareTo(other: AlbumFile) = (other.createdDate - createdDate)
        .let { if(it > 2147483647L) 2147483647
        else if (it < -2147483647L) -2147483647
        else it.toInt() }

    /**
     * Compares by uri path; falls back to identity when the other path is null.
     */
    override fun equals(other: Any?): Boolean {
        // Two files are equal when their uri paths match; when the other path is null, identity
        // decides.
        if (other != null && other is AlbumFile) {
            val otherPath = other.uri.path
            if (otherPath != null)
                return uri.path == otherPath
        }
        // Identity check from Any; also reached for null or non-AlbumFile arguments.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return uri.path?.hashCode() ?: super.hashCode()
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in Creator.createFromParcel exactly; booleans go out
     * as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.uri , flags)
        dest.writeString(this.bucketName)
        dest.writeString(this.mimeType)
        dest.writeLong(this.createdDate)
        dest.writeLong(this.modifiedDate)
        dest.writeInt(this.index)
        dest.writeInt(this.numBasic)
        dest.writeInt(if (this.isFocusedBasic) 1 else 0)
        dest.writeString(this.outputFile)
        dest.writeInt(if (this.usingRatioBasic) 1 else 0)
    }

    class Creator : Parcelable.Creator<AlbumFile> {
        override fun createFromParcel(parcel: Parcel): AlbumFile {
            // Reads fields in writeToParcel order; any nonzero int reads back as true. The !!
            // holds because uri and outputFile are never written as null.
            return AlbumFile(
                uri = parcel.readParcelable(AlbumFile::class.java.classLoader)!!,
                bucketName = parcel.readString(),
                mimeType = parcel.readString(),
                createdDate = parcel.readLong(),
                modifiedDate = parcel.readLong(),
                index = parcel.readInt(),
                numBasic = parcel.readInt(),
                isFocusedBasic = parcel.readInt() != 0,
                outputFile = parcel.readString()!!,
                usingRatioBasic = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AlbumFile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumFile> = Creator()
    }
}
