package com.peldalio.shared.di

import com.peldalio.shared.datasource.network.KtorClientFactory
import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.services.AuthServiceImpl
import com.peldalio.shared.datasource.network.services.PaymentServiceImpl
import com.peldalio.shared.datasource.network.services.SandboxServiceImpl
import com.peldalio.shared.datasource.network.services.VaultServiceImpl
import com.peldalio.shared.datasource.services.AuthService
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.datasource.services.SandboxService
import com.peldalio.shared.datasource.services.VaultService
import com.peldalio.shared.util.Environment

import io.ktor.client.HttpClient

/**
 * Module dependency injection for networking operations.
 * This module provides service implementations for various mobile services and their associated dependencies.
 * It is to be passed to other dependency injection modules such as [PaymentInformationModule] and [AuthModule].
 *
 * @param environment The environment for which this module is initialized.
 */
public class NetworkModule(
    private val environment: Environment,
    enableLogs: Boolean,
    sdkVersion: String
) {

    private val httpClient: HttpClient = KtorClientFactory().build(
        isDebug = environment.debuggable || enableLogs,
        sdkVersion
    )

    /**
     * One factory builds the separate clients of both lazily created base services below.
     */
    private val ktorClientFactory = KtorClientFactory()

    /**
     * Built on first use of a service that needs it. Client debug output is on for Staging or when
     * enableLogs is set.
     */
    private val baseService: BaseService by lazy {
        BaseService(
            httpClient = ktorClientFactory.build(isDebug = environment == Environment.Staging || enableLogs, sdkVersion = sdkVersion),
            baseUrl = environment.baseUrl,
            enableLogs = enableLogs
        )
    }

    /**
     * A second client and base URL for vault calls, so vault traffic goes to vaultUrl while other
     * services use baseUrl.
     */
    private val baseVaultService: BaseService by lazy {
        BaseService(
            httpClient = ktorClientFactory.build(isDebug = environment == Environment.Staging || enableLogs, sdkVersion = sdkVersion),
            baseUrl = environment.vaultUrl,
            enableLogs = enableLogs
        )
    }

    /**
     * Payment, auth and sandbox services share one BaseService and so one client. Each is created
     * once, on first request.
     */
    private val paymentService by lazy { PaymentServiceImpl(baseService) }
    private val authService by lazy { AuthServiceImpl(baseService) }
    private val sandboxService by lazy { SandboxServiceImpl(baseService) }
    private val vaultService by lazy { VaultServiceImpl(baseVaultService) }

    /**
     * Get an instance of the AuthService class for handling authentication-related operations.
     */
    fun getAuthService(): AuthService = authService

    /**
     * Get an instance of the PaymentService class for payment-related operations.
     */
    fun getPaymentService(): PaymentService = paymentService

    /**
     * Get an instance of the SandboxService class for sandbox-related operations.
     */
    fun getSandboxService(): SandboxService = sandboxService

    /**
     * Get an instance of the VaultServiceImpl class for vault-related operations.
     */
    fun getVaultService(): VaultService = vaultService
}
