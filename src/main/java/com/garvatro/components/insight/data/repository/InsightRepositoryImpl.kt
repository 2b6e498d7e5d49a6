/*
 * Implements InsightRepository by passing each log batch to InsightApi, so each request carries
 * the API's default content type and service headers.
 */
package com.garvatro.components.insight.data.repository

import com.garvatro.components.insight.data.dto.Events
import com.garvatro.components.insight.data.remote.InsightApi
import com.garvatro.components.insight.domain.repository.InsightRepository
import retrofit2.Response

internal class InsightRepositoryImpl(
    private val api: InsightApi
) : InsightRepository {

    override suspend fun sendLogBatch(
        publicKey: String,
        body: Events
    ): Response<Unit> {
        return api.sendLogBatch(publicKey=publicKey, body=body)
    }
}
