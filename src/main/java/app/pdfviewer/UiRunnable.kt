package app.pdfviewer

import com.ixravel.solosdk.api.models.objects.MenuItemComponents

/** Shows a combo component's choices once they are loaded. */
fun interface UiRunnable {
    fun invoke(components: MenuItemComponents)

    fun showComponents(components: MenuItemComponents) = invoke(components)
}
