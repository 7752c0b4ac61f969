package program

/**
 * The program list item, under the name the shared UI and the navigators import it by.
 */
typealias Program = app.program.Program
