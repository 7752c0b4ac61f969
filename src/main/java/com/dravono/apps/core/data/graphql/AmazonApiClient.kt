package com.dravono.apps.core.data.graphql

import android.net.Uri
import androidx.core.net.toFile
import io.reactivex.rxjava3.core.Completable
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads files to the storage bucket through a pre-signed POST form: the form fields the API
 * handed out come first, the file goes last under "file", as the storage service requires.
 */
class AmazonApiClient @Inject constructor(
    private val okHttpClient: OkHttpClient
) {

    fun uploadFile(fields: Map<String, String>, contentType: String, content: ByteArray, url: String): Completable =
        post(url, fields, "upload", content.toRequestBody(contentType.toMediaTypeOrNull()))

    /**
     * Uploads the file behind a file-scheme [uri] to [path], the form's target address.
     */
    fun upload(fields: Map<String, String>, uri: Uri, path: String): Completable =
        Completable.defer {
            val file = uri.toFile()
            post(path, fields, file.name, file.asRequestBody(fields["content-type"]?.toMediaTypeOrNull()))
        }

    private fun post(url: String, fields: Map<String, String>, fileName: String, file: RequestBody): Completable =
        Completable.fromAction {
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .apply { fields.forEach { (name, value) -> addFormDataPart(name, value) } }
                .addFormDataPart("file", fileName, file)
                .build()
            okHttpClient.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("Upload to $url failed with HTTP ${response.code}")
                }
            }
        }
}
