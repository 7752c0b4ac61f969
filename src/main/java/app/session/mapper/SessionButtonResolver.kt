/*
 * Chooses the button resolver by program format. Roundtable programs go to the roundtable resolver
 * together with their roundtable data, and every other listed format goes to the universal
 * resolver. Both receive the same bookmark flag, discussion and program.
 */
package app.session.mapper

import app.session.model.Program
import app.session.roundtable.RoundtableSessionButtonResolver
import app.session.universal.UniversalSessionButtonResolver
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import javax.inject.Inject

class SessionButtonResolver @Inject constructor(
    private val roundtableButtonResolver: RoundtableSessionButtonResolver,
    private val universalButtonResolver: UniversalSessionButtonResolver
) {
    fun resolve(
        forceAllowBookmarkChange: Boolean,
        discussion: Discussion?,
        program: Program
    ): SessionButtons = when (program.format) {
        ProgramFormat.PHYSICAL,
        ProgramFormat.LIVE_STREAM,
        ProgramFormat.ON_DEMAND,
        ProgramFormat.PRE_RECORDED,
        ProgramFormat.UNKNOWN -> {
            universalButtonResolver.resolve(
                forceAllowBookmarkChange,
                discussion,
                program
            )
        }

        ProgramFormat.ROUNDTABLE -> {
            // requireNotNull throws IllegalArgumentException if a ROUNDTABLE program has no
            // roundtable.
            roundtableButtonResolver.resolve(
                forceAllowBookmarkChange,
                discussion,
                program,
                requireNotNull(program.roundtable)
            )
        }
    }
}
