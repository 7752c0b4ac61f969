package exceptions

/** Thrown when a value is read before any was set. */
class NoValueException : IllegalStateException("No value has been set yet")
