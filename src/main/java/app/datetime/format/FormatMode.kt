package app.datetime.format

/** Describes date-time formatting options. */
enum class FormatMode {

    /** Always shows the full date and time of both the start and the end. */
    FORCE_FULL_YEAR,

    /**
     * Display date and time.
     *
     * The end date is only shown when the end is at least one day after the start.
     */
    DATE_AND_TIME,

    /** Display only the time */
    TIME
}
