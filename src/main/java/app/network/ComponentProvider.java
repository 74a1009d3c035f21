/*
 * Gives components one access point to handlers, task executor, settings, Android context and
 * logger.
 */
package app.network;

import android.content.Context;

interface ComponentProvider {
    HandlerRegistry getHandlerRegistry();

    TaskExecutor getTaskExecutor();

    Settings getSettings();

    Context getContext();

    Logger getLogger();
}
