/*
 * Converts RemoteConfigDto to and from JSON with Moshi, mapping the keys image, privacy_policy,
 * customer_support and u onto its four properties. Reading matches each key against a prebuilt
 * options table and parses every value through one shared nullable String adapter. Writing emits
 * the four keys in a fixed order.
 */
package com.exercise.sportp03.data.model.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [RemoteConfigDto].
 */
class RemoteConfigDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigDto>() {
    /**
     * The key order here sets the indices that selectName returns, and the branches in fromJson
     * depend on them, so reordering the keys means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "image",
            "privacy_policy",
            "customer_support",
            "u",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): RemoteConfigDto {
        var image: String? = null
        var privacyPolicy: String? = null
        var customerSupport: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key repeated in the object overwrites the earlier value, because each branch
                // simply reassigns.
                0 -> image = nullableStringAdapter.fromJson(reader)
                1 -> privacyPolicy = nullableStringAdapter.fromJson(reader)
                2 -> customerSupport = nullableStringAdapter.fromJson(reader)
                3 -> userId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside options return -1, and both the name and its value must be
                    // skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteConfigDto(image, privacyPolicy, customerSupport, userId)
    }

    override fun toJson(writer: JsonWriter, value_: RemoteConfigDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("image")
            nullableStringAdapter.toJson(writer, value_.image)
            writer.name("privacy_policy")
            nullableStringAdapter.toJson(writer, value_.privacyPolicy)
            writer.name("customer_support")
            nullableStringAdapter.toJson(writer, value_.customerSupport)
            writer.name("u")
            nullableStringAdapter.toJson(writer, value_.userId)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RemoteConfigDto)"
    }
}
