/*
 * Wraps many unrelated deferred actions in one Runnable. Each instance holds a target and an
 * integer kind, and run() casts the target to the type that kind expects before acting on it. Most
 * kinds act inline, and the rest call private helpers. Two of those helpers can run the same
 * instance again: the wheel scroller re-posts it every 16 ms, and the task runner resubmits it to
 * its thread pool after a failure. The two secondary constructors fix the kind at 10 and 12. A
 * target whose type does not match its kind fails with ClassCastException only when run()
 * executes.
 */
package app.dispatch2

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.perf.metrics.AppStartTrace
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.menu.views.MenuItemFragment
import com.ixravel.order.views.OrderStatusActivity
import com.suke.widget.SwitchButton

import Y4.P_2
import Y4.Q_2
import Y4.W0_2
import Y4.X_2
import Y4.a1_2
import Y4.d1_2
import Y4.f1_2
import Y4.g0_2
import Y4.k1_2

import i.J_2

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

import o.i0_2

/**
 * Posted task that runs one of several actions on [target]; [kind] selects the action.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * Selects kind 10, so run() calls service.a.A(); the Boolean argument is not stored.
     */
    constructor(service: Q_2, flag: Boolean) : this(service, 10)

    /**
     * Selects kind 12, so run() calls initializeComponents on the uploader; the second argument
     * only tells this overload apart.
     */
    constructor(uploader: k1_2, unused: S.j) : this(uploader, 12)

    /**
     * Kinds 0 through 28 each expect one target type, and any other value treats target as q4.u_2
     * and calls h(); branches without an explicit return still end the call because the when is
     * the last statement.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val inputLayout = target as internalstate.TextInputLayoutState
                val endIcon = inputLayout.c.g
                // The click is followed by jumpDrawablesToCurrentState(), so the icon's drawables
                // skip their state-change animation and show the final state at once.
                endIcon.performClick()
                endIcon.jumpDrawablesToCurrentState()
                return
            }
            1 -> {
                (target as BaseActivity).setCartExpiry()
                return
            }
            2 -> {
                val fragment = target as MenuItemFragment
                fragment.binding.firstRevealedView.visibility = View.VISIBLE
                fragment.binding.secondRevealedView.visibility = View.VISIBLE
                fragment.binding.thirdRevealedView.visibility = View.VISIBLE
                fragment.binding.fourthRevealedView.visibility = View.VISIBLE
                return
            }
            3 -> {
                val pager = target as internalstate.PagerState
                pager.setScrollState(0.toInt())
                pager.r()
                return
            }
            4 -> {
                scrollWheel(target as Q3.l_2)
                return
            }
            5 -> {
                val helper = target as R0.i_2
                // h is cleared before d() runs, so d() observes it as false.
                helper.h = false
                helper.d()
                return
            }
            6 -> {
                val controller = target as Sa.c_2
                controller.m(0.toInt())
                return
            }
            7 -> {
                target as W9.d_2
                return
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val task = target as X0.y<Any?>
                // A finished result goes one of two ways: a non-null value a goes to every
                // listener in task.a, otherwise error b goes to every listener in task.b; a null d
                // means nothing has finished and nothing is delivered.
                if (task.d != null) {
                    val result = task.d!!
                    val value = result.a
                    if (value != null) {
                        synchronized(task) {
                            // Looping over a copy means a listener that adds or removes listeners
                            // inside onResult cannot cause a ConcurrentModificationException.
                            for (listener in ArrayList(task.a)) {
                                listener.onResult(value)
                            }
                        }
                    } else {
                        val error = result.b
                        synchronized(task) {
                            val listeners = ArrayList(task.b)
                            if (listeners.isEmpty()) {
                                // Each warning message is logged only once.
                                val loggedMessages = j1.a_2.a
                                if (!loggedMessages.contains("Lottie encountered an error but no failure listener was added:")) {
                                    Log.w("LOTTIE",
                                            "Lottie encountered an error but no failure listener was added:", error)
                                    loggedMessages.add("Lottie encountered an error but no failure listener was added:")
                                }
                            } else {
                                for (listener in listeners) {
                                    // The error is dereferenced with !!, so a result whose a and b
                                    // are both null throws NullPointerException here when failure
                                    // listeners exist.
                                    listener.onResult(error!!)
                                }
                            }
                        }
                    }
                }
                return
            }
            9 -> {
                val switchButton = target as SwitchButton
                val animateState = switchButton.L
                // An animation starts only when state L is 0 and i0 is set; a still-running
                // animator M is cancelled first so its old values are not carried over.
                if (animateState == 0 && animateState == 0 && switchButton.i0) {
                    if (switchButton.M.isRunning) {
                        switchButton.M.cancel()
                    }
                    switchButton.L = 1
                    Xa.b_2.a(switchButton.H, switchButton.F)
                    Xa.b_2.a(switchButton.I, switchButton.F)
                    if (switchButton.Q) {
                        val viewState = switchButton.I
                        val checkedValue = switchButton.m
                        viewState.b = checkedValue
                        viewState.a = switchButton.A
                        viewState.c = checkedValue
                    } else {
                        val viewState = switchButton.I
                        viewState.b = switchButton.l
                        viewState.a = switchButton.y
                        viewState.d = switchButton.d
                    }
                    switchButton.M.start()
                }
                return
            }
            10 -> {
                val service = target as Q_2
                service.a.A()
                return
            }
            11 -> {
                reportBackground(target as a1_2)
                return
            }
            12 -> {
                initializeComponents(target as k1_2)
                return
            }
            13 -> {
                val indicator = target as Ya.c_2
                // Reconciles the dot list a with g.getCount(). For example, 3 dots for 5 pages
                // calls a(0) and a(1), and 6 dots for 4 pages calls f() twice.
                if (indicator.a.size < indicator.g!!.getCount()) {
                    val missingDots = indicator.g!!.getCount() - indicator.a.size
                    for (index in 0 until missingDots) {
                        indicator.a(index)
                    }
                } else if (indicator.a.size > indicator.g!!.getCount()) {
                    val extraDots = indicator.a.size - indicator.g!!.getCount()
                    for (index in 0 until extraDots) {
                        indicator.f()
                    }
                }
                indicator.e()
                // The width loop is bounded by g.a() rather than getCount(), and each dot gets
                // width d truncated to Int; a.get throws IndexOutOfBoundsException if g.a()
                // exceeds the list size.
                val count = indicator.g!!.a()
                var index = 0.toInt()
                while (index < count) {
                    val dot = indicator.a.get(index)
                    val params = dot.layoutParams
                    params.width = indicator.d.toInt()
                    dot.requestLayout()
                    index += 1
                }
                // When k() is true, n() runs, a new listener from b() is registered through e(),
                // and it is primed at once with d(0f, g.a()) instead of waiting for a page change.
                if (indicator.g!!.k()) {
                    indicator.g!!.n()
                    val pageListener = indicator.b()
                    indicator.g!!.e(pageListener)
                    pageListener.d(0.0f, indicator.g!!.a())
                }
                return
            }
            14 -> {
                val listener = target as com.ixravel.onboarding.views.OnboardingNextClickListener
                // Opens MainActivity with home = true and fade animations, copying forceLocation
                // (default false) only when the launching intent has extras; finish() then removes
                // the current activity from the back stack.
                val intent = Intent(listener.activity, MainActivity::class.java)
                intent.putExtra("home", true)
                if (listener.activity.intent.extras != null) {
                    intent.putExtra("forceLocation", listener.activity.intent.extras!!.getBoolean("forceLocation", false))
                }
                val options = ActivityOptionsCompat.makeCustomAnimation(listener.activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
                listener.activity.startActivity(intent, options)
                listener.activity.finish()
                return
            }
            15 -> {
                (target as a0.d_2).q(0)
                return
            }
            16 -> onRun((target as internalstate.BindingState))
            17 -> onRun((target as b5.a_2))
            18 -> onRun((target as c5.o_2))
            19 -> onRun((target as com.bumptech.glide.i_2))
            20 -> {
                peekDrawer(target as d0.g_2)
                return
            }
            21 -> onRun((target as OrderStatusActivity))
            22 -> {
                populateMenu(target as J_2)
                return
            }
            23 -> onRun((target as AppStartTrace))
            24 -> onRun((target as me.d_2))
            25 -> {
                // c is cleared first. If the drag helper exists and h() is true,
                // settler.b(settler.b) runs; otherwise, a sheet still in STATE_SETTLING gets
                // M(settler.b), and any other state is left alone.
                val settler = target as K5.e_2
                settler.c = false
                val behavior = settler.e as internalstate.SheetSettleState
                val dragHelper = behavior.i0
                if (dragHelper != null && dragHelper.h()) {
                    settler.b(settler.b)
                } else if (behavior.Z == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.M(settler.b)
                }
                return
            }
            26 -> {
                val view = target as i0_2
                // l is nulled before drawableStateChanged(), so the state refresh runs without it.
                view.l = null
                view.drawableStateChanged()
                return
            }
            27 -> {
                val toolbar = target as internalstate.ToolbarState
                toolbar.t()
                return
            }
            28 -> reportTimeout(target as c5.j)
            else -> (target as q4.u_2).h()
        }
    }

    /**
     * The pending flag is cleared first, then the reference queue is drained. Bindings execute
     * only if the root is attached; otherwise the shared reattach listener is removed and added
     * again so it is registered at most once, and the rebind waits for attachment.
     */
    private fun onRun(binding: internalstate.BindingState) {
        synchronized(this) {
            binding.mPendingRebind = false
        }
        internalstate.BindingState.processReferenceQueue()
        if (!binding.mRoot.isAttachedToWindow) {
            binding.mRoot.removeOnAttachStateChangeListener(internalstate.BindingState.ROOT_REATTACHED_LISTENER)
            binding.mRoot.addOnAttachStateChangeListener(internalstate.BindingState.ROOT_REATTACHED_LISTENER)
        } else {
            binding.executePendingBindings()
        }
    }

    /**
     * Everything runs under a's lock, so the check and forced release cannot interleave with other
     * holders of that lock. When b() is true the release is logged with j and d() runs; if b() is
     * still true afterwards, c is set to 1 before e() runs.
     */
    private fun onRun(wakeLock: b5.a_2) {
        synchronized(wakeLock.a) {
            if (wakeLock.b()) {
                Log.e("WakeLock", java.lang.String.valueOf(wakeLock.j).plus(" ** IS FORCE-RELEASED ON TIMEOUT **"))
                wakeLock.d()
                if (wakeLock.b()) {
                    wakeLock.c = 1
                    wakeLock.e()
                }
            }
        }
    }

    /**
     * Holding lock c, onCanceled is called on listener d if one is set; a null d does nothing.
     */
    private fun onRun(completion: c5.o_2) {
        synchronized(completion.c) {
            val listener = completion.d as c5.c_2?
            listener?.onCanceled()
        }
    }

    private fun onRun(requestManager: com.bumptech.glide.i_2) {
        requestManager.c.g(requestManager)
    }

    /**
     * Drains tasks in a loop. Each pass takes the next task from c() under the runner's lock but
     * runs it through me.d_2.a outside the lock; the loop ends when c() returns null. Timing
     * happens only when FINE logging is on, and startNanos is read only in that case.
     */
    private fun onRun(runner: me.d_2) {
        while (true) {
            val task = synchronized(runner) { runner.c() }
            if (task != null) {
                val queue = task.c!!
                val loggable = me.d_2.j.isLoggable(Level.FINE)
                var startNanos = -1L
                if (loggable) {
                    startNanos = System.nanoTime()
                    n3.h_2.t(task, queue, "starting")
                }
                try {
                    me.d_2.a(runner, task)
                } catch (e: Throwable) {
                    // Keep the remaining tasks running on a fresh thread before propagating the failure.
                    try {
                        (runner.a.b as ThreadPoolExecutor).execute(this)
                        throw e
                    } finally {
                        // The finally runs while e is being thrown, so a failed task still logs
                        // its duration; the finished-run log below is skipped on that path.
                        if (loggable) {
                            n3.h_2.t(task, queue, "failed a run in ".plus(n3.h_2.i0(System.nanoTime() - startNanos)))
                        }
                    }
                }
                if (loggable) {
                    n3.h_2.t(task, queue, "finished run in ".plus(n3.h_2.i0(System.nanoTime() - startNanos)))
                }
            } else {
                return
            }
        }
    }

    private fun onRun(trace: AppStartTrace) {
        // j is set only if f has not been assigned by the time this runs.
        if (trace.f == null) {
            trace.j = true
        }
    }

    private fun onRun(activity: OrderStatusActivity) {
        activity.presenter.refresh()
    }

    /**
     * Logs the background transition and sets preference p to true. Unless g.Q0() is true, it then
     * calls c.a() and a(elapsedTime, false, false) on the session handler. Finally it records
     * event _ab with origin auto, an empty bundle and eventTime.
     */
    private fun reportBackground(task: a1_2) {
        val listener = task.c
        val eventTime = task.a
        val elapsedTime = task.b
        (listener.c as d1_2).F0()
        val tracker = listener.c
        val sessionHandler = tracker.e
        val service = tracker.a as g0_2
        val logger = service.i
        g0_2.f(logger)
        logger.m.b("Application going to the background")
        val preferences = service.h
        g0_2.d(preferences)
        preferences.p.b(true)
        val params = Bundle()
        if (!service.g.Q0()) {
            sessionHandler.c.a()
            sessionHandler.a(elapsedTime, false, false)
        }
        val events = service.p
        g0_2.e(events)
        events.N0(eventTime, params, "auto", "_ab")
    }

    /**
     * Builds the components in a fixed order, calling H0() on each before storing it on the
     * uploader, and creates d last. Mismatched q and r only produce the logged message: m is still
     * set true and startup continues.
     */
    private fun initializeComponents(uploader: k1_2) {
        uploader.p().F0()
        uploader.k = X_2(uploader)
        val store = Y4.m_2(uploader)
        store.H0()
        uploader.c = store
        val config = uploader.I()
        val settings = uploader.a
        r4.B_2.j(settings)
        config.c = settings
        val state = W0_2(uploader)
        state.H0()
        uploader.i = state
        val batcher = Y4.b_2(uploader)
        batcher.H0()
        uploader.f = batcher
        val scheduler = P_2(uploader, 1)
        scheduler.H0()
        uploader.h = scheduler
        val sessionTracker = f1_2(uploader)
        sessionTracker.H0()
        uploader.e = sessionTracker
        uploader.d = Q_2(uploader)
        if (uploader.q != uploader.r) {
            uploader.s().f.d("Not all upload components initialized", uploader.q, uploader.r)
        }
        uploader.m = true
        uploader.p().F0()
        val initializedStore = uploader.c
        k1_2.G(initializedStore)
        initializedStore!!.m1()
        // A stored first-open time of 0 means none was recorded yet. In that case w() runs and the
        // current wall-clock time is saved, so later calls that read a nonzero value skip this
        // step.
        if (uploader.i.j.a() == 0L) {
            val firstOpenTime = uploader.i.j
            uploader.w()
            firstOpenTime.b(System.currentTimeMillis())
        }
        uploader.A()
    }

    /**
     * Advances the wheel's fling by one frame and re-posts itself while the scroller is still
     * computing; a null adapter or an empty item list stops it without re-posting.
     */
    private fun scrollWheel(wheel: Q3.l_2) {
        val scroller = wheel.h
        val adapter = wheel.e
        if (adapter != null) {
            val itemCount = adapter.a.size
            if (itemCount != 0) {
                if (scroller.isFinished && !wheel.C0) {
                    val itemHeight = wheel.M
                    // Returning here avoids dividing by a zero item height, and no further frame
                    // is posted.
                    if (itemHeight == 0) {
                        return
                    }
                    // Counts items scrolled past T and wraps the result into 0 until itemCount.
                    // With M = 50, T = 2 and itemCount = 5: p0 = -250 gives 7 % 5 = 2, and p0 =
                    // 300 gives -4 % 5 = -4, corrected to 1.
                    val rawPosition = (-wheel.p0 / itemHeight + wheel.T) % itemCount
                    val position = if (rawPosition < 0) rawPosition + itemCount else rawPosition
                    wheel.V = position
                    wheel.o(position, wheel.e!!.a(position))
                }
                if (scroller.computeScrollOffset()) {
                    wheel.p0 = scroller.currY
                    // Applies the same wrap to the scroller's current offset. n() receives this
                    // in-flight position, while o() above receives the settled one.
                    val rawPosition = (-(wheel.p0) / wheel.M + wheel.T) % itemCount
                    val position = if (rawPosition < 0) rawPosition + itemCount else rawPosition
                    wheel.n(position, wheel.e!!.a(position))
                    wheel.postInvalidate()
                    // 16 ms is about one 60 Hz frame; posting the same runnable keeps the fling
                    // moving until computeScrollOffset() returns false.
                    wheel.b.postDelayed(this, 16)
                }
            }
        }
    }

    companion object {
        /**
         * w() and v() on the menu builder bracket the rebuild, and v() runs in finally even if a
         * callback throws. The menu is cleared again when either onCreatePanelMenu or
         * onPreparePanel returns false, so a refused menu ends up empty.
         */
        private fun populateMenu(actionBar: J_2) {
            val callback = actionBar.b
            val menu = actionBar.y()
            val menuBuilder = menu as? n.l_2
            menuBuilder?.w()
            try {
                menu.clear()
                if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                    menu.clear()
                }
            } finally {
                menuBuilder?.v()
            }
        }

        // Slides the edge drawer partly open and cancels touches on the children once.
        private fun peekDrawer(callback: d0.g_2) {
            val drawerLayout = callback.d
            val edgeSize = callback.b.o
            val gravity = callback.a
            // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT, so the opposite drawer below is
            // found by swapping the two values.
            val isLeftEdge = gravity == 3
            val drawer: View?
            val targetLeft: Int
            if (isLeftEdge) {
                drawer = drawerLayout.f(3)
                // The left drawer's target is edgeSize minus its width, so only edgeSize pixels
                // show; for example, width 300 and edgeSize 20 give -280. The right drawer's
                // target is the layout width minus edgeSize.
                targetLeft = edgeSize + (if (drawer != null) -drawer.width else 0)
            } else {
                drawer = drawerLayout.f(5)
                targetLeft = drawerLayout.width - edgeSize
            }
            // The drawer moves only while it is still further hidden than the target and h(drawer)
            // returns 0, so a drawer already at or past the peek position is left alone.
            if (drawer != null && (isLeftEdge && drawer.left < targetLeft || !isLeftEdge && drawer.left > targetLeft) &&
                    drawerLayout.h(drawer) == 0) {
                val params = drawer.layoutParams as d0.e_2
                callback.b.t(drawer, targetLeft, drawer.top)
                params.c = true
                drawerLayout.invalidate()
                val otherDrawer = drawerLayout.f(if (gravity == 3) 5 else 3)
                if (otherDrawer != null) {
                    drawerLayout.c(otherDrawer, true)
                }
                if (!drawerLayout.q) {
                    val now = SystemClock.uptimeMillis()
                    // Action 3 is MotionEvent.ACTION_CANCEL. Setting q afterwards means later
                    // peeks skip sending it while q stays true.
                    val cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0)
                    val childCount = drawerLayout.childCount
                    for (index in 0 until childCount) {
                        drawerLayout.getChildAt(index).dispatchTouchEvent(cancelEvent)
                    }
                    // The event is recycled after every child has received it, so it must not be
                    // used after this line.
                    cancelEvent.recycle()
                    drawerLayout.q = true
                }
            }
        }

        private fun reportTimeout(request: c5.j) {
            // The IOException "TIMEOUT" is passed to c, and the warning is logged only when c
            // returns true.
            if (request.c(IOException("TIMEOUT"))) {
                Log.w("Rpc", "No response")
            }
        }
    }
}
