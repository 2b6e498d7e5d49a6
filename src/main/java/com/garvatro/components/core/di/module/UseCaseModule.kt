/*
 * Builds the error response adapter and the two payment session use cases. Each use case gets the
 * shared repository and its own IO dispatcher wrapper.
 */
package com.garvatro.components.core.di.module

import com.garvatro.components.core.domain.repository.PaymentRepository
import com.garvatro.components.core.network.model.response.ErrorResponse
import com.garvatro.components.core.usecase.GetPaymentSessionUseCase
import com.garvatro.components.core.usecase.PayPaymentSessionUseCase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import runtime.Dispatcher

internal class UseCaseModule {
    /**
     * Each call asks Moshi for the adapter; Moshi may return the one it cached.
     */
    fun errorResponseAdapter(moshi: Moshi): JsonAdapter<ErrorResponse> = moshi.adapter(ErrorResponse::class.java)

    /**
     * Each call builds a new use case, so callers holding one should keep it rather than ask
     * again.
     */
    fun provideGetPaymentSessionUseCase(
        errorResponseAdapter: JsonAdapter<ErrorResponse>,
        paymentRepository: PaymentRepository,
    ): GetPaymentSessionUseCase = GetPaymentSessionUseCase(Dispatcher(Dispatchers.IO), paymentRepository)

    fun providePayPaymentSessionUseCase(
        errorResponseAdapter: JsonAdapter<ErrorResponse>,
        paymentRepository: PaymentRepository,
    ): PayPaymentSessionUseCase = PayPaymentSessionUseCase(Dispatcher(Dispatchers.IO), paymentRepository)
}
