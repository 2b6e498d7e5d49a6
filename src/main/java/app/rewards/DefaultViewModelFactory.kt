/*
 * Supplies a view model factory on demand: the lazily resolved owner's own default factory when it
 * has one, otherwise the rewards fragment's default factory.
 */
package app.rewards

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ixravel.rewards.view.RewardsFragment
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactory(
    private val fragment: RewardsFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only on invocation, so construction never forces it.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
