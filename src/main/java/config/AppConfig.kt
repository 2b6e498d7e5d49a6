package config

/** The brand settings that the menu's requests name. */
object AppConfig {
    @JvmStatic
    fun getBrandId(): String? = environment.AppConfig.current.getBrandId()
}
