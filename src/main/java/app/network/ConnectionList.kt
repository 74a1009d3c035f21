/*
 * Models a response listing connections: one ConnectStatus plus a list of ConnectionItem records,
 * filled from JSON by their SerializedName keys and passed between Android components as a Parcel.
 * After parsing, read() walks the items and derives their display fields name, snsInfo and
 * statusInfo, putting "-" into some empty fields. Parceling is written by hand. Each writeToParcel
 * has a matching creator that reads the same values in the same order, so adding, removing or
 * reordering a field means changing both sides together. ConnectState is parceled by its constant
 * name and restored with valueOf.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import java.util.TimeZone
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString

/**
 * Holds the parsed response; read() changes the items in place, so name, snsInfo and statusInfo
 * only hold display text after read() has run.
 */
class ConnectionList(

    @field:SerializedName(value = "content") var content : ConnectStatus = ConnectStatus(),
    @field:SerializedName(value = "items") var items : ArrayList<ConnectionItem> = ArrayList()

):ApiResponse2(),Trigger,Parcelable{

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConnectionList> = ConnectionListCreator()
    }

// Trigger names this step fire(); collectors reach it through trigger().
override fun fire() = read()

// Fills the display fields of each item and replaces empty values with "-"
fun read(){

    // Running read() again gives the same result, because the "-" placeholders and derived strings
    // are recomputed from values that no longer change.
    for(item in items){
        // Store names are filled only when at least one is present; if both are empty they stay
        // empty and name keeps its current value, "-" by default.
        if(item.agEngStoreName.isNotEmpty() || item.agStoreName.isNotEmpty()){
            if(item.agEngStoreName.isEmpty()){
                item.agEngStoreName = "-"
            }
            if(item.agStoreName.isEmpty()){
                item.agStoreName = "-"
            }

            // Example: agEngStoreName "Shop" and agStoreName "" become "Shop" and "-", giving name
            // "Shop\n(-)", with the two names on separate lines.
            item.name = "${item.agEngStoreName}\n(${item.agStoreName})"
        }

        // Unlike the store names, an empty half is not replaced: snsType "x" with snsId "" gives
        // "x / "; with both empty, snsInfo keeps its value.
        if(item.snsType.isNotEmpty() || item.snsId.isNotEmpty()){
            item.snsInfo = "${item.snsType} / ${item.snsId}"
        }

        // These three fields each get "-" on their own whenever they are empty, whatever the other
        // fields hold.
        if(item.serviceCountry.isEmpty()){
            item.serviceCountry = "-"
        }

        if(item.phone.isEmpty()){
            item.phone = "-"
        }

        if(item.intro.isEmpty()){
            item.intro = "-"
        }

        // Each known state maps to a localized string; EMPTY falls to the else branch and leaves
        // statusInfo unchanged, "" by default.
        when(item.connectState){
            ConnectionList.ConnectState.CONNECTED ->{
                item.statusInfo = AppUtils.getString(ResourceIds2.stringIds.loc_text_1995)
                // An updatedAt of 0, the default, shows no date; a positive value is formatted as
                // yyyy-MM-dd in a fixed time zone rather than the device's zone and appended in
                // parentheses.
                if(item.updatedAt > 0){
                    item.statusInfo = "${item.statusInfo} (${item.updatedAt.toTimeString("yyyy-MM-dd", timeZone = TimeZone.getTimeZone("Asia/Seoul"))})"
                }
            }

            // A waiting connection never shows a date, even when updatedAt is set.
            ConnectionList.ConnectState.WAITING ->{
                item.statusInfo = AppUtils.getString(ResourceIds2.stringIds.loc_text_2000)
            }

            ConnectionList.ConnectState.REJECTED ->{
                item.statusInfo = AppUtils.getString(ResourceIds2.stringIds.loc_text_1988)
                if(item.updatedAt > 0){
                    item.statusInfo = "${item.statusInfo} (${item.updatedAt.toTimeString("yyyy-MM-dd", timeZone = TimeZone.getTimeZone("Asia/Seoul"))})"
                }
            }

            else ->{
            }
        }
    }
}

/**
 * value keeps the JSON string of each state, while parceling uses the constant name instead.
 */
enum class ConnectState(val value: String) : Parcelable {
    @SerializedName(value = "connected") CONNECTED("connected"),
    @SerializedName(value = "waiting") WAITING("waiting"),
    @SerializedName(value = "rejected") REJECTED("rejected"),

    /**
     * Matches an empty JSON string, and is also the default state of ConnectStatus and
     * ConnectionItem.
     */
    @SerializedName(value = "") EMPTY("");

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name, such as "CONNECTED", not value, because the creator restores
        // it with valueOf, which only accepts names.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator< ConnectState > =
            ConnectStateCreator()
    }

    class ConnectStateCreator: Parcelable.Creator< ConnectState > {
        override fun createFromParcel(parcel: Parcel): ConnectState {
            // valueOf throws IllegalArgumentException for a string that is not a constant name, so
            // renaming a constant changes what can be read back.
            return valueOf(parcel.readString() as String)
        }

        override fun newArray(size: Int): Array< ConnectState?> {
            return arrayOfNulls(size)
        }

    }
}

/**
 * Wraps the single currentConnectState of the response; its parcel form is only that state's name
 * string.
 */
class ConnectStatus(
    @field:SerializedName(value = "currentConnectState") var currentConnectState : ConnectState = ConnectState.EMPTY
):Parcelable{

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConnectStatus> = ConnectStatusCreator()
    }

    class ConnectStatusCreator:Parcelable.Creator<ConnectStatus>{

        override fun createFromParcel(parcel: Parcel): ConnectStatus {

            // Reads exactly what writeToParcel writes: one ConnectState through its own creator.
            return ConnectStatus(

                    ConnectState.CREATOR.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<ConnectStatus?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            currentConnectState.writeToParcel(dest,flags)
        }
    }

    override fun toString(): String {
        return "c(currentConnectState=$currentConnectState)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectStatus) return false

        // equals and hashCode both depend only on currentConnectState, so equal statuses always
        // hash alike.
        if (currentConnectState != other.currentConnectState) return false

        return true
    }

    override fun hashCode(): Int {
        return currentConnectState.hashCode()
    }
    override fun describeContents(): Int = 0
}

/**
 * One connection record. The first fourteen parameters come from JSON, while name, snsInfo and
 * statusInfo carry no SerializedName and are display text set by read().
 */
class ConnectionItem(

    @field:SerializedName(value = "agEngStoreName") var agEngStoreName: String = "",
    @field:SerializedName(value = "agStoreName") var agStoreName: String = "",
    @field:SerializedName(value = "agUserid") var agUserid: String = "",
    @field:SerializedName(value = "connectState") var connectState: ConnectState = ConnectState.EMPTY,
    @field:SerializedName(value = "intro") var intro: String = "",
    @field:SerializedName(value = "phone") var phone: String = "",
    @field:SerializedName(value = "serviceCountry") var serviceCountry: String = "",
    @field:SerializedName(value = "snsId") var snsId: String = "",
    @field:SerializedName(value = "snsType") var snsType: String = "",
    @field:SerializedName(value = "thumbnail") var thumbnail: String = "",
    @field:SerializedName(value = "memo") val memo: String = "",
    @field:SerializedName(value = "createdAt") var createdAt: Long = 0,
    @field:SerializedName(value = "updatedAt") var updatedAt: Long = 0,
    @field:SerializedName(value = "memoUpdatedAt") val memoUpdatedAt : Long = 0,

    var name: String  =  "-",
    var snsInfo : String = "-",
    var statusInfo : String = ""
):Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConnectionItem> = ConnectionItemCreator()
    }

    override fun toString(): String {
        return "a(agEngStoreName=$agEngStoreName, agStoreName=$agStoreName, agUserid=$agUserid, connectState=$connectState, intro=$intro, phone=$phone, serviceCountry=$serviceCountry, snsId=$snsId, snsType=$snsType, thumbnail=$thumbnail, memo=$memo, createdAt=$createdAt, updatedAt=$updatedAt, memoUpdatedAt=$memoUpdatedAt, name=$name, snsInfo=$snsInfo, statusInfo=$statusInfo)"
    }

    /**
     * Compares all seventeen properties, the derived ones too, so an item after read() is not
     * equal to an unprocessed copy of the same data.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionItem) return false

        if (agEngStoreName != other.agEngStoreName) return false
        if (agStoreName != other.agStoreName) return false
        if (agUserid != other.agUserid) return false
        if (connectState != other.connectState) return false
        if (intro != other.intro) return false
        if (phone != other.phone) return false
        if (serviceCountry != other.serviceCountry) return false
        if (snsId != other.snsId) return false
        if (snsType != other.snsType) return false
        if (thumbnail != other.thumbnail) return false
        if (memo != other.memo) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (memoUpdatedAt != other.memoUpdatedAt) return false
        if (name != other.name) return false
        if (snsInfo != other.snsInfo) return false
        if (statusInfo != other.statusInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same seventeen properties as equals with the multiply-by-31 scheme, keeping
        // equal items at equal hashes.
        var result = agEngStoreName.hashCode()
        result = 31 * result + agStoreName.hashCode()
        result = 31 * result + agUserid.hashCode()
        result = 31 * result + connectState.hashCode()
        result = 31 * result + intro.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + serviceCountry.hashCode()
        result = 31 * result + snsId.hashCode()
        result = 31 * result + snsType.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + memo.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + memoUpdatedAt.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + snsInfo.hashCode()
        result = 31 * result + statusInfo.hashCode()
        return result
    }

    class ConnectionItemCreator:Parcelable.Creator<ConnectionItem>{

        override fun createFromParcel(parcel: Parcel): ConnectionItem {

            // Arguments are positional and must follow writeToParcel exactly: three strings, the
            // state, seven strings, three longs, then three strings.
            return ConnectionItem(

                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    ConnectState.CREATOR.createFromParcel(parcel),
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readLong() as Long,
                    parcel.readLong() as Long,
                    parcel.readLong() as Long,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String


            )
        }

        override fun newArray(size: Int): Array<ConnectionItem?> = arrayOfNulls(size)

    }

    /**
     * Every string property has a non-null type, so nothing written here is null, which the
     * creator's casts to String rely on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(agEngStoreName)
            writeString(agStoreName)
            writeString(agUserid)
            connectState.writeToParcel(dest,flags)
            writeString(intro)
            writeString(phone)
            writeString(serviceCountry)
            writeString(snsId)
            writeString(snsType)
            writeString(thumbnail)
            writeString(memo)
            writeLong(createdAt)
            writeLong(updatedAt)
            writeLong(memoUpdatedAt)
            writeString(name)
            writeString(snsInfo)
            writeString(statusInfo)
        }
    }

    override fun describeContents(): Int = 0

}

/**
 * Rebuilds the list in the order that ConnectionList.writeToParcel writes it: the ConnectStatus,
 * an item count, then that many items.
 */
class ConnectionListCreator:Parcelable.Creator<ConnectionList>{

    override fun createFromParcel(parcel: Parcel): ConnectionList {

        return ConnectionList(

                ConnectStatus.CREATOR.createFromParcel(parcel),
                ArrayList<ConnectionItem>().apply {

                    // A count of 0, or a negative one, makes the loop run zero times and gives an
                    // empty list.
                    parcel.readInt().let {

                        size ->

                        for(i in 0 until size){
                            add(ConnectionItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
        )
    }

    override fun newArray(size: Int): Array<ConnectionList?> = arrayOfNulls(size)

}

/**
 * The count goes before the items so the creator knows how many ConnectionItem records to read
 * back.
 */
override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
        content.writeToParcel(dest,flags)
        items.let{
            list ->
            writeInt(list.size)
            list.forEach{
                it.apply {
                    writeToParcel(dest,flags)
                }
            }
        }
    }
}

override fun toString(): String {
    return "fzb(content=$content, items=$items)"
}

override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConnectionList) return false

    if (content != other.content) return false
    // items are compared as lists, element by element in order, through ConnectionItem.equals.
    if (items != other.items) return false

    return true
}

override fun hashCode(): Int {
    // Combines the same two properties that equals compares, using the multiply-by-31 scheme.
    var result = content.hashCode()
    result = 31 * result + items.hashCode()
    return result
}
override fun describeContents(): Int = 0
}
