/*
 * Keeps a widget's MottoInfo state as JSON text in a DataStore file named by the Glance file key.
 * Glance builds the store with getDataStore over the nested serializer, and getLocation resolves
 * the same file; reads decode the whole stream and writes encode the value back.
 */
package com.calmevel.zilihjAndroid.appWidget.MottoAppWidget

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json

object MottoDetailInfoStateDefinition : GlanceStateDefinition<MottoInfo> {

    object MottoDetailInfoSerializer : Serializer<MottoInfo> {

        /**
         * DataStore uses this when the file does not exist yet, so a new widget starts in the
         * loading state.
         */
        override val defaultValue: MottoInfo = MottoInfo.Loading(true)

        override suspend fun readFrom(input: InputStream): MottoInfo {
            return try {
                Json.decodeFromString(
                    MottoInfo.serializer(),
                    input.readBytes().decodeToString()
                )
            } catch (e: IllegalArgumentException) {
                // Malformed or unrecognised JSON yields an Unavailable state carrying the error
                // message (empty if none) instead of failing the read.
                return MottoInfo.Unavailable(e.message ?: "")
            }
        }

        override suspend fun writeTo(t: MottoInfo, output: OutputStream) {
            output.use {
                it.write(
                    Json.encodeToString(
                        MottoInfo.serializer(),
                        t
                    ).encodeToByteArray()
                )
            }
        }
    }

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<MottoInfo> {
        return DataStoreFactory.create(
            serializer = MottoDetailInfoSerializer,
            produceFile = { context.dataStoreFile(fileKey) }
        )
    }

    override fun getLocation(context: Context, fileKey: String): File {
        return context.dataStoreFile(fileKey)
    }
}
