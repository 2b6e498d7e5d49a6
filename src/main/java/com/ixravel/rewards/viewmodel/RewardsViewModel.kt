/*
 * Holds the live data behind the rewards screen and fills two of them from the rewards repository.
 * getRewards and getPointsHistory each run inside launchWithLoading and post the repository result
 * to rewardsListLiveData and pointsHistoryLiveData. Nothing in this class writes the other exposed
 * live data.
 */
package com.ixravel.rewards.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixravel.base.mvvm.BaseViewModel
import com.ixravel.solosdk.api.models.objects.Customer
import com.ixravel.solosdk.api.models.objects.Loyalty
import com.ixravel.solosdk.api.models.objects.MenuItem
import home.HomeRepository
import rewards.RewardsRepository

class RewardsViewModel(
    val rewardsRepository: RewardsRepository,
    private val homeRepository: HomeRepository,
) : BaseViewModel() {

    private val rewardsLiveData: MutableLiveData<List<MenuItem>> =
        MutableLiveData()
    val balanceLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * balanceData, membershipData, pointsHistoryData and itemsData are the same objects as their
     * backing fields, not read-only views, so any holder can post values to them.
     */
    val balanceData = balanceLiveData
    private val membershipLiveData: MutableLiveData<Int> = MutableLiveData()
    val membershipData = membershipLiveData
    val errorLiveData: MutableLiveData<Throwable> = MutableLiveData()
    private val pointsHistoryLiveData: MutableLiveData<Loyalty> = MutableLiveData()
    val pointsHistoryData = pointsHistoryLiveData

    init {
        // Created but never stored
        MutableLiveData<Any>()
    }

    val rewardsListLiveData: MutableLiveData<List<MenuItem>> = MutableLiveData()
    private val itemsLiveData: MutableLiveData<List<MenuItem>> = MutableLiveData()
    val itemsData = itemsLiveData

    val customerLiveData: MutableLiveData<Customer> = MutableLiveData()

    /** The address of the picture that the screen loads (its QR code). */
    val imageSource: MutableLiveData<String> = MutableLiveData()

    fun getPointsHistory() {
        launchWithLoading {
            // postValue can be called from any thread and delivers on the main thread; if several
            // posts land before delivery, observers see only the last one.
            pointsHistoryLiveData.postValue(rewardsRepository.getPointsHistory())
        }
    }

    fun getRewards() {
        launchWithLoading {
            rewardsListLiveData.postValue(rewardsRepository.getRewards())
        }
    }
}
