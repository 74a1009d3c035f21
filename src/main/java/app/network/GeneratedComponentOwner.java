package app.network;

import dagger.hilt.internal.GeneratedComponentManager;

/** A class that hands out its Hilt component (Hilt's GeneratedComponentManager under the project's name). */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
