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
    /**
     * Must be assigned before the adapter is first laid out, because getItemCount reads it and an
     * unassigned lateinit throws.
     */
    lateinit var rules: Array<PromotionRules>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558741, parent, false)
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        var missingId = 2131363561
        val icon = ViewBindings.findChildViewById<android.view.View>(view, 2131363561) as ImageView?
        if (icon != null) {
            missingId = 2131363562
            val text = ViewBindings.findChildViewById<android.view.View>(view, 2131363562) as TextView?
            if (text != null) {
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
        // Reached only when a lookup returned null; missingId then holds that view's id, whose
        // resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        val binding = holder.binding
        val rule = rules[position]

        // Both branches set the icon, so a recycled holder never keeps the previous rule's icon.
        if(rule.isMet){
            (binding.secondary as ImageView).setImageResource(R.drawable.check_circle)

        }else{
            (binding.secondary as ImageView).setImageResource(R.drawable.field_require)

        }

        (binding.tertiary as TextView).text = rule.text


    }

    override fun getItemCount(): Int = rules.size


}
