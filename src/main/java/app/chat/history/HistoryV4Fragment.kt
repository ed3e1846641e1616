/*
 * Shows the saved chat history for one chat mode as a list that mixes String day labels with
 * ChatHistory conversation rows, and lets the user select rows and delete them. inflateBinding
 * builds the screen binding by hand, setupListeners attaches the adapter, and setupObservers wires
 * the buttons. onPrepare reads the chat mode from the arguments, and onResume loads rows on the IO
 * dispatcher through GetAllHistory into HistoryListCollector. The adapter holds the shared
 * selection state, selectMode and selectedItems. The header checkbox, the row checkboxes and
 * toggleSelectMode all change that state, and each change is reported back through
 * SelectionListener.
 */
package app.chat.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.api.History as ChatHistory
import ui.base.BaseBindingAdapter
import app.cytania.binding.FragmentHistoryV4Binding
import app.cytania.binding.ItemHistoryBinding
import app.cytania.binding.ItemSectionLabelBinding
import com.calteren.chatgpt.ui.customview.RippleLayout
import com.chatai.aigpt.cytania.R
import app.utils.ChatMode
import app.utils.DatabaseHelper
import app.utils.GetAllHistory
import app.utils.DeviceUtils
import app.ui.decoration.SpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.ViewUtils

// Gives the view the theme's selectable-item ripple as its foreground, so a tap shows feedback
private fun applyRippleEffect(view: View) {
    val value = android.util.TypedValue()
    // With resolveRefs set to true, value.resourceId receives the drawable that the theme
    // attribute points to. The view is made clickable so that the ripple can show a pressed state.
    view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    view.isClickable = true
    view.foreground = androidx.core.content.ContextCompat.getDrawable(view.context, value.resourceId)
}

// Builds the error thrown when a required view is absent from an inflated layout
private fun missingView(root: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

class HistoryV4Fragment : HiltHistoryV4Fragment<FragmentHistoryV4Binding>() {


    // This field is injected. onResume reads it, and reading a lateinit property before it is set
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var dbHelper: DatabaseHelper


    // Starts as TEXT. onPrepare replaces it only when the arguments hold a readable ChatMode, and
    // onResume loads whichever mode it holds at that point.
    var chatMode: ChatMode = ChatMode.TEXT

    // Built on first access and reused afterwards, so every handler shares one adapter and one
    // selection set. Creating it runs the adapter's init block, which pushes the initial state to
    // ChatEditCallback.
    @get:JvmName("getHistoryAdapter") val adapter by lazy {
        HistoryAdapter(ChatEditCallback(this))
    }


    // The layout is inflated without being attached to the parent. Each required view is then
    // looked up, and the first absent ID throws missingView's NullPointerException. The root must
    // be a ConstraintLayout, or the cast throws ClassCastException.
    override fun inflateBinding(parent: ViewGroup): ViewBinding {

        val view = layoutInflater.inflate(
            R.layout.fragment_history_v4,
            parent,
            false
        )

        val btnBack = view.findViewById<ImageView>(R.id.btnBack)
            ?: throw missingView(view, R.id.btnBack)
        val btnDel = view.findViewById<RippleLayout>(R.id.btnDel)
            ?: throw missingView(view, R.id.btnDel)
        val btnSelectAll = view.findViewById<LinearLayout>(R.id.btnSelectAll)
            ?: throw missingView(view, R.id.btnSelectAll)
        val checkboxAll = view.findViewById<CheckBox>(R.id.checkboxAll)
            ?: throw missingView(view, R.id.checkboxAll)
        val imvIconBtnDel = view.findViewById<ImageView>(R.id.imvIconBtnDel)
            ?: throw missingView(view, R.id.imvIconBtnDel)
        val rvHistory = view.findViewById<RecyclerView>(R.id.rvHistory)
            ?: throw missingView(view, R.id.rvHistory)
        val tvButtonLabel = view.findViewById<TextView>(R.id.tvButtonLabel)
            ?: throw missingView(view, R.id.tvButtonLabel)
        val tvInteractive = view.findViewById<TextView>(R.id.tvInteractive)
            ?: throw missingView(view, R.id.tvInteractive)
        val tvNoHistory = view.findViewById<TextView>(R.id.tvNoHistory)
            ?: throw missingView(view, R.id.tvNoHistory)
        // tvTitle is only checked for presence; it is not passed to the binding.
        view.findViewById<TextView>(R.id.tvTitle)
            ?: throw missingView(view, R.id.tvTitle)

        // The views are passed by position, so this order has to match the parameter order of
        // FragmentHistoryV4Binding's constructor.
        return FragmentHistoryV4Binding(
            view as ConstraintLayout,
            btnBack,
            btnDel,
            btnSelectAll,
            checkboxAll,
            imvIconBtnDel,
            rvHistory,
            tvButtonLabel,
            tvInteractive,
            tvNoHistory
        )
    }


    override fun setupObservers() {

        val binding = getBinding()

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        // Each tap creates a new DialogClickListener from the fragment, the binding and the code
        // 1, then forwards the tapped view to it.
        binding.btnDel.setOnClickListener {
            DialogClickListener(this, binding, 1).onClick(it)
        }

        // Unchecking the header box first fires its listener if the box was checked, which clears
        // the selection. toggleSelectMode then clears the selection again and redraws the list.
        binding.tvInteractive.setOnClickListener {
            binding.checkboxAll.isChecked = false
            adapter.toggleSelectMode()
        }

        // performClick toggles checkboxAll, so tapping anywhere on the row runs the same listener
        // as tapping the box itself.
        binding.btnSelectAll.setOnClickListener {
            binding.checkboxAll.performClick()
        }

        binding.checkboxAll.setOnCheckedChangeListener { _, isChecked ->

            adapter.selectedItems.clear()

            // Every change starts from an empty selection. Checking selects every ChatHistory row
            // but never a label; for example, rows [label, h1, h2, label, h3] select h1, h2 and
            // h3. Unchecking leaves nothing selected.
            if (isChecked) {
                adapter.selectedItems.addAll(
                    adapter.items.filterIsInstance<ChatHistory>()
                )
            }

            // A full redraw makes bindItem set each visible row checkbox from the new selection.
            adapter.notifyDataSetChanged()

            // Delete is enabled only when something is selected. Checking the box on a list with
            // only labels therefore leaves delete disabled.
            adapter.callback.setDeleteEnabled(adapter.selectedItems.isNotEmpty())
        }
    }


    // Each call adds one more decoration to rvHistory, so repeated calls on the same view stack
    // their spacing.
    override fun setupListeners() {

        val binding = getBinding()

        applyRippleEffect(binding.btnSelectAll)

        binding.rvHistory.adapter = adapter

        // 24 dp is converted to pixels for the current density and applied to the left and right
        // only.
        val spacing = ViewUtils.dpToPx(24)

        binding.rvHistory.addItemDecoration(
            SpacingItemDecoration(
                left = spacing,
                top = 0,
                right = spacing,
                bottom = 0
            )
        )
    }


    // Reads the mode under the key EXTRA_CHAT_MODE. A null bundle, a missing key, a value of the
    // wrong type or any exception leaves chatMode unchanged.
    override fun onPrepare() {

        chatMode = try {

            // When this check is true, the typed getSerializable overload from API 33 is used.
            // Otherwise the untyped call is used, and the safe cast turns a non-ChatMode value
            // into null.
            if (DeviceUtils.isAtLeastTiramisu())
                arguments?.getSerializable(
                    "EXTRA_CHAT_MODE",
                    ChatMode::class.java
                )
            else
                arguments?.getSerializable(
                    "EXTRA_CHAT_MODE"
                ) as? ChatMode

        } catch (e: Exception) {
            // A failure becomes null, so the elvis operator falls back to the current chatMode.
            null
        } ?: chatMode

    }


    override fun onResume() {
        super.onResume()
        // Rows are reloaded on every resume. The collector receives this coroutine's scope and
        // launches its main-thread work from it.
        lifecycleScope.launch(Dispatchers.IO) {
            GetAllHistory(
                context,
                dbHelper,
                chatMode
            ).invoke(HistoryListCollector(this@HistoryV4Fragment, this))
        }
    }


    // Rows are ChatHistory conversations or String labels. Any other row type, or a row paired
    // with the wrong binding, makes bindItem throw.
    class HistoryAdapter(
        callback: ChatEditCallback
    ) : BaseBindingAdapter<ViewBinding, Any>() {

        /**
         * Stored under the interface type, so the adapter reaches ChatEditCallback only through
         * the three SelectionListener methods.
         */
        val callback: SelectionListener = callback

        /**
         * getItemViewType returns these codes and createBinding checks them. Any code other than
         * viewTypeItem inflates a label.
         */
        val viewTypeItem = 1
        val viewTypeSection = 2

        /**
         * Membership uses the rows' equals and hashCode, so adding the same row twice keeps one
         * entry. The set also keeps the order in which rows were selected.
         */
        @JvmField val selectedItems = LinkedHashSet<Any>()

        /**
         * bindItem reads this flag on every bind. toggleSelectMode flips it and also clears the
         * selection and redraws.
         */
        var selectMode = false

        /**
         * Runs when the lazy adapter is first created, so the callback starts with delete disabled
         * and select mode off.
         */
        init {
            callback.setDeleteEnabled(false)
            callback.setSelectMode(selectMode)
        }


        interface SelectionListener {

            fun setDeleteEnabled(enabled: Boolean)
            fun setSelectMode(selectMode: Boolean)
            fun onItemClicked(item: ChatHistory)

        }


        override fun createBinding(
            inflater: LayoutInflater,
            parent: RecyclerView,
            viewType: Int
        ): ViewBinding {

            // The item type inflates a conversation row and checks its five child views. Every
            // other type inflates a label.
            return if (viewType == viewTypeItem) {

                val view = inflater.inflate(
                    R.layout.item_history_v4,
                    parent,
                    false
                )

                ItemHistoryBinding(
                    view as ConstraintLayout,
                    view.findViewById<CheckBox>(R.id.checkbox)
                        ?: throw missingView(view, R.id.checkbox),
                    view.findViewById<TextView>(R.id.tvChatAnswer)
                        ?: throw missingView(view, R.id.tvChatAnswer),
                    view.findViewById<TextView>(R.id.tvChatQuestion)
                        ?: throw missingView(view, R.id.tvChatQuestion),
                    view.findViewById<TextView>(R.id.tvTime)
                        ?: throw missingView(view, R.id.tvTime),
                    view.findViewById<View>(R.id.viewIndicator)
                        ?: throw missingView(view, R.id.viewIndicator)
                )

            } else {

                val view = inflater.inflate(
                    R.layout.item_history_section_label,
                    parent,
                    false
                )

                // The label layout's root must itself be a TextView, or the cast throws
                // ClassCastException.
                ItemSectionLabelBinding(view as TextView)
            }
        }


        override fun bindItem(binding: ViewBinding, position: Int) {

            // A position outside the list binds nothing instead of throwing.
            val item = items.getOrNull(position) ?: return

            if (item is ChatHistory && binding is ItemHistoryBinding) {

                // The neighbouring rows decide the row's shape. getOrNull returns null before the
                // first row and after the last, and the cases below treat null as the edge of the
                // list.
                val prevItem = items.getOrNull(position - 1)
                val nextItem = items.getOrNull(position + 1)

                binding.apply {

                    tvChatQuestion.text = item.mes.content
                    tvChatAnswer.text = item.mesBot.content
                    tvTime.text = item.mesBot.getTimeString(false)

                    val backgroundRes: Int

                    // The cases are tried in order and the first match wins. For rows [label, h1,
                    // h2, h3, label], h1 gets the top background, h2 falls to the flat colour with
                    // the indicator shown, and h3 gets the bottom background.
                    when {

                        // A lone conversation between two labels shows no indicator.
                        prevItem is String && nextItem is String -> {
                            viewIndicator.visibility = View.GONE
                            backgroundRes = R.drawable.bg_edittext
                        }

                        // The last row of a group whose next row is another label.
                        prevItem !is String && prevItem is ChatHistory && nextItem is String -> {
                            viewIndicator.visibility = View.VISIBLE
                            backgroundRes = R.drawable.bg_item_history_bottom
                        }

                        // The last row of the whole list when a conversation sits above it.
                        prevItem !is String && prevItem is ChatHistory && nextItem == null -> {
                            viewIndicator.visibility = View.VISIBLE
                            backgroundRes = R.drawable.bg_item_history_bottom
                        }

                        // The two-label case was tested earlier, so the next row here is a
                        // conversation: this is the first row of a group of several.
                        prevItem is String && nextItem != null -> {
                            viewIndicator.visibility = View.GONE
                            backgroundRes = R.drawable.bg_item_history_top
                        }

                        // The only row of the final group.
                        prevItem is String && nextItem == null -> {
                            viewIndicator.visibility = View.GONE
                            backgroundRes = R.drawable.bg_edittext
                        }

                        else -> {
                            // Middle rows land here, and so does a first row with nothing above
                            // it, because a null prevItem matches no earlier case.
                            viewIndicator.visibility = View.VISIBLE
                            backgroundRes = R.color.edittext_bg_color
                        }
                    }

                    // setBackgroundResource accepts colour resources as well as drawables, so the
                    // else case's colour also works here.
                    root.setBackgroundResource(backgroundRes)

                    val sideMargin = ViewUtils.dpToPx(16)

                    val checkbox = binding.checkbox

                    // This is null when the params are not margin params, and the margins are then
                    // left unchanged.
                    val tvChatQuestionParams =
                        binding.tvChatQuestion.layoutParams as? ViewGroup.MarginLayoutParams

                    if (selectMode) {

                        checkbox.visibility = View.VISIBLE

                        tvChatQuestionParams?.apply {
                            marginStart = sideMargin
                            marginEnd = sideMargin
                        }

                        // A recycled view still carries the previous row's listener. Removing it
                        // before setting isChecked keeps that state change from adding or removing
                        // the other row's item.
                        checkbox.setOnCheckedChangeListener(null)
                        checkbox.isChecked = selectedItems.contains(item)

                        // In select mode, a tap anywhere on the row toggles its checkbox, which
                        // runs the listener attached below.
                        root.setOnClickListener {
                            binding.checkbox.performClick()
                        }

                    } else {

                        checkbox.visibility = View.GONE

                        tvChatQuestionParams?.apply {
                            marginStart = 0
                            marginEnd = sideMargin
                        }

                        // Outside select mode, a tap passes the row to the callback and leaves the
                        // selection untouched.
                        root.setOnClickListener {
                            callback.onItemClicked(item)
                        }
                    }

                    // Each check or uncheck updates the shared set and re-checks whether delete
                    // should be enabled.
                    checkbox.setOnCheckedChangeListener { _, checked ->

                        if (checked)
                            selectedItems.add(item)
                        else
                            selectedItems.remove(item)

                        callback.setDeleteEnabled(selectedItems.isNotEmpty())
                    }
                }

            } else if (item is String && binding is ItemSectionLabelBinding) {

                binding.root.text = item

            } else {

                // Reached when the row is neither a ChatHistory nor a String, or when it does not
                // match the binding that was created.
                throw RuntimeException("Data or view not supported!!!")

            }
        }


        override fun getItemViewType(position: Int): Int {

            val item = items.getOrNull(position)

            // Any row that is not a ChatHistory maps to the label type, including the null from a
            // bad position.
            return if (item is ChatHistory) viewTypeItem
            else viewTypeSection
        }


        /** Replaces the rows (day labels and conversations) and redraws the list. */
        fun setItems(newItems: List<Any>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }


        /**
         * Labels alone do not count; at least one conversation row must exist.
         */
        fun hasChatItems(): Boolean {
            return items
                .filterIsInstance<ChatHistory>()
                .isNotEmpty()
        }


        fun toggleSelectMode() {

            selectMode = !selectMode

            // The selection is cleared in both directions, so entering or leaving select mode
            // always starts with nothing chosen. The redraw then shows or hides every row
            // checkbox.
            selectedItems.clear()

            notifyDataSetChanged()

            // Delete is reported first, and it is always disabled here because the selection was
            // just emptied; the new mode is reported after it.
            callback.setDeleteEnabled(selectedItems.isNotEmpty())
            callback.setSelectMode(selectMode)
        }

    }

    companion object {

        const val DEFAULT_MODE = 0
    }
}
