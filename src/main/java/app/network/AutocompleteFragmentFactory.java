/*
 * Creates AutocompleteFragment with its constructor dependencies, which the default factory cannot
 * do because that fragment has no public no-arg constructor. The dependencies are unpacked from
 * AutocompleteDependencies once and reused for every instance, including instances the fragment
 * manager recreates. Any other class name falls back to default instantiation.
 */
package app.network;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * The factory class for creating the AutocompleteFragment.
 */
public final class AutocompleteFragmentFactory extends FragmentFactory {
    private final int contentLayoutId;
    private final ConnectionCallback connectionCallback;
    private final AutocompleteOptions args;
    private final AutocompleteConfig config;
    private final PhotoResource photoResource;
    private final int themeId;

    public AutocompleteFragmentFactory(
            int contentLayoutId, AutocompleteDependencies params,
            AutocompleteOptions args, int themeId) {
        this.contentLayoutId = contentLayoutId;
        this.connectionCallback = params.connectionCallback();
        this.args = args;
        this.config = params.config();
        this.photoResource = params.photoResource();
        this.themeId = themeId;
    }

    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
        Class<? extends Fragment> clazz = loadFragmentClass(classLoader, className);

        // This is an exact class match, so subclasses and other fragments go to the default path.
        if (clazz == AutocompleteFragment.class) {
            return new AutocompleteFragment(
                    contentLayoutId,
                    connectionCallback,
                    args,
                    config,
                    photoResource,
                    themeId,
                    (byte) 0);
        }
        return super.instantiate(classLoader, className);
    }
}
