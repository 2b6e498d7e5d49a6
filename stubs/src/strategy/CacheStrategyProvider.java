// Stand-in for Glide's TransitionFactory: the transition for an image by where it came from.
package strategy;

import load.DataSourceKind;

public interface CacheStrategyProvider {
    CacheStrategy build(DataSourceKind dataSource);
}
