/*
 * Pairs a ServiceComponents with a CartPagerHelper as two public final fields, first and second,
 * which the constructor sets once.
 */
package annotation;

import app.cart4.CartPagerHelper;

import service.ServiceComponents;

public final class ServicePair {
    public final ServiceComponents first;
    public final CartPagerHelper second;

    public ServicePair(ServiceComponents components, CartPagerHelper promoCodes) {
        this.first = components;
        this.second = promoCodes;
    }
}
