package errors

/**
 * A file is larger than the chat API accepts for an upload.
 */
class ChatApiMaxUploadException(
    message: String,
    val fileSizeInBytes: Long,
    val maxSizeInBytes: Long,
) : Exception(message)
