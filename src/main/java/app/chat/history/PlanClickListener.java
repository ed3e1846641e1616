/*
 * Click handler shared by the subscription plan cards and the image-scan button, with actionType
 * choosing which. The three constructor objects are cast to different types in each case, so every
 * caller must pass them in the order its case expects. Cases 0 to 2 highlight one plan card, clear
 * the other two through SubscribeFragment, and write the chosen plan's index into a shared IntRef.
 * Any other value drives the scan screen: the first tap crops the image, and a ScanImageTask is
 * started on the IO dispatcher in the fragment's lifecycle scope.
 */
package app.chat.history;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.canhub.cropper.CropImageView;
import com.chatai.aigpt.cytania.R;

import app.cytania.binding.LayoutSubBinding;
import app.cytania.binding.ScanImageBinding;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PlanClickListener implements View.OnClickListener {
   public final int actionType;
   /**
    * The types of these three depend on actionType. The plan cases use binding, IntRef and
    * SubscribeFragment; otherwise they are ScanImageFragment, ScanImageBinding and an ObjectRef
    * that holds the cropped bitmap.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public void onClick(View v) {
      int actionType = this.actionType;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(actionType) {
         case 0: {
            LayoutSubBinding binding = (LayoutSubBinding)first;
            IntRef positionSelected = (IntRef)second;
            SubscribeFragment fragment = (SubscribeFragment)third;
            // Kotlin's null checks throw if any captured value is null, before any view is
            // changed.
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            Intrinsics.checkNotNullParameter(positionSelected, "$positionSelected");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            binding.ctlWeek.setBackgroundResource(R.drawable.bg_sub_stoke_5);
            SubscribeFragment.deselectMonthlyPlan(fragment);
            SubscribeFragment.deselectYearlyPlan(fragment);
            // Weekly maps to 1, monthly to 0 and yearly to 2, and anything that reads
            // positionSelected relies on this mapping.
            positionSelected.element = 1;
            return;
         }
         case 1: {
            LayoutSubBinding binding = (LayoutSubBinding)first;
            IntRef positionSelected = (IntRef)second;
            SubscribeFragment fragment = (SubscribeFragment)third;
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            Intrinsics.checkNotNullParameter(positionSelected, "$positionSelected");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            binding.ctlMonth.setBackgroundResource(R.drawable.bg_sub_stoke_5);
            SubscribeFragment.deselectWeeklyPlan(fragment);
            SubscribeFragment.deselectYearlyPlan(fragment);
            positionSelected.element = 0;
            return;
         }
         case 2: {
            LayoutSubBinding binding = (LayoutSubBinding)first;
            IntRef positionSelected = (IntRef)second;
            SubscribeFragment fragment = (SubscribeFragment)third;
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            Intrinsics.checkNotNullParameter(positionSelected, "$positionSelected");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            binding.ctlYear.setBackgroundResource(R.drawable.bg_sub_stoke_5);
            SubscribeFragment.deselectWeeklyPlan(fragment);
            SubscribeFragment.deselectMonthlyPlan(fragment);
            positionSelected.element = 2;
            return;
         }
         default: {
            ScanImageFragment fragment = (ScanImageFragment)first;
            ScanImageBinding binding = (ScanImageBinding)second;
            // The ObjectRef keeps the bitmap cropped on one tap so that later taps can still use
            // it.
            ObjectRef croppedBitmap = (ObjectRef)third;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            Intrinsics.checkNotNullParameter(croppedBitmap, "$croppedBitmap");
            // Recognition is turned off first, on both branches, before any new scan starts.
            fragment.setRecognitionEnabled(false);
            TextView buttonLabel = binding.tvButtonLabel;
            // The label reads the recognition text only before the first scan. After that it reads
            // try again, and this branch rescans the stored crop.
            if (!Intrinsics.areEqual(buttonLabel.getText(), fragment.getString(R.string.recognition))) {
               Bitmap bitmap = (Bitmap)croppedBitmap.element;
               // If there is no stored crop, the retry starts no task but still hides the caution
               // views.
               if (bitmap != null) {
                  // lifecycleScope cancels the task when the fragment's lifecycle is destroyed,
                  // and the IO dispatcher keeps the work off the main thread.
                  BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanImageTask(fragment, bitmap, binding, null));
               }

               View tvCaution = binding.tvCaution;
               Intrinsics.checkNotNullExpressionValue(tvCaution, "tvCaution");
               tvCaution.setVisibility(View.GONE);
               View viewBgCaution = binding.viewBgCaution;
               Intrinsics.checkNotNullExpressionValue(viewBgCaution, "viewBgCaution");
               viewBgCaution.setVisibility(View.GONE);
            } else {
               buttonLabel.setText(fragment.getString(R.string.try_again));
               CropImageView cropImageView = binding.cropImageView;
               Intrinsics.checkNotNullExpressionValue(cropImageView, "cropImageView");
               // The crop is taken only here; later taps reuse it through the ObjectRef instead of
               // cropping again.
               croppedBitmap.element = cropImageView.getCroppedImage();
               cropImageView.setVisibility(View.GONE);
               View resultContainerView = binding.resultContainerView;
               Intrinsics.checkNotNullExpressionValue(resultContainerView, "resultContainerView");
               resultContainerView.setVisibility(View.VISIBLE);
               binding.imvResult.setImageBitmap((Bitmap)croppedBitmap.element);
               Bitmap bitmap = (Bitmap)croppedBitmap.element;
               if (bitmap != null) {
                  BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanImageTask(fragment, bitmap, binding, null));
               }
            }
            return;
         }
      }

   }

   public PlanClickListener(Object first, Object second, Object third, int actionType) {
      this.actionType = actionType;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
