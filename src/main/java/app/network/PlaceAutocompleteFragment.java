/*
 * A fragment holding a search field that opens a full autocomplete screen. The query and
 * search-enabled state live in LiveData, and the screen's settings live in an options builder.
 * setText and onCreate write to these; onViewCreated observes them to update the input and its
 * buttons. launchAutocomplete builds an intent from the options and disables the view until
 * onResume, which prevents a second launch. The options are saved under "options" and restored
 * from that key. Results coming back from the screen are not delivered anywhere; a matching
 * request code only logs a warning.
 */
package app.network;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

@Deprecated
public class PlaceAutocompleteFragment extends Fragment {
  /**
   * Query text for the input. setText and restored state write it, and an observer started in
   * onViewCreated reads it to update the input and the clear button.
   */
  final MutableLiveData<CharSequence> query = new MutableLiveData();
  /**
   * Search-enabled flag. It is only set here from restored state, and it is observed together with
   * the input and the search button.
   */
  private final MutableLiveData<Boolean> searchEnabled = new MutableLiveData();
  /**
   * Options that launchAutocomplete and onSaveInstanceState build from. onCreate replaces them
   * when a saved copy exists.
   */
  private PlaceBuilder2 placeBuilder;
  private StatusCallback2 statusCallback;

  public PlaceAutocompleteFragment() {
    super(ResourceIds.Layout.places_autocomplete_fragment);
    Viewport3 viewport = Viewport3.OVERLAY;
    FieldMaskBuilder fieldMaskBuilder = FieldMaskBuilder.empty();
    PlusCode presentation = PlusCode.FRAGMENT;
    OptionsBuilder2 optionsBuilder = new OptionsBuilder2();
    optionsBuilder.initialList = FieldMaskBuilder.copyOf(new ArrayList());
    optionsBuilder.setTypeFilters(new ArrayList());
    optionsBuilder.setViewport(viewport);
    optionsBuilder.setFields(fieldMaskBuilder);
    optionsBuilder.setPresentation(presentation);
    optionsBuilder.setFlags(0);
    optionsBuilder.setLimit(0);
    optionsBuilder.applyDefaults();
    optionsBuilder.setSource(PhotoMetadata.PABLO);
    this.placeBuilder = optionsBuilder;
  }

  public final PlaceAutocompleteFragment setText(CharSequence text) {
    try {
      // Empty or null text is stored in the options as null, but the LiveData gets the text
      // exactly as passed. For example, "" gives a null options query and posts "".
      String value = TextUtils.isEmpty(text) ? null : text.toString();
      PlaceBuilder2 placeBuilder = this.placeBuilder;
      if (placeBuilder == null) {
        throw new NullPointerException();
      }
      placeBuilder.setQuery(value);
      // postValue hands the value to the main thread later, so observers see the new text only
      // after this method returns.
      this.query.postValue(text);
      return this;
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  final void launchAutocomplete() {
    // The intent is built from a fresh snapshot of the options on every call, even when the
    // disabled view means no launch happens.
    Intent createIntent =
        new AutocompleteLauncher.IntentFactory(this.placeBuilder.build()).createIntent(requireContext());
    View requireView = requireView();
    // The view is disabled while the autocomplete screen is open to avoid launching it twice.
    if (requireView.isEnabled()) {
      requireView().setEnabled(false);
      // The view stays disabled until onResume enables it again.
      startActivityForResult(createIntent, 30421);
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    try {
      // Log level 5 is WARN, so the message appears only when WARN logging is enabled for the
      // "Places" tag.
      if (requestCode == 30421 && Log.isLoggable("Places", 5)) {
        Log.w("Places", "No PlaceSelectionListener is set. No result will be delivered.");
      }
    } catch (Error | RuntimeException e) {
      ErrorReporter.report(e);
      throw e;
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if (bundle != null) {
      try {
        // Restored values fill query and searchEnabled only if nothing has set them yet. This
        // means text from setText before onCreate wins over the saved text. The options builder
        // itself is replaced whenever saved options exist.
        Place2 place2 = (Place2) bundle.getParcelable("options");
        if (place2 != null) {
          LiveData liveData = this.query;
          if (liveData.getValue() == null) {
            liveData.postValue(place2.getQuery());
          }
          liveData = this.searchEnabled;
          if (liveData.getValue() == null) {
            liveData.postValue(place2.getSearchEnabled());
          }
          this.placeBuilder = place2.toBuilder();
        }
      } catch (Error | RuntimeException e) {
        ErrorReporter.report(e);
        throw e;
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Enables the view again after launchAutocomplete disabled it, which allows another launch.
    requireView().setEnabled(true);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // Saves the built options under "options", the same key onCreate reads back.
    outState.putParcelable("options", this.placeBuilder.build());
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    View findViewById = view.findViewById(ResourceIds.Id.places_autocomplete_search_button);
    View findViewById2 = view.findViewById(ResourceIds.Id.places_autocomplete_clear_button);
    EditText editText = (EditText) view.findViewById(ResourceIds.Id.places_autocomplete_search_input);
    editText.setHint(LocalizedStrings2.getString(requireContext(), ResourceIds.Strings.places_autocomplete_search_hint));
    findViewById.setOnClickListener(new SearchButtonListener(this));
    editText.setOnClickListener(new SearchInputClickListener(this));
    findViewById2.setOnClickListener(new ClearButtonListener(this));
    // The clear button is VISIBLE (0) when the query is non-empty and GONE (8) otherwise; a null
    // query counts as empty and hides it.
    findViewById2.setVisibility(true != TextUtils.isEmpty((CharSequence) this.query.getValue()) ? 0 : 8);
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    QueryObserver queryObserver = new QueryObserver(this, editText, findViewById2);
    // Both observers are tied to the view lifecycle, so they detach when the view is destroyed,
    // even if the fragment itself lives on.
    this.query.observe(viewLifecycleOwner, queryObserver);
    viewLifecycleOwner = getViewLifecycleOwner();
    VisibilityObserver visibilityObserver = new VisibilityObserver(editText, findViewById);
    this.searchEnabled.observe(viewLifecycleOwner, visibilityObserver);
  }
}
