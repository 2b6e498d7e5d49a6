/*
 * Turns the provider's state data into OptionItem lists whose label and value are both the raw key
 * or name. Two functions read the stateCity map and three read the nested stateCityArea map. Each
 * returns an empty result when its map is null.
 */
package com.peldalio.shared.datasource.network.model.common

import com.peldalio.shared.datasource.network.model.payment.billingfields.OptionItem

/**
 * Extract state options from StateCity data
 */
fun ProviderExtraData.getStateOptionsFromStateCity(): List<OptionItem> {
    return mutableListOf<OptionItem>().apply {
        stateCity?.keys?.forEach { stateKey ->
            add(OptionItem(label = stateKey, value = stateKey))
        }
    }
}


/**
 * Extract city options for each state
 */
fun ProviderExtraData.getStateCityOptionMapFromStateCity(): Map<String, List<OptionItem>> {
    return mutableMapOf<String, List<OptionItem>>().apply {
        // Iterating the keys follows the map's own order, and each state key gets an entry even
        // when its city list is empty.
        stateCity?.keys?.forEach { stateKey ->
            val cityOptions = stateCity[stateKey]?.map { cityName ->
                OptionItem(label = cityName, value = cityName)
            } ?: emptyList()
            put(stateKey, cityOptions)
        }
    }
}

/**
 * Extract state options from StateCityArea data
 */
fun ProviderExtraData.getStateOptions(): List<OptionItem> {
    return stateCityArea?.keys?.map { stateKey ->
        OptionItem(label = stateKey, value = stateKey)
    } ?: emptyList()
}

/**
 * Extract city options for each state
 */
fun ProviderExtraData.getStateCitiesOptions(): Map<String, List<OptionItem>> {
    return stateCityArea?.mapValues { (_, state) ->
        state.cities?.keys?.map { cityKey ->
            OptionItem(label = cityKey, value = cityKey)
        } ?: emptyList()
    } ?: emptyMap()
}

/**
 * Extract area options for each city
 */
fun ProviderExtraData.getCityAreasOptions(): Map<String, List<OptionItem>> {
    // City keys from all states are merged into one map. If two states share a city name, toMap
    // keeps the later state's areas: Springfield under state A and then state B yields B's areas.
    return stateCityArea?.values?.flatMap { state ->
        state.cities?.mapValues { (_, city) ->
            city.areas?.keys?.map { areaKey ->
                OptionItem(label = areaKey, value = areaKey)
            } ?: emptyList()
        }?.toList() ?: emptyList()
    }?.toMap() ?: emptyMap()
}
