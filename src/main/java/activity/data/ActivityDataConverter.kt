/*
 * Turns one Activity fragment into the matching ActivityData subtype by checking which of its
 * optional variant fields is set. The connection, scan, session and custom variants are built here
 * from converted base fields plus the raw fragment. The three meeting variants go to dedicated
 * mappers, which build their own result. The checks run in a fixed order, so the first non-null
 * variant decides the outcome.
 */
package activity.data

import com.dravono.apps.android.coreapi.fragment.Activity
import javax.inject.Inject

class ActivityDataConverter @Inject constructor(
    private val baseActivityFieldsConverter: ActivityBaseFieldsConverter,
    private val meetingActivityDataConverter: MeetingActivityDataMapper,
    private val exhibitorAssignedActivityDataConverter: ExhibitorMeetingAssignedDataMapper,
    private val exhibitorUnassignedActivityDataConverter: ExhibitorMeetingUnassignedDataMapper
) {

    /**
     * Returns null when no known variant is present, so callers must be ready to skip such
     * activities.
     */
    fun convert(activity: Activity): ActivityData? {
        val connectionActivity = activity.connectionActivity
        val scannedConnectionActivity = activity.scannedConnectionActivity
        val sessionActivity = activity.sessionActivity
        val customActivity = activity.customActivity
        val meetingActivity = activity.meetingActivity
        val exhibitorMeetingUnassignedActivity = activity.exhibitorMeetingUnassignedActivity
        val exhibitorMeetingAssignedActivity = activity.exhibitorMeetingAssignedActivity
        // Branch order sets priority: if a fragment ever carried several variants, only the
        // earliest non-null one in this chain is converted.
        return if (connectionActivity != null) {
            val baseFields = baseActivityFieldsConverter.convert(connectionActivity.activityBaseFields)
            ConnectionActivityData(baseFields, connectionActivity)
        } else if (scannedConnectionActivity != null) {
            val baseFields = baseActivityFieldsConverter.convert(scannedConnectionActivity.activityBaseFields)
            ScanActivityData(baseFields, scannedConnectionActivity)
        } else if (sessionActivity != null) {
            val baseFields = baseActivityFieldsConverter.convert(sessionActivity.activityBaseFields)
            SessionActivityData(baseFields, sessionActivity)
        } else if (customActivity != null) {
            val baseFields = baseActivityFieldsConverter.convert(customActivity.activityBaseFields)
            CustomActivityData(baseFields, customActivity)
        } else if (meetingActivity != null) {
            // Meeting variants get no base-field conversion in this class; whatever the mapper
            // returns is passed through unchanged.
            meetingActivityDataConverter.mapToData(meetingActivity)
        } else if (exhibitorMeetingAssignedActivity != null) {
            exhibitorAssignedActivityDataConverter.mapToData(exhibitorMeetingAssignedActivity)
        } else if (exhibitorMeetingUnassignedActivity != null) {
            exhibitorUnassignedActivityDataConverter.mapToData(exhibitorMeetingUnassignedActivity)
        } else {
            // Reached only when all seven variant fields are null.
            null
        }
    }
}
