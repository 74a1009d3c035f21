/*
 * Replay lambda for FolderMakerAlertCompose: it holds every argument of one call plus the three
 * flag words, and when Compose invokes it, it calls that function again with the same values. The
 * first changed word gains bit 0 to force execution, the second is only passed through
 * updateChangedFlags, and the defaults mask is passed unchanged so omitted parameters are filled
 * in again.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FolderMakerAlertUpdater implements Function2<Composer, Integer, Unit> {
    private int $$changed;
    private int $$changed1;
    private int $$default;
    private boolean $allPrice;
    private int $maxCount;
    private Function0<Unit> $onCancel;
    private Function1<? super Boolean, Unit> $onCheckedChange;
    private Function0<Unit> $onDismiss;
    private Function1<? super String, Unit> $onNameChanged;
    private Function0<Unit> $onSubmit;
    private boolean $showAllPrice;
    private boolean $showKeyboard;
    private String $text;
    private FolderType $type;

    /**
     * Arguments map in call order: str to $text, z, z2 and z3 to $showAllPrice, $allPrice and
     * $showKeyboard, and the five callbacks to cancel, name, checked, submit and dismiss. Keep
     * this order in step with FolderMakerAlertCompose.
     */
    public FolderMakerAlertUpdater(String str, int i, FolderType folderType, boolean z, boolean z2, boolean z3, Function0<Unit> function0, Function1<? super String, Unit> function1, Function1<? super Boolean, Unit> function12, Function0<Unit> function02, Function0<Unit> function03, int i2, int i3, int i4) {
        this.$text = str;
        this.$maxCount = i;
        this.$type = folderType;
        this.$showAllPrice = z;
        this.$allPrice = z2;
        this.$showKeyboard = z3;
        this.$onCancel = function0;
        this.$onNameChanged = function1;
        this.$onCheckedChange = function12;
        this.$onSubmit = function02;
        this.$onDismiss = function03;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        FolderMakerAlertKt.FolderMakerAlertCompose(this.$text, this.$maxCount, this.$type, this.$showAllPrice, this.$allPrice, this.$showKeyboard, this.$onCancel, this.$onNameChanged, this.$onCheckedChange, this.$onSubmit, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
