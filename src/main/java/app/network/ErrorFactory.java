/*
 * Stores a message and throws it as a JsonIOException on every asInterface call, never returning
 * an object.
 */
package app.network;

import com.google.gson.JsonIOException;

import app.network.bAS;

public final class ErrorFactory implements bAS {
    private String message;

    public ErrorFactory(String str) {
        this.message = str;
    }

    @Override
    public final Object asInterface() {
        throw new JsonIOException(this.message);
    }
}
