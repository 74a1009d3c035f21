/*
 * Returns a choice's own key, feeding the lazy-item keys in ChoiceListBuilder.
 */
package app.network

public class ChoiceKeySelector : Function1<ChoiceOptionItem, Any?> {
    public override operator fun invoke(p1: ChoiceOptionItem): Any? = p1.key
}
