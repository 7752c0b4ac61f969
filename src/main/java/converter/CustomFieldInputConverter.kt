package converter

import app.form.field.CustomField
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import javax.inject.Inject

/**
 * Turns an edited custom field into the input the event person update sends. Fields without a
 * value give null and are not sent.
 */
class CustomFieldInputConverter @Inject constructor() {

    fun convert(field: CustomField): Core_CustomFieldUnionInput? =
        if (field.hasValue) Core_CustomFieldUnionInput() else null
}
