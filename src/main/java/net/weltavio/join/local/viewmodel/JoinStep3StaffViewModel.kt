/*
 * Runs a store search by registration number or by store name, then finishes a join through
 * callbacks that may chain an image upload. Search input and screen flags are created through
 * savedStateHandle, while joinStepData and sid are read from it once at construction. Both search
 * methods turn searchText into a keyword, set the inherited IconCompatParcelizer flag and hand a
 * request plus a byD callback to read; that callback clears the flag and posts a dbm built from
 * the results. StaffJoinCallback completes the join and, when joinStepData holds an image path,
 * passes control to uploadImage, whose ImageUploadCallback clears the flag and reports the
 * outcome.
 */
package net.weltavio.join.local.viewmodel

import com.yalantis.ucrop.R
import java.io.File
import o.FO
import o.FU
import o.bDT
import o.bYh
import o.bbc
import o.byB
import o.byD
import o.bzL
import o.bzY
import o.caw
import o.cbb
import o.cbo
import o.ccU
import o.cdg
import o.cdk
import o.cdr
import o.ctW
import o.ctm
import o.ctp
import o.dae
import o.dbf
import o.dbm
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class JoinStep3StaffViewModel @bbc constructor(savedStateHandle: FU) : bDT() {

    /**
     * staffSource backs searchStores and storeSearchSource backs searchStoresLegacy;
     * uploadRepository is used only by uploadImage.
     */
    private val storeSearchSource = ccU(RemoteActionCompatParcelizer)
    private val staffSource = cdk(RemoteActionCompatParcelizer)
    val joinRepository = cdg(RemoteActionCompatParcelizer)
    private val uploadRepository = cdr(RemoteActionCompatParcelizer)

    /**
     * Each of these is created through savedStateHandle with a name and a starting value;
     * isSearchStoreNumber true means searchText must be a ten-character registration number.
     */
    var isSearchStoreNumber = savedStateHandle.AudioAttributesCompatParcelizer("isSearchStoreNumber", true, false)
    var searchText = savedStateHandle.AudioAttributesCompatParcelizer("searchText", true, "")
    var resultStoreSearchForStaff: FO<dbm> = savedStateHandle.AudioAttributesCompatParcelizer("resultStoreSearchForStaff", false, null)
    /**
     * messageText is not tied to saved state; both join callbacks and the upload callbacks set it
     * to "" when they finish.
     */
    var messageText = FO<String>()
    var staffItem = FO<dae?>()
    var isShowBottomSheet  = savedStateHandle.AudioAttributesCompatParcelizer("isShowBottomSheet", true, false)
    var isShowDialog  = savedStateHandle.AudioAttributesCompatParcelizer("isShowDialog", true, false)
    var screenLog = savedStateHandle.AudioAttributesCompatParcelizer("sendScreenLog", true, "")
    var isBottomSheetByCompleteType = savedStateHandle.AudioAttributesCompatParcelizer("isBottomSheetByCompleteType", true, false)
    var selectIndex = savedStateHandle.AudioAttributesCompatParcelizer("selectIndex", true, -1)
    /**
     * Falls back to a new dbf when no saved entry exists or it is null.
     */
    var joinStepData: dbf = savedStateHandle.read["joinStepData"] as dbf? ?: dbf()
    /**
     * Defaults to "" and is cleared by setSearchStoreNumber; uploadImage converts it with toLong.
     */
    var sid: String = savedStateHandle.read["sid"] as String? ?: ""


    /**
     * Only a real mode change clears searchText and sid, so text typed for one mode is never
     * searched in the other; passing the current mode keeps both.
     */
    fun setSearchStoreNumber(isSearch: Boolean) {
        if (isSearch != isSearchStoreNumber.RemoteActionCompatParcelizer()) {
            isSearchStoreNumber.IconCompatParcelizer(isSearch)
            searchText.IconCompatParcelizer("")
            sid = ""
        }
    }

    fun searchStores() {
        // IconCompatParcelizer is set true just before a request and cleared in the callbacks, so
        // this stops a second search while one is still running.
        if (ctm.IconCompatParcelizer(IconCompatParcelizer)) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_default_loading))
            return
        }

        // The sheet is hidden before validation, so a rejected keyword also leaves it closed.
        isShowBottomSheet.IconCompatParcelizer(false)

        // In number mode "1234567890" becomes "123-45-67890"; in name mode searchText is sent
        // unchanged, even when empty.
        val keyword =
            if (ctm.IconCompatParcelizer(isSearchStoreNumber)) {
                // Only the length is checked: "12345" shows the number message and returns before
                // any request.
                if (ctm.IconCompatParcelizer(searchText).length != 10) {
                    ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_fail_join_staff_search_store_num))
                    return
                }

                // Ten digits are sent as XXX-XX-XXXXX
                ctm.IconCompatParcelizer(searchText).substring(0, 3) +
                        "-" + ctm.IconCompatParcelizer(searchText).substring(3, 5) +
                        "-" + ctm.IconCompatParcelizer(searchText).substring(5, 10)
            } else {
                ctm.IconCompatParcelizer(searchText)
            }

        // Every early return above leaves the flag false; from here the callback must clear it.
        IconCompatParcelizer.IconCompatParcelizer(true)

        // The search type follows the mode (REGINUM or STORENAME); page and size are fixed at 1
        // and 100, and no method here asks for another page.
        read.AudioAttributesCompatParcelizer(
            ctp.RemoteActionCompatParcelizer(
                bzY.a.read(staffSource.read, false).RemoteActionCompatParcelizer(
                    if (ctm.IconCompatParcelizer(isSearchStoreNumber)) {
                        bzY.e.REGINUM
                    } else {
                        bzY.e.STORENAME
                    }, keyword, page = 1L, size = 100L),
                byB(staffSource.read, false, object : byD<cbo> {
                    // Besides the failure message, an empty dbm is posted so an earlier list does
                    // not stay in resultStoreSearchForStaff.
                    override fun read(data: cbo) {
                        IconCompatParcelizer.IconCompatParcelizer(false)

                        ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_fail_search_store_list))

                        resultStoreSearchForStaff.IconCompatParcelizer(dbm())
                    }

                    override fun write(data: cbo) {
                        IconCompatParcelizer.IconCompatParcelizer(false)

                        // The bottom sheet opens only for a non-empty result; an empty one shows
                        // the failure message and still posts an empty dbm below.
                        if (data.read.size > 0) {
                            isShowBottomSheet.IconCompatParcelizer(true)
                        } else {
                            ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_fail_search_store_list))
                        }

                        // Each cbo entry becomes a dbm.d whose sid is the toString of
                        // MediaBrowserCompat$ItemReceiver() and whose null code turns into "".
                        resultStoreSearchForStaff.IconCompatParcelizer(
                            dbm(

                                data.read.map { staff ->
                                    dbm.d(
                                        sid = staff.`MediaBrowserCompat$ItemReceiver`().toString(),
                                        registrationNumber = staff.AudioAttributesImplBaseParcelizer(),
                                        storeName = staff.AudioAttributesImplApi21Parcelizer(),
                                        code = staff.RemoteActionCompatParcelizer() ?: ""
                                    )
                                }).also {
                                // data.RemoteActionCompatParcelizer is copied onto the new dbm
                                // next to the mapped list.
                                it.RemoteActionCompatParcelizer = data.RemoteActionCompatParcelizer
                            }

                        )
                    }
                }, cbo::class.java)
            )
        )
    }

    /**
     * Same flow as searchStores, but it goes through storeSearchSource, bzL and caw and passes
     * true to byB instead of false.
     */
    fun searchStoresLegacy() {
        if (ctm.IconCompatParcelizer(IconCompatParcelizer)) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_default_loading))
            return
        }

        isShowBottomSheet.IconCompatParcelizer(false)

        val keyword =
            if (ctm.IconCompatParcelizer(isSearchStoreNumber)) {
                if (ctm.IconCompatParcelizer(searchText).length != 10) {
                    ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_fail_join_staff_search_store_num))
                    return
                }

                ctm.IconCompatParcelizer(searchText).substring(0, 3) +
                        "-" + ctm.IconCompatParcelizer(searchText).substring(3, 5) +
                        "-" + ctm.IconCompatParcelizer(searchText).substring(5, 10)
            } else {
                ctm.IconCompatParcelizer(searchText)
            }

        IconCompatParcelizer.IconCompatParcelizer(true)

        read.AudioAttributesCompatParcelizer(
            ctp.RemoteActionCompatParcelizer(
                bzL.a.read(storeSearchSource.read, false).read(
                    if (ctm.IconCompatParcelizer(isSearchStoreNumber)) {
                        bzL.d.REGINUM
                    } else {
                        bzL.d.STORENAME
                    }, keyword, page = 1L, size = 100L),
                byB(storeSearchSource.read, true, object : byD<caw> {
                    override fun read(data: caw) {
                        IconCompatParcelizer.IconCompatParcelizer(false)

                        ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_fail_search_store_list))

                        resultStoreSearchForStaff.IconCompatParcelizer(dbm())
                    }

                    override fun write(data: caw) {
                        IconCompatParcelizer.IconCompatParcelizer(false)

                        if (data.write.size > 0) {
                            isShowBottomSheet.IconCompatParcelizer(true)
                        } else {
                            ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_fail_search_store_list))
                        }

                        // Entries here fill only sid and storeName, so registrationNumber and code
                        // keep whatever dbm.d defaults to.
                        resultStoreSearchForStaff.IconCompatParcelizer(
                            dbm(

                                data.write.map { staff ->
                                    dbm.d(
                                        sid = staff.IconCompatParcelizer.toString(),
                                        storeName = staff.AudioAttributesCompatParcelizer
                                    )
                                }).also {
                                it.RemoteActionCompatParcelizer = data.RemoteActionCompatParcelizer
                            }

                        )
                    }
                }, caw::class.java)
            )
        )
    }

    /**
     * On read it only clears the flag: no message is shown and messageText is left untouched.
     */
    class StaffJoinCallback(private val viewModel: JoinStep3StaffViewModel) : byD<cbb> {
        override fun read(data: cbb) {
            viewModel.IconCompatParcelizer.IconCompatParcelizer(false)
        }

        override fun write(staff: cbb) {
            // With an image path the flag stays set; uploadImage or ImageUploadCallback clears it,
            // so the completion message comes only after the upload ends.
            if (viewModel.joinStepData.addMenuProvider.isNotEmpty()) {
                uploadImage(viewModel, viewModel.joinStepData.addMenuProvider)
            } else {
                viewModel.IconCompatParcelizer.IconCompatParcelizer(false)

                ctW.write(
                    ctm.AudioAttributesImplBaseParcelizer(
                        if (viewModel.joinStepData.ParcelableVolumeInfo == true) {
                            R.string.toast_joinComplete_someStaff

                        } else {
                            R.string.toast_joinComplete_domeStaff
                        }
                    )
                )

                viewModel.messageText.IconCompatParcelizer("")
            }
        }
    }

    companion object {
        private fun uploadImage(joinStep3StaffViewModel: JoinStep3StaffViewModel, imagePath: String) {
            val multipart = try {
                val file = File(imagePath)
                val fbody = file.asRequestBody("image/*".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("uploaded", file.name, fbody)
            } catch (e: Exception) {
                // If building the part throws, the flag is cleared and an image error is reported
                // before any request is sent.
                joinStep3StaffViewModel.IconCompatParcelizer.IconCompatParcelizer(false)
                ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_error_failLoadImageContact))
                return
            }
            // Sends the part with the join token from joinStepData, image type "R" and sid as a
            // Long.
            joinStep3StaffViewModel.read.AudioAttributesCompatParcelizer(
                joinStep3StaffViewModel.uploadRepository.RemoteActionCompatParcelizer(
                    f = multipart,
                    joinToken = joinStep3StaffViewModel.joinStepData.`MediaSessionCompat$Token`,
                    imgType = "R",
                    sid = joinStep3StaffViewModel.sid.toLong(),
                    callback = ImageUploadCallback(joinStep3StaffViewModel)
                )
            )
        }
    }

    private class ImageUploadCallback(private val viewModel: JoinStep3StaffViewModel) : byD<bYh> {
        /**
         * Upload failure still sets messageText to "", so both branches end the same way apart
         * from the message.
         */
        override fun read(data: bYh) {
            viewModel.IconCompatParcelizer.IconCompatParcelizer(false)
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.globalBusinessInfo_toast_errorUploadFile))
            viewModel.messageText.IconCompatParcelizer("")
        }

        /**
         * Mirrors the no-image branch of StaffJoinCallback.write, with the same choice of
         * completion text.
         */
        override fun write(data: bYh) {
            viewModel.IconCompatParcelizer.IconCompatParcelizer(false)

            ctW.write(
                ctm.AudioAttributesImplBaseParcelizer(
                    if (viewModel.joinStepData.ParcelableVolumeInfo == true) {
                        R.string.toast_joinComplete_someStaff

                    } else {
                        R.string.toast_joinComplete_domeStaff
                    }
                )
            )

            viewModel.messageText.IconCompatParcelizer("")
        }
    }
}
