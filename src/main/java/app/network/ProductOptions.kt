/*
 * Holds a product-options response: color groups, favorite colors, materials, size categories and
 * countries of manufacture, read from JSON through the SerializedName field names and passed
 * between Android components as Parcelables. Each type writes its fields to the Parcel in a fixed
 * order, and its CREATOR reads them back in that same order. A list is written as an Int count
 * followed by each element's own fields. ProductOptions hands all of its parceling to OptionSet,
 * which hands each element to the nested types, so one write reaches the whole tree. Selectable
 * lets the two color types be toggled without mutation, by returning copies.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Wraps exactly one OptionSet, and its default is an OptionSet whose five lists are all empty.
 */
data class ProductOptions(
    @SerializedName("content") val content: OptionSet = OptionSet()
) : ApiResponse(), Parcelable {

    /**
     * Every list defaults to empty, so code reading an OptionSet built without arguments iterates
     * nothing instead of meeting null.
     */
    data class OptionSet(
        @SerializedName("commonColors") val commonColors: ArrayList<ColorGroup> = arrayListOf(),
        @SerializedName("favoriteColors") val favoriteColors: ArrayList<FavoriteColor> = arrayListOf(),
        @SerializedName("materials") val materials: ArrayList<Material> = arrayListOf(),
        @SerializedName("categorySizeOptions") val categorySizeOptions: ArrayList<SizeCategory> = arrayListOf(),
        @SerializedName("madeInCountries") val madeInCountries: ArrayList<MadeInCountry> = arrayListOf()
    ) : Parcelable {
        /**
         * Returns 0 because no file descriptors are written, and every type in this file does the
         * same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match createFromParcel exactly. For example, two color groups and
         * no favorites write 2, group one's fields, group two's fields, then 0, then the materials
         * count. Reordering either side makes the reader treat element data as counts.
         */
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeInt(commonColors.count())
            commonColors.forEach { it.writeToParcel(p0, p1) }
            p0.writeInt(favoriteColors.count())
            favoriteColors.forEach { it.writeToParcel(p0, p1) }
            p0.writeInt(materials.count())
            materials.forEach { it.writeToParcel(p0, p1) }
            p0.writeInt(categorySizeOptions.count())
            categorySizeOptions.forEach { it.writeToParcel(p0, p1) }
            p0.writeInt(madeInCountries.count())
            madeInCountries.forEach { it.writeToParcel(p0, p1) }
        }

        companion object CREATOR : Parcelable.Creator<OptionSet> {
            override fun createFromParcel(parcel: Parcel): OptionSet {
                // Reads the count first, then that many elements; a count of 0 gives an empty
                // list.
                val commonColors = arrayListOf<ColorGroup>().apply {
                    repeat(parcel.readInt()) {
                        add(ColorGroup.CREATOR.createFromParcel(parcel))
                    }
                }
                val favoriteColors = arrayListOf<FavoriteColor>().apply {
                    repeat(parcel.readInt()) {
                        add(FavoriteColor.CREATOR.createFromParcel(parcel))
                    }
                }
                val materials = arrayListOf<Material>().apply {
                    repeat(parcel.readInt()) {
                        add(Material.CREATOR.createFromParcel(parcel))
                    }
                }
                // Stored under categorySizeOptions even though the local name differs; only the
                // position in the parcel links the two.
                val sizeOptions = arrayListOf<SizeCategory>().apply {
                    repeat(parcel.readInt()) {
                        add(SizeCategory.CREATOR.createFromParcel(parcel))
                    }
                }
                val madeInCountries = arrayListOf<MadeInCountry>().apply {
                    repeat(parcel.readInt()) {
                        add(MadeInCountry.CREATOR.createFromParcel(parcel))
                    }
                }
                return OptionSet(
                    commonColors = commonColors,
                    favoriteColors = favoriteColors,
                    materials = materials,
                    categorySizeOptions = sizeOptions,
                    madeInCountries = madeInCountries
                )
            }

            /**
             * Only allocates a nulls-filled array of the requested size, as Parcelable.Creator
             * requires, and each CREATOR here does the same.
             */
            override fun newArray(size: Int): Array<OptionSet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Gives one shape to the color types that can be picked. select and deselect return a new
     * instance and leave the receiver unchanged, so a caller must store the returned value, for
     * example back into its list, or the change is lost.
     */
    interface Selectable {
        val id: Long
        val label: String
        val isSelected: Boolean
        fun select(): Selectable
        fun deselect(): Selectable
    }

    /**
     * A favorite that wraps a ColorOption and may give it its own name. sortOrder and id default
     * to -1 when not set.
     */
    data class FavoriteColor(
        @SerializedName("id") override val id: Long = -1,
        @SerializedName("sortOrder") val sortOrder: Int = -1,
        @SerializedName("customName") val customName: String = "",
        @SerializedName("color") val color: ColorOption = ColorOption(),
        override val isSelected: Boolean = false
    ) : Parcelable, Selectable {

        /**
         * Uses customName unless it is empty, then falls back to the wrapped color's colorKo. With
         * customName "" and colorKo "A", label is "A"; with customName "B", label is "B".
         */
        override val label: String
            get() = customName.ifEmpty { color.colorKo }

        /**
         * copy keeps id, sortOrder, customName and color and changes only isSelected, and deselect
         * does the same.
         */
        override fun select(): Selectable {
            return copy(isSelected = true)
        }

        override fun deselect(): Selectable {
            return copy(isSelected = false)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the nested ColorOption inline, between customName and isSelected, so the reader
         * must run ColorOption.CREATOR at exactly that point.
         */
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeLong(id)
            p0.writeInt(sortOrder)
            p0.writeString(customName)
            color.writeToParcel(p0, p1)
            // Writes the Boolean as an Int, 1 or 0, and the reader maps any non-zero value back to
            // true.
            p0.writeInt(if (isSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<FavoriteColor> {
            override fun createFromParcel(parcel: Parcel): FavoriteColor {
                // Argument order here is also the parcel read order, because Kotlin evaluates
                // named arguments in the order they are written.
                return FavoriteColor(
                    id = parcel.readLong(),
                    sortOrder = parcel.readInt(),
                    customName = parcel.readString()!!,
                    color = ColorOption.CREATOR.createFromParcel(parcel),
                    isSelected = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FavoriteColor?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A named series of colors, parceled as the name, then the color count, then each color.
     */
    data class ColorGroup(
        @SerializedName("seriesName") val seriesName: String = "",
        @SerializedName("colors") val colors: ArrayList<ColorOption> = arrayListOf()
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(seriesName)
            p0.writeInt(colors.count())
            colors.forEach { it.writeToParcel(p0, p1) }
        }

        companion object CREATOR : Parcelable.Creator<ColorGroup> {
            override fun createFromParcel(parcel: Parcel): ColorGroup {
                // seriesName must be read before the count, matching writeToParcel; the non-null
                // assertion holds because writeToParcel only writes the non-null property.
                return ColorGroup(
                    seriesName = parcel.readString()!!,
                    colors = arrayListOf<ColorOption>().apply {
                        repeat(parcel.readInt()) {
                            add(ColorOption.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ColorGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * isSelected carries no SerializedName annotation, so it keeps its default of false on parsed responses.
     * It still travels through the parcel.
     */
    data class ColorOption(
        @SerializedName("id") override val id: Long = -1,
        @SerializedName("colorKo") val colorKo: String = "",
        @SerializedName("url") val url: String = "",
        override val isSelected: Boolean = false
    ) : Parcelable, Selectable {

        /**
         * No custom name exists for a plain color, so the label is always colorKo.
         */
        override val label: String
            get() = colorKo

        override fun select(): Selectable {
            return copy(isSelected = true)
        }

        override fun deselect(): Selectable {
            return copy(isSelected = false)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout is id, colorKo, url, then the selection flag, in the same order createFromParcel
         * reads them.
         */
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeLong(id)
            p0.writeString(colorKo)
            p0.writeString(url)
            p0.writeInt(if (isSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ColorOption> {
            override fun createFromParcel(parcel: Parcel): ColorOption {
                return ColorOption(
                    id = parcel.readLong(),
                    colorKo = parcel.readString()!!,
                    url = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ColorOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A size category keyed by cdIdx with its options, parceled as the Long key, then the option
     * count, then each option.
     */
    data class SizeCategory(
        @SerializedName("cdIdx") val cdIdx: Long = -1,
        @SerializedName("sizeOptions") val sizeOptions: ArrayList<SizeOption> = arrayListOf()
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The key goes first so the reader can take it before the list count.
         */
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeLong(cdIdx)
            p0.writeInt(sizeOptions.count())
            sizeOptions.forEach { it.writeToParcel(p0, p1) }
        }

        companion object CREATOR : Parcelable.Creator<SizeCategory> {
            override fun createFromParcel(parcel: Parcel): SizeCategory {
                return SizeCategory(
                    cdIdx = parcel.readLong(),
                    sizeOptions = arrayListOf<SizeOption>().apply {
                        repeat(parcel.readInt()) {
                            add(SizeOption.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<SizeCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parceled as the Long id followed by the name string.
     */
    data class SizeOption(
        @SerializedName("id") val id: Long = -1,
        @SerializedName("name") val name: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same two-field layout as MadeInCountry, but the two types have separate CREATORs and
         * cannot stand in for each other in a list.
         */
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeLong(id)
            p0.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<SizeOption> {
            override fun createFromParcel(parcel: Parcel): SizeOption {
                return SizeOption(
                    id = parcel.readLong(),
                    name = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SizeOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parceled as the Long id followed by the name string, read back in that order.
     */
    data class MadeInCountry(
        @SerializedName("id") val id: Long = -1,
        @SerializedName("name") val name: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeLong(id)
            p0.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<MadeInCountry> {
            override fun createFromParcel(parcel: Parcel): MadeInCountry {
                return MadeInCountry(
                    id = parcel.readLong(),
                    name = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MadeInCountry?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no fields of its own, only the OptionSet, so this parcel's layout is exactly the
     * OptionSet layout.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        content.writeToParcel(p0, p1)
    }

    companion object CREATOR : Parcelable.Creator<ProductOptions> {
        override fun createFromParcel(parcel: Parcel): ProductOptions {
            // Rebuilds the wrapper around the OptionSet read from the same position.
            return ProductOptions(OptionSet.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ProductOptions?> {
            return arrayOfNulls(size)
        }
    }

}
