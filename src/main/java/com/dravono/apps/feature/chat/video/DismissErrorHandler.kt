/*
 * Function object that logs any throwable raised while dismissing a message.
 */
package com.dravono.apps.feature.chat.video

internal object DismissErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        logging.Logger.error(e, "Error dismissing the message")
    }
}
