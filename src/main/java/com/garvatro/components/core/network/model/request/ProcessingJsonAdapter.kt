/*
 * Reads and writes a Processing as a JSON object holding one "preferred_scheme" string. The string
 * itself is handled by a Moshi-supplied adapter, and reading fails when the key is absent or null.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProcessingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Processing>() {
  /**
   * The position in this list is the index that selectName returns, so the when branches below
   * must match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("preferred_scheme")

  private val preferredSchemeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "preferredScheme",
        )

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Processing").append(')')
    }

  override fun fromJson(reader: JsonReader): Processing {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var preferredScheme: String? = null

    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> preferredScheme = preferredSchemeAdapter.fromJson(_reader)
            ?: throw Util.unexpectedNull("preferredScheme", "preferred_scheme", _reader)

        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // skipValue must follow skipName so the reader lands on the next name instead of on this
          // unknown key's value.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()

    // A repeated key keeps its last value, and a missing key fails only here, after the whole
    // object has been read.
    return Processing(
        preferredScheme = preferredScheme ?: throw Util.missingProperty("preferredScheme", "preferred_scheme", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Processing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferred_scheme")
    preferredSchemeAdapter.toJson(writer, value_.preferredScheme)
    writer.endObject()
  }
}
