/*
 * Composable content that draws one large outlined chip per color option. Each chip is labeled
 * with the option's decoded name, shows its color code and takes its width from a shared width
 * state. For each option it keeps three remembered slots in a fixed order: a derived label state,
 * an inert action, and a select action that hands the option to the selection callback. When the
 * changed mask allows skipping, the whole group is skipped.
 */
package app.network;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.ChipLargeKt;

public final class SelectedColorListContent2 implements Function2 {
    private List colors;
    private Function1 onColorSelected;
    private State selectedChipWidth;

    public SelectedColorListContent2(List colors, Function1 onColorSelected, State selectedChipWidth) {
        this.colors = colors;
        this.onColorSelected = onColorSelected;
        this.selectedChipWidth = selectedChipWidth;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        List colors = this.colors;
        final Function1 onColorSelected = this.onColorSelected;
        final State selectedChipWidth = this.selectedChipWidth;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // For changed = 2 the composer may skip the group. Any value whose low two bits are not 2
        // makes the chips draw.
        if ((composer.shouldExecute((changed & 3) != 2, changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1876898636, changed, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.SelectedColorList.<anonymous>.<anonymous> (DomeUploadInputColorPane.kt:216)");
            }

            // One chip per selected color.
            Iterator iterator = colors.iterator();

            while(iterator.hasNext()) {
                // Remembered slots are positional: each loop pass takes three slots in order.
                // Adding, removing or reordering remember steps here shifts every later option's
                // cached values.
                final ProductOptions.ColorOption option = (ProductOptions.ColorOption)iterator.next();
                // changedInstance compares the option by reference with the one recorded last
                // time, so an equal but new instance still counts as changed.
                boolean labelOptionChanged = composer.changedInstance(option);
                Object rememberedLabel = composer.rememberedValue();
                // The Empty sentinel means nothing is stored in this slot yet, which covers the
                // first composition.
                if (labelOptionChanged || rememberedLabel == Composer.Companion.getEmpty()) {
                    // The label is rebuilt when the option at this position differs from the
                    // last composition.
                    rememberedLabel = SnapshotStateKt.derivedStateOf(new ColorLabelState(option));
                    // Stored so the next composition finds the same derived state in this slot.
                    composer.updateRememberedValue(rememberedLabel);
                }

                State label = (State)rememberedLabel;
                // Width comes from the shared Dp state, unboxed to its float value, so every chip
                // in the list gets the same width. Reading that state here ties this content's
                // recomposition to width changes.
                Modifier chipModifier = SizeKt.width_3ABfNKs((Modifier) Modifier.Companion, ((androidx.compose.ui.unit.Dp) selectedChipWidth.getValue()).unbox_impl());
                // derivedStateOf keeps the last decoded result and only recomputes when state it
                // read has changed. Reading it here does not repeat decoding on every pass.
                String labelText = (String)label.getValue();
                String colorCode = option.getColorCode();
                Object rememberedNoOp = composer.rememberedValue();
                // The no-op action depends on nothing, so it is created once, on first
                // composition, and reused afterward.
                if (rememberedNoOp == Composer.Companion.getEmpty()) {
                    rememberedNoOp = new NoOpAction310();
                    composer.updateRememberedValue(rememberedNoOp);
                }

                Function0 noOpAction = (Function0)rememberedNoOp;
                boolean listenerChanged = composer.changed(onColorSelected);
                boolean optionChanged = composer.changedInstance(option);
                Object rememberedSelect = composer.rememberedValue();
                // Rebuilt when the callback (compared by equals) or the option (compared by
                // reference) differs. The non-short-circuit | makes both changed checks run every
                // time, which keeps the composer's comparison slots in step.
                if (listenerChanged | optionChanged || rememberedSelect == Composer.Companion.getEmpty()) {
                    rememberedSelect = new ItemSelectAction3(onColorSelected, option);
                    composer.updateRememberedValue(rememberedSelect);
                }

                // The inert no-op is the first argument and the remembered select action the
                // sixth. The rest are the label, color code, width modifier and constant values.
                ChipLargeKt.chipOutlineSquareImageLarge01_UJcuuzM(noOpAction, labelText, colorCode, chipModifier, true, (Function0)rememberedSelect, false, false, false, null, null, composer, 1597446, 0, 1920);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
