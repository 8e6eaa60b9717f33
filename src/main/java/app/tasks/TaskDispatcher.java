/*
 * Bundles many small deferred jobs into one Runnable. The kind number picks the branch that run
 * takes, and target and payload carry the objects that branch works on, cast to the types it
 * expects. The branches complete future callbacks, run a recorder's frame-encoding command loop,
 * drain a bounded dispatcher in batches, parse file-picker results, stop activities by reflection,
 * upload files one by one while waiting on each callback, and answer billing requests with a
 * TIMEOUT response. Only target can change after construction: the batching branch reassigns it to
 * each next queued task. If kind does not match the types passed in, run fails with a
 * ClassCastException.
 */
package app.tasks;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import app.adapter.Dispatcher;
import app.camera.DispatchingCallback;
import app.media.dispatch.DispatchAdapter;
import auth.AuthTask;
import auth.ResultHandler;
import billing.BillingResponse;
import billing.BillingResults;
import billing.BillingService;
import bizctx.BizContext;
import callbacks.UploadResultCallback;
import channel.ReceiverCallback;
import common.EventLog;
import common.IdRecord;
import common.IdStore;
import common.Utils;
import concurrent.Completer;
import config.ConfigTask;
import config.DynamicConfig;
import convert.ResultMapper;
import kotlin.coroutines.EmptyCoroutineContext;
import digest.DigestUtils;
import dispatching.BoundedDispatcher;
import dispatching.TaskHandle;
import draw.DrawTracker;
import draw.FirstDrawListener;
import encoder.RecorderCommand;
import encoder.RecordingSession;
import encoder.VideoFrame;
import encoder.VideoRecorder;
import enums.Ordinals;
import errors.ExceptionHandlers;
import executor.WorkerThreadFactory;
import fonts.FontCallback;
import function.ValueConsumer;
import listeners.BillingResultListener;
import listeners.ResultChannel;
import network.ApiClient;
import picker.BundleUris;
import picker.PickedFile;
import picker.PickerHandler;
import recreate.LifecycleCheckCallbacks;
import recreate.RecreationHelper;
import replies.ReplySender;
import report.DataReporter;
import startup.StartupTracker;
import text.Strings;
import threads.ThreadChecks;
import upload.UploadItem;
import uploading.UploadListener;
import util.FontCallbackHolder;
import util.StringTrim;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskDispatcher implements Runnable {
  /**
   * Branch selector read by run and toString; cases 0 to 27 are handled explicitly, and every
   * other value, negative ones included, falls to the default billing-timeout branch.
   */
  public final int kind;
  /**
   * Main operand of the chosen branch. It is not final because kind 3 replaces it with each task
   * pulled from the dispatcher, so a resubmitted batch carries its pending task here.
   */
  public Object target;
  /**
   * Secondary operand, usually the callback, listener or owner that receives the branch's outcome.
   */
  public final Object payload;

  /**
   * Stores the values as given with no checks, so a wrong type only shows up as a
   * ClassCastException inside run.
   */
  public TaskDispatcher(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        // Kind 0: target is a finished ListenableFuture, and payload is the callback that receives
        // its outcome.
        FutureCallback callback = (FutureCallback) payload;
        Object result;
        try {
          result = FutureUtils.getDone((ListenableFuture) target);
        } catch (ExecutionException e) {
          // Unwraps the ExecutionException so the callback sees the task's own failure, and falls
          // back to the wrapper when it has no cause.
          Throwable cause = e.getCause();
          if (cause == null) {
            callback.onFailure(e);
            return;
          } else {
            callback.onFailure(cause);
            return;
          }
        } catch (RuntimeException | Error e2) {
          // Any runtime exception or error thrown while reading the result goes to onFailure
          // unchanged.
          callback.onFailure(e2);
          return;
        }
        // onSuccess sits outside the try, so an exception thrown by the callback itself is never
        // fed back into onFailure.
        callback.onSuccess(result);
        return;
      }
      // Kind 1 waits at most 800 ms for the condition to open, then signals the session as ready
      // whether or not it opened.
      case 1:
        ((ConditionVariable) target).block(800);
        ((RecordingSession) payload).onReady();
        return;
      case 2:
        // Kind 2 is a worker loop that consumes the recorder's command queue until running is
        // cleared. When the queue is empty it polls every 10 ms instead of blocking.
        while (true) {
          VideoRecorder recorder = (VideoRecorder) payload;
          if (!recorder.running) {
            return;
          }
          RecorderCommand command;
          // Producers share the queue, so the front element is removed under the queue's lock;
          // commands run in the order they were added.
          synchronized (recorder.queue) {
            if (recorder.queue.isEmpty()) {
              command = null;
            } else {
              command = (RecorderCommand) recorder.queue.remove(0);
            }
          }
          if (command == null) {
            try {
              // Interrupts during the pause are swallowed, so the loop exits only through the
              // running flag.
              Thread.sleep(10);
            } catch (Exception e3) {
            }
            continue;
          }
          // Ordinal 0 sets up the encoder and muxer, 1 encodes one frame, and 2 drains and tears
          // down; any other ordinal is skipped.
          int type = Ordinals.ordinalOf(command.type);
          if (type == 0) {
            System.currentTimeMillis();
            recorder.outputFile = new File(command.destination.getPath());
            try {
              VideoRecorder.encoderActive = true;
              MediaCodecInfo info = VideoRecorder.selectCodec();
              // With no matching codec nothing is created, but frameIndex is still reset
              // afterwards.
              if (info != null) {
                MediaFormat format;
                // Portrait rotations swap the encoded width and height
                if (recorder.rotation != 90 && recorder.rotation != 270) {
                  format = MediaFormat.createVideoFormat("video/avc", recorder.width, recorder.height);
                } else {
                  // For example, a 640x480 source at rotation 90 is configured as 480x640.
                  format = MediaFormat.createVideoFormat("video/avc", recorder.height, recorder.width);
                }
                // Encoder settings: 3,000,000 bits per second, 30 frames per second and a key
                // frame every 10 seconds.
                format.setInteger("color-format", 21);
                format.setInteger("bitrate", 3000000);
                format.setInteger("frame-rate", 30);
                format.setInteger("i-frame-interval", 10);
                recorder.codec = MediaCodec.createByCodecName(info.getName());
                // Flag 1 configures the codec as an encoder rather than a decoder.
                recorder.codec.configure(format, null, null, 1);
                recorder.codec.start();
                // Output format 0 is MediaMuxer's MPEG-4 container.
                recorder.muxer = new MediaMuxer(recorder.outputFile.getAbsolutePath(), 0);
              }
            } catch (Throwable th) {
              // A setup failure halts the loop. It clears running and recording and drops pending
              // commands, so the worker exits on its next pass. The exception is recorded only
              // when the session has a callback.
              RecordingSession session = recorder.session;
              if (session != null && session.callback != null) {
                RecordService.getInstance().recordException(th);
              }
              recorder.running = false;
              recorder.recording = false;
              recorder.queue.clear();
            }
            ((VideoRecorder) payload).frameIndex = 0;
          } else if (type != 1) {
            if (type == 2) {
              try {
                // A final drain with a null frame runs before teardown. The codec and the muxer
                // are each stopped before they are released.
                VideoRecorder.drainEncoder((VideoRecorder) payload, ((VideoRecorder) payload).frameIndex, null);
                // Each resource is set to null after release, so a repeated stop command skips it.
                if (((VideoRecorder) payload).codec != null) {
                  ((VideoRecorder) payload).codec.stop();
                  ((VideoRecorder) payload).codec.release();
                  ((VideoRecorder) payload).codec = null;
                }
                if (((VideoRecorder) payload).muxer != null) {
                  ((VideoRecorder) payload).muxer.stop();
                  ((VideoRecorder) payload).muxer.release();
                  ((VideoRecorder) payload).muxer = null;
                  ((VideoRecorder) payload).muxerStarted = false;
                }
                if (((VideoRecorder) payload).session != null) {
                  ((VideoRecorder) payload).session.onRecordingFinished((VideoRecorder) target);
                }
              } catch (Throwable th2) {
                // A teardown failure only marks the session failed. running is cleared either way,
                // which ends the loop.
                RecordingSession session = ((VideoRecorder) payload).session;
                if (session != null) {
                  session.failed = true;
                }
              }
              ((VideoRecorder) payload).running = false;
            }
            // After a stop command the loop re-checks running and exits; after an unknown ordinal
            // it moves on to the next command.
            continue;
          } else {
            try {
              // Frame data is replaced by a copy rotated to the recorder's rotation before
              // encoding. frameIndex advances only when encoding does not throw.
              VideoFrame frame = command.frame;
              VideoRecorder current = (VideoRecorder) payload;
              frame.data = VideoRecorder.rotateFrame(current.width, current.height, current.rotation, frame.data);
              VideoRecorder.drainEncoder((VideoRecorder) payload, ((VideoRecorder) payload).frameIndex, command.frame);
              VideoRecorder next = (VideoRecorder) payload;
              next.frameIndex++;
            } catch (Exception e6) {
              // A failure on one frame is recorded and that frame is skipped; the loop keeps
              // running.
              RecordingSession session = ((VideoRecorder) payload).session;
              if (session != null && session.callback != null) {
                RecordService.getInstance().recordException(e6);
              }
            }
          }
        }
      // Kind 3 runs target and then tasks taken from the dispatcher, 16 in each pass. With 20
      // queued tasks, the first pass runs 16, leaves task 17 in target and resubmits this object;
      // the second pass runs tasks 17 to 20 and returns when nextTask gives null.
      case 3: {
        int count = 0;
        BoundedDispatcher dispatcher;
        do {
          try {
            ((Runnable) target).run();
          } catch (Throwable th3) {
            // A failing task goes to the uncaught-exception handler with an empty coroutine
            // context, so the rest of the batch still runs.
            ExceptionHandlers.handleUncaught(th3, EmptyCoroutineContext.INSTANCE);
          }
          dispatcher = (BoundedDispatcher) payload;
          Runnable next = dispatcher.nextTask();
          if (next == null) {
            return;
          }
          // The same object is reused for the next task instead of allocating a new runnable for
          // each one.
          target = next;
          count++;
        } while (count < 16);
        // Hand the rest of the queue back to the scheduler after a batch
        dispatcher.scheduler.dispatch(dispatcher, this);
        return;
      }
      // Kind 4 copies the input future's outcome into the chain's completer: the value on success,
      // the cause on failure, and cancel(false) on cancellation. The finally block clears
      // inputFuture on every path.
      case 4:
        try {
          FutureChain chain = (ChainingFuture) payload;
          Object value = FutureUtils.getUninterruptibly((ListenableFuture) target);
          Completer completer = chain.completer;
          if (completer != null) {
            completer.set(value);
          }
        } catch (CancellationException e7) {
          ((ChainingFuture) payload).cancel(false);
        } catch (ExecutionException e8) {
          FutureChain chain = (ChainingFuture) payload;
          Throwable cause2 = e8.getCause();
          Completer completer = chain.completer;
          if (completer != null) {
            completer.setException(cause2);
          }
        } finally {
          ((ChainingFuture) payload).inputFuture = null;
        }
        return;
      // Kind 5: when preventNetworkOperations is set, StrictMode on this worker thread detects
      // network access and kills the process on it.
      case 5: {
        WorkerThreadFactory factory = (WorkerThreadFactory) payload;
        if (factory.preventNetworkOperations) {
          StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
          ((Runnable) target).run();
          return;
        } catch (Throwable th5) {
          if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th5);
            return;
          }
          return;
        }
      }
      // Kind 6 sends the request through the reporter's service and keeps the reply in a static
      // field. On any failure it stores a failed result instead, with the stack trace appended to
      // its result code.
      case 6:
        try {
          DataReporter.lastResult = ((DataReportService) ((DataReporter) payload).service).reportData((DataReportRequest) target);
          return;
        } catch (Throwable th6) {
          DataReportResult result = new DataReportResult();
          DataReporter.lastResult = result;
          result.success = false;
          StringWriter stringWriter = new StringWriter();
          th6.printStackTrace(new PrintWriter(stringWriter));
          result.resultCode = "static data rpc upload error, " + stringWriter.toString();
          StringWriter stringWriter2 = new StringWriter();
          th6.printStackTrace(new PrintWriter(stringWriter2));
          stringWriter2.toString();
          return;
        }
      // Kind 7 must run on the main thread. It marks the first draw both globally and on the
      // owner, then removes target from the view's draw observer and clears the owner's listener
      // list.
      case 7: {
        StartupTracker tracker = StartupTracker.getInstance();
        ThreadChecks.assertMainThread();
        tracker.firstDrawSeen.set(true);
        ((DrawTracker) ((FirstDrawListener) payload).owner).drawn = true;
        View view = ((FirstDrawListener) payload).view;
        view.getViewTreeObserver().removeOnDrawListener((FirstDrawListener) target);
        ((DrawTracker) ((FirstDrawListener) payload).owner).listeners.clear();
        return;
      }
      case 8:
        // Kind 8 goes on only when target is empty or valid for the context. It then reads the
        // first stored entry up to 4 times, under the IdStore class lock, and returns as soon as
        // that value is empty or invalid.
        if (TextUtils.isEmpty((String) target) || Utils.isValid((Context) payload, (String) target)) {
          for (int attempt = 0; attempt < 4; attempt++) {
            Context context = (Context) payload;
            String value = null;
            synchronized (IdStore.class) {
              if (context != null) {
                IdRecord record = IdStore.load(context);
                if (!record.entries.isEmpty()) {
                  // A read error leaves value null, which ends the loop at the check below.
                  try {
                    value = (String) ((Map.Entry) record.entries.entrySet().iterator().next()).getValue();
                  } catch (Throwable th7) {
                    results.ResultFactory.failure(th7);
                  }
                }
              }
            }
            if (TextUtils.isEmpty(value) || !Utils.isValid((Context) payload, value)) {
              return;
            }
          }
          return;
        }
        return;
      case 9: {
        // Kind 9 parses a picker result. Clip data means several files, a data URI means one file
        // or a directory tree, and extras may carry a selectedItems list. Anything else, or a null
        // intent, ends with unknown_activity.
        PickerHandler handler = (PickerHandler) payload;
        Intent activityResultIntent = (Intent) target;
        if (activityResultIntent != null) {
          ArrayList arrayList = new ArrayList();
          if (activityResultIntent.getClipData() != null) {
            int itemCount = activityResultIntent.getClipData().getItemCount();
            for (int index = 0; index < itemCount; index++) {
              Uri uri = activityResultIntent.getClipData().getItemAt(index).getUri();
              // Images are recompressed only when compression is enabled and quality is above 0.
              // The compressed URI then replaces the original.
              if (Objects.equals(handler.type, "image/*") && handler.compressionEnabled) {
                if (handler.compressionQuality > 0) {
                  uri = Utils.compressImage(uri, handler.compressionQuality, handler.context.getApplicationContext());
                }
              }
              PickedFile file = Utils.openFileInfo(handler.context, uri, handler.loadData);
              // Files that cannot be opened are skipped, so the success list can be shorter than
              // the item count, or even empty.
              if (file != null) {
                arrayList.add(file);
                Log.d("FilePickerDelegate", "[MultiFilePick] File #" + index + " - URI: " + uri.getPath());
              }
            }
            handler.finishWithSuccess(arrayList);
          } else if (activityResultIntent.getData() != null) {
            Uri data = activityResultIntent.getData();
            if (Objects.equals(handler.type, "image/*") && handler.compressionEnabled) {
              if (handler.compressionQuality > 0) {
                data = Utils.compressImage(data, handler.compressionQuality, handler.context.getApplicationContext());
              }
            }
            // Any type other than dir is a single-file pick, and a file that cannot be opened ends
            // with unknown_path.
            if (!handler.type.equals("dir")) {
              PickedFile file = Utils.openFileInfo(handler.context, data, handler.loadData);
              if (file != null) {
                arrayList.add(file);
              }
              if (!arrayList.isEmpty()) {
                Log.d("FilePickerDelegate", "File path:" + arrayList.toString());
                handler.finishWithSuccess(arrayList);
                return;
              }
              handler.finishWithError("unknown_path", "Failed to retrieve path.");
              return;
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Turns the tree URI into a document URI for the tree's root document.
            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(data, DocumentsContract.getTreeDocumentId(data));
            Log.d("FilePickerDelegate", "[SingleFilePick] File URI:" + buildDocumentUriUsingTree.toString());
            String path;
            // The Downloads provider is handled separately only below API 30. Elsewhere the tree
            // id is read as a volume id, a colon, then a relative path.
            if (sdkInt >= 30 || !"com.android.providers.downloads.documents".equals(buildDocumentUriUsingTree.getAuthority())) {
              String[] split = DocumentsContract.getTreeDocumentId(buildDocumentUriUsingTree).split(":");
              // The text before the first colon names the volume: for an id like
              // primary:DCIM/Camera it is primary.
              String volumeId = split.length > 0 ? split[0] : null;
              path = null;
              // Resolve the storage volume root through the hidden StorageVolume API
              try {
                StorageManager storageManager = (StorageManager) handler.context.getSystemService("storage");
                Class volumeClass = Class.forName("android.os.storage.StorageVolume");
                Method getVolumeList = storageManager.getClass().getMethod("getVolumeList");
                Method getUuid = volumeClass.getMethod("getUuid");
                Method isPrimary = volumeClass.getMethod("isPrimary");
                Object volumes = getVolumeList.invoke(storageManager);
                if (volumes != null) {
                  int length = Array.getLength(volumes);
                  for (int index = 0; index < length; index++) {
                    Object volume = Array.get(volumes, index);
                    String uuid = (String) getUuid.invoke(volume);
                    // The primary volume matches the id primary, and other volumes match by UUID.
                    // The first match wins.
                    if (Boolean.TRUE.equals(isPrimary.invoke(volume)) && "primary".equals(volumeId)) {
                      path = Utils.getVolumePath(volumeClass, volume);
                      break;
                    }
                    if (uuid != null && uuid.equals(volumeId)) {
                      path = Utils.getVolumePath(volumeClass, volume);
                      break;
                    }
                  }
                }
              } catch (Exception e9) {
                // Reflection failures leave path null, and the branch below then returns only the
                // separator instead of an error.
                path = null;
              }
              if (path == null) {
                path = File.separator;
              } else {
                if (path.endsWith(File.separator)) {
                  path = StringTrim.trimEnd(1, 0, path);
                }
                String[] split2 = DocumentsContract.getTreeDocumentId(buildDocumentUriUsingTree).split(":");
                String relativePath = split2.length >= 2 ? split2[1] : File.separator;
                if (relativePath == null) {
                  relativePath = File.separator;
                }
                if (relativePath.endsWith(File.separator)) {
                  relativePath = StringTrim.trimEnd(1, 0, relativePath);
                }
                // If the matched volume root is /storage/emulated/0 and the id is
                // primary:DCIM/Camera, the relative part DCIM/Camera does not start with the
                // separator, so the result is /storage/emulated/0/DCIM/Camera.
                if (relativePath.length() > 0) {
                  if (relativePath.startsWith(File.separator)) {
                    path = Strings.concat(path, relativePath);
                  } else {
                    path = Strings.concat3(path, File.separator, relativePath);
                  }
                }
              }
            } else {
              // The id downloads maps to the public Downloads directory. Ids starting msd: or msf:
              // append the name from Utils.getFileName, raw: ids use the text after the colon, and
              // any other id yields null.
              String documentId = DocumentsContract.getDocumentId(buildDocumentUriUsingTree);
              path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
              if (!documentId.equals("downloads")) {
                if (documentId.matches("^ms[df]\\:.*")) {
                  path = Strings.concat3(path, "/", Utils.getFileName(handler.context, buildDocumentUriUsingTree));
                } else if (documentId.startsWith("raw:")) {
                  path = documentId.split(":")[1];
                } else {
                  path = null;
                }
              }
            }
            if (path != null) {
              handler.finishWithSuccess(path);
              return;
            }
            handler.finishWithError("unknown_path", "Failed to retrieve directory path.");
          } else if (activityResultIntent.getExtras() != null) {
            Bundle bundle = activityResultIntent.getExtras();
            if (bundle.keySet().contains("selectedItems")) {
              // API 33 and later read the list through the typed helper, while older versions use
              // getParcelableArrayList.
              ArrayList parcelableArrayList = Build.VERSION.SDK_INT >= 33 ? BundleUris.getSelectedItems(bundle) : bundle.getParcelableArrayList("selectedItems");
              if (parcelableArrayList != null) {
                int index = 0;
                for (Parcelable parcelable : (ArrayList<Parcelable>) parcelableArrayList) {
                  if (parcelable instanceof Uri) {
                    Uri uri2 = (Uri) parcelable;
                    PickedFile file = Utils.openFileInfo(handler.context, uri2, handler.loadData);
                    if (file != null) {
                      arrayList.add(file);
                      Log.d("FilePickerDelegate", "[MultiFilePick] File #" + index + " - URI: " + uri2.getPath());
                    }
                  }
                  // index advances for every entry, including non-Uri ones, so the logged numbers
                  // match list positions.
                  index++;
                }
              }
              // A null list still reports success, with an empty result.
              handler.finishWithSuccess(arrayList);
            } else {
              handler.finishWithError("unknown_path", "Failed to retrieve path from bundle.");
            }
          } else {
            handler.finishWithError("unknown_activity", "Unknown activity error, please fill an issue.");
          }
        } else {
          handler.finishWithError("unknown_activity", "Unknown activity error, please fill an issue.");
        }
        return;
      }
      case 10:
        ((io.flutter.plugin.common.MethodChannel.Result) ((ReceiverCallback) payload).delegate).success(target);
        return;
      case 11:
        ((LifecycleCheckCallbacks) target).currentActivity = payload;
        return;
      case 12:
        ((Application) target).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) payload);
        return;
      // Kind 13 stops the activity by reflection. It prefers the method that takes a reason string
      // and otherwise uses the two-argument form, passing FALSE in both cases.
      case 13:
        try {
          Method performStopWithReason = RecreationHelper.performStopWithReason;
          if (performStopWithReason != null) {
            performStopWithReason.invoke(target, payload, Boolean.FALSE, "AppCompat recreation");
          } else {
            RecreationHelper.performStop.invoke(target, payload, Boolean.FALSE);
          }
        } catch (RuntimeException e10) {
          // Only the framework's own stop failure is passed on
          if (e10.getClass() == RuntimeException.class && e10.getMessage() != null && e10.getMessage().startsWith("Unable to stop")) {
            throw e10;
          }
        } catch (Throwable th8) {
          // Other runtime exceptions are dropped silently, while every non-runtime throwable is
          // logged and dropped.
          Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th8);
        }
        return;
      case 14: {
        // Kind 14 acts only when a biz context exists and its activity was never created. It logs
        // ErrActNotCreated; if the timeout callback is enabled, it also marks the context timed
        // out and hands a generated result to the handler.
        AuthTask task = (AuthTask) payload;
        BizContext bizContext = task.bizContext;
        if (bizContext != null && !bizContext.activityCreated) {
          EventLog.record(bizContext, "biz", "ErrActNotCreated", "");
          if (DynamicConfig.getInstance().timeoutCallbackEnabled) {
            task.bizContext.timedOut = true;
            String result = DigestUtils.generate();
            ((ResultHandler) target).onResult(result);
          }
        }
        return;
      }
      case 15: {
        // open() in the finally block releases any thread blocked on this condition, even when the
        // config task throws.
        ConditionVariable condition = (ConditionVariable) payload;
        try {
          ((ConfigTask) target).run();
          return;
        } finally {
          condition.open();
        }
      }
      case 16: {
        // Kind 16 uploads items one at a time, all using the first item's OSS config. The list
        // must not be empty, because get(0) throws on an empty list.
        ArrayList items = (ArrayList) target;
        OSSConfig oSSConfig = ((UploadItem) items.get(0)).ossConfig;
        // Each UploadResultCallback gets this map and lock. The wait below ends on a notify or
        // after 20 s.
        Object lock = new Object();
        HashMap map = new HashMap();
        // successCount goes to onFinish along with the item total: for 3 items with one failure,
        // onFinish gets 3 and 2.
        int successCount = 0;
        for (UploadItem item : (ArrayList<UploadItem>) items) {
          // The same map is reused, cleared and preset to result=false for each item.
          map.clear();
          map.put("result", Boolean.FALSE);
          HashMap map2 = new HashMap();
          map2.put("fileName", item.fileName);
          map2.put("fileContent", item.fileContent);
          map2.put("ossConfig", oSSConfig);
          map2.put("callback", new UploadResultCallback(map, lock));
          ApiClient.getInstance().upload(map2, (APICallback) map2.get("callback"));
          synchronized (lock) {
            // Only the preset entry is there until the callback answers.
            if (map.size() == 1 && Boolean.FALSE.equals(map.get("result"))) {
              try {
                // The wait lasts at most 20 s. A timeout or an interruption leaves result false,
                // which counts as an error.
                lock.wait(20000);
              } catch (Throwable th9) {
              }
            }
          }
          Object object = map.get("result");
          // Only a Boolean true counts as success. A missing, non-Boolean or false result reports
          // an error with the msg entry, which may be null.
          if (object == null || !(object instanceof Boolean) || !((Boolean) object).booleanValue()) {
            ((UploadListener) payload).onUploadError(item.group, item.sequence, item.fileName, (String) map.get("msg"));
          } else {
            successCount++;
            ((UploadListener) payload).onUploadSuccess(item.group, item.sequence, item.fileName);
          }
        }
        ((UploadListener) payload).onFinish(items.size(), successCount, oSSConfig.BucketName, null);
        return;
      }
      case 17: {
        // Kind 17 passes the typeface on only when the holder has a callback.
        FontCallback callback = ((FontCallbackHolder) target).callback;
        if (callback != null) {
          callback.onFontRetrieved((Typeface) payload);
        }
        return;
      }
      case 18:
        ((ValueConsumer) target).accept(payload);
        return;
      case 19: {
        // Kinds 19, 21, 25, 26 and 27 log a failure with their own code and then send TIMEOUT to
        // the listener. Kinds 22, 23 and the default pass TIMEOUT to a finish method on the
        // service instead.
        zzie zzie = com.google.android.gms.internal.play_billing.zzie.EXECUTE_ASYNC_TIMEOUT;
        BillingResponse timeout = BillingResults.TIMEOUT;
        ((BillingService) target).logFailure(3, zzie, timeout);
        ((BillingResultListener) payload).resultReceived(timeout);
        return;
      }
      case 20: {
        // Kind 20 forwards the response as a purchases update when the broadcast manager has a
        // listener, and only logs otherwise.
        BillingService service = (BillingService) target;
        BillingResponse response = (BillingResponse) payload;
        if (((DispatchAdapter) service.broadcastManager.listener) != null) {
          ((DispatchAdapter) service.broadcastManager.listener).sendPurchasesUpdated(response, null);
        } else {
          zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager");
        }
        return;
      }
      case 21: {
        zzie zzie2 = zzie.EXECUTE_ASYNC_TIMEOUT;
        BillingResponse timeout = BillingResults.TIMEOUT;
        ((BillingService) target).logFailure(13, zzie2, timeout);
        ((BillingResultListener) payload).statusReceived(timeout);
        return;
      }
      case 22: {
        BillingResponse timeout = BillingResults.TIMEOUT;
        zzie zzie3 = zzie.EXECUTE_ASYNC_TIMEOUT;
        ((BillingService) target).finishQuery((BillingResultListener) payload, timeout, zzie3, null);
        return;
      }
      case 23: {
        BillingResponse timeout = BillingResults.TIMEOUT;
        zzie zzie4 = zzie.EXECUTE_ASYNC_TIMEOUT;
        ((BillingService) target).finishConsume((BillingResultListener) payload, timeout, zzie4, null);
        return;
      }
      case 24: {
        // Kind 24 acts as a watchdog. If the future is still pending, it cancels it with
        // interruption, logs, and runs payload when one is given; a finished or cancelled future
        // is left alone.
        Future future = (Future) target;
        if (!future.isDone() && !future.isCancelled()) {
          future.cancel(true);
          zzc.zzn("BillingClient", "Async task is taking too long, cancel it!");
          Runnable runnable = (Runnable) payload;
          if (runnable != null) {
            runnable.run();
            return;
          }
          return;
        }
        return;
      }
      case 25: {
        zzie zzie5 = zzie.EXECUTE_ASYNC_TIMEOUT;
        BillingResponse timeout = BillingResults.TIMEOUT;
        ((BillingService) target).logFailure(4, zzie5, timeout);
        BillingResultListener listener = (BillingResultListener) payload;
        // The TIMEOUT response is converted to a map and sent through the listener's channel.
        ReplySender.send(ResultMapper.toMap(timeout), (ResultChannel) listener.channel);
        return;
      }
      case 26: {
        zzie zzie6 = zzie.EXECUTE_ASYNC_TIMEOUT;
        BillingResponse timeout = BillingResults.TIMEOUT;
        ((BillingService) target).logFailure(7, zzie6, timeout);
        Dispatcher dispatcher = new Dispatcher(zzbt.zzk(), zzbt.zzk());
        ((DispatchingCallback) payload).processProducts(timeout, dispatcher);
        return;
      }
      case 27: {
        zzie zzie7 = zzie.EXECUTE_ASYNC_TIMEOUT;
        BillingResponse timeout = BillingResults.TIMEOUT;
        ((BillingService) target).logFailure(9, zzie7, timeout);
        zzbt zzk = zzbt.zzk();
        ((BillingResultListener) payload).listReceived(timeout, zzk);
        return;
      }
      default: {
        // Any kind not listed above ends the pending request with TIMEOUT.
        BillingResponse timeout = BillingResults.TIMEOUT;
        zzie zzie8 = zzie.EXECUTE_ASYNC_TIMEOUT;
        ((BillingService) target).finishRequest((BillingResultListener) payload, timeout, zzie8, null);
        return;
      }
    }
  }

  @Override
  public final String toString() {
    // Only kind 0 has a custom form: the class name, a comma and the callback's string; every
    // other kind uses Object's toString.
    switch (kind) {
      case 0:
        StringBuilder sb = new StringBuilder();
        sb.append(TaskDispatcher.class.getSimpleName());
        sb.append(",");
        sb.append((FutureCallback) payload);
        return sb.toString();
      default:
        return super.toString();
    }
  }

  /**
   * Sets the same three fields as the first constructor, with the arguments in a different order.
   */
  public TaskDispatcher(Object payload, int kind, Object target, boolean flag) {
    this.kind = kind;
    this.payload = payload;
    this.target = target;
  }

  /**
   * Builds a kind 25 task. When run, it logs failure code 4 for the service and sends TIMEOUT to
   * the listener.
   */
  public TaskDispatcher(BillingService service, BillingResultListener listener, TaskHandle handle) {
    this.kind = 25;
    this.target = service;
    this.payload = listener;
  }
}
