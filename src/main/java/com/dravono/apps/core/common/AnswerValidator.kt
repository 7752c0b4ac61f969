package com.dravono.apps.core.common

object AnswerValidator {

    /** An answer counts when it holds some text. */
    @JvmStatic
    fun isValid(answer: String?): Boolean = !answer.isNullOrBlank()
}
