/*
 * Tree node that can transform a ContentValue and accept value-change listeners.
 */
package app.network;

public interface LensDelegate extends TreeNode {
    ContentValue modify(ContentValue value);

    void addListener(ValueAnimationBase.ValueChangeListener valueChangeListener);
}
