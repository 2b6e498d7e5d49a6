package app.sections

/** The keys of the conversions API settings that the app keeps. */
enum class CloudBridgeField(private val rawValue: String) {
    DATASETID("DATASETID"),
    URL("URL"),
    ACCESSKEY("ACCESSKEY");

    fun getRawValue(): String = rawValue
}
