/*
 * Runs one of many unrelated background or UI jobs, chosen by an integer kind and applied to a
 * payload object stored at construction. The single run method switches on the kind, casts the
 * payload to the type that branch expects, and performs that job. Jobs include connection cleanup,
 * ad-failure notifications, analytics backgrounding, pack-storage maintenance and sync,
 * remote-config fetch scheduling, video composing, and small view updates. A few branches re-post
 * this same instance on a handler, so the object is reused across ticks. The dispatcher itself
 * keeps no mutable state.
 */
package app.dispatch;

import adclient.AdEventListener;
import adclient.AdLoaderStub;
import adclient.AdManagerStub;
import adclient.InitializationStub;

import adoverlay.OverlayTask;

import adtasks.PendingAdTask;
import adtasks.ThreadBoundTask;

import analytics.AnalyticsFlags;
import analytics.AnalyticsLog;
import analytics.AnalyticsPrefs;
import analytics.AnalyticsRuntime;
import analytics.BackgroundEvent;
import analytics.EventRecorder;
import analytics.SessionManager;
import analytics.SessionTimer;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.opengl.EGL14;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.customview.widget.ViewDragHelper;

import callbacks.CompletionHandler;
import callbacks.ComposeListener;
import callbacks.ListenerHolder;

import com.google.android.gms.internal.ads.zzbkl;
import com.google.android.gms.internal.ads.zzbvw;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.measurement.zzqo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import bottomsheet.BottomSheetBehavior;
import bottomsheet.StateSettlingTracker;
import com.google.firebase.auth.FirebaseAuth;
import progressbar.CircularProgressBar;
import com.bravovik.remoteforhathway.ads.interstitial.coordinator.time.TimedInterAdCoordinator;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import completions.FetchCompletion;

import composer.ComposerEngine;
import composer.VideoComposer;

import config.BackoffMetadata;
import config.RealtimeClient;

import config.FetchContinuation;

import eventutil.EventFactory;

import events.EventSink;

import export.ExportHandler;

import filters.DefaultFilter;

import inject.LazyProvider;

import installations.InstallationsClient;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import lifecycle.SessionTracker;

import listeners.CompletionListener;

import logging.TranscodeLogger;

import logutil.LogUtil;

import packs.FileSource;
import packs.PackLocation;
import packs.PackService;
import packs.PackStorage;
import packs.PackSyncTask;

import player.AudioPlayer;

import progress.ProgressForwarder;

import com.mikhaellopez.circularprogressbar.CircularProgressBar.ProgressDirection;

import rotation.Rotations;

import runnables.IndexedTask;

import tasks.ListenerEntry;
import tasks.TaskResult;

import util.TypeChecks;

import video.VideoPlayerController;

import worker.ReferenceCleaner;
import worker.TrackedReference;

/**
 * A Runnable whose behaviour is fixed by the pair (kind, payload). The payload's runtime type must
 * match what the branch for that kind casts to; otherwise run throws ClassCastException.
 */
public final class TaskDispatcher implements Runnable {
  /**
   * Selects the branch in run. Values 0 to 24 have their own case, and every other value falls to
   * the default branch.
   */
  public final int kind;

  /**
   * Target of the job, cast inside run to the type the selected kind needs; may be null only where
   * a branch checks for it.
   */
  public final Object payload;

  /**
   * Arguments come payload first, kind second, so a call such as new TaskDispatcher(view, 13)
   * queues the soft-keyboard job for that view.
   */
  public TaskDispatcher(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void run() {
    // Each case returns on its own, so no branch falls through into the next.
    switch (this.kind) {
      case 0: {
        ConnectionCallback callback = (ConnectionCallback) this.payload;
        // The client is reset to state 0 with no service before the result is delivered, so code
        // run from the callback already sees a disconnected client.
        callback.client.state = 0;
        callback.client.service = null;
        EventSink eventSink = callback.client.eventSink;
        ResultCode resultCode = ResultCodes.SERVICE_DISCONNECTED;
        // The disconnection is logged to the client's event sink first, then the same result code
        // is handed to the callback.
        eventSink.log(EventFactory.create(24, 6, resultCode));
        callback.deliverResult(resultCode);
        return;
      }
      case 1: {
        com.bumptech.glide.q_2 requestManager = (com.bumptech.glide.q_2) this.payload;
        requestManager.c.c(requestManager);
        return;
      }
      case 2: {
        ReferenceCleaner cleaner = (ReferenceCleaner) this.payload;
        // Cleans up each reference the queue hands on. An interrupt, such as its executor's
        // shutdown, sets the thread's interrupt flag again and ends the thread.
        while (true) {
          try {
            while (true) {
              // remove() blocks until a reference is queued, so this loop waits rather than spins
              // between cleanups.
              cleaner.cleanUp((TrackedReference) cleaner.queue.remove());
            }
          } catch (InterruptedException interruptedException) {
            Thread.currentThread().interrupt();
            return;
          }
        }
      }
      case 3:
        // Only Exception is caught: a failing task is logged and swallowed so the executor thread
        // survives, while an Error still propagates.
        try {
          ((Runnable) this.payload).run();
        } catch (Exception exception) {
          LogUtil.error("Executor", "Background execution failure.", exception);
        }
        return;
      case 4: {
        AdEventListener listener = ((AdLoaderStub) this.payload).loader.listener;
        // With no listener attached, the failure is dropped silently; a RemoteException from the
        // listener is logged and not rethrown.
        if (listener != null) {
          try {
            if (false) {
              throw (RemoteException) null;
            }
            listener.onAdFailedToLoad(1);
          } catch (RemoteException remoteException) {
            zzbzt.zzk("Could not notify onAdFailedToLoad event.", remoteException);
          }
        }
        return;
      }
      case 5: {
        // Same failure notification as the loader case above, but read from the manager's own
        // listener field.
        AdEventListener listener = ((AdManagerStub) this.payload).listener;
        if (listener != null) {
          try {
            if (false) {
              throw (RemoteException) null;
            }
            listener.onAdFailedToLoad(1);
          } catch (RemoteException remoteException) {
            zzbzt.zzk("Could not notify onAdFailedToLoad event.", remoteException);
          }
        }
        return;
      }
      case 6: {
        zzbkl callback = ((InitializationStub) this.payload).callback;
        // Reports initialization complete with an empty list of statuses; a null callback means
        // nobody is told.
        if (callback != null) {
          try {
            if (false) {
              throw (RemoteException) null;
            }
            callback.zzb(Collections.emptyList());
          } catch (RemoteException remoteException) {
            zzbzt.zzk("Could not notify onComplete event.", remoteException);
          }
        }
        return;
      }
      case 7: {
        zzbvw zzbvw = (zzbvw) this.payload;
        // A null payload is tolerated here and simply skips the remote call.
        if (zzbvw != null) {
          try {
            if (false) {
              throw (RemoteException) null;
            }
            zzbvw.zze(1);
          } catch (RemoteException remoteException) {
            zzbzt.zzl("#007 Could not call remote method.", remoteException);
          }
        }
        return;
      }
      case 8:
        ((OverlayTask) this.payload).execute();
        return;
      case 9: {
        ThreadBoundTask task = (ThreadBoundTask) this.payload;
        // The running thread is attached before the task body starts, so the task can see which
        // thread executes it while runTask is running.
        ThreadBoundTask.attachThread(task, Thread.currentThread());
        task.runTask();
        return;
      }
      case 10:
        ((PendingAdTask) this.payload).complete();
        return;
      case 11: {
        BackgroundEvent event = (BackgroundEvent) this.payload;
        SessionTracker tracker = event.tracker;
        long timestampMillis = event.timestampMillis;
        ((SessionManager) tracker.owner).checkOnWorkerThread();
        AnalyticsLog log = ((AnalyticsRuntime) ((SessionManager) tracker.owner).host).log;
        AnalyticsRuntime.requireLog(log);
        log.verbose.log("Application going to the background");
        AnalyticsPrefs prefs = ((AnalyticsRuntime) ((SessionManager) tracker.owner).host).prefs;
        AnalyticsRuntime.requirePrefs(prefs);
        // The backgrounded flag is persisted in prefs before the in-memory manager flag is set.
        prefs.backgrounded.set(true);
        SessionManager manager = (SessionManager) tracker.owner;
        manager.checkOnWorkerThread();
        manager.isInBackground = true;
        // When auto tracking is off, the session timer is left alone and only the flags and the
        // log or event below change.
        if (!((AnalyticsRuntime) ((SessionManager) tracker.owner).host).config.isAutoTrackingDisabled()) {
          SessionTimer sessionTimer = ((SessionManager) tracker.owner).sessionTimer;
          long elapsedRealtime = event.elapsedRealtime;
          // The pending timeout is cancelled before the timer is updated with the elapsed realtime
          // captured when the event was built.
          sessionTimer.timeoutTask.cancel();
          ((SessionManager) tracker.owner).sessionTimer.update(elapsedRealtime, false, false);
        }
        zzqo.zzc();
        // The two branches exclude each other: with the flag on, the timestamp is only written to
        // the debug log and no "_ab" event is recorded.
        if (((AnalyticsRuntime) ((SessionManager) tracker.owner).host).config.isFlagEnabled(null, AnalyticsFlags.LOG_BACKGROUND_TIMESTAMP)) {
          AnalyticsLog backgroundLog = ((AnalyticsRuntime) ((SessionManager) tracker.owner).host).log;
          AnalyticsRuntime.requireLog(backgroundLog);
          Long timestamp = timestampMillis;
          backgroundLog.debug.logValue(timestamp, "Application backgrounded at: timestamp_millis");
        } else {
          EventRecorder recorder = ((AnalyticsRuntime) ((SessionManager) tracker.owner).host).events;
          AnalyticsRuntime.requireRecorder(recorder);
          // Records the "_ab" event under the "auto" origin with an empty bundle, stamped with the
          // wall-clock time from the event rather than the time this code runs.
          recorder.logEvent("auto", "_ab", new Bundle(), timestampMillis);
        }
        return;
      }
      case 12: {
        StateSettlingTracker tracker = (StateSettlingTracker) this.payload;
        tracker.c = false;
        ViewDragHelper helper = ((BottomSheetBehavior) tracker.e).viewDragHelper;
        if (helper != null && helper.continueSettling(true)) {
          tracker.b(tracker.b);
        } else {
          BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.e;
          if (behavior.L == 2) {
            behavior.j(tracker.b);
          }
        }
        return;
      }
      case 13: {
        View view = (View) this.payload;
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        return;
      }
      case 14: {
        PackStorage storage = (PackStorage) this.payload;
        // Each installed pack directory is handled independently; listFiles returning null means
        // the entry is not a readable directory, so it is skipped.
        for (File packDir : (ArrayList<File>) storage.listPackDirectories()) {
          if (packDir.listFiles() != null) {
            PackStorage.cleanUp(packDir);
            long latestVersion = PackStorage.getLatestVersion(packDir, false);
            // When the newest version found on disk differs from the running app's version code, a
            // stale.tmp marker goes into that version's folder, e.g. app version 7 and latest
            // folder 6 puts the marker in 6/stale.tmp.
            if (storage.appVersion.getVersionCode() != latestVersion) {
              String versionName = String.valueOf(latestVersion);
              File versionDir = new File(packDir, versionName);
              File staleMarker = new File(versionDir, "stale.tmp");
              try {
                // createNewFile just returns false if the marker already exists; only an
                // IOException is logged, and the scan continues.
                staleMarker.createNewFile();
              } catch (IOException ioException) {
                Object[] args = new Object[0];
                PackStorage.LOG.error("Could not write staleness marker.", args);
              }
            }
            // After marking, every child of the pack directory is cleaned as well, not only the
            // directory itself.
            File[] children = packDir.listFiles();
            for (File child : children) {
              PackStorage.cleanUp(child);
            }
          }
        }
        return;
      }
      case 15: {
        PackSyncTask syncTask = (PackSyncTask) this.payload;
        // The pack service and executors come from lazy providers, resolved on this background
        // thread.
        PackService service = (PackService) ((LazyProvider) syncTask.serviceProvider).get();
        PackStorage storage = syncTask.storage;
        HashMap packInfo = new HashMap<>();
        FormatLogger logger = PackStorage.LOG;
        HashMap locations = new HashMap<>();
        // One IOException, e.g. from getCanonicalPath, ends the whole scan, but packs already put
        // into locations are still synced below.
        try {
          for (File packDir : (ArrayList<File>) storage.listPackDirectories()) {
            String packPath = storage.getPackPath(packDir.getName());
            PackLocation location;
            // A pack counts as installed only if its path is known and contains an assets
            // directory; otherwise it is left out of the map.
            if (packPath != null) {
              File assetsDir = new File(packPath, "assets");
              if (assetsDir.isDirectory()) {
                String canonicalPath = assetsDir.getCanonicalPath();
                location = new PackLocation(packPath, canonicalPath);
              } else {
                logger.error("Failed to find assets directory: %s", assetsDir);
                location = null;
              }
            } else {
              location = null;
            }
            if (location != null) {
              locations.put(packDir.getName(), location);
            }
          }
        } catch (IOException ioException) {
          logger.error("Could not process directory while scanning installed packs: %s", ioException);
        }
        // Only the names of located packs are used; their info is read from storage to build the
        // map sent to sync.
        for (String packName : (Set<String>) locations.keySet()) {
          packInfo.put(packName, storage.getPackInfo(packName));
        }
        TaskResult result = service.sync(packInfo);
        LazyProvider executorProvider = (LazyProvider) syncTask.executorProvider;
        Executor executor = (Executor) executorProvider.get();
        IndexedTask indexedTask = new IndexedTask(storage, 24);
        ListenerEntry entry = new ListenerEntry(executor, indexedTask);
        // Two listeners are queued on the sync result, each followed by flush, so the storage task
        // runs and then the completion listener, each on an executor from the provider.
        result.listeners.enqueue(entry);
        result.flush();
        Executor executor1 = (Executor) executorProvider.get();
        CompletionListener listener = CompletionListener.INSTANCE;
        ListenerEntry entry1 = new ListenerEntry(executor1, listener);
        result.listeners.enqueue(entry1);
        result.flush();
        return;
      }
      case 16: {
        Iterator iterator = ((FirebaseAuth) this.payload).d.iterator();
        if (iterator.hasNext()) {
          TypeChecks.check(iterator.next());
          throw null;
        }
        return;
      }
      case 17:
        ((ThreadLocal) ((propagation.BackgroundPropagator) this.payload).reentrancy).set(Boolean.TRUE);
        return;
      case 18: {
        RealtimeClient client = (RealtimeClient) this.payload;
        // Nothing happens unless the client says a request is allowed now.
        if (client.canMakeRequest()) {
          BackoffMetadata metadata = client.metadataStore.getBackoffMetadata();
          long currentTimeMillis = System.currentTimeMillis();
          // While the stored backoff end is still in the future, e.g. it ends 5 seconds from now,
          // the fetch is not attempted and a retry is scheduled instead.
          if (new Date(currentTimeMillis).before(metadata.backoffEndTime)) {
            client.scheduleRetry();
          } else {
            InstallationsClient installations = (InstallationsClient) client.installations;
            Task idTask = installations.getId();
            Task tokenTask = installations.getToken();
            // whenAllComplete finishes once both the id and token tasks end, even if either
            // failed, so the continuation must check their results itself.
            Task allComplete = Tasks.whenAllComplete(idTask, tokenTask);
            FetchContinuation continuation = new FetchContinuation(client, idTask, tokenTask, 6);
            ScheduledExecutorService scheduler = client.scheduler;
            Task connectionTask = allComplete.continueWithTask(scheduler, continuation);
            // The completion handler runs on the scheduler after the connection task ends, whether
            // it succeeded or failed.
            Tasks.whenAllComplete(connectionTask).continueWith(scheduler, new FetchCompletion(client, connectionTask, 5));
          }
        }
        return;
      }
      case 19: {
        CircularProgressBar progressBar = (CircularProgressBar) this.payload;
        // Only indeterminate mode animates; in determinate mode this task does nothing.
        if (progressBar.getIndeterminateMode()) {
          Handler handler = progressBar.b;
          if (handler != null) {
            // This posts the bar's stored runnable again after 1500 ms, the same duration passed
            // to the animation call below, and only when the bar has a handler.
            handler.postDelayed(progressBar.L, 1500L);
          }
          CircularProgressBar.a(progressBar, CircularProgressBar.e(progressBar.J) ? ProgressDirection.TO_LEFT : ProgressDirection.TO_RIGHT);
          if (CircularProgressBar.e(progressBar.J)) {
            CircularProgressBar.h(progressBar, 0.0F, 1500L, 12);
          } else {
            CircularProgressBar.h(progressBar, progressBar.getProgressMax(), 1500L, 12);
          }
        }
        return;
      }
      case 20:
        ((TimedInterAdCoordinator) this.payload).getOnTimeToPop().invoke();
        return;
      case 21: {
        VideoComposer composer = (VideoComposer) this.payload;
        if (composer.logger == null) {
          composer.logger = new TranscodeLogger();
        }
        TranscodeLogger logger = composer.logger;
        (composer.engine = new ComposerEngine(logger)).progressListener = new ProgressForwarder(this);
        FileSource source = composer.source;
        // Stays 0 when the metadata cannot be read, null when the source has no rotation
        Integer rotation = 0;
        MediaMetadataRetriever retriever = null;
        try {
          retriever = new MediaMetadataRetriever();
          retriever.setDataSource((FileDescriptor) source.descriptor);
          String rotationValue = retriever.extractMetadata(24);
          if (rotationValue != null) {
            // A non-numeric value throws NumberFormatException, an IllegalArgumentException, which
            // the first catch logs while rotation stays 0.
            rotation = Integer.valueOf(rotationValue);
          } else {
            rotation = null;
          }
        } catch (IllegalArgumentException illegalArgumentException) {
          Log.e("MediaMetadataRetriever", "getVideoRotation IllegalArgumentException", illegalArgumentException);
        } catch (RuntimeException runtimeException) {
          Log.e("MediaMetadataRetriever", "getVideoRotation RuntimeException", runtimeException);
        } catch (Exception exception) {
          Log.e("MediaMetadataRetriever", "getVideoRotation Exception", exception);
        } finally {
          if (retriever != null) {
            try {
              retriever.release();
            } catch (RuntimeException runtimeException) {
              Log.e("e", "Failed to release mediaMetadataRetriever.", runtimeException);
            } catch (IOException ioException) {
              // A RuntimeException from release is only logged, but an IOException is wrapped and
              // rethrown, which aborts this case.
              throw new RuntimeException(ioException);
            }
          }
        }
        FileSource resolutionSource = composer.source;
        Size size = null;
        MediaMetadataRetriever resolutionRetriever = null;
        try {
          resolutionRetriever = new MediaMetadataRetriever();
          resolutionRetriever.setDataSource((FileDescriptor) resolutionSource.descriptor);
          String width = resolutionRetriever.extractMetadata(18);
          String height = resolutionRetriever.extractMetadata(19);
          // Size stays null unless both dimensions are present and parse as integers; a parse
          // failure is caught and logged below.
          if (width != null && height != null) {
            int parsedWidth = Integer.parseInt(width);
            int parsedHeight = Integer.parseInt(height);
            size = new Size(parsedWidth, parsedHeight);
          }
        } catch (IllegalArgumentException illegalArgumentException) {
          Log.e("MediaMetadataRetriever", "getVideoResolution IllegalArgumentException", illegalArgumentException);
        } catch (RuntimeException runtimeException) {
          Log.e("MediaMetadataRetriever", "getVideoResolution RuntimeException", runtimeException);
        } catch (Exception exception) {
          Log.e("MediaMetadataRetriever", "getVideoResolution Exception", exception);
        } finally {
          if (resolutionRetriever != null) {
            try {
              resolutionRetriever.release();
            } catch (RuntimeException runtimeException) {
              Log.e("e", "Failed to release mediaMetadataRetriever.", runtimeException);
            } catch (IOException ioException) {
              throw new RuntimeException(ioException);
            }
          }
        }
        // Missing resolution, or a source with no rotation value, is reported as an unsupported
        // file instead of composing.
        if (size != null && rotation != null) {
          if (composer.filter == null) {
            composer.filter = new DefaultFilter();
          }
          // A fill mode of 0 is replaced by 1 before the check below, so only mode 3 is rejected.
          if (composer.fillMode == 0) {
            composer.fillMode = 1;
          }
          if (composer.fillMode == 3) {
            VideoComposer.notifyFailed(composer, new IllegalAccessException("FillMode.CUSTOM must need fillModeCustomItem."));
          } else {
            if (composer.outputResolution == null) {
              if (composer.fillMode == 3) {
                composer.outputResolution = size;
              } else {
                // Rotation codes 2 and 4 swap the output axes: a 1920x1080 source becomes
                // 1080x1920; any other code keeps the input size.
                int rotationCode = Rotations.fromDegrees(rotation.intValue() + 0);
                if (rotationCode != 2 && rotationCode != 4) {
                  composer.outputResolution = size;
                } else {
                  int height = size.getHeight();
                  int width = size.getWidth();
                  composer.outputResolution = new Size(height, width);
                }
              }
            }
            float timeScale = composer.timeScale;
            // Time scale is clamped to the range 0.125 to 8, e.g. 0.05 becomes 0.125 and 10
            // becomes 8.
            if (timeScale < 0.125F) {
              composer.timeScale = 0.125F;
            } else if (timeScale > 8.0F) {
              composer.timeScale = 8.0F;
            }
            if (composer.eglContext == null) {
              composer.eglContext = EGL14.EGL_NO_CONTEXT;
            }
            Log.d("e", "rotation = " + (rotation.intValue() + 0));
            Log.d("e", "rotation = ".concat(Rotations.rotationName(Rotations.fromDegrees(rotation.intValue() + 0))));
            Log.d("e", "inputResolution width = " + size.getWidth() + " height = " + size.getHeight());
            Log.d("e", "outputResolution width = " + composer.outputResolution.getWidth() + " height = "
                + composer.outputResolution.getHeight());
            Log.d("e", "fillMode = ".concat(Rotations.fillModeName(composer.fillMode)));
            try {
              // A negative bitrate means derive it from the output size at 7.5 bits per pixel,
              // e.g. 1280x720 gives 1280 * 7.5 * 720 = 6,912,000.
              if (composer.bitrate < 0) {
                int bitrate = (int) (composer.outputResolution.getWidth() * 7.5 * composer.outputResolution.getHeight());
                Log.d("e", "bitrate=" + bitrate);
                composer.bitrate = bitrate;
              }
              ComposerEngine engine = composer.engine;
              composer.engine.compose(composer.source, composer.destPath, composer.outputResolution, composer.filter,
                  composer.bitrate, Rotations.fromDegrees(rotation.intValue() + 0), size, composer.fillMode,
                  composer.timeScale, composer.renderOption, composer.eglContext);
            } catch (Exception exception) {
              // Codec errors and other failures are reported through the same failed callback and
              // return at once, skipping the success path below.
              if (exception instanceof MediaCodec.CodecException) {
                Log.e("e",
                    "This devicel cannot codec with that setting. Check width, height, bitrate and video format.",
                    exception);
                VideoComposer.notifyFailed(composer, exception);
                return;
              }
              Log.e("e", "Unable to compose the engine", exception);
              VideoComposer.notifyFailed(composer, exception);
              return;
            }
            if (composer.listener != null) {
              // The export handler is told of the finished file only if the engine was not
              // cancelled and a destination path exists; any null link in the listener chain skips
              // it.
              if (!composer.engine.canceled && composer.destPath != null) {
                File file = new File(composer.destPath);
                ComposeListener listener = composer.listener;
                ListenerHolder holder = listener.target.holder;
                if (holder != null) {
                  CompletionHandler handler = holder.handler;
                  if (handler != null) {
                    ((ExportHandler) handler).onCompleted(file);
                  }
                }
              }
            }
            // On the success path the composer's executor is shut down and the engine reference
            // dropped.
            composer.executor.shutdown();
            composer.engine = null;
          }
        } else {
          String message = "File type unsupported, path: " + composer.source;
          VideoComposer.notifyFailed(composer, new UnsupportedOperationException(message));
        }
        return;
      }
      case 22: {
        AudioPlayer player = (AudioPlayer) this.payload;
        MediaPlayer mediaPlayer = player.mediaPlayer;
        // This task re-posts itself every 1000 ms while playing; once the player is null or stops
        // playing, the loop ends and a new post is needed to restart it.
        if (mediaPlayer != null) {
          boolean playing = player.playing;
          if (playing) {
            if (playing) {
              // The position in milliseconds is reduced to whole seconds by integer division, e.g.
              // 2750 becomes 2.
              player.onProgress(mediaPlayer.getCurrentPosition() / 1000);
            }
            player.handler.postDelayed(this, 1000L);
          }
        }
        return;
      }
      case 23:
        ((VideoPlayerController) this.payload).setVolume(0.0F);
        return;
      case 24:
        ((YouTubePlayerSeekBar) this.payload).getVideoDurationTextView().setText("");
        return;
      default:
        ((DiscreteScrollView) this.payload).b();
        return;
    }
  }
}
