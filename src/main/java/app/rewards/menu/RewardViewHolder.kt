package app.rewards.menu

import androidx.recyclerview.widget.RecyclerView
import app.rewards.databinding.RewardItemBinding

/** A reward row, with the adapter that holds the customer's balance. */
class RewardViewHolder(val adapter: RewardsAdapter, val binding: RewardItemBinding) : RecyclerView.ViewHolder(binding.root)
