/*
 * Builds a one-argument function around a fixed id: index 0 passes the id and a wallet screen
 * state to WalletSteps.d, and every other index returns whether a MenuItem's id equals the stored
 * id.
 */
package app.callbacks2

import com.garvatro.components.rememberme.model.WalletScreenViewState
import garvatro.WalletSteps as WalletScreenViewModel
import com.ixravel.solosdk.api.models.objects.MenuItem

class MenuItemMatcher(private val id: String, private val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(index){
            0 -> {
                val screenState = p1 as WalletScreenViewState
                return WalletScreenViewModel.d(id,screenState)
                
            }
                    
            1 -> {
                val zodiac = p1 as MenuItem
                // The check uses ==, so two equal strings match even when they are separate
                // objects.
                return zodiac.id == id
            }

            else -> {
                val specifiedDish = p1 as MenuItem
                return id == specifiedDish.id
            }
        }
    }
}
