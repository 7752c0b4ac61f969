/*
 * Client-side choices for how a redirect URL is opened: embedded frame or new tab.
 */
package app.eventview

enum class RedirectUrlOpenType {
    IFRAME,
    NEW_TAB
}
