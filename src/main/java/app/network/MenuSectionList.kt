/*
 * Holds a menu tree of sections and their categories, mapped from JSON fields named by
 * @SerializedName, and flattens it to and from an Android Parcel. The list writes its section
 * count and then each section. Each section writes its four scalar fields, then its category count
 * and each category. Parcel fields carry no names, so every writeToParcel must be matched field
 * for field, in the same order, by its paired createFromParcel.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class MenuSectionList(
    @SerializedName("items")
    val items: List<MenuSection> = emptyList()
) : ApiResponse2(), Parcelable {
    data class MenuSection(
        @SerializedName("type")
        val type: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("extraImageUrl")
        val extraImageUrl: String = "",
        @SerializedName("displayedMenuIdx")
        val displayedMenuIdx: Long = 0,
        @SerializedName("categories")
        val categories: List<MenuCategory> = emptyList()
    ): Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(name)
            dest.writeString(extraImageUrl)
            dest.writeLong(displayedMenuIdx)

            // The count goes before the elements so the reader knows how many categories follow;
            // for example, two categories are written as the int 2 followed by two category
            // records.
            dest.writeInt(categories.size)
            categories.forEach { it.writeToParcel(dest, flags) }
        }

        /**
         * Zero means these contents hold no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MenuSection> =
                object : Parcelable.Creator<MenuSection> {
                    override fun createFromParcel(source: Parcel): MenuSection {
                        // Arguments are read in the exact write order: type, name, extraImageUrl,
                        // displayedMenuIdx, then the counted categories.
                        return MenuSection(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readLong(),
                            List(source.readInt()) {
                                // Each category is read inline through its CREATOR, matching the
                                // write side, which calls writeToParcel directly and records no
                                // class name.
                                MenuCategory.CREATOR.createFromParcel(source)
                            }
                        )
                    }
                    override fun newArray(size: Int): Array<MenuSection?> = arrayOfNulls(size)
                }
        }
    }

    data class MenuCategory(
        @SerializedName("type")
        val type: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("isTargeted")
        val isTargeted: Boolean = false,
        @SerializedName("displayedMenuIdx")
        val displayedMenuIdx: Long = 0
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeString(name)
            // The Boolean is stored as an int, 1 or 0; createFromParcel turns any nonzero int back
            // into true.
            dest.writeInt(if(isTargeted) 1 else 0)
            dest.writeLong(displayedMenuIdx)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MenuCategory> =
                object : Parcelable.Creator<MenuCategory> {
                    // Fields are read in the same order writeToParcel wrote them: two strings, the
                    // int flag, then the long.
                    override fun createFromParcel(source: Parcel): MenuCategory {
                        return MenuCategory(
                            source.readString()!!,
                            source.readString()!!,
                            source.readInt() != 0,
                            source.readLong()
                        )
                    }

                    override fun newArray(size: Int): Array<MenuCategory?> = arrayOfNulls(size)
                }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The section count comes first so createFromParcel can size its List; an empty list
        // writes just 0.
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuSectionList> = object : Parcelable.Creator<MenuSectionList> {
            override fun createFromParcel(source: Parcel): MenuSectionList {
                return MenuSectionList(
                    List(source.readInt()) {
                        // Runs once per counted section, each call consuming one section record,
                        // including its categories, from the parcel.
                        MenuSection.CREATOR.createFromParcel(source)
                    }
                )
            }

            override fun newArray(size: Int): Array<MenuSectionList?> = arrayOfNulls(size)
        }
    }
}
