/*
 * Resets a mixture-rate entry after an over-limit input. It parses the edited text, asks the view
 * holder for the allowed rate, writes that number back into the same Editable, and shows the
 * sum-of-rate toast.
 */
package app.network;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.viewholder.DomeUploadBottomSheetMixtureRateItemViewHolder;

public final class RateOverflowToastAction implements Function0 {
    public RateOverflowToastAction(DomeUploadBottomSheetMixtureRateItemViewHolder holder, Editable editable) {
        this.holder = holder;
        this.editable = editable;
    }

    @Override
    public final Object invoke() {
        DomeUploadBottomSheetMixtureRateItemViewHolder holder = this.holder;
        Editable editable = this.editable;
        // The long from parseAmount, called with 0L as its second argument, is narrowed by the int
        // cast. A value beyond int range wraps before calculateAbleRate receives it.
        int rate = holder.calculateAbleRate((int) AppUtils.parseAmount(editable.toString(), 0L));
        holder.set(editable, (CharSequence) String.valueOf(rate));
        ToastUtil.INSTANCE.showToast(ResourceIds.StringIds.toast_sum_of_rate_cannot_exceed_100);
        return Unit.INSTANCE;
    }

    private DomeUploadBottomSheetMixtureRateItemViewHolder holder;
    private Editable editable;
}
