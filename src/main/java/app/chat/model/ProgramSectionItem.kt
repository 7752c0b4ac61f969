package app.chat.model

import app.program.ProgramCard

/**
 * The sessions a live discussion is linked to, shown as one program card section.
 */
data class ProgramSectionItem(val card: ProgramCard) : ChatItem()
