/*
 * Supplies an android Path built from an animated shape. The constructor adds a PathAnimation to
 * the container and joins its listeners, and onInvalidated marks the cached path stale and asks
 * the config holder to invalidate. getPath rebuilds the path lazily from the animation.
 * onChildrenChanged sorts nodes into simultaneous composite contents, which CanvasLayers applies
 * to the path, and renderables handed to the animation as its children.
 */
package app.network;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContentNode implements PathProvider, BaseAnimation.ValueChangeListener, FeatureContract {
    private final PathAnimation pathAnimation;
    /**
     * Cleared by onInvalidated. getPath also rebuilds the path when the animation reports itself
     * dirty.
     */
    private boolean pathValid;
    private final String id;
    private final boolean reversed;
    private final Path path = new Path();
    private final ConfigHolder configHolder;
    private final CanvasLayers layers = new CanvasLayers();

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final void applyUpdate(UpdateNode updateNode, int integer, List<UpdateNode> list, UpdateNode updateNode2) {
        MathUtils.applyUpdate(updateNode, integer, list, updateNode2, this);
    }

    @Override
    public final <T> void onValueChanged(T t, ValueCallback3<T> valueCallback3) {
        // Only the PATH property is handled, compared by identity. Any other property is ignored.
        if (t == UiConstants.PATH) {
            this.pathAnimation.addValueCallback((ValueCallback3<Path>) valueCallback3);
        }
    }

    @Override
    public final void onInvalidated() {
        this.pathValid = false;
        this.configHolder.invalidateSelf();
    }

    @Override
    public final void onChildrenChanged(List<TreeNode> list, List<TreeNode> list1) {
        List<Renderable> renderables = null;
        // Composite contents with SIMULTANEOUSLY merge mode are added to the layers and gain this
        // node as a listener, and other Renderables get this node as owner. The list stays null
        // when no renderables are found, so the animation's children can become null.
        for (TreeNode animatable : list) {
            if ((animatable instanceof CompositeAnimationContent) && ((CompositeAnimationContent) animatable).mergeMode == ContentSpec.MergeMode.SIMULTANEOUSLY) {
                CompositeAnimationContent content = (CompositeAnimationContent) animatable;
                this.layers.contents.add(content);
                content.listeners.add(this);
            } else if (animatable instanceof Renderable) {
                if (renderables == null) renderables = new ArrayList<>();
                ((Renderable) animatable).setOwner(this);
                renderables.add((Renderable) animatable);
            }
        }
        this.pathAnimation.children = renderables;
    }

    @Override
    public final Path getPath() {
        if (this.pathValid && !this.pathAnimation.isDirty()) {
            return this.path;
        }
        // The cached path is cleared before every return below, so a reversed node or a null
        // computed path yields an empty path.
        this.path.reset();
        // A reversed node keeps the empty path and marks it valid, so it is not rebuilt until it
        // is invalidated or the animation is dirty.
        if (this.reversed) {
            this.pathValid = true;
            return this.path;
        }
        Path path = this.pathAnimation.computePath();
        // pathValid stays false on this path, so the next getPath call tries to compute the path
        // again.
        if (path == null) return this.path;
        this.path.set(path);
        // EVEN_ODD is applied after copying, replacing whatever fill type the computed path had.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.layers.applyTo(this.path);
        this.pathValid = true;
        return this.path;
    }

    public PathContentNode(ConfigHolder configHolder, ContentContainer contentContainer, PathContentSpec spec) {
        this.id = spec.id;
        this.reversed = spec.reversed;
        this.configHolder = configHolder;
        this.pathAnimation = new PathAnimation(spec.shape.keyframes);
        // The animation joins the container's contents, and this node joins the animation's
        // listeners.
        contentContainer.contents.add(this.pathAnimation);
        this.pathAnimation.listeners.add(this);
    }
}
