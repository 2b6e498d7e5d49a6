/*
 * Wires the remember-me SDK into Koin. createConfigModule registers the config and one definition
 * per type, each an object from KoinModuleFunction given the config and its own index. The provide
 * functions build each type from the config and the Koin scope. Types registered as single are
 * built once per container and shared, so every scope.get of the state manager yields the same
 * object; factories build a new instance on each get.
 */
package com.garvatro.components.kmp.rememberme.di

import com.garvatro.components.kmp.rememberme.data.remote.HttpClientFactory
import com.garvatro.components.kmp.rememberme.data.remote.RememberMeRemoteDataSource
import com.garvatro.components.kmp.rememberme.data.repository.RememberMeRepository
import com.garvatro.components.kmp.rememberme.domain.GetConsumerUseCase
import com.garvatro.components.kmp.rememberme.domain.RememberMeViewModel
import com.garvatro.components.kmp.rememberme.domain.ResendOtpUseCase
import com.garvatro.components.kmp.rememberme.domain.SaveConsumerUseCase
import com.garvatro.components.kmp.rememberme.domain.SendOtpUseCase
import com.garvatro.components.kmp.rememberme.domain.VerifyOtpUseCase
import com.garvatro.components.kmp.rememberme.logging.RememberMeLogger
import com.garvatro.components.kmp.rememberme.shared.model.RememberMeConfig
import com.garvatro.components.kmp.rememberme.state.RememberMeStateManager
import io.ktor.client.HttpClient
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** The remember-me SDK's definitions, each made by KoinModuleFunction from the given set-up. */
fun createConfigModule(config: RememberMeConfig): Module = module {
    single { config }
    single<HttpClient>(definition = definition(config, 0))
    single<RememberMeRemoteDataSource>(definition = definition(config, 1))
    single<RememberMeRepository>(definition = definition(config, 2))
    // Factories: each get builds a new use case.
    factory<GetConsumerUseCase>(definition = definition(config, 3))
    factory<SendOtpUseCase>(definition = definition(config, 4))
    factory<VerifyOtpUseCase>(definition = definition(config, 5))
    factory<ResendOtpUseCase>(definition = definition(config, 6))
    factory<SaveConsumerUseCase>(definition = definition(config, 7))
    single<RememberMeStateManager>(definition = definition(config, 8))
    single<RememberMeLogger>(definition = definition(config, 9))
    single<RememberMeViewModel>(definition = definition(config, 10))
}

/**
 * Returns only the given module in a list; the config module holds every definition.
 */
fun rememberMeModules(configModule: Module): List<Module> = listOf(configModule)

/**
 * Casting to Definition<T> checks only that the object is a function; T is unchecked, so a wrong
 * type surfaces as a ClassCastException where the instance is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> definition(config: RememberMeConfig, index: Int): Definition<T> =
    KoinModuleFunction(config, index) as Definition<T>

/**
 * The config is unused; every client comes from HttpClientFactory.
 */
fun provideHttpClient(config: RememberMeConfig, scope: Scope, parameters: ParametersHolder): HttpClient =
    HttpClientFactory.create()

/**
 * The HttpClient comes from the scope; the config supplies baseUrl and the public key.
 */
fun provideRemoteDataSource(config: RememberMeConfig, scope: Scope, parameters: ParametersHolder) =
    RememberMeRemoteDataSource(scope.get(), config)

fun provideRepository(config: RememberMeConfig, scope: Scope, parameters: ParametersHolder) =
    RememberMeRepository(scope.get())

fun provideGetConsumerUseCase(config: RememberMeConfig, scope: Scope, parameters: ParametersHolder) =
    GetConsumerUseCase(scope.get())

/**
 * Arguments are repository, config and state manager, in SendOtpUseCase's order; scope.get infers
 * each type from its parameter.
 */
fun provideSendOtpUseCase(config: RememberMeConfig, scope: Scope, parameters: ParametersHolder) =
    SendOtpUseCase(scope.get(), config, scope.get())

fun provideVerifyOtpUseCase(config: RememberMeConfig, scope: Scope, parameters: ParametersHolder) =
    VerifyOtpUseCase(scope.get(), scope.get())

/**
 * Takes a SendOtpUseCase, which is a factory, so each resend use case holds its own.
 */
fun provideResendOtpUseCase(config: RememberMeConfig, scope: Scope, parameters: ParametersHolder) =
    ResendOtpUseCase(scope.get())

fun provideSaveConsumerUseCase(config: RememberMeConfig, scope: Scope, parameters: ParametersHolder) =
    SaveConsumerUseCase(scope.get())

/**
 * Holds the email, phone, challenge, code error flag and client token that the use cases read and
 * write.
 */
fun provideStateManager(config: RememberMeConfig, scope: Scope, parameters: ParametersHolder) =
    RememberMeStateManager()

/** The merchant's logger, or one that keeps nothing. */
fun provideLogger(config: RememberMeConfig, scope: Scope, parameters: ParametersHolder): RememberMeLogger =
    config.logger ?: object : RememberMeLogger {
        override fun logError(message: String, event: String, details: String) = Unit

        override fun logWarning(message: String, event: String, details: String) = Unit
    }

/**
 * Takes VerifyOtpUseCase, ResendOtpUseCase and the state manager; as a single, the view model and
 * its typed digits last as long as the Koin container.
 */
fun provideViewModel(config: RememberMeConfig, scope: Scope, parameters: ParametersHolder) =
    RememberMeViewModel(scope.get(), scope.get(), scope.get())
