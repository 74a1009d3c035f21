/*
 * StoreItemInfo holds one store entry as immutable values and can be passed between Android
 * components as a Parcelable. writeToParcel flattens every constructor property into a Parcel in a
 * fixed order. ParcelCreator, reached through the static CREATOR, reads them back in that same
 * order to rebuild the object. equals, hashCode and toString all cover the same 22 properties, so
 * an object read back from a Parcel compares equal to its source.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so StoreItemInfo() builds a blank entry. The last four properties
 * belong to this class only and do not override StoreItem. sessionToken is private but is still
 * parcelled, compared and printed.
 */
class StoreItemInfo(
  override val wsIdx: Long = 0L,
  override val wgIdx: Long = 0L,
  override val cdIdx: Long = 0L,
  override val ncdIdx: Long = 0L,
  override val index: Int = 0,
  override val layoutType: String = "",
  override val displayedMenuIdx: String = "",
  override val displayedMenuDepth: String = "",
  override val sourceId: String = "",
  override val imageId: String = "",
  override val isMbsShootExist: Boolean = false,
  override val mbsPlanType: PlanType = PlanType.NONE,
  override val requestId: String = "",
  override val adInfoData: AdInfoData = AdInfoData(),
  override val isSales: Boolean = false,
  override val isInactiveStore: Boolean = false,
  override val storeName: String = "",
  override val buildingName: String = "",
  val extraLabel: String = "",
  val extraText: String = "",
  val extraValue: Long = 0L,
  private val sessionToken: Long = 0L
) : StoreItem, Parcelable {

  class ParcelCreator : Parcelable.Creator<StoreItemInfo> {
    /**
     * Each read must match the type and position of its write in writeToParcel. One value read out
     * of order shifts every later field, which corrupts them or makes the read fail.
     */
    override fun createFromParcel(parcel: Parcel): StoreItemInfo {
      val readLong1 = parcel.readLong()
      val readLong2 = parcel.readLong()
      val readLong3 = parcel.readLong()
      val readLong4 = parcel.readLong()
      val readInt1 = parcel.readInt()
      val readString1 = parcel.readString()
      val readString2 = parcel.readString()
      val readString3 = parcel.readString()
      val readString4 = parcel.readString()
      val readString5 = parcel.readString()
      // Booleans are stored as ints, so any nonzero value reads as true and 0 reads as false.
      val readBoolean1 = parcel.readInt()!=0
      // The class's own class loader lets the Parcel resolve the nested Parcelable classes when it
      // reads them back.
      val readParcelable1 = parcel.readParcelable<PlanType>(StoreItemInfo::class.java.classLoader)
      val readString6 = parcel.readString()
      val readParcelable2 = parcel.readParcelable<AdInfoData>(StoreItemInfo::class.java.classLoader)
      val readBoolean2 = parcel.readInt()!=0
      val readBoolean3 = parcel.readInt()!=0
      val readString7 = parcel.readString()
      val readString8 = parcel.readString()
      val readString9 = parcel.readString()
      val readString10 = parcel.readString()
      val readLong5 = parcel.readLong()
      val readLong6 = parcel.readLong()
      // Every string and nested parcelable is forced non-null with !!, so a Parcel holding null
      // for any of them throws NullPointerException here instead of returning a partial object.
      return StoreItemInfo(
        readLong1, readLong2, readLong3, readLong4,
        readInt1, readString1!!, readString2!!, readString3!!, readString4!!, readString5!!, readBoolean1,
        readParcelable1!!, readString6!!, readParcelable2!!, readBoolean2, readBoolean3,
        readString7!!, readString8!!, readString9!!, readString10!!, readLong5, readLong6
      )
    }

    /**
     * Returns a typed array of the requested size whose slots all start as null.
     */
    override fun newArray(size: Int) = arrayOfNulls<StoreItemInfo>(size)
  }

  /**
   * Checks identity first, then type, then compares each field in declaration order and returns
   * false at the first mismatch. Strings compare by content, and mbsPlanType and adInfoData use
   * their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StoreItemInfo) return false
    val that = other as StoreItemInfo
    if (wsIdx!= that.wsIdx) return false
    if (wgIdx!= that.wgIdx) return false
    if (cdIdx!= that.cdIdx) return false
    if (ncdIdx!= that.ncdIdx) return false
    if (index!= that.index) return false
    if (layoutType!= that.layoutType) return false
    if (displayedMenuIdx!= that.displayedMenuIdx) return false
    if (displayedMenuDepth!= that.displayedMenuDepth) return false
    if (sourceId!= that.sourceId) return false
    if (imageId!= that.imageId) return false
    if (isMbsShootExist!= that.isMbsShootExist) return false
    if (mbsPlanType!= that.mbsPlanType) return false
    if (requestId!= that.requestId) return false
    if (adInfoData!= that.adInfoData) return false
    if (isSales!= that.isSales) return false
    if (isInactiveStore!= that.isInactiveStore) return false
    if (storeName!= that.storeName) return false
    if (buildingName!= that.buildingName) return false
    if (extraLabel!= that.extraLabel) return false
    if (extraText!= that.extraText) return false
    if (extraValue!= that.extraValue) return false
    if (sessionToken!= that.sessionToken) return false
    return true
  }

  /**
   * Folds in each property that equals compares, multiplying by 31 at each step, so equal objects
   * always hash equal. Int overflow wraps silently, which does no harm to a hash.
   */
  override fun hashCode(): Int {
    var result: Int = wsIdx.hashCode()
    result = 31*result + (wgIdx.hashCode())
    result = 31*result + (cdIdx.hashCode())
    result = 31*result + (ncdIdx.hashCode())
    result = 31*result + (index.hashCode())
    result = 31*result + (layoutType.hashCode())
    result = 31*result + (displayedMenuIdx.hashCode())
    result = 31*result + (displayedMenuDepth.hashCode())
    result = 31*result + (sourceId.hashCode())
    result = 31*result + (imageId.hashCode())
    result = 31*result + (isMbsShootExist.hashCode())
    result = 31*result + (mbsPlanType.hashCode())
    result = 31*result + (requestId.hashCode())
    result = 31*result + (adInfoData.hashCode())
    result = 31*result + (isSales.hashCode())
    result = 31*result + (isInactiveStore.hashCode())
    result = 31*result + (storeName.hashCode())
    result = 31*result + (buildingName.hashCode())
    result = 31*result + (extraLabel.hashCode())
    result = 31*result + (extraText.hashCode())
    result = 31*result + (extraValue.hashCode())
    result = 31*result + (sessionToken.hashCode())
    return result
  }

  /**
   * Prints every property in declaration order, but under a label that is not its property name,
   * so a reader of the output must map labels back to properties by position.
   */
  override fun toString(): String {
    return "gtC(onTransact=$wsIdx, asInterface=$wgIdx, read=$cdIdx, asBinder=$ncdIdx, " +
        "RemoteActionCompatParcelizer=$index, onConnectionFailed=$layoutType, " +
        "onConnected=$displayedMenuIdx, IconCompatParcelizer=$displayedMenuDepth, " +
        "write=$sourceId, onConnectionSuspended=$imageId, " +
        "MediaBrowserCompatCustomActionResultReceiver=$isMbsShootExist, " +
        "MediaBrowserCompatMediaItem=$mbsPlanType, setInternalConnectionCallback=$requestId, " +
        "MediaBrowserCompatSearchResultReceiver=$adInfoData, " +
        "MediaBrowserCompatItemReceiver=$isSales, MediaMetadataCompat=$isInactiveStore, " +
        "RatingCompat=$storeName, MediaSessionCompatQueueItem=$buildingName, " +
        "MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=$extraLabel, " +
        "MediaDescriptionCompat=$extraText, ParcelableVolumeInfo=$extraValue, " +
        "MediaSessionCompatToken=$sessionToken)"
  }

  /**
   * Returning 0 declares that no file descriptors are written into the Parcel.
   */
  override fun describeContents() = 0
  /**
   * The write order sets the format that createFromParcel reads, so adding, removing or reordering
   * a property needs the same change there. flags is passed on unchanged to the nested
   * parcelables.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(wsIdx)
    out.writeLong(wgIdx)
    out.writeLong(cdIdx)
    out.writeLong(ncdIdx)
    out.writeInt(index)
    out.writeString(layoutType)
    out.writeString(displayedMenuIdx)
    out.writeString(displayedMenuDepth)
    out.writeString(sourceId)
    out.writeString(imageId)
    out.writeInt(if (isMbsShootExist) 1 else 0)
    out.writeParcelable(mbsPlanType, flags)
    out.writeString(requestId)
    out.writeParcelable(adInfoData, flags)
    out.writeInt(if (isSales) 1 else 0)
    out.writeInt(if (isInactiveStore) 1 else 0)
    out.writeString(storeName)
    out.writeString(buildingName)
    out.writeString(extraLabel)
    out.writeString(extraText)
    out.writeLong(extraValue)
    out.writeLong(sessionToken)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StoreItemInfo> = ParcelCreator()
  }

}
