package component;

import dagger.hilt.internal.GeneratedComponentManager;

/** A class that holds its Hilt component (the activity's generated base), as Hilt's own holders do. */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
