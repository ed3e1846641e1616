/*
 * Hosts three main tabs (explore, chat, voice) in a pager that ignores swipes, with a TabLayout
 * mirroring it and the chat tab selected at start. initViews wires the pager, the mediator and the
 * tab listener, then asks Play for the in-app review flow. setupClicks opens the settings sheet
 * and the history sheet, and the history mode follows the current page. The view model refreshes
 * the message limit on every resume, and a regained network is announced on the EventBus after two
 * seconds.
 */
package com.calteren.chatgpt.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.chat.history.HistoryV4Fragment
import app.chat.history.SettingTabFragment
import app.chat.history.TabChatFragment
import app.chat.history.TabExploreFragment
import app.chat.history.TabVoiceFragment
import app.cytania.binding.ActivityMainBinding
import app.clicks.BaseMainActivity
import app.clicks.TabSelectionListener
import app.utils.ActionEvent
import app.utils.ChatMode
import com.chatai.aigpt.cytania.R
import com.calteren.chatgpt.viewmodel.TabChatViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import ui.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkStateListener
import org.greenrobot.eventbus.EventBus
import ui.base.FragmentListAdapter
import androidx.fragment.app.Fragment

class MainActivity : BaseMainActivity<ActivityMainBinding>(), NetworkStateListener {

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Zeroes the bottom and left margins of the first child inside the tab's view; a tab with
         * no children is left unchanged.
         */
        @JvmStatic
        fun clearTabMargins(tab: TabLayout.Tab) {
            val tabView = tab.view.getChildAt(0)
            (tabView?.layoutParams as LinearLayout.LayoutParams?)?.apply {
                bottomMargin = 0
                leftMargin = 0

            }
        }
    }

    /**
     * Returned by menuVisibility: true hides the tab bar with GONE, which also frees its layout
     * space, and false shows it again.
     */
    private val menuVisibilityHandler: (Boolean) -> Unit = { hidden ->
        if (hidden) {
            binding.mainMenuTabLayout.visibility = View.GONE
        } else {
            binding.mainMenuTabLayout.visibility = View.VISIBLE
        }
    }
    /**
     * This order must match the order in fragments (0 explore, 1 chat, 2 voice), because the
     * mediator looks up titles and icons by page position.
     */
    private val tabTitles by lazy {
        arrayListOf(
            Pair(getString(R.string.explore), R.drawable.ic_tab_discover),
            Pair(getString(R.string.chat_ai), R.drawable.ic_tab_chat),
            Pair(getString(R.string.voice), R.drawable.ic_microphone)
        )
    }
    private val fragments: ArrayList<Fragment> = ArrayList<Fragment>().apply {
        add(TabExploreFragment())
        add(TabChatFragment().apply {
            arguments = Bundle()
        })
        add(TabVoiceFragment().apply { arguments = Bundle() })
    }

    private val pagerAdapter = FragmentListAdapter(this@MainActivity, fragments)

    override fun inflateBinding(): ViewBinding = ActivityMainBinding.inflate(layoutInflater, null, false)

    private val chatViewModel: TabChatViewModel by viewModels()

    override fun initViews() {
        instance = this@MainActivity
        preferenceHelper.putPreference(true, "IS_FIRST_CHAT_TEXT")
        preferenceHelper.putPreference(true, "IS_FIRST_CHAT_IMAGE")
        binding.run {
            mainViewPager.adapter = pagerAdapter
            // With swiping disabled, pages change only through the tabs.
            mainViewPager.isUserInputEnabled = false
            TabLayoutMediator(mainMenuTabLayout, mainViewPager) { tab, position ->
                val (title, icon) = tabTitles[position]
                tab.text = title
                tab.setIcon(icon)
            }.attach()
            // Index 1 is the chat tab. Selecting it after attach() also moves the pager to that
            // page, so the activity opens on chat with the indicator hidden and the matching
            // title.
            val defaultTab = mainMenuTabLayout.getTabAt(1)
            if (defaultTab != null) {
                clearTabMargins(defaultTab)
                viewIndicator.visibility = View.GONE
                mainMenuTabLayout.selectTab(defaultTab, true)
                tvTitle.text = getString(R.string.chat_ai)
            }

            // Listen for tab selection changes
            mainMenuTabLayout.addOnTabSelectedListener(TabSelectionListener(this, this@MainActivity))
        }
        // The review flow is requested on every initViews. Play decides whether the dialog
        // actually appears, and a failed request is skipped without any message.
        val reviewManager = ReviewManagerFactory.create(applicationContext ?: this@MainActivity)
        val reviewInfoTask = reviewManager.requestReviewFlow()
        reviewInfoTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewManager.launchReviewFlow(this@MainActivity, task.result)
            }
        }
    }

    override fun onNetworkConnected() {
        CoroutineScope(Dispatchers.Main).launch {
            // Subscribers receive NETWORK_CHANGE two seconds after the callback, on the main
            // thread.
            delay(2000L)
            EventBus.getDefault().post(ActionEvent("NETWORK_CHANGE"))
        }
    }

    override fun onCleanup() {}

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the message limit is refreshed after the user returns from
        // other screens.
        chatViewModel.updateMessageLimited()
    }

    override fun menuVisibility(): ((hidden: Boolean) -> Unit)? {
        return menuVisibilityHandler
    }

    override fun setupClicks() {
        ViewUtils.setDebouncedClickListener(binding.btnMenu) {
            SettingTabFragment().apply {
                arguments = Bundle()
            }.show(supportFragmentManager, null)
        }
        ViewUtils.setDebouncedClickListener(binding.btnHistory) {
            // Page 2 is the voice tab, so history opens in voice mode there and in text mode on
            // either of the other pages.
            val mode = if (binding.mainViewPager.currentItem == 2) ChatMode.VOICE else ChatMode.TEXT
            val historyFragment = HistoryV4Fragment().apply {
                arguments = Bundle().apply {
                    putSerializable("EXTRA_CHAT_MODE", mode)
                }
            }
            // The sheet is not shown once the fragment manager has been destroyed.
            if (!supportFragmentManager.isDestroyed && !historyFragment.isAdded) {
                historyFragment.show(supportFragmentManager, null)
            }
        }
    }

}
