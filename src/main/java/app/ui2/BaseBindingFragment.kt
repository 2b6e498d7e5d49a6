/*
 * Base fragment that inflates a data-binding layout and shows or hides a progress dialog as the
 * view model's loading flag changes. onCreateView fills binding from getLayoutId, then
 * onViewCreated creates the dialog before observing, so the dialog is set by the time the observer
 * can run. onDestroyView dismisses the dialog and clears it.
 */
package app.ui2

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ixravel.base.mvvm.BaseViewModel
import com.ixravel.rewards.viewmodel.RewardsViewModel

abstract class BaseBindingFragment<T : BaseViewModel, B : ViewDataBinding> : Fragment() {

    lateinit var binding: B
    var progressDialog: ProgressDialog? = null

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): RewardsViewModel

    open fun createProgressDialog() {
        progressDialog = ProgressDialog(requireContext())
    }

    fun hideActionProgress() = progressDialog?.hide()

    open fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends at
        // onDestroyView and is not stacked when the view is recreated.
        getViewModel().isLoading.observe(
            viewLifecycleOwner,
            Observer { isLoading ->
                if (isLoading) {
                    progressDialog?.show()
                } else
                    progressDialog?.hide()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createProgressDialog()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Dismiss and release the dialog so it does not outlive the view; createProgressDialog
        // makes a new one if the view is recreated.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }
}
