/*
 * Gives ViewModels LiveData for a loading flag and for events, plus launchWithLoading.
 * launchWithLoading runs a suspend block in viewModelScope and keeps the flag raised for the whole
 * run.
 */
package com.ixravel.base.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    private val result = MutableLiveData<Any>()
    val isLoading = MutableLiveData<Boolean>()
    val events = MutableLiveData<Any>()

    val exceptionHandler = CoroutineExceptionHandler { _, _ ->

    }

    private val silentExceptionHandler = CoroutineExceptionHandler { _, _ ->

    }

    fun launchWithLoading(block : suspend () -> Unit) {
        // postValue allows calls off the main thread. isLoading is set back to false when the block ends.
        isLoading.postValue(true)
        // Exceptions thrown by block go to exceptionHandler. The finally step clears the flag
        // whether block returns, throws or is cancelled with the scope.
        viewModelScope.launch(context = exceptionHandler) {
            try {
                block()
            } finally {
                isLoading.postValue(false)
            }
        }
    }
}
