/*
 * Two motion choices, standard or reduced, declared in that ordinal order.
 */
package app.network;

public enum MotionPreference {
    STANDARD_MOTION,
    REDUCED_MOTION
}
