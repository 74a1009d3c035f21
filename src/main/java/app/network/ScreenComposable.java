package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharedFlow;

public final class ScreenComposable implements Function2 {
    private TextFieldConfig config;
    private SharedFlow events;
    private Function0 onBack;
    private Function0 onConfirm;
    private Function1 onInput;
    private Function1 onSelect;
    private Function2 content;
    private Function0 onRetry;
    private Function1 onFilter;
    private Function0 onRefresh;
    private Function0 onLoadMore;
    private Function0 onClose;
    private Function1 onEvent;
    private Function1 onChange;
    private int flags;
    private int flagsB;
    private int flagsC;

    @Override
    public final Object invoke(Object o, Object o1) {
        TextFieldConfig config = this.config;
        SharedFlow events = this.events;
        Function0 onBack = this.onBack;
        Function0 onConfirm = this.onConfirm;
        Function1 onInput = this.onInput;
        Function1 onSelect = this.onSelect;
        Function2 content = this.content;
        Function0 onRetry = this.onRetry;
        Function1 onFilter = this.onFilter;
        Function0 onRefresh = this.onRefresh;
        Function0 onLoadMore = this.onLoadMore;
        Function0 onClose = this.onClose;
        Function1 onEvent = this.onEvent;
        Function1 onChange = this.onChange;
        int flags = this.flags;
        int flagsB = this.flagsB;
        int flagsC = this.flagsC;
        Composer composer = (Composer) o;

        int uf = RecomposeScopeImplKt.updateChangedFlags(flags | '\u0001');
        int uf2 = RecomposeScopeImplKt.updateChangedFlags(flagsB);
        CommentScreenKt.CommentScreenLayout(
                config,
                events,
                onBack,
                onConfirm,
                onInput,
                onSelect,
                content,
                onRetry,
                onFilter,
                onRefresh,
                onLoadMore,
                onClose,
                onEvent,
                onChange,
                composer,
                uf,
                uf2,
                flagsC
        );
        return Unit.INSTANCE;
    }

    public ScreenComposable(TextFieldConfig config, SharedFlow events, Function0 onBack, Function0 onConfirm, Function1 onInput, Function1 onSelect, Function2 content, Function0 onRetry, Function1 onFilter, Function0 onRefresh, Function0 onLoadMore, Function0 onClose, Function1 onEvent, Function1 onChange, int flags, int flagsB, int flagsC) {
        this.config = config;
        this.events = events;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.onInput = onInput;
        this.onSelect = onSelect;
        this.content = content;
        this.onRetry = onRetry;
        this.onFilter = onFilter;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onClose = onClose;
        this.onEvent = onEvent;
        this.onChange = onChange;
        this.flags = flags;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }
}
