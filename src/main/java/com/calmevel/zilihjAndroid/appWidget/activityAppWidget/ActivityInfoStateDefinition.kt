/*
 * Keeps each widget's ActivityInfo state for Glance as JSON in a DataStore file named by fileKey.
 * getDataStore builds the store over that file with the nested serializer, and getLocation returns
 * the same file, so both calls point at one file. The serializer reads the whole stream as UTF-8
 * text and decodes it. It writes the encoded JSON back as bytes.
 */
package com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import com.calmevel.zilihjAndroid.appWidget.activityAppWidget.ActivityInfo
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json

object ActivityInfoStateDefinition : GlanceStateDefinition<ActivityInfo> {
    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<ActivityInfo> {
        return DataStoreFactory.create(
            serializer = ActivityInfoSerializer,
            produceFile = {
                context.dataStoreFile(fileKey)
            },
        )
    }

    /**
     * This must return the same file that getDataStore uses, or Glance would look for the state in
     * the wrong place.
     */
    override fun getLocation(context: Context, fileKey: String): File {
        return context.dataStoreFile(fileKey)
    }

    object ActivityInfoSerializer : Serializer<ActivityInfo> {
        /**
         * DataStore gives this value when no file exists yet, so a new widget starts out as
         * Loading.
         */
        override val defaultValue: ActivityInfo = ActivityInfo.Loading

        @Suppress("BlockingMethodInNonBlockingContext")
        override suspend fun readFrom(input: InputStream): ActivityInfo {
            // A decoding failure becomes Unavailable with its message, or empty text when the
            // message is null.
            return try {
                // The whole stream is read before decoding. kotlinx SerializationException extends
                // IllegalArgumentException, so bad JSON is caught below.
                Json.decodeFromString(
                    deserializer = ActivityInfo.serializer(),
                    string = input.readBytes().decodeToString(),
                )
            } catch (e: IllegalArgumentException) {
                ActivityInfo.Unavailable(e.message ?: "")
            }
        }

        override suspend fun writeTo(t: ActivityInfo, output: OutputStream) {
            // use closes the stream once the bytes are written, even if the write throws.
            output.use {
                it.write(
                    Json.encodeToString(ActivityInfo.serializer(), t)
                        .encodeToByteArray(),
                )
            }
        }
    }
}
