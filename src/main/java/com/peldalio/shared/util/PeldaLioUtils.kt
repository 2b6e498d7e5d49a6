/*
 * Serializes JSON objects, lists of JSON elements and two payment model types to strings with the
 * default kotlinx Json instance.
 */
package com.peldalio.shared.util

import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.NativePayData
import com.peldalio.shared.util.extensions.toStringContent
import kotlinx.serialization.json.JsonObject as ContentItem
import kotlinx.serialization.json.JsonElement as ContentNode
import kotlinx.serialization.json.Json

object PeldaLioUtils {
    /**
     * Null in gives null out. Otherwise the item is encoded with the default Json
     * settings.
     */
    fun convertToString(item: ContentItem?): String? {
        return item?.let {
            Json.encodeToString(ContentItem.serializer(), item)
        }
    }

    /**
     * Null in gives null out; any non-null list, empty included, is converted by toStringContent.
     */
    fun convertToStringList(items: List<ContentNode>?): List<String>? {
        return items?.let {
            items.toStringContent()
        }
    }

    /**
     * Both model encoders take a non-null value, and their output follows the default Json
     * settings.
     */
    fun getIntentStateDetailsJson(state: IntentStateDetails): String{
        return Json.encodeToString(IntentStateDetails.serializer(), state)
    }

    fun getNativePayDateJson(data: NativePayData): String{
        return Json.encodeToString(NativePayData.serializer(), data)
    }
}
