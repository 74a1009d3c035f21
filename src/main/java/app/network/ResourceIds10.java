/*
 * Holds fixed resource ID constants in nested classes: two view IDs and one snackbar ID.
 */
package app.network;

public final class ResourceIds10 {
    public static final class ViewIds {
        public static final int tvCancel = 2131429075;
        public static final int tvInstall = 2131429266;
    }

    public static final class SnackbarIds {
        public static final int in_app_update_snackbar = 2131624218;
    }
}
