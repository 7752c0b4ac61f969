package auth

/**
 * Thrown when an action that needs a signed-in user (a bookmark, for instance) is asked for while
 * nobody is signed in.
 */
class NotLoggedInException : IllegalStateException("The user is not logged in")
