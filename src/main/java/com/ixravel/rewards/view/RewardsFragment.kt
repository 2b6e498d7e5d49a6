/*
 * Shows the customer name and loyalty balance held by UserSession, and lists rewards in a
 * two-column grid. createProgressDialog fills the header, attaches the lazily built adapter, and
 * then asks the view model for rewards and points history. observeViewModel registers handlers
 * through ErrorLogger.observe that hide the progress indicator when a value arrives, and it passes
 * each non-null rewards list to the adapter. showItemDialog records the chosen item and opens a
 * dialog for it.
 */
package com.ixravel.rewards.view

import com.ixravel.R
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.cart.UserSession
import app.rewards.BaseHiltBindingFragment
import app.rewards.RewardItemFragment
import app.rewards.RewardSelectionTask
import app.rewards.menu.RewardItemSpacingDecoration
import app.rewards.menu.RewardsAdapter
import com.ixravel.rewards.viewmodel.RewardsViewModel
import com.ixravel.solosdk.api.models.objects.MenuItem
import databinding.RewardsBinding
import localization.ViewUtils
import util.ErrorLogger

class RewardsFragment : BaseHiltBindingFragment<RewardsViewModel, RewardsBinding>() {
    /**
     * The getter is renamed because a property named viewModel would otherwise compile to
     * getViewModel(), which is the same JVM signature as the overridden method below.
     */
    @get:JvmName("rewardsViewModel")
    private val viewModel: RewardsViewModel by viewModels()

    /**
     * Replaced on each showItemDialog call; the dialog's close callback reads this field at the
     * moment the callback runs.
     */
    var itemDialog: RewardItemFragment? = null

    var itemListener: DialogFragment? = null

    var selectedItem: MenuItem? = null

    override fun getLayoutId() = R.layout.fragment_rewards

    override fun getViewModel() = viewModel

    fun requireBinding(): RewardsBinding = binding

    /**
     * Built on first use, which is normally the attach step in createProgressDialog; the cast
     * requires that the task's result be a RewardsAdapter.
     */
    val adapter: RewardsAdapter by lazy {
        RewardSelectionTask(this, 0).invoke() as RewardsAdapter
    }

    override fun createProgressDialog() {
        super.createProgressDialog()
        val customer = UserSession.getInstance().getCustomer()
        val loyalty = UserSession.getInstance().getLoyalty()
        binding.pointsText.text = "${customer.attributes.firstName} ${customer.attributes.lastName}"
        val pointsNumberText = binding.pointsNumber

        // Without loyalty attributes the balance shows 0, and the membership number keeps whatever
        // text the layout already holds.
        if (loyalty != null && loyalty.attributes != null) {
            pointsNumberText.text = loyalty.attributes.currentBalance.toString()
            binding.membershipNumber.text = loyalty.attributes.membershipId
        } else {
            pointsNumberText.text = "0"
        }

        ViewUtils.setLocalizedText("reward_points_caps", "REWARD POINTS", binding.rewardPointsCaps)
        ViewUtils.setLocalizedText("total_numer_of_points", "Total Points", binding.totalPointsText)
        ViewUtils.setLocalizedText("my_rewards_caps", "MY REWARDS", binding.myRewardsCaps)

        binding.rewardsRecycler.layoutManager = GridLayoutManager(activity, 2)
        binding.rewardsRecycler.adapter = adapter
        binding.rewardsRecycler.addItemDecoration(RewardItemSpacingDecoration())

        viewModel.getRewards()
        viewModel.getPointsHistory()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each of these handlers ignores the emitted value and only hides the progress indicator,
        // so the first load to finish hides it.
        ErrorLogger.observe(viewModel.customerLiveData, this) {
            hideActionProgress()
        }

        ErrorLogger.observe(viewModel.membershipData, this) {
            hideActionProgress()
        }

        ErrorLogger.observe(viewModel.pointsHistoryData, this) {
            hideActionProgress()
        }

        ErrorLogger.observe(viewModel.balanceData, this) {
            hideActionProgress()
        }

        ErrorLogger.observe(viewModel.errorLiveData, this) {
        }

        ErrorLogger.observe(viewModel.rewardsListLiveData, this) { rewards ->
            hideActionProgress()
            // A null list leaves the grid unchanged; otherwise a copy made by toList is handed to
            // the adapter.
            if (rewards != null)
                adapter.setItems(rewards.toList())
        }

        ErrorLogger.observe(viewModel.itemsData, this) {
            hideActionProgress()
        }
    }

    fun showItemDialog(selectedItem: MenuItem) {
        mutableListOf<String>(selectedItem.id)
        // The qualified this targets the field, because the parameter of the same name shadows it.
        this@RewardsFragment.selectedItem = selectedItem
        itemDialog = RewardItemFragment(selectedItem) { itemDialog?.dismiss() }
        itemDialog?.show(childFragmentManager, RewardItemFragment::class.java.simpleName)
    }
}
