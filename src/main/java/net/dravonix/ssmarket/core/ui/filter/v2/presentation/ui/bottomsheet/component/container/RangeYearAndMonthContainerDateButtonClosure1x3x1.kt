/*
 * Handler that calls Ju.e.updateDrmInitData twice, each time with a field of input and a field of
 * textInputRef, then sets a fresh Jv on input and queues an IZClosure holding it.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import x.IZ
import x.IZClosure
import x.Jf
import x.Ju
import x.Jv

/**
 * DateButton 내부에서 textInputRef 의 값을 입력 대상에 적용하는 핸들러
 */
internal class RangeYearAndMonthContainerDateButtonClosure1x3x1(
    private val textInputRef: Jf,
) : (IZ) -> Unit {
    override fun invoke(input: IZ) {
        Ju.e.updateDrmInitData(input.setMaxEms, textInputRef.accessgetALLcp, 0.0f, 0.0f, 6)
        Ju.e.updateDrmInitData(input.BuiltInFictitiousFunctionClassFactory, textInputRef.Ed25519KeyFormat, 0.0f, 0.0f, 6)
        val jv = Jv.a_4.Ed25519KeyFormat() as Jv
        // The closure added next captures this same jv instance.
        input.getPercentDownloaded = jv
        input.isLastSampleQueued.add(IZClosure(input, jv))
    }
}
