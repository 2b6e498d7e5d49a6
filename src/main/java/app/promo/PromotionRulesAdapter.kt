/*
 * Lists promotion rules, each as a row with an icon and a text. onCreateViewHolder inflates the
 * row layout, requires both child views to exist, and wraps them with the root in a binding.
 * onBindViewHolder shows a check drawable for a met rule and a required-field drawable otherwise,
 * then sets the rule's text. rules must be assigned before the list asks for its size.
 */
package app.promo

import com.ixravel.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixravel.solosdk.api.models.objects.PromotionRules

import app.promo.PromotionRuleBinding as TaskHolder

import androidx.viewbinding.ViewBindings

class PromotionRulesAdapter() :
    RecyclerView.Adapter<PromotionViewHolder>() {
    lateinit var rules: Array<PromotionRules>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_promotion_rule, parent, false)
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.promotion_rule_icon
        val icon = ViewBindings.findChildViewById<android.view.View>(view, R.id.promotion_rule_icon) as ImageView?
        if (icon != null) {
            missingId = R.id.promotion_rule_text
            val text = ViewBindings.findChildViewById<android.view.View>(view, R.id.promotion_rule_text) as TextView?
            if (text != null) {
                // The inflated root is cast to ConstraintLayout, so a layout with any other root
                // type throws ClassCastException here.
                val layout = view as ConstraintLayout
                return PromotionViewHolder(
                    TaskHolder(
                        layout,
                        icon,
                        text
                    )
                )
            }
        }
        // missingId names whichever of the two views was absent, with the icon checked first.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        val binding = holder.binding
        val rule = rules[position]

        // Both branches set a drawable, so a recycled row never keeps the previous rule's icon.
        if(rule.isMet){
            (binding.secondary as ImageView).setImageResource(R.drawable.check_circle)

        }else{
            (binding.secondary as ImageView).setImageResource(R.drawable.field_require)

        }

        (binding.tertiary as TextView).text = rule.text


    }

    override fun getItemCount(): Int = rules.size


}
