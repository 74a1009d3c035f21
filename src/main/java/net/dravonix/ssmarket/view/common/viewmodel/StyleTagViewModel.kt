/*
 * Keeps the state of a style-tag selection screen: two entry flags, a network-result flag and four
 * tag lists (gender, item, target, style). The lists are restored from savedStateHandle, with bVO
 * values as defaults. The toggle methods rebuild one list with one element's write flag flipped
 * and publish it. save will not start while the inherited IconCompatParcelizer flag is set.
 * Otherwise it sets that flag, sends a ccS request and leaves it to the observer to clear the
 * flag, record the outcome in isSuccessNetwork and, on write, fill selected. SaveObserver handles
 * a bYh result by showing a toast and, on write, posting navigation.
 */
package net.dravonix.ssmarket.view.common.viewmodel

import com.yalantis.ucrop.R
import o.FO
import o.FU
import o.bDT
import o.bUj
import o.bVO
import o.bVR
import o.bWX
import o.bZY
import o.bbc
import o.bby
import o.bYh
import o.byB
import o.byD
import o.bzE
import o.ccS
import o.ctW
import o.ctm
import o.ctp

class StyleTagViewModel @bbc constructor(
    savedStateHandle: FU
) : bDT() {

    companion object {
        const val KEY_SUCCESS_NETWORK = "isSuccessNetwork"
        const val KEY_BRIDGE = "isBridge"
        const val KEY_DOME = "isDome"
        const val KEY_GENDER_LIST = "genderList"
        const val KEY_ITEM_LIST = "itemList"
        const val KEY_TARGET_TAG_LIST = "targetTagList"
        const val KEY_STYLE_TAG_LIST = "styleTagList"
    }

    /**
     * Defaults to true and is restored under KEY_SUCCESS_NETWORK; in this class only save's two
     * callbacks change it.
     */
    val isSuccessNetwork = savedStateHandle.AudioAttributesCompatParcelizer(KEY_SUCCESS_NETWORK, true, true)

    //브릿지 진입 여부
    var isBridge = (savedStateHandle.read[KEY_BRIDGE] as Boolean?) ?: false
    //돔 진입 여부
    var isDome = (savedStateHandle.read[KEY_DOME] as Boolean?) ?: false

    //성별 list
    val genderList = savedStateHandle.AudioAttributesCompatParcelizer(KEY_GENDER_LIST, true, bVO.RemoteActionCompatParcelizer())
    //품목 list
    val itemList = savedStateHandle.AudioAttributesCompatParcelizer(KEY_ITEM_LIST, true, bVO.read())
    //대상 태그list
    val targetTagList = savedStateHandle.AudioAttributesCompatParcelizer(KEY_TARGET_TAG_LIST, true, bVO.IconCompatParcelizer())
    //스타일 list
    val styleTagList = savedStateHandle.AudioAttributesCompatParcelizer(KEY_STYLE_TAG_LIST, true, bVO.AudioAttributesCompatParcelizer())
    //선택된 태그 정보
    private var selected: bWX? = null

    /**
     * Receives a bUj wrapping bby only from SaveObserver.write.
     */
    val navigation = FO<bUj<bby>>()

    /**
     * 대상태그 toggle
     *
     * @param position 포지션
     */
    fun toggleTargetTag(position: Int) {
        // Builds a new list by mapping every current element through
        // bVR.RemoteActionCompatParcelizer, flips write on the element at position and publishes
        // that list. For example, position 1 with write false becomes true, and a second call sets
        // it back to false. A position outside the list throws IndexOutOfBoundsException.
        val copy = ctm.IconCompatParcelizer(targetTagList).map { bVR.RemoteActionCompatParcelizer(it) }

        copy[position].write = !copy[position].write
        targetTagList.IconCompatParcelizer(copy)
    }

    /**
     * 스타일태그 toggle
     *
     * @param position 포지션
     */
    fun toggleStyleTag(position: Int) {
        // Same steps as toggleTargetTag, applied to styleTagList.
        val copy = ctm.IconCompatParcelizer(styleTagList).map { bVR.RemoteActionCompatParcelizer(it) }

        copy[position].write = !copy[position].write
        styleTagList.IconCompatParcelizer(copy)
    }

    /**
     * 태그 정보를 요청하고 받은 정보를 선택된 태그 정보로 저장한다.
     */
    fun save(isNew: Boolean) {
        // While the busy flag is set, a loading toast is shown and no second request is sent.
        if (ctm.IconCompatParcelizer(IconCompatParcelizer)) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_default_loading))
            return
        }

        // Set before dispatch; both observer callbacks reset it to false, which lets save run
        // again.
        IconCompatParcelizer.IconCompatParcelizer(true)

        val request = ccS(RemoteActionCompatParcelizer)

        val observer = object : byD {
            // Clears the busy flag and marks isSuccessNetwork false; selected and the four lists
            // keep their previous values.
            override fun read(o1: Any) {
                // Any result that is not a bZY throws ClassCastException here and in write.
                o1 as bZY
                this@StyleTagViewModel.IconCompatParcelizer.IconCompatParcelizer(false)
                this@StyleTagViewModel.isSuccessNetwork.IconCompatParcelizer(false)
            }

            override fun write(o1: Any) {
                o1 as bZY

                this@StyleTagViewModel.IconCompatParcelizer.IconCompatParcelizer(false)
                this@StyleTagViewModel.isSuccessNetwork.IconCompatParcelizer(true)

                // Inside run, the bare names refer to the response's fields, so the lists are
                // qualified with this@StyleTagViewModel. Each successful response replaces
                // selected with a fresh bWX.
                o1.AudioAttributesCompatParcelizer.run {
                    selected = bWX()
                    selected?.IconCompatParcelizer = write
                    selected?.write = AudioAttributesCompatParcelizer
                    selected?.RemoteActionCompatParcelizer = RemoteActionCompatParcelizer
                    selected?.AudioAttributesCompatParcelizer = read

                    //받아온 태그 정보를 각 목록에 반영
                    if (isNew) {
                        // Only when isNew is true are the four returned values written into the
                        // matching lists through bVO.write; otherwise only selected changes.
                        bVO.write (
                            ctm.IconCompatParcelizer(this@StyleTagViewModel.genderList),
                            write
                        )

                        bVO.write (
                            ctm.IconCompatParcelizer(this@StyleTagViewModel.itemList),
                            AudioAttributesCompatParcelizer
                        )

                        bVO.write (
                            ctm.IconCompatParcelizer(this@StyleTagViewModel.targetTagList),
                            RemoteActionCompatParcelizer
                        )

                        bVO.write (
                            ctm.IconCompatParcelizer(this@StyleTagViewModel.styleTagList),
                            read
                        )
                    }
                }
            }
        }

        // request.read goes both to bzE.write and to byB together with observer and
        // bZY::class.java, so results reach observer and are cast to bZY.
        read.AudioAttributesCompatParcelizer(
            ctp.RemoteActionCompatParcelizer(
                bzE.write(request.read).RemoteActionCompatParcelizer(),
                byB(request.read, false, observer, bZY::class.java)
            )
        )
    }

    /**
     * Clears the view model's busy flag in both callbacks. read shows the save-error toast; write
     * shows the completion toast and then posts to navigation.
     */
    class SaveObserver(private val viewModel: StyleTagViewModel): byD {
        override fun read(o1: Any) {
            o1 as bYh
            viewModel.IconCompatParcelizer.IconCompatParcelizer(false)

            ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_error_saveInfo))
        }

        override fun write(o1: Any) {
            o1 as bYh
            viewModel.IconCompatParcelizer.IconCompatParcelizer(false)

            ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_complete_tagSelect))

            viewModel.navigation.IconCompatParcelizer(bUj(bby))
        }
    }
}
