package app.network;

/** Component entry point used when injecting {@link StoresResultFragment}. */
public interface StoresResultFragmentInjector {
}
