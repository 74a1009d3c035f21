/*
 * Holds a ccI repository built from the inherited RemoteActionCompatParcelizer, a goodId that
 * starts at -1L, and an isDisabled flag restored from savedStateHandle with default false. Each of
 * the three observer classes receives the view model, casts its result to bYh and clears the
 * inherited IconCompatParcelizer flag in both callbacks. GoodObserver publishes the returned id
 * into goodId. RefreshObserver shows the returned message and emits EVENT_REFRESH through ctN.
 * RestoreObserver shows a restore-success toast.
 */
package net.dravonix.ssmarket.view.dome.good.vm

import com.yalantis.ucrop.R
import o.FO
import o.FU
import o.bDT
import o.bYh
import o.bbc
import o.ccI
import o.ctN
import o.ctW
import o.ctm
import o.byD

class DomeGoodDetailViewModel @bbc constructor(
    savedStateHandle: FU
) : bDT() {

    val repository = ccI(RemoteActionCompatParcelizer)

    val goodId = FO(-1L)
    val isDisabled = savedStateHandle.AudioAttributesCompatParcelizer("isDisabled", true, false)

    class GoodObserver(
        private val viewModel: DomeGoodDetailViewModel
    ) : byD {
        override fun read(o1: Any) {
            o1 as bYh
            viewModel.IconCompatParcelizer.IconCompatParcelizer(false)

            // read and write publish the same field, so goodId is updated from o1 on either
            // callback.
            viewModel.goodId.IconCompatParcelizer(o1.let { o1.RemoteActionCompatParcelizer.IconCompatParcelizer })

        }

        override fun write(o1: Any) {
            o1 as bYh
            viewModel.IconCompatParcelizer.IconCompatParcelizer(false)

            viewModel.goodId.IconCompatParcelizer(o1.let { o1.RemoteActionCompatParcelizer.IconCompatParcelizer })
        }

    }

    class RefreshObserver(
        private val viewModel: DomeGoodDetailViewModel
    ) : byD {
        override fun read(o1: Any) {
            o1 as bYh
            viewModel.IconCompatParcelizer.IconCompatParcelizer(false)
        }

        override fun write(o1: Any) {
            o1 as bYh
            viewModel.IconCompatParcelizer.IconCompatParcelizer(false)

            // On write only, the response's MediaMetadataCompat value is passed to
            // ctW.RemoteActionCompatParcelizer with true, and EVENT_REFRESH is emitted afterwards.
            ctW.RemoteActionCompatParcelizer(o1.let { o1.RemoteActionCompatParcelizer.MediaMetadataCompat }, true)

            ctN.write("EVENT_REFRESH")
        }

    }

    class RestoreObserver(
        private val viewModel: DomeGoodDetailViewModel
    ) : byD {
        override fun read(o1: Any) {
            o1 as bYh
            viewModel.IconCompatParcelizer.IconCompatParcelizer(false)
        }

        override fun write(o1: Any) {
            o1 as bYh
            viewModel.IconCompatParcelizer.IconCompatParcelizer(false)

            // read only clears the flag; the restore-success toast appears only on write.
            ctW.RemoteActionCompatParcelizer(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_success_request_restore), true)
        }

    }
}
