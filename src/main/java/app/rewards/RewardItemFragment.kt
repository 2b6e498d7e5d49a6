package app.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.cart.AppPrefs
import app.glide.visibility.ImageLoadVisibilityListener
import app.tasks.ActionClickListener
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.ixravel.R
import com.ixravel.rewards.view.RewardsFragment
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * A reward of the rewards screen: its picture, name, description and points, with closing and
 * adding it to the cart (the rewards screen rebuilds it from the menu and adds it; onClose runs
 * after).
 */
class RewardItemFragment(val item: MenuItem? = null, val onClose: () -> Unit = {}) : DialogFragment() {

    class Binding(root: View) {
        val image: ImageView = root.requireViewById(R.id.rewardImage)
        val name: TextView = root.requireViewById(R.id.rewardName)
        val description: TextView = root.requireViewById(R.id.rewardDescription)
        val points: TextView = root.requireViewById(R.id.rewardPoints)
        val closeButton: MaterialButton = root.requireViewById(R.id.rewardCloseButton)
        val addButton: MaterialButton = root.requireViewById(R.id.rewardAddButton)
    }

    lateinit var binding: Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_reward_item, container, false)
        binding = Binding(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reward = item ?: return dismiss()
        val prefs = AppPrefs.getInstance()
        binding.name.text = reward.attributes.name
        binding.description.text = reward.attributes.description
        binding.points.text = prefs.translateOrDefault("points_caps", "(x) POINTS")
            .replace("(x)", reward.attributes.loyaltyPointPrice.toString())
        binding.closeButton.text = prefs.translateOrDefault("close_caps", "CLOSE")
        binding.addButton.text = prefs.translateOrDefault("add_to_cart_caps", "ADD TO CART")
        Glide.with(this).load(reward.attributes.image).listener(ImageLoadVisibilityListener(8, this)).into(binding.image)

        binding.closeButton.setOnClickListener(ActionClickListener(this, 24))
        // The rebuild reads the menu database (the app allows its queries on the main thread) and
        // redraws the rewards list, so it runs here, on the click's thread.
        binding.addButton.setOnClickListener {
            RewardSelectionTask(parentFragment as RewardsFragment, 1).invoke()
            onClose()
        }
    }
}
