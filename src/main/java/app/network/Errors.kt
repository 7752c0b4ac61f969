/*
 * Gson-serialisable wrapper around a list of HttpError entries; the list may be null.
 */
package app.network

import com.google.gson.annotations.Expose

data class Errors(@Expose val errors: List<HttpError>?)
