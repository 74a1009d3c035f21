/*
 * Hosts an autocomplete search screen whose behaviour is driven by a view model. onCreate builds a
 * repository from the options and experiment flags, then gets the view model through a factory
 * that wraps a session, that repository and the config. onViewCreated binds the views, installs
 * listeners and observes the view model's state, so it relies on onCreate having set viewModel
 * first. Typed text goes from SearchTextWatcher into viewModel.makeQuery, and new states come back
 * through AutocompleteStateObserver. The showLegalDisclosures flag is shared by the disclosure
 * dialog and saved instance state, so an open dialog is shown again after the fragment is
 * recreated.
 */
package app.network;

import net.dravonix.ssmarket.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AutocompleteFragment extends Fragment {
    /**
     * Theme resource used for flag loading, the theme wrapper, the disclosure dialog, the adapter
     * and the icon tint colour.
     */
    private final int themeId;
    private final ConnectionCallback connectionCallback;
    final AutocompleteOptions args;
    private final AutocompleteConfig config;
    private final PhotoResource photoResource;

    public AutocompleteViewModel viewModel;
    public ResultCallback mode;


    EditText searchBarEditText;
    View clearImageButton;
    private RecyclerView predictionList;
    AutocompletePredictionAdapter adapter;
    public PredictionHolder predictionHolder;
    private View backImageButton;
    /**
     * Created with the field so it exists before onViewCreated registers it on the search bar; it
     * reads viewModel and searchBarEditText back from this fragment.
     */
    final SearchTextWatcher searchTextWatcher = new SearchTextWatcher(this);
    LinearLayout messageContainer;
    TextView messageTextView;
    private ImageButton disclosureIcon;
    /**
     * Set to true whenever the disclosure dialog is opened, and written to saved state under
     * "arg-show-legal-disclosures" so the dialog can be reopened after recreation.
     */
    boolean showLegalDisclosures = false;
    private View googleMapsSeparator;
    LinearLayout googleMapsContainer;
    /**
     * Starts as the string resource set in onViewCreated and is replaced only when the UI
     * customization supplies a non-null noResultsText.
     */
    String noResultsText;

    /**
     * All dependencies are final constructor arguments and there is no no-arg constructor, so the
     * fragment manager can only recreate this fragment through AutocompleteFragmentFactory.
     */
    private AutocompleteFragment(int contentLayoutId,
                                 ConnectionCallback connectionCallback,
                                 AutocompleteOptions args,
                                 AutocompleteConfig config, PhotoResource photoResource, int themeResId) {
        super(contentLayoutId);
        this.connectionCallback = connectionCallback;
        this.args = args;
        this.config = config;
        this.photoResource = photoResource;
        this.themeId = themeResId;
    }

    /**
     * Package-private entry point used by AutocompleteFragmentFactory; the byte argument is
     * ignored and everything is passed to the private constructor.
     */
    AutocompleteFragment(int contentLayoutId,
                         ConnectionCallback connectionCallback,
                         AutocompleteOptions args,
                         AutocompleteConfig config, PhotoResource photoResource, int themeResId, byte unused) {
        this(contentLayoutId, connectionCallback, args, config, photoResource, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Unlike PlacesAutocompleteFragment, the UI customization is passed to the repository
            // here instead of null.
            AutocompleteRepository PlacesRepository = new AutocompleteRepository(args.backendMode(),
                    args.uiCustomization(), args.filterParams(), args.displayMode(), args.regionParams(), args.sessionParams(), photoResource);

            // Flags are loaded for this theme and copied onto the repository before the repository
            // is handed to the view model factory, so the view model sees them from the start.
            FlagsMessage2 localExperimentFlags = FlagsLoader.load(requireContext(), themeId);
            PlacesRepository.flagValues =
                    new FlagValues(localExperimentFlags.enabled, localExperimentFlags.verbose, localExperimentFlags.strict, localExperimentFlags.debug, localExperimentFlags.trace);
            // ViewModelProvider is scoped to this fragment, so after a configuration change it
            // returns the retained view model and the factory is not used again. The session is
            // tagged PLACES_UI_KIT only for the JWT_AND_ONE_PLATFORM backend, and
            // ONE_PLATFORM_AUTOCOMPLETE_WIDGET otherwise.
            viewModel = new ViewModelProvider(
                    this,
                    new AutocompleteViewModelFactory(
                            new AutocompleteSession(connectionCallback, args, PlacesRepository.client,
                                    args.backendMode() == BackendMode.JWT_AND_ONE_PLATFORM
                                            ? WidgetOrigin.PLACES_UI_KIT
                                            : WidgetOrigin.ONE_PLATFORM_AUTOCOMPLETE_WIDGET),
                            PlacesRepository,
                            config)
            )
                    .get(AutocompleteViewModel.class);

            // On recreation the retained view model already holds its state, so the initial state
            // is pushed only on a fresh start to avoid wiping it.
            if (savedInstanceState == null) {
                // Initial autocomplete state
                AutocompleteStateBuilder stateBuilder = new AutocompleteStateBuilder();
                stateBuilder.status = 1;
                viewModel.state.setValue(stateBuilder.build());
            }

            // Register the back press callback.
            requireActivity()
                    .getOnBackPressedDispatcher()
                    .addCallback(this, new AutocompleteBackPressedCallback(this));
        } catch (Error | RuntimeException e) {
            // Failures are reported and then rethrown, so the crash still reaches the caller
            // unchanged.
            CrashReporter.report(e);
            throw e;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onViewCreated, or the disclosure dialog will not
        // be restored.
        outState.putBoolean("arg-show-legal-disclosures", showLegalDisclosures);
    }

    /**
     * Sets the flag before showing the dialog so that a save during display records it as open;
     * the dismiss listener gets this fragment so it can react when the dialog closes.
     */
    final void showLegalDisclosureDialog() {
        showLegalDisclosures = true;
        Dialog dialog = new LegalDisclosureDialog(requireContext(), themeId, LegalDisclosures.entries());
        dialog.setOnDismissListener(new DisclosureDismissListener(this));
        dialog.show();
    }

    @Override
    public void onViewCreated(View fragmentView, Bundle savedInstanceState) {
        try {
            Activity parentActivity = requireActivity();
            Window activityWindow = parentActivity.getWindow();

            // Hide the ActionBar if present.
            if (parentActivity instanceof AppCompatActivity) {
                ActionBar actionBar = ((AppCompatActivity) parentActivity).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.hide();
                }
            }
            // Wrapping the activity with themeId makes attribute lookups resolve against the
            // autocomplete theme rather than the activity's own theme.
            ContextThemeWrapper themeWrapper = new ContextThemeWrapper(parentActivity, this.themeId);

            // Use the theme's surface color as the window background.
            TypedValue windowBackgroundColorValue = new TypedValue();
            // The window background changes only if placesColorSurface resolves; otherwise the
            // window keeps its current background. The resolved data is used directly as a colour.
            if (themeWrapper
                    .getTheme()
                    .resolveAttribute(R.attr.placesColorSurface, windowBackgroundColorValue, true)) {
                activityWindow.setBackgroundDrawable(new ColorDrawable(windowBackgroundColorValue.data));
            }

            //Initiate the member variables for Views.
            searchBarEditText = fragmentView.findViewById(R.id.autocomplete_search_bar_edit_text);
            predictionList = fragmentView.findViewById(R.id.autocomplete_prediction_list);
            backImageButton = fragmentView.findViewById(R.id.autocomplete_back_image_button);
            clearImageButton = fragmentView.findViewById(R.id.autocomplete_clear_image_button);
            googleMapsSeparator = fragmentView.findViewById(R.id.autocomplete_google_maps_attribution_image_separator);
            googleMapsContainer = fragmentView.findViewById(R.id.autocomplete_google_maps_attribution_image_container);
            messageContainer = fragmentView.findViewById(R.id.autocomplete_message_container);
            messageTextView = fragmentView.findViewById(R.id.autocomplete_message_text_view);
            disclosureIcon = fragmentView.findViewById(R.id.autocomplete_disclosure_icon);
            disclosureIcon.setOnClickListener(new DisclosureClickListener(this));

            // Default text that the UI customization block below may override.
            noResultsText =
                    StringResources.getString(requireContext(), R.string.autocomplete_no_matching_results_for_query);

            //Bind search bar text watcher to search bar EditText
            searchBarEditText.addTextChangedListener(searchTextWatcher);
            // Shows the soft keyboard when the search bar gains focus and hides it when focus is
            // lost.
            searchBarEditText.setOnFocusChangeListener(new SoftKeyboardFocusListener((byte) 0));

            // Branches on the enum's declaration order. Ordinal 1 lays the view out under a
            // translucent status bar and hides the attribution separator, ordinal 0 uses plain
            // insets handling, and any other mode installs no insets listener.
            switch (args.displayMode().ordinal()) {
                case 1:
                    // Lay out behind a translucent status bar.
                    requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    fragmentView.setOnApplyWindowInsetsListener(new AutocompleteTranslucentInsetsListener(fragmentView));
                    googleMapsSeparator.setVisibility(View.GONE);
                    break;
                case 0: {
                    fragmentView.setOnApplyWindowInsetsListener(new AutocompleteInsetsListener(fragmentView));
                    break;
                }
                default:
                    break;
            }

            // Set view click listeners.
            backImageButton.setOnClickListener(new BackImageClickListener(this));
            clearImageButton.setOnClickListener(new ClearImageClickListener(this));

            // Build the list.
            adapter = new AutocompletePredictionAdapter(new AutocompletePredictionClickListener(this), args, themeId);
            predictionList.setLayoutManager(new LinearLayoutManager(requireContext()));
            predictionList.setItemAnimator(new PredictionItemAnimator(getResources()));
            predictionList.setAdapter(adapter);
            predictionList.addOnScrollListener(new AutocompleteScrollListener(this));

            AutocompleteUiCustomization autocompleteUiCustomization =
                    args.uiCustomization();
            // Without a customization the layout's own hint is kept. With one, a null searchHint
            // falls back to the default hint string.
            if (autocompleteUiCustomization != null) {
                String searchHint = autocompleteUiCustomization.searchHint;
                if (searchHint == null) {
                    searchHint =
                            StringResources.getString(requireContext(), R.string.autocomplete_search_hint);
                }
                searchBarEditText.setHint(searchHint);

                // This local shadows the field, so the assignment below needs this. to update the
                // field.
                String noResultsText = autocompleteUiCustomization.noResultsText;
                if (noResultsText != null) {
                    this.noResultsText = noResultsText;
                }
            }

            // Tint the attribution and disclosure icons with the theme's color.
            Context context = getContext();
            // Tinting is skipped when the fragment has no context; requireView finds the same
            // views as fragmentView.
            if (context != null) {
                int primaryColor = ThemeAttributes.primaryColor(context, themeId);
                ImageView googleMapsImageView =
                        (ImageView) requireView().findViewById(R.id.autocomplete_google_maps_attribution_image);
                googleMapsImageView.setColorFilter(primaryColor);
                ImageButton disclosureImageView =
                        (ImageButton) requireView().findViewById(R.id.autocomplete_disclosure_icon);
                disclosureImageView.setColorFilter(primaryColor);
            }

            // The observer is bound to the view lifecycle, so it stops receiving states when the
            // view is destroyed, even though the fragment itself may live on.
            viewModel.state.observe(getViewLifecycleOwner(), new AutocompleteStateObserver(this));

            // Reads the flag saved in onSaveInstanceState and reopens the dialog, which also sets
            // the flag to true again.
            if (savedInstanceState != null) {
                showLegalDisclosures = savedInstanceState.getBoolean("arg-show-legal-disclosures");
                if (showLegalDisclosures) {
                    showLegalDisclosureDialog();
                }
            }

            // Runs last, after every view, listener and the state observer are in place.
            viewModel.dataSource.initialize();
        } catch (Error | RuntimeException e) {
            CrashReporter.report(e);
            throw e;
        }
    }
}
