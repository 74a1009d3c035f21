package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WovenSelectAction implements Function0 {
    private Function1 onSelect;

    public WovenSelectAction(Function1 onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        ((Function1) onSelect).invoke(UploadStatus.Woven);
        return Unit.INSTANCE;
    }
}
