package app.network;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/** Instantiate fragments configured with the provided options. */
public final class ConfiguredFragmentFactory extends FragmentFactory {
    private final int hostId;
  private final ConnectionCallback settings;
  private final Place2 place;
  private final FragmentOptions options;
  private final PhotoResource resource;

  @Override
  public final Fragment instantiate(ClassLoader classLoader, String fragmentClassName) {
      if (loadFragmentClass(classLoader, fragmentClassName) == PlacesAutocompleteFragment.class) {
          return new PlacesAutocompleteFragment(this.hostId, this.settings, this.place, this.options, this.resource, (byte) 0);
      }
    return super.instantiate(classLoader, fragmentClassName);
  }

    /**
     * Creates a fragment factory from provided options.
     *
     * @param hostId the id passed to created fragments
     * @param request the source of settings, options and resource
     * @param place the place passed to created fragments
     */
    public ConfiguredFragmentFactory(
        int hostId,
        OpeningHoursState request,
        Place2 place) {
        this.hostId = hostId;
        this.settings = request.getSettings();
        this.place = place;
        this.options = request.getOptions();
        this.resource = request.getResource();
    }
}
