package app.network;

/**
 * Contract pairing a boolean check of a StatePair with a parameterless readiness query.
 */
public interface UploadValidator {
    boolean validate(StatePair data);

    boolean isReady();
}
