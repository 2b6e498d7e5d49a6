// Adapter: Retrofit's Gson converter factory (GsonConverterFactory.create) under its obfuscated name.
package Ie

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

fun a_2(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)
