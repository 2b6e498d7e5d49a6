/*
 * Holds one campaign row's binding and selection callback. Its root view is the binding's
 * ConstraintLayout.
 */
package app.promo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.promo.CampaignItemBinding as u_2

import serialization.SwitchFunction

class CampaignViewHolder(val binding: u_2, val onSelect: SwitchFunction): RecyclerView.ViewHolder(binding.a as ConstraintLayout)
