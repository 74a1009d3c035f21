/*
 * Function2 that captures one store search result's fields, a click callback and two flag ints.
 * Given a Composer, it renders SomeSinsangTalkSearchResultStoreItemComposeKt.Item with them.
 * invoke copies the fields to locals, passes them in constructor order, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchResultComposable implements Function2 {

    private String id;
    private String name;
    private SearchResultStoreItemUiModel.Status2 status;
    private String imageUrl;
    private String subtitle;
    private boolean selected;
    private String code;
    private Function0 onClick;
    private int changed;
    private int changedExtra;

    public SearchResultComposable(String id, String name, SearchResultStoreItemUiModel.Status2 status, String imageUrl,
                                   String subtitle, boolean selected, String code,
                                   Function0 onClick, int changed, int changedExtra) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
        this.selected = selected;
        this.code = code;
        this.onClick = onClick;
        // At call time changed is OR-ed with 1 and passed through updateChangedFlags, while
        // changedExtra reaches Item unchanged; for example, 0 stays 0.
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public Object invoke(Object a, Object b) {
        String id = this.id;
        String name = this.name;
        SearchResultStoreItemUiModel.Status2 status = this.status;
        String imageUrl = this.imageUrl;
        String subtitle = this.subtitle;
        boolean selected = this.selected;
        String code = this.code;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int changedExtra = this.changedExtra;
        Composer c = (Composer) a;
        Integer integer = (Integer) b;
        // Arguments go in the order id, name, status, imageUrl, subtitle, selected, code, which
        // must match Item's parameters. The five String slots are interchangeable to the compiler,
        // so a swap would still build.
        SomeSinsangTalkSearchResultStoreItemComposeKt.Item(id, name, status, imageUrl,
                subtitle, selected, code, onClick, c,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedExtra);
        return Unit.INSTANCE;
    }
}
