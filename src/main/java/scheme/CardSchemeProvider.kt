package scheme

import com.garvatro.components.ui.model.CardScheme
import kotlinx.coroutines.flow.StateFlow

/** Gives the scheme of the card that a form takes (the scheme detected as the number is typed). */
interface CardSchemeProvider {
    val cardScheme: StateFlow<CardScheme>
}
