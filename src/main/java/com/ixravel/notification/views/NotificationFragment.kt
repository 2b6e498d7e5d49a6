/*
 * Shows a single notification, chosen by an id from the navigation arguments, and turns the host
 * toolbar's action button into a delete button. onCreate creates a NotificationsPresenter bound to
 * this fragment, and onCreateView builds the binding from four required child views. onViewCreated
 * then shows a loading dialog, runs the presenter view's setup hooks and enqueues the
 * getNotification request with a NotificationCallback. showNotification dismisses dialogs and
 * fills in the title, message, date and image. onRequestFailed dismisses dialogs, shows a snackbar
 * and schedules a delayed follow-up action.
 */
package com.ixravel.notification.views

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.navArgs
import app.analytics2.ApiClient
import app.api.NotificationApi
import app.base.BaseFragment
import app.base.PresenterView
import app.cart4.AmountViewBinding
import com.bumptech.glide.Glide
import com.ixravel.R
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.notification.NotifData
import com.ixravel.solosdk.api.models.objects.notification.Notification
import config.ApiConfig
import fade.FadeOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import app.promotions.NotificationCallback
import app.promotions.NotificationView
import notificationui.IndexedClickListener
import notificationui.NotificationViewModel
import app.cart.AppPrefs
import app.cart.LocaleManager
import app.notifications.NotificationsPresenter as ApiRequest
import messages.SnackbarFactory as SnackbarHelper
import app.tasks.DelayedActionRunnable
import androidx.viewbinding.ViewBindings
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.LinkedList

@StabilityInferred(parameters = 0)
class NotificationFragment : BaseFragment(),NotificationView {
    /**
     * Supplies the id of the notification requested in onViewCreated.
     */
    val notificationModel : NotificationViewModel by navArgs()
    /**
     * Assigned in onCreateView; showNotification and onRequestFailed read it, so they may only run
     * once the view exists.
     */
    private lateinit var binding: AmountViewBinding
    /**
     * Created in onCreate and replaceable through setPresenter; when it is null, onViewCreated
     * skips both the setup hooks and the request.
     */
    var presenter: ApiRequest? = null

    override fun showNotifications(notifications: LinkedList<Notification>, queryPage: Int) {
    }
    override fun showNotification(notifData: NotifData) {
        // Closes the loading dialog opened in onViewCreated.
        dismissDialogs()
        // The two host checks are independent. Each matching host type gets its own visibility
        // call and a click listener with index 0 for MainActivity or 1 for NavigationActivity.
        if(activity!=null && activity is MainActivity){
            val mainActivity: MainActivity = activity as MainActivity
            mainActivity.setSearchVisible(true)
            // Falls back to the literal Delete when there is no translation for the key.
            val t = AppPrefs.getInstance().translateOrDefault("delete","Delete")
            mainActivity.binding.toolbar.actionButton.text = t
            mainActivity.binding.toolbar.actionButton.setOnClickListener(
                IndexedClickListener(this,0))
        }
        if(activity!=null && activity is NavigationActivity){
            val mainActivity: NavigationActivity = activity as NavigationActivity
            mainActivity.setBannerVisible(true)
            val t = AppPrefs.getInstance().translateOrDefault("delete","Delete")
            mainActivity.binding.toolbar.actionButton.text = t
            mainActivity.binding.toolbar.actionButton.setOnClickListener(
                IndexedClickListener(this,1))
        }
        (binding.title as TextView).text = notifData.title.getValue(LocaleManager.getInstance().getLanguage())
        (binding.message as TextView).text = notifData.message.getValue(LocaleManager.getInstance().getLanguage())
        // Without createdAt the date view keeps whatever text the layout gave it.
        if(notifData.createdAt!=null){
            // Output uses the full month name and a 12-hour clock, so an input hour of 14 shows as
            // 02 with PM. Both formats use the default locale and time zone.
            val outputFormat: DateFormat = SimpleDateFormat("MMMM dd, yyyy hh:mm a")
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                val createdAt: String = notifData.createdAt
                // Replacing T lets a value shaped like yyyy-MM-ddTHH:mm:ss match the input
                // pattern. parse(String) reads from the start and may stop early, so trailing text
                // such as fractional seconds is ignored.
                val date = inputFormat.parse(createdAt.replace("T"," "))
                (binding.date as TextView).text = outputFormat.format(date)
            } catch (e: ParseException) {
                // A value that does not match leaves the date view unchanged.
                e.printStackTrace()
            }

        }
        // The image view is made visible only when there is an image URI.
        if(notifData.imageUri!=null){
            (binding.image as ImageView).visibility = View.VISIBLE
            val request = Glide.with(this).load(notifData.imageUri)
            val transitionOptions = FadeOptions()
            // With cross-fade disabled, the previous drawable is not faded out while the loaded
            // image fades in.
            transitionOptions.transitionFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(false).build()
            request.transition(transitionOptions)
            request.into(binding.image as ImageView)
        }
    }

    override fun onRequestFailed() {
      // Dialogs are dismissed before any feedback is shown.
      dismissDialogs()
        SnackbarHelper.make(binding.coordinator as CoordinatorLayout,AppPrefs.getInstance().translateOrDefault("notification_deleted","Notification Deleted")).show()
      // DelayedActionRunnable with index 14 runs on the main thread 400 ms after the snackbar is
      // shown.
      Handler(Looper.getMainLooper()).postDelayed(DelayedActionRunnable(this, 14), 400L)
    }
    override fun showCampaign(campaign: Campaign?) {}

    override fun setPresenter(presenter: Any?) {
     // An object of any other type makes this cast throw; null clears the presenter.
     this.presenter = presenter as ApiRequest?
    }

    override fun setupViews() {

    }
    override fun setupFonts() {

    }

    override fun setupTranslations() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before onViewCreated, which reads it both for the setup hooks and for sending
        // the request.
        presenter = ApiRequest(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.notification_view,container,false);
        // The root must be a CoordinatorLayout. It is passed to the binding twice, as the root and
        // as the coordinator that onRequestFailed uses for its snackbar.
        val coordinatorLayout = view as CoordinatorLayout
        val imageView = ViewBindings.findChildViewById<View>(view, R.id.imageView) as ImageView?
        if (imageView == null) {
            // Each required child view is checked in turn, and a missing one fails with its
            // resource name.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imageView)))
        }
        val textView2 = ViewBindings.findChildViewById<View>(view, R.id.titleView) as TextView?
        if (textView2 == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.titleView)))
        }
        val textView3 = ViewBindings.findChildViewById<View>(view, R.id.textView3) as TextView?
        if (textView3 == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textView3)))
        }
        else {
            val textView = ViewBindings.findChildViewById<View>(view, R.id.dateView) as TextView?
            if (textView == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.dateView)))
            }
            else {
                // All four views were found, so the binding is built and the root returned.
                binding = AmountViewBinding(coordinatorLayout,coordinatorLayout,imageView,textView2,textView3,textView,15)
                return coordinatorLayout
            }
        }
    }

    override fun showError(error: String?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown before the request goes out and dismissed by dismissDialogs in showNotification or
        // onRequestFailed.
        showLoadingDialog()
        val presenter = this.presenter
        if (presenter != null) {
            // The presenter's view is cast to both BaseFragment and PresenterView, and a view of
            // any other type makes these casts throw. The hooks run in order: translations, then
            // views, then fonts.
            val presenterView = presenter.view as BaseFragment
            (presenterView as PresenterView).setupTranslations();
            (presenterView as PresenterView).setupViews();
            (presenterView as PresenterView).setupFonts();
        }
        val request = this.presenter
        if (request != null) {
            val id = notificationModel.id
            val apiClient = ApiClient.getInstance()
            // The token and the notification id go into the request, and the result is handled by
            // a NotificationCallback built around the presenter with index 0.
            apiClient.enqueue(
                (apiClient.service as NotificationApi).getNotification(ApiConfig.instance.getToken(), id),
                NotificationCallback(request, 0)
            )
        }
    }

}
