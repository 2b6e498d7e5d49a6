/*
 * Reads and writes a Risk as a JSON object with one required "device_session_id" string. fromJson
 * matches keys against a precomputed options table, skips unknown keys, and throws when the key is
 * missing or null.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RiskJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Risk>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device_session_id")

  private val deviceSessionIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deviceSessionId",
        )

  /**
   * The capacity of 26 equals the length of "GeneratedJsonAdapter(Risk)", which is 21 plus 4 plus
   * 1, so the builder never grows.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Risk").append(')')
    }

  override fun fromJson(reader: JsonReader): Risk {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var deviceSessionId: String? = null

    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, which is a different error from
        // the missingProperty error for an absent key.
        0 -> deviceSessionId = deviceSessionIdAdapter.fromJson(_reader)
            ?: throw Util.unexpectedNull("deviceSessionId", "device_session_id", _reader)

        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()

    return Risk(
        deviceSessionId = deviceSessionId ?: throw Util.missingProperty("deviceSessionId", "device_session_id", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Risk?) {
    // A null Risk is rejected instead of being written as JSON null, and wrapping with nullSafe()
    // handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_session_id")
    deviceSessionIdAdapter.toJson(writer, value_.deviceSessionId)
    writer.endObject()
  }
}
