package app.loyalty.ui

/** The brand themes that change how the redeem dialog counts points, and the look of its messages. */
enum class Themes {
    JUICE_ZONE,
    ERROR,
}
