package com.calteren.chatgpt.ui.activity

import android.content.Intent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.clicks.BaseStartViewActivity
import app.cytania.binding.StartViewBinding
import app.utils.PreferenceHelper
import com.chatai.aigpt.cytania.R
import kotlinx.coroutines.launch
import purchase.BillingHelper
import purchase.ResultRunnable

/**
 * The launcher. It asks billing whether the user is VIP; a VIP goes straight to the main screen.
 * Otherwise the subscribe offer opens (purchase.ResultRunnable), and when it closes a first launch
 * shows the language list (app.clicks.StartViewBinder, Continue stores LANGUAGE and opens main) and a
 * later launch goes on to the main screen (app.clicks.StartViewLanguageListener).
 */
class StartViewActivity : BaseStartViewActivity<StartViewBinding>() {

    companion object {
        /** Preference counting the launches that reached the main screen from here. */
        const val FIRST_LAUNCHER = "FIRST_LAUNCHER"

        /** Counts this launch in FIRST_LAUNCHER, opens the main screen and closes the start screen. */
        @JvmStatic
        fun incrementLaunchCountAndOpenMain(activity: StartViewActivity) {
            val prefs = activity.prefs.prefs
            // A missing key reads as 0, so the first launch stores 1; coerceAtLeast turns a stored
            // negative count into 0 before adding one.
            val count = prefs.getInt(FIRST_LAUNCHER, 0).coerceAtLeast(0)
            prefs.edit().putInt(FIRST_LAUNCHER, count + 1).apply()
            // The count is written with apply before the screen finishes; apply writes to disk in
            // the background, but later reads in this process see the new value.
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }

    /** Whether the language list is shown; the arrow toggles it (app.clicks.ClickDispatcher kind 0). */
    @JvmField
    var languageListShown = true

    @JvmField
    val mShowAnimation: Lazy<Animation> = lazy { AnimationUtils.loadAnimation(this, R.anim.language_show) }

    @JvmField
    val mHideAnimation: Lazy<Animation> = lazy { AnimationUtils.loadAnimation(this, R.anim.language_hide) }

    val prefs: PreferenceHelper
        get() = preferenceHelper

    /** The start screen's state: the launch count lives in these preferences ([FIRST_LAUNCHER]). */
    val homeScreenViewModel: PreferenceHelper
        get() = preferenceHelper

    override fun inflateBinding(): ViewBinding = StartViewBinding.inflate(layoutInflater)

    override fun initViews() {
        lifecycleScope.launch {
            val billing = BillingHelper.getInstance()
            val isVip = try {
                // If the billing helper is null, or the billing query throws, the stored VIP flag
                // decides.
                billing?.isRemovedAds(this@StartViewActivity) ?: preferenceHelper.isVip
            } catch (e: Exception) {
                preferenceHelper.isVip
            }
            // The billing query can return after the user has left, so the result is dropped if
            // the activity is finishing or destroyed.
            if (!isFinishing && !isDestroyed) {
                // ResultRunnable kind 1 takes the VIP answer and opens either the main screen or
                // the subscribe offer.
                runOnUiThread(ResultRunnable(1, this@StartViewActivity, isVip))
            }
        }
    }

    override fun setupClicks() {}
}
