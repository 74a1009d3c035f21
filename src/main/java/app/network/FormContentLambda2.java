package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FormContentLambda2 implements Function3 {
    private Function0 onFocus;
    private Function1 onClear;
    private ColumnScope columnScope;
    private MediaSessionInfo info;
    private Function1 onChange;
    private Function0 onDone;
    private FocusManager focusManager;
    private Function1 onNext;
    private Function0 onCancel;
    private Function1 onSubmit;

    public FormContentLambda2(MediaSessionInfo info, Function1 onChange, ColumnScope columnScope, Function0 onDone, FocusManager focusManager, Function1 onNext, Function0 onCancel, Function1 onSubmit, Function0 onFocus, Function1 onClear) {
        this.info = info;
        this.onChange = onChange;
        this.columnScope = columnScope;
        this.onDone = onDone;
        this.focusManager = focusManager;
        this.onNext = onNext;
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
        this.onFocus = onFocus;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LazyItemScope readIndex = (LazyItemScope) p1;
        Composer readValue = (Composer) p2;
        int readOffset = ((Integer) p3).intValue();
        MediaSessionInfo mediaSessionInfo = this.info;
        Function1 onChange = this.onChange;
        ColumnScope columnScope = this.columnScope;
        Function0 onDone = this.onDone;
        FocusManager focusManager = this.focusManager;
        Function1 onNext = this.onNext;
        Function0 onCancel = this.onCancel;
        Function1 onSubmit = this.onSubmit;
        Function0 onFocus = this.onFocus;
        Function1 onClear = this.onClear;
        Object[] args = {mediaSessionInfo, onChange, columnScope, onDone, focusManager, onNext, onCancel, onSubmit, onFocus, onClear, readIndex, readValue, Integer.valueOf(readOffset)};
        int first = CipherSource.holder.nextInt();
        return (Unit) Companion.dispatch(CipherSource.holder.nextInt(), CipherSource.holder.nextInt(), -826745555, CipherSource.holder.nextInt(), first, 826745571, args);
    }
}
