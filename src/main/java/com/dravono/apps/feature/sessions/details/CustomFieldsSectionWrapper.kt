/*
 * Wraps a CustomFieldsSection so it can be held as a Section.
 */
package com.dravono.apps.feature.sessions.details

import app.form.field.CustomFieldsSection

data class CustomFieldsSectionWrapper(val wrapped: CustomFieldsSection) : Section()
