package com.dravono.apps.maps.logic

import com.quadarix.core.errors.MIError

/**
 * @param error An error occurred due to QuadaRix SDK error
 */
class MIErrorException(error: MIError) : Throwable(
    message = error.message
)
