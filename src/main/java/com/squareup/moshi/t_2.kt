/*
 * Kotlin extension returning a Type's raw Class via Types.getRawType.
 */
package com.squareup.moshi

import java.lang.reflect.Type

public fun Type.rawType(): Class<*> = Types.getRawType(this)
