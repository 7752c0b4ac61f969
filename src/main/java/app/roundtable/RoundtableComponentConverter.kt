package app.roundtable

import com.dravono.apps.android.coreapi.fragment.RoundtableComponent
import javax.inject.Inject
import roundtable.Roundtable
import vonage.VonageCallType

class RoundtableComponentConverter @Inject constructor() {
    /**
     * A missing canJoin or audioOnly counts as false. The component carries no room name.
     */
    fun convert(component: RoundtableComponent): Roundtable = Roundtable(
        id = component.id,
        name = null,
        availableAt = component.availableAt,
        availableUntil = component.availableUntil,
        enabled = component.canJoin == true,
        callType = if (component.audioOnly == true) VonageCallType.ROUNDTABLE_AUDIO else VonageCallType.ROUNDTABLE
    )
}
