/*
 * Gathers the app-language sheet's language list and its accept and close icons under a
 * ConstraintLayout root. There is no inflate or bind, so the creator finds each view and passes it
 * to the public constructor, which stores them unchecked.
 */
package app.cytania.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout layout_language_bottom_sheet (the app-language sheet of
 * LanguageBottomSheet), written by hand in the shape the view-binding generator gives.
 */
public final class LayoutLanguageBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView imgAccept;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RecyclerView rcvLanguage;

    /**
     * imgAccept is typed AppCompatImageView while imgClose is a plain ImageView, so the accept
     * argument must be that subclass.
     */
    public LayoutLanguageBottomSheetBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView imgAccept, @NonNull ImageView imgClose,
            @NonNull RecyclerView rcvLanguage) {
        this.root = root;
        this.imgAccept = imgAccept;
        this.imgClose = imgClose;
        this.rcvLanguage = rcvLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
