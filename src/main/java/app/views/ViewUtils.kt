package app.views

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.cart.AppPrefs

/** View helpers of the cart's dialogs and lists: translated labels, dialog windows and row inflation. */
object ViewUtils {
    /** The stored translation of key, else defaultValue. */
    @JvmStatic
    fun applyTranslation(key: String, defaultValue: String, view: TextView) {
        view.text = AppPrefs.getInstance().translateOrDefault(key, defaultValue)
    }

    /** Sizes the dialog's window (ViewGroup.LayoutParams values) and returns it. */
    @JvmStatic
    fun setWindowLayout(dialog: Dialog, width: Int, height: Int): Window {
        val window = dialog.window!!
        window.setLayout(width, height)
        return window
    }

    @JvmStatic
    fun addWindowFlags(dialog: Dialog, flags: Int): Window {
        val window = dialog.window!!
        window.addFlags(flags)
        return window
    }

    @JvmStatic
    fun inflate(parent: ViewGroup, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)
}
