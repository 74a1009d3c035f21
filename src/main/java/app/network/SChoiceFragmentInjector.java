package app.network;

/**
 * Component entry point of the S-choice tab (HiltBindingBaseFragment casts its component to it);
 * the tab has no injected members.
 */
public interface SChoiceFragmentInjector {
    void inject(SChoiceFragment fragment);
}
