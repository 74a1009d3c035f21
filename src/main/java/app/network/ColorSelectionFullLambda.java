/*
 * Holds nine captured values (five no-argument actions, a one-argument change handler, the view
 * model, an enabled flag and the changed flags) and replays them into
 * ColorSelectionContent2.ColorSelectionBody when the runtime invokes it with a Composer. The five
 * actions are matched only by position, named first to fifth, so their order must follow the
 * body's parameter order.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel;

public final class ColorSelectionFullLambda implements Function2 {
    private Function0 first;
    private Function0 second;
    private Function0 third;
    private Function0 fourth;
    private Function0 fifth;
    private Function1 onChange;
    private DomeUploadColorSelectionViewModel viewModel;
    private boolean enabled;
    private int changed;

    @Override
    public final Object invoke(Object o, Object o1) {
        Function0 first = this.first;
        Function0 second = this.second;
        Function0 third = this.third;
        Function0 fourth = this.fourth;
        Function0 fifth = this.fifth;
        Function1 onChange = this.onChange;
        DomeUploadColorSelectionViewModel viewModel = this.viewModel;
        boolean enabled = this.enabled;
        int changed = this.changed;
        Composer composer = (Composer) o;
        // Only the Composer is taken from the runtime; its Integer is dropped.
        Integer ignored = (Integer) o1;
        // changed | 1 forces bit 0 on before updateChangedFlags, so 8 becomes 9; no second flags
        // word is passed.
        ColorSelectionContent2.ColorSelectionBody(first, second, third, fourth, fifth, onChange, viewModel, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ColorSelectionFullLambda(Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function1 onChange, DomeUploadColorSelectionViewModel viewModel, boolean enabled, int changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.onChange = onChange;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.changed = changed;
    }
}
