package fragments

import androidx.fragment.app.Fragment

/**
 * Base exception that carries the fragment it was raised for.
 */
abstract class FragmentStateException(
    @JvmField val fragment: Fragment,
    message: String?
) : RuntimeException(message)
