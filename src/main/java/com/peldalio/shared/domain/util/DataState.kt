package com.peldalio.shared.domain.util

import com.peldalio.shared.errorhandling.MHThrowable

/**
 * A data class representing the state of data operations.
 *
 * [DataState] can represent loading, success, or error states.
 *
 */
data class DataState<T>(
    val data: T? = null,
    val error: MHThrowable? = null,
    val isLoading: Boolean = false,
) {

    companion object {
        /**
         * With no argument this equals a default DataState: no data, no error, not loading.
         */
        fun <T> data(data: T? = null): DataState<T> {
            return DataState(data = data)
        }

        fun <T> error(error: MHThrowable): DataState<T> {
            return DataState(error = error)
        }

        fun <T> loading(): DataState<T> {
            return DataState(isLoading = true)
        }
    }
}
