package com.peldalio.shared.di

import com.peldalio.shared.interacators.sandbox.SandboxUseCase

/**
 * Module dependency injection for Sandbox operations.
 * This module provides the Sandbox use case.
 *
 * @param networkModule The networkModule instance, required to access the network services.
 */
internal class SandboxModule(
    private val networkModule: NetworkModule,
) {
    /**
     * Created on first call to getSandboxUseCase and reused afterwards, so the sandbox service is
     * only requested when needed.
     */
    val sandboxUseCase by lazy {
        SandboxUseCase(
            sandboxService = networkModule.getSandboxService()
        )
    }

    /**
     * Get an instance of the SandboxUseCase class for sandbox-related operations.
     */
}
