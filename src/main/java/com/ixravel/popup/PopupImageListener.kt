/*
 * Glide calls these two callbacks for the popup image, and each one posts the same task through
 * the fragment's activity to run on the UI thread.
 */
package com.ixravel.popup

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException as E_2
import com.bumptech.glide.request.RequestListener as d_2
import com.bumptech.glide.request.target.Target as f_2
import com.bumptech.glide.load.DataSource as a_2

// Hides the loading shimmer once the image request has finished, whether it succeeded or not.
internal class PopupImageListener(private val fragment: PopupFragment) :
    d_2<Drawable> {
    override fun onLoadFailed(
        e: E_2?,
        model: Any?,
        target: f_2<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val task = Runnable {
            val binding = fragment.binding
            binding.shimmer.visibility = View.GONE
        }
        // A null activity means the fragment is detached, so the task is skipped and binding is
        // not touched.
        val activity = fragment.activity
        if (activity != null) {
            activity.runOnUiThread(task)
        }
        // Returning false lets Glide go on and apply its own failure handling to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: f_2<Drawable>,
        dataSource: a_2,
        isFirstResource: Boolean
    ): Boolean {
        val task = Runnable {
            val binding = fragment.binding
            binding.shimmer.visibility = View.GONE
        }
        val activity = fragment.activity
        if (activity != null) {
            activity.runOnUiThread(task)
        }
        // Returning false lets Glide put the drawable into the image view itself.
        return false
    }
}
