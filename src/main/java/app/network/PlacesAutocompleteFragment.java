/*
 * Hosts a simpler autocomplete screen with progress, error and try-again views. onCreate builds a
 * repository without UI customization and a session tagged AUTOCOMPLETE_WIDGET, then gets the view
 * model through a factory. onViewCreated binds the views, colours them from the options' primary
 * and status bar colours, and observes state through PlacesStateObserver. Typed text goes through
 * PlacesSearchTextWatcher. The data source is released in onDestroy, while pause and resume are
 * forwarded to the view model.
 */
package app.network;

import net.dravonix.ssmarket.R;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PlacesAutocompleteFragment extends Fragment {
    private final ConnectionCallback connectionCallback;
    final AutocompleteOptions args;
    private final AutocompleteConfig config;
    private final PhotoResource photoResource;
    AutocompleteViewModel viewModel;
    public ResultCallback mode;
    EditText searchBar;
    View searchBarSeparator;
    private View backButton;
    View clearButton;
    private RecyclerView list;
    PlacesPredictionAdapter adapter;
    View progress;
    View tryAgainProgress;
    View poweredByGoogle;
    View poweredBySeparator;
    View sadCloud;
    TextView errorMessage;
    TextView tryAgain;
    final PlacesSearchTextWatcher textWatcher = new PlacesSearchTextWatcher(this);

    /**
     * There is no no-arg constructor, so recreation needs a fragment factory that supplies these
     * arguments.
     */
    private PlacesAutocompleteFragment(
            int contentLayoutId,
            ConnectionCallback connectionCallback, AutocompleteOptions args, AutocompleteConfig config,
            PhotoResource photoResource) {
        super(contentLayoutId);
        this.connectionCallback = connectionCallback;
        this.args = args;
        this.config = config;
        this.photoResource = photoResource;
    }

    /**
     * Package-private overload whose byte argument is ignored.
     */
    PlacesAutocompleteFragment(
            int contentLayoutId,
            ConnectionCallback connectionCallback, AutocompleteOptions args, AutocompleteConfig config,
            PhotoResource photoResource, byte unused) {
        this(contentLayoutId, connectionCallback, args, config, photoResource);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A null UI customization is passed here; the hint comes from args.hint() in
            // onViewCreated instead.
            AutocompleteRepository PlacesRepository = new AutocompleteRepository(args.backendMode(),
                    null, args.filterParams(), args.displayMode(), args.regionParams(), args.sessionParams(), photoResource);
            viewModel = new ViewModelProvider(
                    this, new AutocompleteViewModelFactory(new AutocompleteSession(connectionCallback, args, PlacesRepository.client, WidgetOrigin.AUTOCOMPLETE_WIDGET), PlacesRepository, config))
                    .get(AutocompleteViewModel.class);

            // The initial state is pushed only on a fresh start, so the retained view model's
            // state survives recreation.
            if (savedInstanceState == null) {
                // Initial autocomplete state
                AutocompleteStateBuilder stateBuilder = new AutocompleteStateBuilder();
                stateBuilder.status = 1;
                viewModel.state.setValue(stateBuilder.build());
            }

            // Registered with this fragment as lifecycle owner, so the callback is active only
            // while the fragment is.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
        } catch (Error | RuntimeException e) {
            CrashReporter.report(e);
            throw e;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Depends on viewModel having been set in onCreate.
        viewModel.dataSource.release();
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
    public void onViewCreated(View fragmentView, Bundle savedInstanceState) {
        try {
            // Initialize views.
            searchBar = fragmentView.findViewById(R.id.places_autocomplete_search_bar);
            list = fragmentView.findViewById(R.id.places_autocomplete_list);
            backButton = fragmentView.findViewById(R.id.places_autocomplete_back_button);
            clearButton = fragmentView.findViewById(R.id.places_autocomplete_clear_button);
            searchBarSeparator = fragmentView.findViewById(R.id.places_autocomplete_search_bar_separator);
            progress = fragmentView.findViewById(R.id.places_autocomplete_progress);
            tryAgainProgress = fragmentView.findViewById(R.id.places_autocomplete_try_again_progress);
            poweredByGoogle = fragmentView.findViewById(R.id.places_autocomplete_powered_by_google);
            poweredBySeparator = fragmentView.findViewById(R.id.places_autocomplete_powered_by_google_separator);
            sadCloud = fragmentView.findViewById(R.id.places_autocomplete_sad_cloud);
            errorMessage = fragmentView.findViewById(R.id.places_autocomplete_error_message);
            tryAgain = fragmentView.findViewById(R.id.places_autocomplete_try_again);

            searchBar.addTextChangedListener(textWatcher);
            searchBar.setOnFocusChangeListener(new PlacesFocusListener((byte) 0));

            // TextUtils.isEmpty covers both null and "", and either one falls back to the default
            // hint string.
            searchBar.setHint(TextUtils.isEmpty(args.hint())
                    ? StringResources.getString(requireContext(), R.string.places_autocomplete_search_hint)
                    : args.hint()
            );

            // Ordinal 1 selects the translucent status bar layout and ordinal 0 the coloured one;
            // other ordinals set no insets listener.
            switch (args.displayMode().ordinal()) {
                case 1:
                    // Lay out behind a translucent status bar.
                    requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    fragmentView.setOnApplyWindowInsetsListener(new TranslucentInsetsListener(fragmentView));
                    break;
                case 0: {
                    fragmentView.setOnApplyWindowInsetsListener(new ColoredInsetsListener(fragmentView));
                    int backgroundColor = args.primaryColor();
                    int statusBarColor = args.statusBarColor();
                    // A primary colour that is not fully opaque is treated as 0, which turns off
                    // the custom styling. For example, 0x80FF0000 has alpha 128, which is below
                    // 255, so it becomes 0. Styling needs both colours to be non-zero.
                    backgroundColor = Color.alpha(backgroundColor) < 255 ? 0 : backgroundColor;
                    if (backgroundColor != 0 && statusBarColor != 0) {
                        // Compute on-surface text and icon colors.
                        int onSurfaceColor = ContextCompat.getColor(requireContext(), R.color.places_text_white_alpha_87);
                        int offSurfaceColor = ContextCompat.getColor(requireContext(), R.color.places_text_black_alpha_87);
                        // ThemeColors.prefersSecond chooses, for the background, between the white
                        // and black variants at 87% opacity; the 60% variants below are chosen the
                        // same way for hint text.
                        int textPrimaryColor =
                                ThemeColors.prefersSecond(backgroundColor, onSurfaceColor, offSurfaceColor)
                                        ? offSurfaceColor : onSurfaceColor;

                        int onSurfaceAlphaColor = ContextCompat.getColor(requireContext(), R.color.places_text_white_alpha_60);
                        int offSurfaceAlphaColor = ContextCompat.getColor(requireContext(), R.color.places_text_black_alpha_60);
                        int textSecondaryColor =
                                ThemeColors.prefersSecond(backgroundColor, onSurfaceAlphaColor, offSurfaceAlphaColor)
                                        ? offSurfaceAlphaColor
                                        : onSurfaceAlphaColor;

                        // Style the search bar.
                        fragmentView
                                .findViewById(R.id.places_autocomplete_search_bar_container)
                                .setBackgroundColor(backgroundColor);

                        // Style the status bar.
                        Window window = requireActivity().getWindow();
                        // The status bar gets the options' colour whenever styling applies.
                        window.setStatusBarColor(statusBarColor);

                        // If the status bar is light, make the icons dark.
                        if (ThemeColors.prefersSecond(statusBarColor, Color.WHITE, Color.BLACK)) {
                            // Calling setSystemUiVisibility replaces all current flags with only
                            // the light status bar flag.
                            window.getDecorView()
                                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        }

                        // Color the inner widgets.
                        searchBar.setTextColor(textPrimaryColor);
                        searchBar.setHintTextColor(textSecondaryColor);
                        // The casts assume the back and clear buttons in this layout are
                        // ImageViews.
                        ThemeColors.tint((ImageView) backButton, textPrimaryColor);
                        ThemeColors.tint((ImageView) clearButton, textPrimaryColor);
                    }
                    break;
                }
            }

            // Set view listeners.
            backButton.setOnClickListener(new BackButtonClickListener(this));
            clearButton.setOnClickListener(new ClearButtonClickListener(this));
            // Lets the user retry after an error.
            tryAgain.setOnClickListener(new TryAgainClickListener(this));

            // Build the list.
            adapter = new PlacesPredictionAdapter(new PlacesPredictionClickListener(this));
            list.setLayoutManager(new LinearLayoutManager(requireContext()));
            list.setItemAnimator(new PredictionItemAnimator(getResources()));
            list.setAdapter(adapter);
            list.addOnScrollListener(new PlacesScrollListener(this));

            // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
            viewModel.state.observe(getViewLifecycleOwner(), new PlacesStateObserver(this));
        } catch (Error | RuntimeException e) {
            CrashReporter.report(e);
            throw e;
        }
    }
}
