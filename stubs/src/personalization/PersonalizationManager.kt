// Stand-ins for Firebase Remote Config's personalization logging (not served here): the choices already logged per key.
package personalization

class PersonalizationState(@JvmField val analyticsProvider: Any?) {
    @JvmField
    val loggedChoices = HashMap<String, String>()
}

class PersonalizationManager(@JvmField val state: PersonalizationState)
