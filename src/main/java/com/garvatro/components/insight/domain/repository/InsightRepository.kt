package com.garvatro.components.insight.domain.repository

import com.garvatro.components.insight.data.dto.Events
import retrofit2.Response

/** Where the components' reports are sent. */
interface InsightRepository {
    suspend fun sendLogBatch(publicKey: String, body: Events): Response<Unit>
}
