package app.base;

import pb.g_2;

public final class ViewModelFactoryHolder implements g_2, rb.a_2 {

/**
 * Public and mutable; null until something assigns it.
 */
public RewardsViewModelFactory factory;

}
