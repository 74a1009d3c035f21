package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class CommentContentLambda implements Function2 {
    private String text;
    private Function0 onEdit;
    private boolean enabled;
    private Function0 onSubmit;
    private BottomSheetState state;
    private Modifier modifier;
    private Function3 header;
    private Function2 body;
    private Function2 footer;
    private int flagsA;
    private int changed;

    @Override
    public final Object invoke(Object o, Object o1) {
        String s = this.text;
        Function0 onEdit = this.onEdit;
        boolean enabled = this.enabled;
        Function0 onSubmit = this.onSubmit;
        BottomSheetState state = this.state;
        Modifier modifier = this.modifier;
        Function3 header = this.header;
        Function2 body = this.body;
        Function2 footer = this.footer;
        int flags = this.flagsA;
        int changed = this.changed;
        Composer composer = (Composer) o;

        int uf = RecomposeScopeImplKt.updateChangedFlags(flags | '\u0001');
        CommentScreenKt.CommentContent(
                s,
                onEdit,
                enabled,
                onSubmit,
                state,
                modifier,
                header,
                body,
                footer,
                composer,
                uf,
                changed
        );
        return Unit.INSTANCE;
    }

    public CommentContentLambda(String s, Function0 onEdit, boolean enabled, Function0 onSubmit, BottomSheetState state, Modifier modifier, Function3 header, Function2 body, Function2 footer, int i, int changed) {
        this.text = s;
        this.onEdit = onEdit;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.state = state;
        this.modifier = modifier;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.flagsA = i;
        this.changed = changed;
    }
}
