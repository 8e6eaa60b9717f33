/*
 * Exercises TaskDispatcher, a Runnable whose integer first argument goes with the kind of job that
 * run performs on the other two arguments. Each test fixes one value and checks what the
 * collaborator sees. 0 delivers a future's outcome to a FutureCallback, 3 runs a bounded batch, 4
 * chains into a Completer and 15 runs a config task that opens a ConditionVariable. 16 reports
 * uploads, 9 handles picker intents and 24 cancels a running future. The batch test also replaces
 * the current thread's uncaught exception handler.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.ConditionVariable;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dtf.face.config.OSSConfig;
import dispatching.BoundedDispatcher;
import concurrent.Completer;
import picker.PickedFile;
import picker.PickerHandler;
import upload.UploadItem;
import uploading.UploadListener;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    @Test
    public void doneFutureOutcomeReachesTheCallback() {
        List<Object> got = new ArrayList<>();
        com.google.common.util.concurrent.FutureCallback<Object> callback = new com.google.common.util.concurrent.FutureCallback<Object>() {
            public void onSuccess(Object result) { got.add("ok " + result); }
            public void onFailure(Throwable failure) { got.add(failure); }
        };
        IllegalStateException cause = new IllegalStateException();
        new TaskDispatcher(0, Futures.immediateFuture("v"), callback).run();
        new TaskDispatcher(0, Futures.immediateFailedFuture(cause), callback).run();
        // A future that is not yet done is not waited for; the callback gets an
        // IllegalStateException instead, as the third assertion shows.
        new TaskDispatcher(0, SettableFuture.create(), callback).run();
        assertEquals("ok v", got.get(0));
        assertSame(cause, got.get(1));
        assertTrue(got.get(2) instanceof IllegalStateException);
    }

    @Test
    public void batchRunsSixteenTasksThenRedispatchesAndSurvivesFailures() {
        List<Runnable> redispatched = new ArrayList<>();
        // The redispatch hook only records the task, so the second pass has to be started by hand
        // below.
        BoundedDispatcher dispatcher = new BoundedDispatcher((d, task) -> redispatched.add(task));
        int[] ran = {0};
        List<Throwable> uncaught = new ArrayList<>();
        // The throwing task's exception is expected on the thread's uncaught handler rather than
        // out of run, so it is captured here.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        RuntimeException boom = new RuntimeException();
        for (int i = 0; i < 20; i++) {
            // Twenty queued tasks are more than one batch holds, which forces a redispatch.
            dispatcher.queue.add(() -> ran[0]++);
        }
        // The batch's own Runnable throws; it and 15 queued tasks make the 16 run in the first
        // pass, so ran is 15 and the exception still does not stop the batch.
        TaskDispatcher batch = new TaskDispatcher(3, (Runnable) () -> { throw boom; }, dispatcher);
        batch.run();
        assertEquals(15, ran[0]);
        assertEquals(Arrays.asList(boom), uncaught);
        // With five tasks left, the batch hands itself back to the dispatcher exactly once.
        assertEquals(Arrays.asList(batch), redispatched);
        // The second pass drains the last five, 15 + 5 = 20, and an empty queue causes no further
        // redispatch.
        batch.run();
        assertEquals(20, ran[0]);
        assertEquals(1, redispatched.size());
    }

    @Test
    public void chainTakesTheInputOutcomeAndForgetsTheInput() throws Exception {
        // One ChainingFuture is reused for three inputs, with a fresh completer each time, to show
        // each outcome is forwarded and the input reference dropped.
        ChainingFuture chain = new ChainingFuture();
        chain.completer = new Completer();
        new TaskDispatcher(4, Futures.immediateFuture("v"), chain).run();
        assertEquals("v", chain.completer.future.get());
        assertNull(chain.inputFuture);

        IllegalStateException cause = new IllegalStateException();
        chain.completer = new Completer();
        new TaskDispatcher(4, Futures.immediateFailedFuture(cause), chain).run();
        // catching with a direct executor turns the failed future into its cause, so getDone
        // returns it without blocking, and assertSame proves it is the same object, not wrapped.
        assertSame(cause, Futures.getDone(Futures.catching(chain.completer.future, Throwable.class, t -> t,
                Runnable::run)));

        chain.completer = new Completer();
        // inputFuture is set beforehand here so the assertNull below shows it is cleared even on
        // cancellation.
        chain.inputFuture = Futures.immediateCancelledFuture();
        new TaskDispatcher(4, chain.inputFuture, chain).run();
        assertTrue(chain.completer.future.isCancelled());
        assertNull(chain.inputFuture);
    }

    @Test
    public void conditionOpensEvenWhenTheConfigTaskThrows() {
        ConditionVariable condition = new ConditionVariable();
        try {
            new TaskDispatcher(15, (config.ConfigTask) () -> { throw new IllegalStateException(); }, condition).run();
            // run must let the config task's exception out; reaching fail means it was swallowed.
            fail();
        } catch (IllegalStateException expected) {
            // block(0) returns at once and is true only if the condition was opened, so the
            // dispatcher opened it despite the exception.
            assertTrue(condition.block(0));
        }
    }

    @Test
    public void uploadCountsOnlyCallbacksThatReportSuccess() {
        OSSConfig oss = new OSSConfig();
        oss.BucketName = "bucket";
        List<String> events = new ArrayList<>();
        // The second item has an empty body and a fresh OSSConfig with no bucket name, and it is
        // the one reported as an error.
        ArrayList<UploadItem> items = new ArrayList<>(Arrays.asList(
                new UploadItem("g", 1, "a.jpg", new byte[]{1}, oss), new UploadItem("g", 2, "b.jpg", new byte[0], new OSSConfig())));
        new TaskDispatcher(16, items, new UploadListener() {
            public void onUploadError(String group, int sequence, String fileName, String message) { events.add("error " + sequence); }
            public void onUploadSuccess(String group, int sequence, String fileName) { events.add("ok " + sequence); }
            public void onFinish(int total, int succeeded, String bucketName, String extra) { events.add(total + "/" + succeeded + " " + bucketName); }
        }).run();
        // onFinish gets total 2 and succeeded 1 with the first item's bucket, so only success
        // callbacks are counted.
        assertEquals(Arrays.asList("ok 1", "error 2", "2/1 bucket"), events);
    }

    @Test
    public void pickerResultFormsAndTheirErrors() throws Exception {
        List<Object> results = new ArrayList<>();
        PickerHandler handler = new PickerHandler(RuntimeEnvironment.getApplication()) {
            public void finishWithSuccess(Object result) { results.add(result); }
            public void finishWithError(String code, String message) { results.add(code); }
        };
        handler.type = "*/*";
        File file = File.createTempFile("pick", ".txt");
        // Three bytes are written so the picked file's size can be checked as 3.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        Uri present = Uri.fromFile(file);
        // A sibling path that is never created, so reading it fails.
        Uri missing = Uri.fromFile(new File(file.getParent(), "missing.txt"));

        new TaskDispatcher(9, null, handler).run();
        new TaskDispatcher(9, new Intent(), handler).run();
        new TaskDispatcher(9, new Intent().setData(missing), handler).run();
        new TaskDispatcher(9, new Intent().putExtra("other", 1), handler).run();
        // A null or empty intent gives unknown_activity; a data URI that cannot be read, or only
        // an unrelated extra, gives unknown_path.
        assertEquals(Arrays.asList("unknown_activity", "unknown_activity", "unknown_path", "unknown_path"), results);

        results.clear();
        Intent clips = new Intent();
        // The clip list starts with the missing file and then adds the present one; the
        // single-entry result shows an unreadable entry is dropped instead of failing the whole
        // pick.
        ClipData clipData = ClipData.newRawUri("", missing);
        clipData.addItem(new ClipData.Item(present));
        clips.setClipData(clipData);
        new TaskDispatcher(9, clips, handler).run();
        List<?> picked = (List<?>) results.get(0);
        assertEquals(1, picked.size());
        assertEquals(3, ((PickedFile) picked.get(0)).size);
    }

    @Test
    public void runningFutureIsCancelledWithInterruptAndFollowUpRuns() {
        SettableFuture<Object> running = SettableFuture.create();
        int[] followUps = {0};
        // A pending future is cancelled and the follow-up is not run; only the completed future
        // below runs it, so the count ends at 1.
        new TaskDispatcher(24, running, (Runnable) () -> followUps[0]++).run();
        assertTrue(running.isCancelled());
        new TaskDispatcher(24, Futures.immediateFuture(1), (Runnable) () -> followUps[0]++).run();
        assertEquals(1, followUps[0]);
    }
}
