/*
 * Reads a progress bar's indeterminate and progress drawables from its style attributes and
 * installs rebuilt copies in which bitmaps become rounded, tiled shapes. applyAttributes hands
 * each drawable to wrapDrawable. wrapDrawable recurses through wrapper and layer drawables and
 * decides per layer whether to clip, so that the visible width follows the drawable's level. The
 * first bitmap met is kept in cachedBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.WrappedDrawable;

public class ProgressBarTinter {
   public static final int[] INDETERMINATE_ATTRS;
   public Bitmap cachedBitmap;
   public final ProgressBar progressBar;

   static {
      // Order matters: applyAttributes reads index 0 as the indeterminate drawable and index 1 as
      // the progress drawable.
      INDETERMINATE_ATTRS = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
   }

   public ProgressBarTinter(ProgressBar progressBar) {
      this.progressBar = progressBar;
   }

   public void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
      TintTypedArray a = TintTypedArray.obtainStyledAttributes(this.progressBar.getContext(), attributeSet, INDETERMINATE_ATTRS, defStyleAttr, 0);
      Drawable drawable = a.getDrawableIfKnown(0);
      if (drawable != null) {
         ProgressBar target = this.progressBar;
         int count;
         // Each rebuilt frame is clipped and set to level 10000, the top of the level range, so it
         // shows at full width; the one-shot mode and frame durations are copied over.
         if (drawable instanceof AnimationDrawable) {
            AnimationDrawable trueDrawable = (AnimationDrawable)drawable;
            count = trueDrawable.getNumberOfFrames();
            AnimationDrawable result = new AnimationDrawable();
            result.setOneShot(trueDrawable.isOneShot());

            for(int i = 0; i < count; ++i) {
               Drawable frame = this.wrapDrawable(trueDrawable.getFrame(i), true);
               frame.setLevel(10000);
               result.addFrame(frame, trueDrawable.getDuration(i));
            }

            result.setLevel(10000);
            drawable = result;
         }

         target.setIndeterminateDrawable(drawable);
      }

      Drawable progressDrawable = a.getDrawableIfKnown(1);
      if (progressDrawable != null) {
         this.progressBar.setProgressDrawable(this.wrapDrawable(progressDrawable, false));
      }

      a.recycle();
   }

   public final Drawable wrapDrawable(Drawable drawable, boolean clip) {
      // A wrapper keeps its identity: only its inner drawable is rebuilt and set back, and the
      // same wrapper object is returned.
      if (drawable instanceof WrappedDrawable) {
         Drawable unwrappedDrawable = ((WrappedDrawable)drawable).getWrappedDrawable();
         if (unwrappedDrawable != null) {
            ((WrappedDrawable)drawable).setWrappedDrawable(this.wrapDrawable(unwrappedDrawable, clip));
         }
      } else if (drawable instanceof LayerDrawable) {
         LayerDrawable original = (LayerDrawable)drawable;
         int layers = original.getNumberOfLayers();
         Drawable[] layer = new Drawable[layers];

         int id;
         for(int i = 0; i < layers; ++i) {
            id = original.getId(i);
            // Only the progress and secondaryProgress layers are clipped. With background,
            // secondary and progress layers, the background stays whole while the other two shrink
            // with the level; copying the ids below lets the bar still find those layers.
            layer[i] = this.wrapDrawable(original.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
         }

         LayerDrawable result = new LayerDrawable(layer);

         for(id = 0; id < layers; ++id) {
            result.setId(id, original.getId(id));
         }

         return result;
      } else if (drawable instanceof BitmapDrawable) {
         BitmapDrawable original1 = (BitmapDrawable)drawable;
         Bitmap bitmap = original1.getBitmap();
         if (this.cachedBitmap == null) {
            this.cachedBitmap = bitmap;
         }

         // The eight values are the x and y radii, 5 px each, for the four corners.
         float[] r = new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
         RoundRectShape rs = new RoundRectShape(r, null, null);
         ShapeDrawable shapeDrawable = new ShapeDrawable(rs);
         Drawable layer = shapeDrawable;
         BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
         shapeDrawable.getPaint().setShader(bitmapShader);
         shapeDrawable.getPaint().setColorFilter(original1.getPaint().getColorFilter());
         if (clip) {
            // A left-anchored horizontal ClipDrawable shows level/10000 of the width; for example,
            // level 2500 shows the left quarter.
            layer = new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
         }
         return layer;
      }

      return drawable;
   }
}
