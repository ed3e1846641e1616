/*
 * Implements the chat input bar: it inflates its own layout, wires the edit field and its buttons
 * to listener objects, and shows a remaining-free-messages label that ends in a tappable VIP link.
 * Much of it waits on setActivity, which builds the suggestion and notice balloons tied to that
 * activity's lifecycle. It also stores the activity that checkIsVip and other classes need for
 * UI-thread posts. Suggestions pass through setSuggestions into the adapter shown inside the
 * suggestion balloon.
 */
package com.calteren.chatgpt.ui.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.InputBoxClickListener
import app.ui.listeners.InputBoxLinkSpan
import app.ui.listeners.InputBoxTextSetter
import app.ui.listeners.InputBoxTextWatcher
import app.ui.listeners.SendInputHandler
import com.chatai.aigpt.cytania.R
import com.skydoves.balloon.Balloon
import runnables.ResultsUiUpdate
import app.utils.PreferenceHelper
import ui.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.listeners.ClickDispatcher
import torvinex.SuggestAdapter
import purchase.BillingHelper
import app.cytania.binding.InputBoxBinding

class ViewInputBoxText : ConstraintLayout {

    val binding: InputBoxBinding
    private var activity: FragmentActivity? = null
    private var listener: InputListener? = null
    var suggestBalloon: Balloon? = null
    private var snackbarBalloon: Balloon? = null
    /**
     * Shared with QuotaLabelUpdater, which reads isMessageLimitReached from it on the IO
     * dispatcher.
     */
    val quotaManager : PreferenceHelper = PreferenceHelper.Factory.getInstance(context)
    /**
     * One adapter serves the whole life of the view: setSuggestions replaces its items, and
     * setActivity attaches it to the balloon's list.
     */
    private val suggestionAdapter: SuggestAdapter = SuggestAdapter(InputBoxTextSetter(this))
    private val vipSpan: InputBoxLinkSpan = InputBoxLinkSpan(this)

    /**
     * Passing DEFAULT_FLAG as the third argument means no default style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_FLAG){
        // Inflated without attaching so it can be added explicitly and then bound; binding refers
        // to this child view, not to the custom layout itself.
        val view = LayoutInflater.from(context).inflate(R.layout.view_input_box_text, this, false)
        addView(view)
        binding = InputBoxBinding.bind(view)
        checkIsVip()

        ViewUtils.setRoundedCorners(binding.imvClose, 10)
        ViewUtils.setRoundedCorners(binding.edtInput, 16)

        binding.btnScan.visibility = View.VISIBLE
        binding.imvClose.visibility = View.GONE
        binding.edtInput.addTextChangedListener(InputBoxTextWatcher(context, binding, this))
        binding.imvClose.setOnClickListener(ClickDispatcher(1, binding))
        binding.btnSend.setOnClickListener(ui.DebouncedClickListener(SendInputHandler(context, binding, this)))
        binding.btnScan.setOnClickListener(InputBoxClickListener(this, 0))
        binding.btnSuggest.setOnClickListener(InputBoxClickListener(this, 1))
    }

    /**
     * Does nothing until setActivity has stored an activity. The UI update is posted whenever
     * billing returns a non-null answer, whether true or false; a null answer posts nothing.
     */
    private fun checkIsVip(){
        activity?.let {
            it.lifecycleScope.launch(Dispatchers.IO) {
                VipCheckFetcher(this@ViewInputBoxText).fetch()?.let {
                    activity?.runOnUiThread (ResultsUiUpdate(this@ViewInputBoxText , 8, binding))
                }
            }
        }
    }

    private class VipCheckFetcher (private val label: ViewInputBoxText) {
        /**
         * Yields null when BillingHelper has no instance, otherwise whatever isRemovedAds returns
         * for the current activity.
         */
        suspend fun fetch(): Boolean? {
            return withContext(Dispatchers.IO) {
               val result = BillingHelper.getInstance()?.isRemovedAds(label.getActivity())
                result
            }
        }
    }

    // Only toggles the soft keyboard while the IME is currently visible
    fun toggleKeyboard() {
        val context: Context = context
        val editText = binding.edtInput
        // Null insets mean the keyboard is left alone.
        val insets = androidx.core.view.ViewCompat.getRootWindowInsets(editText)
        // Toggling flips the keyboard's state, so calling it only while the IME is showing makes
        // it a hide and never a show.
        if (insets != null && insets.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime())) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInputFromWindow(editText.rootView.windowToken, 0, 0)
        }
    }

    /** Leaves the input idle: closes the suggestion list and hides the keyboard if it is up. */
    fun prepare() {
        setSuggestOpen(false)
        toggleKeyboard()
    }

    fun getActivity(): FragmentActivity? {
        return activity
    }

    fun getListener(): InputListener? {
        return listener
    }

    /**
     * Re-runs the VIP check on every call, and a null from getRemainingMessages leaves the label
     * as it was. Example: a 20-character formatted string becomes 28 characters with vipStart 21.
     * The link, colour and bold spans then cover 21 to 28, while a separate bold span covers only
     * the first character.
     */
    fun updateFreeMessage() {
        checkIsVip()
        quotaManager.getRemainingMessages()?.let { quota ->
            val text = String.format(context.getString(R.string.free_messages_today), quota)
            val newText = "$text Get VIP"
            val vipStart = newText.length - "Get VIP".length

            val spannable = SpannableString(newText)
            spannable.setSpan(vipSpan, vipStart, newText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.primary_color)), vipStart, newText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), vipStart, newText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvFreeMessage.text = spannable
            // Without LinkMovementMethod the clickable span would not receive taps; the
            // transparent highlight stops the tapped range from being tinted.
            binding.tvFreeMessage.movementMethod = LinkMovementMethod.getInstance()
            binding.tvFreeMessage.highlightColor  = Color.TRANSPARENT
        }
    }

    /**
     * Each balloon is built only on the first call, so its lifecycle owner is the activity passed
     * then; later calls reuse it and only store the new activity.
     */
    fun setActivity(activity: FragmentActivity?) {
        if (suggestBalloon == null) {
            val paddingPx = ViewUtils.dpToPx(32) // Chuyển 32dp thành px
            val width = ViewUtils.pxToDp(resources.displayMetrics.widthPixels - paddingPx)
            val itemPaddingPx = ViewUtils.dpToPx(28) // Chuyển 28dp thành px
            // Room for five 48.5dp rows plus item padding: at density 2.0, (48.5 * 2).toInt()
            // gives 97 px per row and 485 px for five, before padding is added and the sum
            // converted back.
            val height = ViewUtils.pxToDp((48.5f * Resources.getSystem().displayMetrics.density).toInt() * 5 + itemPaddingPx)
            val builder = Balloon.Builder(context).apply {
                layoutRes = R.layout.dialog_suggest
                setWidth(width)
                setHeight(height)
                setIsVisibleArrow(false)
                backgroundColor = androidx.core.content.ContextCompat.getColor(context, R.color.transparent)
                dismissWhenTouchOutside = true
                lifecycleOwner = activity
            }
            suggestBalloon = builder.build()
        }
        if (snackbarBalloon == null) {
            val paddingPx = ViewUtils.dpToPx(32) // Chuyển 32dp thành px
            val width = ViewUtils.pxToDp(resources.displayMetrics.widthPixels - paddingPx)
            val builder = Balloon.Builder(context).apply {
                layoutRes = R.layout.custom_snackbar_notify
                setWidth(width)
                setHeight(Integer.MIN_VALUE)
                setIsVisibleArrow(false)
                backgroundColor = androidx.core.content.ContextCompat.getColor(context, R.color.transparent)
                dismissWhenTouchOutside = false
                isFocusable = false
                lifecycleOwner = activity
            }
            snackbarBalloon = builder.build()
        }
        suggestBalloon?.getContentView()?.let {
            it.findViewById<RecyclerView?>(R.id.rvContent)?.apply {
                adapter = suggestionAdapter
            }
        }

        // Resets the suggest icon when the balloon closes by an outside touch, not only through
        // setSuggestOpen(false).
        suggestBalloon?.let { balloon ->
            balloon.setOnBalloonDismissListener { setSuggestOpen(false) }
        }
        snackbarBalloon?.getContentView()?.findViewById<TextView?>(R.id.tvContent)?.apply {
            isSelected = true
        }
        // Stored after the balloons are built and before checkIsVip, which does nothing while
        // activity is null.
        this.activity = activity
        checkIsVip()
    }

    /**
     * Shows the balloon above the whole input bar or dismisses it, and swaps the suggest icon to
     * match; with no balloon built yet, only the icon changes.
     */
    fun setSuggestOpen(open: Boolean) {
        val menuResId = if (open) {
            suggestBalloon?.showAlignTop(binding.root)
            R.drawable.ic_suggest_selected
        } else {
            suggestBalloon?.dismiss()
            R.drawable.ic_suggest
        }

        binding.btnSuggest.setImageResource(menuResId)
    }

    /**
     * Replaces the whole input text, and the text watcher added in the constructor sees this
     * change just like typed input.
     */
    fun setText(text: String) {
        val editable = Editable.Factory.getInstance().newEditable(text)
        binding.edtInput.text = editable
    }

    /**
     * A null list leaves the items as they were but still recomputes the button state; an empty
     * list clears the items and disables the suggest button.
     */
    fun setSuggestions(suggestions: List<String>?) {
        suggestions?.let {
            suggestionAdapter.items.apply {
                clear()
                addAll(it)
            }
            suggestionAdapter.notifyDataSetChanged()
        }
        binding.btnSuggest.isEnabled = suggestionAdapter.itemCount != 0
    }

    fun setListener(listener: InputListener?) {
        this.listener = listener
    }

    interface InputListener {
        fun onSend(text: String?)
        fun onScan()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
