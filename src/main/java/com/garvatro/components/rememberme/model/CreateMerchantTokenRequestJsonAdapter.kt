/*
 * Converts CreateMerchantTokenRequest to and from a JSON object with one string field,
 * merchant_public_key, and uses Moshi's String adapter for the value. fromJson matches each name
 * against a prebuilt options table, skips any name it does not know, and throws if the key is null
 * or absent. toJson always writes that single field.
 */
package com.garvatro.components.rememberme.model

internal class CreateMerchantTokenRequestJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<com.garvatro.components.rememberme.model.CreateMerchantTokenRequest>() {
  /**
   * selectName returns index 0 for merchant_public_key and -1 for any other name, so the when
   * branches below depend on this order.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("merchant_public_key")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, setOf(), "publicKey")

  override public fun toString(): kotlin.String = "GeneratedJsonAdapter(CreateMerchantTokenRequest)"

  override
      public fun fromJson(reader: com.squareup.moshi.JsonReader):
      com.garvatro.components.rememberme.model.CreateMerchantTokenRequest {
    var publicKey: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here. If the key appears twice, the later value overwrites
        // the earlier one.
        0 -> publicKey = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("publicKey", "merchant_public_key",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // publicKey is still null only if the key never appeared, which gives a missing-property error
    // instead of an unexpected-null error.
    return CreateMerchantTokenRequest(
        publicKey = publicKey ?: throw
            com.squareup.moshi.internal.Util.missingProperty("publicKey", "merchant_public_key",
            reader)
    )
  }

  override
      public fun toJson(writer: com.squareup.moshi.JsonWriter,
      value_: com.garvatro.components.rememberme.model.CreateMerchantTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_public_key")
    stringAdapter.toJson(writer, value_.publicKey)
    writer.endObject()
  }
}
