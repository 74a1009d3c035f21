package app.network;

/**
 * The fragment component's side for DomeUploadInputPerfectionFragment, which HiltViewModelFragment2 casts
 * its component to; the fragment has no injected members.
 */
public interface DomeUploadInputPerfectionInjector {
}
