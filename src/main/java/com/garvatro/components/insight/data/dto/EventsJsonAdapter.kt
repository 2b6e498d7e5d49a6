/*
 * Converts Events to and from a JSON object with one "data" array, passing the list itself to a
 * Moshi list adapter for EventData. Reading requires "data" to be present and non-null and skips
 * every other key, while writing emits only that key.
 */
package com.garvatro.components.insight.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventsJsonAdapter(moshi: Moshi) : JsonAdapter<Events>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Built once from the given Moshi instance and reused for both reading and writing.
   */
  private val listAdapter: JsonAdapter<List<EventData>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, EventData::class.java), setOf(),"data")

  override fun toString(): String = "GeneratedJsonAdapter(Events)"

  override fun fromJson(reader: JsonReader): Events {

    reader.beginObject()

    var data: List<EventData>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          // If "data" appears twice, the later value replaces the earlier one. A JSON null fails
          // here at once, before the missing-property check.
          0 -> { data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader) }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }

    reader.endObject()

    return Events(
      data =
        data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Events?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("data")
      listAdapter.toJson(writer, value_.data)
      writer.endObject()
    }

  }
}
