/*
 * Shows explore categories and, for the selected category, a list of topic cards that each start a
 * text chat when tapped. Data comes from the activity-scoped TabChatViewModel. observeViewModel
 * subscribes ExploreStateObserver, which on success fills CategoryAdapter, preselects the first
 * category and calls the category callback. That callback copies the category's topics into
 * topicAdapter. Later category taps reach the same callback through SuggestionClickListener.
 * reload asks the view model to load the explore data again, and the app-suggestion list is wired
 * to an adapter but hidden together with its label.
 */
package app.chat.history;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;
import com.calteren.chatgpt.viewmodel.TabChatViewModel;
import com.chatai.aigpt.cytania.R;

import java.util.ArrayList;
import java.util.List;

import app.api.AppSuggestModel;
import app.api.ItemExploreDataModel;
import app.api.SubItemExploreDataModel;
import ui.base.BaseBindingAdapter;
import base.BaseBindingFragment;
import app.cytania.binding.AppSuggestionBinding;
import app.cytania.binding.FragmentTabExploreBinding;
import app.cytania.binding.ItemTextSuggestCreativeBinding;
import callbacks.Reloadable;
import app.clicks.ClickDispatcher;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.ui.decoration.SpacingItemDecoration;
import ui.ViewUtils;
import kotlin.Function;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.chat.state.ResourceState;
import androidx.viewbinding.ViewBindings;
import app.utils.ChatMode;

public final class TabExploreFragment extends BaseBindingFragment<FragmentTabExploreBinding> implements Reloadable {

    /**
     * Created lazily on the first getValue. All three providers go through requireActivity(), so
     * the view model lives in the activity's store and is shared with other fragments of that
     * activity that ask for the same class. The first access must therefore happen while the
     * fragment is attached.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TabChatViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new DefaultFactoryProvider(this));
    public final CategoryAdapter categoryAdapter;
    public final AppSuggestionAdapter appSuggestAdapter;
    public final AppSuggestionAdapter topicAdapter;

    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public CreationExtrasProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class DefaultFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public DefaultFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }


    public TabExploreFragment() {
        super();
        // Category callback. The index argument is not used here, and the clicked category's
        // sub-items replace the whole topic list. If the category has no data list, the topic list
        // keeps what it showed before.
        this.categoryAdapter = new CategoryAdapter((index, data) -> {
            Intrinsics.checkNotNullParameter(data, "data");
            TabExploreFragment fragment = TabExploreFragment.this;
            TabExploreFragment.getBinding(fragment);
            List<SubItemExploreDataModel> dataList = data.getData();
            if (dataList != null) {
                AppSuggestionAdapter adapter = fragment.topicAdapter;
                ArrayList<Object> items = adapter.items;
                items.clear();
                items.addAll(dataList);
                // A full notifyDataSetChanged is used because the entire list is swapped at once.
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        });

        // No click callback is given for app suggestions. Their rows get a ClickDispatcher in
        // bindItem instead.
        this.appSuggestAdapter = new AppSuggestionAdapter(null);

        this.topicAdapter = new AppSuggestionAdapter(topic -> {
            Intrinsics.checkNotNullParameter(topic, "it");
            // Each topic opens ChatAiV4Activity in ChatMode.TEXT with the tapped topic passed
            // along.
            ChatAiV4Activity.ChatLauncher.launch(TabExploreFragment.this.getContext(), ChatMode.TEXT, null, topic, 4);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tab_explore;
    }

    @Override
    public final void setListeners() {}

    @Override
    public final void setupViews() {

        FragmentTabExploreBinding binding = requireBinding();
        // Setup rv category
        binding.rvCategory.setAdapter(this.categoryAdapter);
        // Category spacing passes 16 as it is, while the two lists below convert their values from
        // dp with dpToPx.
        SpacingItemDecoration decoration = new SpacingItemDecoration(
                16,
                0,
                0,
                0
        );
        binding.rvCategory.addItemDecoration(decoration);

        // Add listener
        currentFragment = this;

        // Setup rv app suggest
        binding.rvAppSuggest.setAdapter(this.appSuggestAdapter);
        int space = ViewUtils.dpToPx(4);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(space, 0, space, 0);
        RecyclerView rvAppSuggest = binding.rvAppSuggest;
        rvAppSuggest.addItemDecoration(itemDecoration);

        // The app-suggestion label and list are hidden here, and nothing in this class shows them
        // again.
        TextView tvAppSuggestLabel = binding.tvAppSuggestLabel;
        Intrinsics.checkNotNullExpressionValue(tvAppSuggestLabel, "tvAppSuggestLabel");
        ViewUtils.hide(tvAppSuggestLabel);
        Intrinsics.checkNotNullExpressionValue(rvAppSuggest, "rvAppSuggest");
        ViewUtils.hide(rvAppSuggest);

        // Setup rv topic
        TextView tvCategoryLabel = binding.tvCategoryLabel;
        Intrinsics.checkNotNullExpressionValue(tvCategoryLabel, "tvCategoryLabel");
        ViewUtils.hide(tvCategoryLabel);
        RecyclerView rvCategoryDetail = binding.rvCategoryDetail;
        rvCategoryDetail.setAdapter(this.topicAdapter);
        int topicSpace = ViewUtils.dpToPx(8);
        // Topic cards get 8 dp in all four spacing arguments.
        SpacingItemDecoration topicDecoration = new SpacingItemDecoration(topicSpace, topicSpace, topicSpace, topicSpace);
        rvCategoryDetail.addItemDecoration(topicDecoration);
    }

    @Override
    public final void observeViewModel() {
        // getValue creates the view model through the lazy providers if that has not happened yet.
        TabChatViewModel tabChatViewModel = (TabChatViewModel) this.viewModel.getValue();
        // Observing with the view's lifecycle owner ties the subscription to the view. LiveData
        // removes it when the view is destroyed, and the next observeViewModel call registers a
        // fresh one.
        LifecycleOwner owner = getViewLifecycleOwner();
        ExploreStateObserver stateObserver = new ExploreStateObserver(this);
        // ExploreStateObserver is a Kotlin function, and ObserverWrapper adapts it to LiveData's
        // Observer interface.
        ObserverWrapper observer = new ObserverWrapper(stateObserver);
        tabChatViewModel.getExploreItems().observe(owner, observer);
    }

    @Override
    public final void onVisible() {}

    @Override
    public final void reload() {
        ((TabChatViewModel) this.viewModel.getValue()).loadDataTabExplore();
    }

    /**
     * Static accessor that lets the nested classes and lambdas reach a given fragment's binding
     * through requireBinding.
     */
    public static final FragmentTabExploreBinding getBinding(TabExploreFragment fragment) {
        return fragment.requireBinding();
    }

    public static final class CategoryAdapter extends BaseBindingAdapter<ItemTextSuggestCreativeBinding, ItemExploreDataModel> {
        public final Function2<Integer, ItemExploreDataModel, Unit> onCategoryClick;
        /**
         * selectedPosition is -1 while no category is selected. selectedItem holds the selected
         * model, and highlighting compares by its category name.
         */
        public int selectedPosition;
        public ItemExploreDataModel selectedItem;

        public CategoryAdapter(Function2<Integer, ItemExploreDataModel, Unit> onCategoryClick) {
            this.onCategoryClick = onCategoryClick;
            this.selectedPosition = -1;
        }

        @Override
        public final ItemTextSuggestCreativeBinding createBinding(LayoutInflater inflater, RecyclerView parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = inflater.inflate(R.layout.item_text_suggest_creative, parent, false);
            // A null inflate result is reported as a NullPointerException with the message
            // rootView.
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            // The item layout's root must be the TextView itself.
            return new ItemTextSuggestCreativeBinding((TextView) view);
        }

        @Override
        public final void bindItem(ItemTextSuggestCreativeBinding binding, int position) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            // getOrNull returns null for an out-of-range position, and then the row is left as it
            // was last bound.
            ItemExploreDataModel item = CollectionsKt.getOrNull(items, position);
            if (item != null) {
                String category = item.getCategory();
                TextView textView = binding.textView;
                textView.setText(category);
                ViewUtils.setCircleOutline(textView);
                CharSequence text = textView.getText();
                ItemExploreDataModel selected = this.selectedItem;
                // Highlighting compares the shown text with the selected category's name, so every
                // row with that name is highlighted. For example, with category X selected, each X
                // row gets the primary_color background and window_bg_color text. All other rows
                // get edittext_bg_color and text_secondary_color.
                int backgroundColor = Intrinsics.areEqual(text, selected != null ? selected.getCategory() : null)
                        ? ContextCompat.getColor(textView.getContext(), R.color.primary_color)
                        : ContextCompat.getColor(textView.getContext(), R.color.edittext_bg_color);
                int textColor = Intrinsics.areEqual(textView.getText(), selected != null ? selected.getCategory() : null)
                        ? ContextCompat.getColor(textView.getContext(), R.color.window_bg_color)
                        : ContextCompat.getColor(textView.getContext(), R.color.text_secondary_color);
                // Both colours are set again on every bind, so a recycled row loses any earlier
                // highlight.
                textView.setBackgroundColor(backgroundColor);
                textView.setTextColor(textColor);
                // Type 1 sends the tap to the category branch of SuggestionClickListener, which
                // expects the item first and this adapter second.
                textView.setOnClickListener(new SuggestionClickListener(position, 1, item, this));
            }
        }
    }

    public static final class AppSuggestionAdapter extends BaseBindingAdapter<AppSuggestionBinding, Object> {
        public final Function1<SubItemExploreDataModel, Unit> onItemClick;
        /**
         * View-type codes: 1 for AppSuggestModel rows and 2 for SubItemExploreDataModel topic
         * rows.
         */
        public final int typeAppSuggest = 1;
        public final int typeTopic = 2;

        public AppSuggestionAdapter(Function1<? super SubItemExploreDataModel, Unit> onItemClick) {
            this.onItemClick = (Function1<SubItemExploreDataModel, Unit>) onItemClick;
        }

        /**
         * Both types inflate the same layout, but topic binding hides views and resizes text and
         * never restores them. Keeping two type codes means RecyclerView recycles a holder only
         * into rows of the same type. An item of any other type, or a null from an out-of-range
         * position, throws.
         */
        @Override
        public final int getItemViewType(int position) {
            Object item = CollectionsKt.getOrNull(this.items, position);
            if (item instanceof AppSuggestModel) {
                return this.typeAppSuggest;
            }
            if (item instanceof SubItemExploreDataModel) {
                return this.typeTopic;
            }
            throw new RuntimeException("Item type not supported!");
        }

        @Override
        public final AppSuggestionBinding createBinding(LayoutInflater inflater, RecyclerView parent, int viewType){
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = inflater.inflate(R.layout.item_app_suggestion, parent, false);
            // As in the dialog, missingId follows the view being looked up, so the exception names
            // the first missing one.
            int missingId = R.id.btnDownload;
            ImageView btnDownload = ViewBindings.findChildViewById(view, R.id.btnDownload);
            if (btnDownload != null) {
                missingId = R.id.imvAppIcon;
                ImageView imvAppIcon = ViewBindings.findChildViewById(view, R.id.imvAppIcon);
                if (imvAppIcon != null) {
                    missingId = R.id.tvAppName;
                    TextView tvAppName = ViewBindings.findChildViewById(view, R.id.tvAppName);
                    if (tvAppName != null) {
                        missingId = R.id.tvDescription;
                        TextView tvDescription = ViewBindings.findChildViewById(view, R.id.tvDescription);
                        if (tvDescription != null) {
                            return new AppSuggestionBinding((ConstraintLayout) view, btnDownload, imvAppIcon, tvAppName, tvDescription);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void bindItem(AppSuggestionBinding binding, int position) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Object item = CollectionsKt.getOrNull(this.items, position);
            if (item != null) {
                if (item instanceof AppSuggestModel) {
                    ConstraintLayout root = binding.root;
                    // Each app card is sized to 41.6% of the screen width in pixels. On a
                    // 1080-pixel-wide screen that is (int) 449.28 = 449.
                    int width = (int) ((root.getResources().getDisplayMetrics().widthPixels * 0.416f));
                    root.getLayoutParams().width = width;
                    root.requestLayout();
                    AppSuggestModel appSuggestModel = (AppSuggestModel) item;
                    binding.tvAppName.setText(appSuggestModel.getName());
                    binding.tvDescription.setText(appSuggestModel.getDescription());
                    root.setOnClickListener(new ClickDispatcher(item, 9, binding));
                } else if (item instanceof SubItemExploreDataModel) {
                    ConstraintLayout root = binding.root;
                    // Topic cards get 16 dp padding on the left, right and bottom, and 6 dp on
                    // top.
                    root.setPadding(ViewUtils.dpToPx(16), ViewUtils.dpToPx(6), ViewUtils.dpToPx(16), ViewUtils.dpToPx(16));
                    SubItemExploreDataModel subItemExploreDataModel = (SubItemExploreDataModel) item;
                    binding.tvAppName.setText(subItemExploreDataModel.getTopic());
                    binding.tvDescription.setText(subItemExploreDataModel.getDescription());
                    ImageView btnDownload = binding.btnDownload;
                    Intrinsics.checkNotNullExpressionValue(btnDownload, "btnDownload");
                    // Download button and icon are hidden for topics.
                    btnDownload.setVisibility(View.GONE);
                    ImageView imvAppIcon = binding.imvAppIcon;
                    Intrinsics.checkNotNullExpressionValue(imvAppIcon, "imvAppIcon");
                    imvAppIcon.setVisibility(View.GONE);
                    int iconSize = ViewUtils.dpToPx(24);
                    binding.imvAppIcon.getLayoutParams().width = iconSize;
                    binding.imvAppIcon.requestLayout();
                    binding.imvAppIcon.getLayoutParams().height = iconSize;
                    binding.imvAppIcon.requestLayout();
                    // The topic title is set to 20 sp and the description is fixed at 6 lines.
                    binding.tvAppName.setTextSize(20.0f);
                    binding.tvDescription.setLines(6);
                    // App rows pass (item, 9, binding) to ClickDispatcher and topic rows pass
                    // (this, 10, item), so the argument order differs between the two.
                    root.setOnClickListener(new ClickDispatcher(this, 10, item));
                }
            }
        }
    }

    public static final class ExploreStateObserver extends Lambda implements Function1 {
        public final TabExploreFragment fragment;

        public ExploreStateObserver(TabExploreFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object value) {
            ResourceState resourceState = (ResourceState) value;
            // Only SUCCESS and LOADING change the screen. Any other status leaves the progress
            // view and the notice as they were.
            int status = resourceState.status;
            if (status == ResourceState.SUCCESS) {
                View progress = TabExploreFragment.getBinding(fragment).progress;
                Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                progress.setVisibility(View.GONE);
                List items = (List) resourceState.data;
                CategoryAdapter adapter = fragment.categoryAdapter;
                // With null data the category list stays unchanged, and the empty check below runs
                // against whatever the list already holds.
                if (items == null) {
                    adapter.getClass();
                } else {
                    ArrayList<ItemExploreDataModel> categories = adapter.items;
                    categories.clear();
                    categories.addAll(items);
                    // The first category becomes the selection. selectedPosition is reset to -1
                    // first, so an empty list ends with no selection and no callback.
                    ItemExploreDataModel selectedItem = (ItemExploreDataModel) CollectionsKt.getOrNull(items, 0);
                    adapter.selectedItem = selectedItem;
                    adapter.selectedPosition = -1;
                    if (selectedItem != null) {
                        // Index 0 is boxed for the callback. Invoking onCategoryClick here fills
                        // the topic list without a tap: for categories [A, B], A is selected at 0
                        // and A's sub-items replace the topics.
                        Integer index = adapter.selectedPosition = 0;
                        ItemExploreDataModel itemExploreDataModel = adapter.selectedItem;
                        Intrinsics.checkNotNull(itemExploreDataModel);
                        adapter.onCategoryClick.invoke(index, itemExploreDataModel);
                    }
                    // One full redraw after the swap, so every row picks up the new selection
                    // colours.
                    adapter.notifyDataSetChanged();
                }

                // The no-internet notice is visible only when a successful result leaves zero
                // categories in the adapter.
                if (adapter.getItemCount() != 0) {
                    View noInternetNotify = fragment.requireBinding().tvNoInternetNotify;
                    Intrinsics.checkNotNullExpressionValue(noInternetNotify, "binding.tvNoInternetNotify");
                    noInternetNotify.setVisibility(View.GONE);
                } else {
                    View noInternetNotify = fragment.requireBinding().tvNoInternetNotify;
                    Intrinsics.checkNotNullExpressionValue(noInternetNotify, "binding.tvNoInternetNotify");
                    noInternetNotify.setVisibility(View.VISIBLE);
                }
            }
            else if (status == ResourceState.LOADING) {
                // While loading, the notice is hidden and the progress view is shown. The SUCCESS
                // branch hides the progress again.
                View noInternetNotify = TabExploreFragment.getBinding(fragment).tvNoInternetNotify;
                Intrinsics.checkNotNullExpressionValue(noInternetNotify, "binding.tvNoInternetNotify");
                noInternetNotify.setVisibility(View.GONE);
                View progress = fragment.requireBinding().progress;
                Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                progress.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapts the Kotlin function to LiveData's Observer. onChanged forwards each emitted value
     * unchanged.
     */
    public static final class ObserverWrapper implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverWrapper(ExploreStateObserver observer) {
            this.function = observer;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result = false;
            // Two wrappers are equal when their wrapped functions are equal, so LiveData treats
            // them as the same observer. hashCode uses the same function, which keeps it
            // consistent with equals.
            if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {

                Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
                result = Intrinsics.areEqual(function, delegate);
            }
            return result;
        }

        @Override
        public final Function getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }
}
