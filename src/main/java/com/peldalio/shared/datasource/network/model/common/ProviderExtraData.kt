/*
 * Carries optional state lists for a provider, decoded from JSON and passed between Android
 * components as a Parcelable. Both maps are written and read in the same fixed sequence. Each map
 * gets a presence flag, and a present map then gets its entry count followed by key and value
 * pairs. State values use State's own parcel code. writeToParcel and CREATOR must stay in step,
 * because any change to one order misreads every later field.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ProviderExtraData(
    @JsonNames("state_city", "country_state") val stateCity: Map<String, List<String>>? = null,
    val stateCityArea: Map<String, State>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a null map and 1 a present one, so an empty map still writes 1 followed by a
        // size of 0.
        if (stateCity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stateCity.size)
            for ((key, value) in stateCity) {
                dest.writeString(key)
                dest.writeStringList(value)
            }
        }
        if (stateCityArea == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stateCityArea.size)
            for ((key, value) in stateCityArea) {
                dest.writeString(key)
                // Each State writes its fields inline right after its key, with no length prefix,
                // so the reader must consume exactly what State wrote.
                value.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by name
         * when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderExtraData> = object : Parcelable.Creator<ProviderExtraData> {
            // Entries are kept exactly as read from the parcel, so the maps are filled untyped and cast afterwards
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ProviderExtraData {
                val stateCityPresent = source.readInt()
                val stateCity = if (stateCityPresent == 0) {
                    null
                } else {
                    // A size of 0 yields an empty map rather than null, keeping empty and missing
                    // distinct after a round trip.
                    val size = source.readInt()
                    val stateCityMap = mutableMapOf<String?, List<String>?>()
                    for (i in 0 until size) {
                        val key = source.readString()
                        val value = source.createStringArrayList()
                        stateCityMap[key] = value
                    }
                    stateCityMap as Map<String, List<String>>
                }

                val stateCityAreaPresent = source.readInt()
                val stateCityArea = if (stateCityAreaPresent == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val stateCityAreaMap = mutableMapOf<String?, State>()
                    for (i in 0 until size) {
                        val key = source.readString()
                        val value = State.CREATOR.createFromParcel(source)
                        stateCityAreaMap[key] = value
                    }
                    stateCityAreaMap as Map<String, State>
                }

                return ProviderExtraData(stateCity, stateCityArea)
            }

            override fun newArray(size: Int) = arrayOfNulls<ProviderExtraData>(size)
        }
    }

}
