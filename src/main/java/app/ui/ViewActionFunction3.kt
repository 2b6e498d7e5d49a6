/*
 * Follows the same pattern as the one-argument callback but with a single captured target and
 * three arguments. invoke switches on kind and casts target and p1 to p3 for that branch. The
 * Composable-style branches forward a scope, a Composer and an Int to a helper, while kinds 3 to 6
 * and 9 act on the target directly. Kinds 3 to 6 return Unit, and the rest return their call's
 * result. The lock constructor fixes kind 5 so that invoking the callback releases that lock.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.garvatro.address.AddressComponent
import com.garvatro.components.card.ui.component.address.e
import com.garvatro.components.card.ui.component.cardnumber.c
import com.garvatro.components.card.ui.component.cardnumber.f
import com.garvatro.components.core.ui.content.b
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens
import com.garvatro.components.kmp.rememberme.view.dialog.g
import com.garvatro.components.rememberme.L1_2
import com.garvatro.components.rememberme.di.DiComponent
import com.garvatro.components.rememberme.model.WalletCvvViewState
import com.garvatro.components.rememberme.x_2
import com.garvatro.components.ui.model.style.base.ImageStyle
import com.ixravel.fulladdress.view.FullAddressFragment
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody
import locks.LockWaiter
import locks.OwnedLock
import locks.PermitLock

/** Shared three-argument callback; [kind] selects which body [invoke] runs. */
class ViewActionFunction3 : (Any?, Any?, Any?) -> Any? {
    /**
     * Any value other than 0 through 10 selects the last branch.
     */
    @JvmField val kind: Int
    /**
     * The one captured value; its required type depends on kind, and nothing checks it until
     * invoke.
     */
    @JvmField val target: Any?

    constructor(lock: OwnedLock, waiter: LockWaiter) {
        // Builds the release branch, where p1 to p3 are ignored.
        this.kind = 5
        this.target = lock
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val target = this.target
        return when (kind) {
            0 -> g(target as DesignTokens, p1 as LazyItemScope, p2 as Composer, p3 as Int)
            1 -> L1_2.a(target as WalletCvvViewState, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            2 -> x_2.a(target as DiComponent, p1 as Function0<*>, p2 as Composer, p3 as Int)
            3 -> {
                // The cast to a function type only checks for a one-argument function at runtime,
                // so a target declared for another parameter type fails only when called.
                val function = target as (Throwable) -> Unit
                function.invoke(p1 as Throwable)
                Unit
            }
            4 -> {
                val fragment = target as NewMenuFragment
                // p1 is the flag handed to toggleFavorite, and p2 and p3 are the category and item
                // made current before it.
                val booleanValue = p1 as Boolean
                val category = p2 as MenuCategory
                val item = p3 as MenuItem
                val presenter = fragment.menuPresenter
                // Category and item are set first so toggleFavorite sees the new selection.
                presenter.selectedCategory = category
                presenter.selectedItem = item
                presenter.toggleFavorite(booleanValue)
                Unit
            }
            5 -> {
                val lock = target as OwnedLock
                // Clear the owner before releasing the lock
                OwnedLock.ownerUpdater.set(lock, null)
                lock.unlock(null)
                Unit
            }
            6 -> {
                (target as PermitLock).release()
                Unit
            }
            7 -> f(target as ImageStyle, p1 as ColumnScope, p2 as Composer, p3 as Int)
            8 -> c(target as List<*>, p1 as FlowRowScope, p2 as Composer, p3 as Int)
            // Unlike the inline branches, this one returns whatever onCreateAddress returns
            // instead of Unit.
            9 -> FullAddressFragment.onCreateAddress(
                target as FullAddressFragment, p1 as CreateCustomerAddressBody, p2 as String,
                p3 as Boolean
            )
            // The else branch after this expects a two-argument function as target.
            10 -> e(target as AddressComponent, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
            else -> b(target as (Any?, Any?) -> Any?, p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
        }
    }

    /**
     * kind and target are not matched against each other here; a mismatch shows up as a cast
     * failure in invoke.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }
}
