/*
 * Tags which kind of people a card lists.
 */
package people

enum class PeopleCardIdentifier {
    ATTENDEES,
    SPEAKERS
}
