package app.network;

/**
 * Component type the settings bottom sheet's injected component is cast to.
 */
public interface ChatSettingComponentMarker {
}
