/*
 * Empty holder class whose private constructor blocks any instances.
 */
package com.garvatro.components.insight;

public final class InsightResourceIds {
    private InsightResourceIds() {
    }
}
