/*
 * Pairs a program id with its evaluation from the core API.
 */
package app.rating

import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo

data class RatedProgram(
    val id: String,
    val evaluation: ProgramBasicInfo.Evaluation
)
