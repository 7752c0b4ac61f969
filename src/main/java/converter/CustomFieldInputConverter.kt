package converter

import app.form.field.CustomField
import app.form.field.ExpandableTextItem
import app.form.field.ImageCustomField
import app.form.field.SingleSelectCustomField
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import javax.inject.Inject

/**
 * Turns an edited custom field into the input the event person update sends: a long text, a
 * chosen option or a media address, as the event person's fields have them. Fields without a
 * value, and kinds the event person has not, give null and are not sent.
 */
class CustomFieldInputConverter @Inject constructor() {

    fun convert(field: CustomField): Core_CustomFieldUnionInput? = if (!field.hasValue) null else when (field) {
        is ExpandableTextItem -> Core_CustomFieldUnionInput(field.id, longText = Optional.Present(field.text))
        is SingleSelectCustomField -> Core_CustomFieldUnionInput(
            field.id, value = Optional.presentIfNotNull(field.selectedValue?.id), text = Optional.Present(field.text)
        )
        is ImageCustomField -> Core_CustomFieldUnionInput(field.id, url = Optional.Present(field.url))
        else -> null
    }
}
