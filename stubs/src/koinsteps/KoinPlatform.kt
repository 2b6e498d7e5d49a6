// Adapter: the start-up step of Koin's application (a merged lambda, R8-named): prints at the level and loads the
// modules, handed to the real Koin application.
package koinsteps

import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module

object KoinPlatform {
    @JvmStatic
    fun a(level: Level, modules: List<*>, application: KoinApplication): Any {
        application.printLogger(level)
        application.modules(modules.filterIsInstance<Module>())
        return Unit
    }
}
