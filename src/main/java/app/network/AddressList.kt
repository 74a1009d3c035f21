/*
 * Holds a list of address records that can be filled by name-mapped deserialization and carried
 * between Android components inside a Parcel. AddressList writes the item count, then each Address
 * in turn. AddressListCreator reads them back in that same order through Address.CREATOR, so both
 * sides must stay in step. Address writes its own fields in a fixed sequence that AddressCreator
 * reads in the same order. Its equals and hashCode cover every field, and AddressList relies on
 * them when comparing whole lists.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

class AddressList (
    @field:SerializedName("items")
    var items: ArrayList<Address> = arrayListOf()
) : ApiResponse2(), Parcelable {

    /**
     * Two lists are equal when their items are equal in the same order, which ArrayList decides by
     * calling Address.equals on each pair; nothing beyond items is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddressList) {
            return false
        }
        if (items != other.items) {
            return false
        }
        return true
    }

    /**
     * Derived from items only, matching equals, so lists that are equal under equals hash alike.
     */
    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "ctu(items=$items)"
    }

    /**
     * Some Parcelable.Creator things and the writeToParcel things that are required
     */
    class AddressListCreator : Parcelable.Creator<AddressList> {
        /**
         * Reads the count that writeToParcel wrote first, then exactly that many Address records
         * in order. For a count of 2 the range 0..1 runs twice; for 0 the range 0..-1 is empty, so
         * nothing more is read and an empty list results.
         */
        override fun createFromParcel(`in`: Parcel): AddressList {
            val size: Int = `in`.readInt()
            val instance: ArrayList<Address> = ArrayList<Address>(size)
            for( i in 0..size-1){
                instance.add(Address.CREATOR.createFromParcel(`in`))
            }
            return AddressList(instance)
        }

        /**
         * Android calls this when it needs a typed array of these objects; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<AddressList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The size goes before the records so the reader knows how many to read; flags pass through
     * unchanged to each Address.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val size:Int = this.items.size
        dest.writeInt(size)
        for (item in this.items) {
            item.writeToParcel(dest, flags)
        }
    }

    /**
     * 0 declares that no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up a static CREATOR field by name when unparceling, and JvmField exposes
         * this property as that field instead of behind a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressList> = AddressListCreator()

    }


    /**
     * One address record; the fields tagged with SerializedName are mapped by the given names, while selected
     * has no tag and is parceled but not mapped.
     */
    class Address(
        @field:SerializedName("dpId")  var dpId: Long=0,
        @field:SerializedName("isDefault")  var isDefault: Boolean=false,
        @field:SerializedName("isStreetAddr") var isStreetAddr: Boolean=false,
        @field:SerializedName("memo")         var memo: String="",
        @field:SerializedName("countryCode") var countryCode: String="",
        @field:SerializedName("countryName") var countryName: String="",
        @field:SerializedName("rAddr1")   var rAddr1: String="",
        @field:SerializedName("rAddr2")  var rAddr2: String="",
        @field:SerializedName("rAddr3")  var rAddr3: String="",
        @field:SerializedName("rAddr4")  var rAddr4: String="",
        @field:SerializedName("rName")  var rName: String="",
        @field:SerializedName("rNameEng") var rNameEng: String="",
        @field:SerializedName("rPhone") var rPhone: String="",
        @field:SerializedName("rZipCode") var rZipCode: String="",
        @field:SerializedName("country") var country: String="",
        @field:SerializedName("email") val email: String="",
        @field:SerializedName("city") val cityAddress: String="",
        @field:SerializedName("stateCode") val stateCode: String="",
        @JvmField var selected: Boolean=false,
                 ) : Parcelable {
        companion object {

            @JvmField val CREATOR: Parcelable.Creator<Address> = AddressCreator()

            /**
             * Builds a new Address with every field, selected included, taken from source. All
             * fields are primitives or Strings, so changing a var on the copy, such as selected,
             * leaves source unchanged.
             */
            @JvmStatic
            fun copy(source: Address): Address {
                return Address(
                    dpId=source.dpId,
                    isDefault =source.isDefault,
                    isStreetAddr =source.isStreetAddr,
                    memo=source.memo,
                    countryCode = source.countryCode,
                    countryName= source.countryName,
                    rAddr1 = source.rAddr1,
                    rAddr2 = source.rAddr2,
                    rAddr3 = source.rAddr3,
                    rAddr4 = source.rAddr4,
                    rName = source.rName,
                    rNameEng= source.rNameEng,
                    rPhone= source.rPhone,
                    rZipCode= source.rZipCode,
                    country= source.country,
                    email= source.email,
                    cityAddress= source.cityAddress,
                    stateCode= source.stateCode,
                    selected=source.selected
                )
            }
        }

        /**
         * Mirrors writeToParcel step for step: one Long, two Ints for the first two flags, fifteen
         * Strings, and a final Int for selected. Any change to the order or count of fields has to
         * be made on both sides, or every later value is read from the wrong position.
         */
        class AddressCreator:Parcelable.Creator<Address>  {
            override fun createFromParcel(parcel: Parcel): Address {

                // Each Int becomes true for any nonzero value. The strings are read with !!, so a
                // null string in the parcel throws NullPointerException here; writeToParcel writes
                // only the non-null String properties.
                return Address(
                    dpId= parcel.readLong(),
                    isDefault= parcel.readInt() != 0,
                    isStreetAddr= parcel.readInt() != 0,
                    memo= parcel.readString()!!,
                    countryCode= parcel.readString()!!,
                    countryName= parcel.readString()!!,
                    rAddr1 = parcel.readString()!!,
                    rAddr2 = parcel.readString()!!,
                    rAddr3 = parcel.readString()!!,
                    rAddr4 = parcel.readString()!!,
                    rName = parcel.readString()!!,
                    rNameEng= parcel.readString()!!,
                    rPhone= parcel.readString()!!,
                    rZipCode= parcel.readString()!!,
                    country= parcel.readString()!!,
                    email= parcel.readString()!!,
                    cityAddress= parcel.readString()!!,
                    stateCode= parcel.readString()!!,
                    selected= parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Compares all nineteen fields, selected included, so two copies of the same record stop
         * being equal once only one of them is selected; AddressList.equals inherits this through
         * its items.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Address) {
                return false
            }
            if (dpId != other.dpId) {
                return false
            }
            if (isDefault != other.isDefault) {
                return false
            }
            if (isStreetAddr != other.isStreetAddr) {
                return false
            }
            if (memo != other.memo) {
                return false
            }
            if (countryCode != other.countryCode) {
                return false
            }
            if (countryName != other.countryName) {
                return false
            }
            if (rAddr1 != other.rAddr1) {
                return false
            }
            if (rAddr2 != other.rAddr2) {
                return false
            }
            if (rAddr3 != other.rAddr3) {
                return false
            }
            if (rAddr4 != other.rAddr4) {
                return false
            }
            if (rName != other.rName) {
                return false
            }
            if (rNameEng != other.rNameEng) {
                return false
            }
            if (rPhone != other.rPhone) {
                return false
            }
            if (rZipCode != other.rZipCode) {
                return false
            }
            if (country != other.country) {
                return false
            }
            if (email != other.email) {
                return false
            }
            if (cityAddress != other.cityAddress) {
                return false
            }
            if (stateCode != other.stateCode) {
                return false
            }
            if (selected != other.selected) {
                return false
            }
            return true
        }

        /**
         * Folds each field in the same order as equals, using the usual multiply-by-31 step, so
         * records that are equal under equals hash alike. Int overflow in the products just wraps
         * around.
         */
        override fun hashCode(): Int {
            var result = dpId.hashCode()
            result = 31 * result + isDefault.hashCode()
            result = 31 * result + isStreetAddr.hashCode()
            result = 31 * result + memo.hashCode()
            result = 31 * result + countryCode.hashCode()
            result = 31 * result + countryName.hashCode()
            result = 31 * result + rAddr1.hashCode()
            result = 31 * result + rAddr2.hashCode()
            result = 31 * result + rAddr3.hashCode()
            result = 31 * result + rAddr4.hashCode()
            result = 31 * result + rName.hashCode()
            result = 31 * result + rNameEng.hashCode()
            result = 31 * result + rPhone.hashCode()
            result = 31 * result + rZipCode.hashCode()
            result = 31 * result + country.hashCode()
            result = 31 * result + email.hashCode()
            result = 31 * result + cityAddress.hashCode()
            result = 31 * result + stateCode.hashCode()
            result = 31 * result + selected.hashCode()
            return result
        }

        /**
         * Lists every field in declaration order after the fixed prefix shown.
         */
        override fun toString(): String {
            return "b(dpId=$dpId, isDefault=$isDefault, isStreetAddr=$isStreetAddr, memo=$memo, countryCode=$countryCode, countryName=$countryName, rAddr1=$rAddr1, rAddr2=$rAddr2, rAddr3=$rAddr3, rAddr4=$rAddr4, rName=$rName, rNameEng=$rNameEng, rPhone=$rPhone, rZipCode=$rZipCode, country=$country, email=$email, cityAddress=$cityAddress, stateCode=$stateCode, selected=$selected)"
        }

        /**
         * Some Parcelable.Creator things and the writeToParcel things that are required
         */

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Longs and Strings go straight in, while each Boolean is stored as Int 1 or 0 because
            // the creator reads it back with readInt() != 0.
            dest.writeLong(dpId)
            dest.writeInt(if(isDefault==true){1} else {0})
            dest.writeInt(if(isStreetAddr==true){1} else {0})
            dest.writeString(memo)
            dest.writeString(countryCode)
            dest.writeString(countryName)
            dest.writeString(rAddr1)
            dest.writeString(rAddr2)
            dest.writeString(rAddr3)
            dest.writeString(rAddr4)
            dest.writeString(rName)
            dest.writeString(rNameEng)
            dest.writeString(rPhone)
            dest.writeString(rZipCode)
            dest.writeString(country)
            dest.writeString(email)
            dest.writeString(cityAddress)
            dest.writeString(stateCode)
            dest.writeInt(if(selected==true){1} else {0})
        }

        /**
         * No file descriptors are written, so this returns 0.
         */
        override fun describeContents(): Int {
            return 0
        }

    }




}
