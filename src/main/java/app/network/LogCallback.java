package app.network;

import java.util.List;

/** Receives one log line at a level (1 to 5) with up to three arguments; see CallDispatcher. */
public interface LogCallback {
    void log(int level, String message, List args, boolean primary, boolean secondary);
}
