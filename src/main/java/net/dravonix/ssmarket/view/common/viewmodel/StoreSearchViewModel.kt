/*
 * Holds the selection state of a store search across building, floor and store number, and fetches
 * the matching location list for the chosen search type. Each selection is kept in a keyed holder
 * from fu with a default value. It is exposed as LiveData for observers and read back as a plain
 * value when a request is built. Choosing a higher level clears any levels chosen below it, and
 * each change posts a one-shot event string. A busy flag is set before a request and cleared in
 * either callback, so no second request starts until the first answers.
 */
package net.dravonix.ssmarket.view.common.viewmodel

import androidx.lifecycle.LiveData
import com.yalantis.ucrop.R
import javax.inject.Inject
import o.FO
import o.FU
import o.bDT
import o.bUj
import o.bzY
import o.cbl
import o.cdk
import o.ctW
import o.ctm
import o.byD

class StoreSearchViewModel @Inject constructor(fu: FU) : bDT() {
    /**
     * Builds each request issued in writeRequest from its type, parent index and optional value.
     */
    private val store = cdk(RemoteActionCompatParcelizer)

    /**
     * Replaced with the cbl returned by either request callback, and starts as a fresh cbl().
     */
    private val resultLocationListLive = fu.AudioAttributesCompatParcelizer("resultLocationList", true, cbl())
    val mldResultLocationList get() = resultLocationListLive as LiveData<cbl>


    private val searchTypeLive = fu.AudioAttributesCompatParcelizer("searchType", true, SearchType.BUILDING)
    val mldSearchType get() = searchTypeLive as LiveData<SearchType>

    private val buildingNameLive = fu.AudioAttributesCompatParcelizer("buildingName", true, "")
    val mldBuildingName get() = buildingNameLive as LiveData<String>

    val buildingName get() = ctm.IconCompatParcelizer(buildingNameLive) as String

    /**
     * -1L means nothing chosen, so the setters test indices with > -1 to spot a real selection;
     * bfIdx and snIdx follow the same rule.
     */
    private val bIdxLive = fu.AudioAttributesCompatParcelizer("bIdx", true, -1L)
    val bIdx get() = ctm.IconCompatParcelizer(bIdxLive) as Long

    private val floorNameLive = fu.AudioAttributesCompatParcelizer("floorName", true, "")
    val mldFloorName get() = floorNameLive as LiveData<String>

    val floorName get() = ctm.IconCompatParcelizer(floorNameLive) as String

    private val bfIdxLive = fu.AudioAttributesCompatParcelizer("bfIdx", true, -1L)
    val bfIdx get() = ctm.IconCompatParcelizer(bfIdxLive) as Long

    private val storeNumberLive = fu.AudioAttributesCompatParcelizer("storeNumber", true, "")
    val mldStoreNumber get() = storeNumberLive as LiveData<String>

    val storeNumber get() = ctm.IconCompatParcelizer(storeNumberLive) as String

    private val selectedStringLive = fu.AudioAttributesCompatParcelizer("selectedString", true, "")
    val mldSelectedString get() = selectedStringLive as LiveData<String>

    private val snIdxLive = fu.AudioAttributesCompatParcelizer("snIdx", true, -1L)
    val snIdx get() = ctm.IconCompatParcelizer(snIdxLive) as Long

    /**
     * Carries the name of the setter that last ran, wrapped in bUj, so observers can react to each
     * change separately.
     */
    private val callEventLive = FO<bUj<String>>()
    val callEvent get() = callEventLive as LiveData<bUj<String>>

    fun setSelectedString(value: String) {
        selectedStringLive.IconCompatParcelizer(value)
    }

    /**
     * Example: with bfIdx 5 and snIdx 7, setBuilding("A", 3) posts set_building, then setFloor
     * clears the floor and, because snIdx is still 7, also clears the store number. By the second
     * check snIdx is already -1, so events arrive once each: set_building, set_floor,
     * set_store_number.
     */
    fun setBuilding(name: String, idx: Long) {
        buildingNameLive.IconCompatParcelizer(name)
        bIdxLive.IconCompatParcelizer(idx)

        postEvent("set_building")

        if(bfIdx > -1) {
            setFloor("", -1L)
        }
        if(snIdx > -1) {
            setStoreNumber("", -1L)
        }
    }

    fun setFloor(name: String, idx: Long) {
        floorNameLive.IconCompatParcelizer(name)
        bfIdxLive.IconCompatParcelizer(idx)

        postEvent("set_floor")

        if(snIdx > -1) {
            setStoreNumber("", -1L)
        }
    }

    fun setStoreNumber(name: String, idx: Long) {
        storeNumberLive.IconCompatParcelizer(name)
        snIdxLive.IconCompatParcelizer(idx)
        postEvent("set_store_number")
    }

    /**
     * The search type changes only while no request is running, so the stored type always matches
     * the list that is being loaded.
     */
    fun onSearchTypeSelected(selectedSearchType: SearchType) {
        // A request is already running: keep the current search type and only show the loading toast
        if(ctm.IconCompatParcelizer(IconCompatParcelizer) as Boolean) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_default_loading))
            return
        }

        setSearchType(selectedSearchType)

        when(selectedSearchType) {
            SearchType.BUILDING -> saveBuilding()
            SearchType.FLOOR -> saveFloor()
            SearchType.STORE_NUMBER -> saveStoreNumber()
        }
    }

    private fun setSearchType(selectedSearchType: SearchType) {
        searchTypeLive.IconCompatParcelizer(selectedSearchType)
    }

    private fun saveBuilding() {
        writeRequest(bzY.c.BUILDING)
    }

    private fun saveFloor() {
        // A floor search is scoped by the chosen building, and a store number search by the chosen
        // floor; both pass the current index even when it is still -1.
        writeRequest(bzY.c.FLOOR, bIdx)
    }

    private fun saveStoreNumber() {
        writeRequest(bzY.c.STORENUMBER, bfIdx, bzY.d.DCEO)
    }

    private fun writeRequest(
        type: bzY.c,
        bIdx: Long? = null,
        value: bzY.d? = null) {

        // A request is already running: only show the loading toast
        if(ctm.IconCompatParcelizer(IconCompatParcelizer) as Boolean) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_default_loading))
            return
        }

        // Raised before the request is sent and lowered in both callbacks below.
        IconCompatParcelizer.IconCompatParcelizer(true)

        read.AudioAttributesCompatParcelizer(store.RemoteActionCompatParcelizer(type, bIdx, value, object : byD {
            // Both callbacks handle the result the same way: cast it to cbl, lower the busy flag,
            // then publish the list.
            override fun write(obj: Any?) {
                (obj as cbl).run {
                    IconCompatParcelizer.IconCompatParcelizer(false)
                    resultLocationListLive.IconCompatParcelizer(this)
                }
            }

            override fun read(obj: Any?) {
                (obj as cbl).run {
                    IconCompatParcelizer.IconCompatParcelizer(false)
                    resultLocationListLive.IconCompatParcelizer(this)
                }
            }
        }))
    }

    private fun postEvent(value: String) {
        callEventLive.IconCompatParcelizer(bUj(value))
    }

    enum class SearchType {
        BUILDING,
        FLOOR,
        STORE_NUMBER,
    }

    companion object
}
