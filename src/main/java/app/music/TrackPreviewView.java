/*
 * Shows a music track's preview bar: a play or pause icon, a seek bar whose progress and maximum
 * are in seconds, and passed and total times formatted as mm:ss. The constructor inflates the
 * layout, binds its five children, and attaches a seek bar listener and a dismiss touch listener
 * to the icon. setTotalSeconds and startTimer drive the seek bar and labels. update picks the icon
 * from the callback's isPlaying. The tracking flag records whether the seek bar is being dragged.
 */
package app.music;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.telsalia.util.ActionLambda;
import app.slideshow.SeekBarListener;

import binding.MusicTrackPreviewViewBinding;

import com.bumptech.glide.Glide;
import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.addtomodulesssss.views.RoundImageView;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import touch.DismissTouchListener;

import util.Checks;

public final class TrackPreviewView extends ConstraintLayout {
   public MusicTrackPreviewViewBinding binding;
   public boolean tracking;
   @Nullable
   public TrackPreviewCallback callback;

   public TrackPreviewView(@NotNull Context context) {
      super(context);
      View root = inflate(this.getContext(), R.layout.music_track_preview_view, this);
      // missingId always holds the id being looked up. If any child is absent, the exception at
      // the end names the first missing one.
      int missingId = R.id.full_timestamp_tv;
      AppCompatTextView fullTimestampTv = ViewBindings.findChildViewById(root, R.id.full_timestamp_tv);
      if (fullTimestampTv != null) {
         missingId = R.id.status_container_iv;
         RoundImageView statusContainerIv = ViewBindings.findChildViewById(root, R.id.status_container_iv);
         if (statusContainerIv != null) {
            missingId = R.id.timestamp_passed_tv;
            AppCompatTextView timestampPassedTv = ViewBindings.findChildViewById(root, R.id.timestamp_passed_tv);
            if (timestampPassedTv != null) {
               missingId = R.id.timestamp_seek_bar;
               AppCompatSeekBar timestampSeekBar = ViewBindings.findChildViewById(root, R.id.timestamp_seek_bar);
               if (timestampSeekBar != null) {
                  missingId = R.id.track_tv;
                  AppCompatTextView trackTv = ViewBindings.findChildViewById(root, R.id.track_tv);
                  if (trackTv != null) {
                     this.binding = new MusicTrackPreviewViewBinding((ConstraintLayout) root, fullTimestampTv, statusContainerIv, timestampPassedTv, timestampSeekBar, trackTv);
                     // The touch listener wraps an ActionLambda bound to this view and is attached
                     // to the status icon below.
                     DismissTouchListener holder = new DismissTouchListener(new ActionLambda(this, 10), 0.0F, 6);

                     this.setTag(99123);
                     // The height of 250 is a raw pixel size, since LayoutParams take pixels; the
                     // width fills the parent.
                     this.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 250));
                     this.binding.timestampSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
                     this.binding.statusContainerIv.setOnTouchListener(holder);
                     return;
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the id into its resource
      // name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }

   /**
    * Formats a number of seconds as mm:ss.
    */
   public static String formatTime(int totalSecs) {
      // For example, 125 gives 2 minutes and 5 seconds, so "02:05". %02d pads to two digits but
      // does not cut, so 6000 gives "100:00".
      int minutes = totalSecs / 60;
      totalSecs %= 60;
      Object[] args = new Object[]{minutes, totalSecs};
      String format = String.format("%02d:%02d", Arrays.copyOf(args, args.length));

      Checks.checkNotNullExpressionValue(format, "format(format, *args)");
      return format;
   }

   public final void showPauseIcon() {
      Glide.with(this).load(R.drawable.track_preview_pause).into(this.binding.statusContainerIv);
      // Tag 3 marks the pause icon and tag 2 the play icon, so the view's tag tells which icon is
      // shown.
      this.binding.statusContainerIv.setTag(3);
   }

   /** The seconds passed, as mm:ss (the seek bar's progress). */
   public static String formatProgress(int seconds) {
      return formatTime(seconds);
   }

   public final boolean isDragging() {
      return this.tracking;
   }

   public final void setDragging(boolean dragging) {
      this.tracking = dragging;
   }

   /** Starts counting the passed seconds from zero. */
   public final void startTimer() {
      // Progress counts seconds, matching the maximum set by setTotalSeconds.
      this.binding.timestampSeekBar.setProgress(0);
      this.binding.timestampPassedTv.setText(formatTime(0));
   }

   /** Shows the pause icon while the callback's track plays, else the play icon. */
   public final void update() {
      // A null callback counts as not playing, so the play icon shows.
      if (this.callback != null && this.callback.isPlaying()) {
         showPauseIcon();
      } else {
         Glide.with(this).load(R.drawable.media_vcr_play).into(this.binding.statusContainerIv);
         this.binding.statusContainerIv.setTag(2);
      }
   }

   public final void setBinding(@NotNull MusicTrackPreviewViewBinding binding) {
      Checks.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   public final void setTotalSeconds(int totalSeconds) {
      this.binding.fullTimestampTv.setText(formatTime(totalSeconds));
      // The maximum is the track length in seconds, so progress values pass straight to
      // formatTime.
      this.binding.timestampSeekBar.setMax(totalSeconds);
   }

   @NotNull
   public final MusicTrackPreviewViewBinding getBinding() {
      return this.binding;
   }

   @Nullable
   public final TrackPreviewCallback getCallback() {
      return this.callback;
   }

   public final void setCallback(@Nullable TrackPreviewCallback callback) {
      this.callback = callback;
   }
}
