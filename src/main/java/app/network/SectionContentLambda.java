/*
 * Captures a TimerState, twenty-three content and action callbacks and four integer change masks,
 * and when Compose calls it with a Composer passes them all, in the same order, straight to
 * GlobalMyUserInfoEditContent.sectionContent. No array or sequence values are involved, unlike
 * ListScreenLambda; the change masks come from construction rather than from the caller.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    /**
     * Field order mirrors the constructor and the sectionContent call, so the three lists can be
     * compared line by line when a parameter is added.
     */
    private TimerState host;
    private Function0 header;
    private Function0 footer;
    private Function1 itemContent;
    private Function0 emptyContent;
    /**
     * listContent is Function1 while loadingContent below is Function0, the reverse of
     * ListScreenLambda, where loadingContent takes one argument.
     */
    private Function1 listContent;
    private Function0 loadingContent;
    private Function1 errorContent;
    /**
     * selectionHandler, stateHandler and changeHandler are the one-argument callbacks among the
     * actions; the rest take no arguments.
     */
    private Function1 selectionHandler;
    private Function0 refreshAction;
    private Function0 retryAction;
    private Function0 dismissAction;
    private Function1 stateHandler;
    private Function0 resetAction;
    private Function1 changeHandler;
    private Function0 backAction;
    private Function0 submitAction;
    private Function0 cancelAction;
    private Function0 doneAction;
    private Function0 extraAction1;
    private Function0 extraAction2;
    private Function0 extraAction3;
    private Function0 extraAction4;
    private Function0 extraAction5;
    /**
     * Four masks are stored and forwarded unchanged; Compose spreads change bits across several
     * ints when a function takes many parameters.
     */
    private int changed;
    private int changed1;
    private int changed2;
    private int changed3;

    /**
     * Each argument is stored as given, with no null checks; many neighbours share a type, so two
     * swapped Function0 arguments would still compile and silently trade behaviour.
     */
    public SectionContentLambda(TimerState host, Function0 header, Function0 footer, Function1 itemContent, Function0 emptyContent, Function1 listContent, Function0 loadingContent, Function1 errorContent, Function1 selectionHandler, Function0 refreshAction, Function0 retryAction, Function0 dismissAction, Function1 stateHandler, Function0 resetAction, Function1 changeHandler, Function0 backAction, Function0 submitAction, Function0 cancelAction, Function0 doneAction, Function0 extraAction1, Function0 extraAction2, Function0 extraAction3, Function0 extraAction4, Function0 extraAction5, int changed, int changed1, int changed2, int changed3) {
        this.host = host;
        this.header = header;
        this.footer = footer;
        this.itemContent = itemContent;
        this.emptyContent = emptyContent;
        this.listContent = listContent;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.selectionHandler = selectionHandler;
        this.refreshAction = refreshAction;
        this.retryAction = retryAction;
        this.dismissAction = dismissAction;
        this.stateHandler = stateHandler;
        this.resetAction = resetAction;
        this.changeHandler = changeHandler;
        this.backAction = backAction;
        this.submitAction = submitAction;
        this.cancelAction = cancelAction;
        this.doneAction = doneAction;
        this.extraAction1 = extraAction1;
        this.extraAction2 = extraAction2;
        this.extraAction3 = extraAction3;
        this.extraAction4 = extraAction4;
        this.extraAction5 = extraAction5;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    /**
     * Fields are read into locals and passed straight on; unlike TaggedContentLambda, no bit is
     * ORed into the masks, so they reach sectionContent exactly as stored.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        TimerState host = this.host;
        Function0 header = this.header;
        Function0 footer = this.footer;
        Function1 itemContent = this.itemContent;
        Function0 emptyContent = this.emptyContent;
        Function1 listContent = this.listContent;
        Function0 loadingContent = this.loadingContent;
        Function1 errorContent = this.errorContent;
        Function1 selectionHandler = this.selectionHandler;
        Function0 refreshAction = this.refreshAction;
        Function0 retryAction = this.retryAction;
        Function0 dismissAction = this.dismissAction;
        Function1 stateHandler = this.stateHandler;
        Function0 resetAction = this.resetAction;
        Function1 changeHandler = this.changeHandler;
        Function0 backAction = this.backAction;
        Function0 submitAction = this.submitAction;
        Function0 cancelAction = this.cancelAction;
        Function0 doneAction = this.doneAction;
        Function0 extraAction1 = this.extraAction1;
        Function0 extraAction2 = this.extraAction2;
        Function0 extraAction3 = this.extraAction3;
        Function0 extraAction4 = this.extraAction4;
        Function0 extraAction5 = this.extraAction5;
        int changed = this.changed;
        int changed1 = this.changed1;
        int changed2 = this.changed2;
        int changed3 = this.changed3;
        // A non-Composer first argument throws ClassCastException here before sectionContent runs.
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        // Returns sectionContent's result directly instead of substituting Unit.INSTANCE, so the
        // caller sees whatever that method returns.
        return GlobalMyUserInfoEditContent.sectionContent(host, header, footer, itemContent, emptyContent, listContent, loadingContent, errorContent, selectionHandler, refreshAction, retryAction, dismissAction, stateHandler, resetAction, changeHandler, backAction, submitAction, cancelAction, doneAction, extraAction1, extraAction2, extraAction3, extraAction4, extraAction5, changed, changed1, changed2, changed3, composer);
    }
}
