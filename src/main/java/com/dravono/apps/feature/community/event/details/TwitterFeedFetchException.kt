/*
 * Exception carrying only a cause; @Keep exempts the class from code shrinking.
 */
package com.dravono.apps.feature.community.event.details

import androidx.annotation.Keep

@Keep
class TwitterFeedFetchException(cause: Throwable) : Exception(cause)
