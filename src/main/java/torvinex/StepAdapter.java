/*
 * Shows how-to-use steps, each with a title, text and preview image, taken from the public items
 * list that callers fill. onCreateViewHolder inflates one layout and checks its three child views
 * before wrapping them in a PreviewViewHolder. onBindViewHolder copies one step's fields into that
 * holder. Because the view type equals the position, holders are never shared between positions.
 */
package torvinex;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.chatai.aigpt.cytania.R;

import app.cytania.binding.ItemPreviewHowToUseBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.api.HowToUseModel;

import androidx.viewbinding.ViewBindings;

public final class StepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callers change this list directly, and changes appear only after the caller notifies the
     * adapter.
     */
    public final ArrayList<HowToUseModel> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // RecyclerView recycles by view type, so using the position gives every row its own type
        // and pool; a holder made for position 3 is reused only at position 3.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PreviewViewHolder) {
            PreviewViewHolder viewHolder = (PreviewViewHolder) holder;
            // Out-of-range positions leave the holder untouched.
            HowToUseModel howToUseModel = (HowToUseModel) CollectionsKt.getOrNull(this.items, position);
            if (howToUseModel == null) {
                return;
            }
            ItemPreviewHowToUseBinding binding = viewHolder.binding;
            binding.tvTitle.setText(howToUseModel.getTitle());
            binding.tvContent.setText(howToUseModel.getContent());
            // getImage is used as a drawable resource id.
            binding.imgPreview.setImageResource(howToUseModel.getImage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so every row inflates this same layout whatever its type.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_how_to_use, parent, false);
        // missingId holds the id being looked up, so the exception names the first missing child.
        int missingId = R.id.imgPreview;
        ImageView imgPreview = ViewBindings.findChildViewById(itemView, R.id.imgPreview);
        if (imgPreview != null) {
            missingId = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(itemView, R.id.tvContent);
            if (tvContent != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(itemView, R.id.tvTitle);
                if (tvTitle != null) {
                    ItemPreviewHowToUseBinding binding = new ItemPreviewHowToUseBinding((ConstraintLayout) itemView, imgPreview, tvContent, tvTitle);
                    return new PreviewViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    /**
     * This is an inner class, so each holder also keeps a reference to its adapter.
     */
    public final class PreviewViewHolder extends RecyclerView.ViewHolder {
        public final ItemPreviewHowToUseBinding binding;

        public PreviewViewHolder(ItemPreviewHowToUseBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
