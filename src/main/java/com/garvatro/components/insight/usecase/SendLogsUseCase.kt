package com.garvatro.components.insight.usecase

import com.garvatro.components.insight.data.dto.Events
import com.garvatro.components.insight.domain.repository.InsightRepository

/** Sends a batch of reports; whether the service took it. A failed send is dropped. */
class SendLogsUseCase(private val insightRepository: InsightRepository) {
    suspend operator fun invoke(publicKey: String, events: Events): Boolean = try {
        insightRepository.sendLogBatch(publicKey, events).isSuccessful
    } catch (e: Exception) {
        false
    }
}
