package app.network;

/**
 * Component type checked by {@link HiltBottomSheetFragment3} on attach.
 */
public interface ComponentGeneratedComponent {
}
