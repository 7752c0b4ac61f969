package eventperson

/** A person known from a connection only, shown before (or instead of) the event data. */
typealias EventPersonPlaceholder = app.person.domain.ConnectionPersonData

/** A person whose event data has loaded. */
typealias LoadedEventPerson = app.person.domain.EventPersonData
