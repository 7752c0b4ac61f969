/*
 * Serializable option carrying an id, used as an entry in the option list of select fields.
 */
package app.form.field

import com.dravono.apps.core.ui.base.WithId
import java.io.Serializable

data class TextValue(override val id: String, val text: String) : WithId, Serializable
