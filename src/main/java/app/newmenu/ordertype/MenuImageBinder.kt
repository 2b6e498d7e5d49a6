package app.newmenu.ordertype

import android.widget.ImageView
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * For index 0 the target must be a NewMenuFragment and Unit is returned. Otherwise it must be
 * the text's font resolver, and the resolved typeface's state is returned.
 */
class MenuImageBinder(private val target: Any, private val paramIndex: Int) : (Any?, Any?, Any?, Any) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any): Any =
        when (paramIndex) {
            0 -> {
                (target as NewMenuFragment).menuPresenter.showItemWithImage(
                    p1 as ImageView, p2 as MenuItem, p3 as Double, p4 as Int)
                Unit
            }
            else -> (target as FontFamily.Resolver)
                .resolve(
                    p1 as FontFamily,
                    p2 as FontWeight,
                    p3 as FontStyle,
                    p4 as FontSynthesis)
        }
}
