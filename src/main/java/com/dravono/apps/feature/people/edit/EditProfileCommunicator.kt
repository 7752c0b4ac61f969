/*
 * Shares the profile being edited across one activity scope through a BehaviorRelay, so each
 * subscriber gets the latest value when it subscribes and every later emission. setProfile must
 * run first: it creates the relay seeded with the profile, and until then profile, observable and
 * emitProfile fail on the uninitialized lateinit field. replaceCustomField builds a copy with one
 * field swapped by id and pushes it through the same relay.
 */
package com.dravono.apps.feature.people.edit

import com.jakewharton.rxrelay3.BehaviorRelay
import app.form.field.CustomField
import dagger.hilt.android.scopes.ActivityScoped
import exceptions.NoValueException
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@ActivityScoped
class EditProfileCommunicator @Inject constructor() {

    private lateinit var relay: BehaviorRelay<EditableProfile>

    val profile: EditableProfile
        get() = relay.value ?: throw NoValueException()

    val observable: Observable<EditableProfile>
        get() = relay

    fun setProfile(profile: EditableProfile) {
        // Later calls reuse the existing relay, so current subscribers keep receiving values.
        if (::relay.isInitialized) {
            emitProfile(profile)
        } else {
            relay = BehaviorRelay.createDefault(profile)
        }
    }

    fun emitProfile(profile: EditableProfile) {
        relay.accept(profile)
    }

    // The names some pages use for the members above.
    @JvmName("currentProfile") fun getProfile() = profile
    @JvmName("currentProfileObservable") fun getProfileObservable() = observable
    val profileObservable get() = observable
    fun updateProfile(profile: EditableProfile) = emitProfile(profile)
    fun updateCustomField(customField: CustomField) = replaceCustomField(customField)

    fun replaceCustomField(customField: CustomField) {
        // A profile without custom fields emits nothing.
        val fields = profile.customFields ?: return

        profile.copy(
            customFields = fields.copy(
                fieldsBySection = HashMap(fields.fieldsBySection.mapValues { (_, fieldList) ->
                    fieldList.map {
                        if (it.id == customField.id) customField
                        else it
                    }
                })
            )
        ).let {
            emitProfile(it)
        }
    }

}
