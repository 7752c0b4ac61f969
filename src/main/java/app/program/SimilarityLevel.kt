/*
 * Kinds of similarity a program card can carry; only SIMILAR exists.
 */
package app.program

enum class SimilarityLevel {
    SIMILAR,
}
