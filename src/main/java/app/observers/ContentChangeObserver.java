/*
 * Reacts to content-provider changes for one of four targets chosen by kind. Kind 0 requeries the
 * adapter's cursor, kind 2 resends user settings to Flutter, kind 3 copies the system animation
 * scale into the accessibility feature flags, and kind 1 reads the newest MediaStore image and
 * warns the activity when it looks like a fresh screenshot. The one-argument onChange handles
 * kinds 0 and 2 and routes kind 3 to the two-argument form, which handles kinds 1 and 3; other
 * cases fall through to ContentObserver.
 */
package app.observers;

import closeables.CloseableUtils;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;

import com.example.flutter3_chat.MainActivity;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.AccessibilityBridge;

import lists.ListUtils;

import java.util.ArrayList;

import results.ResultFactory;

import widget.SuggestionCursorAdapter;

/**
 * The kind value fixes the type that target is cast to: 0 is a SuggestionCursorAdapter, 1 is
 * MainActivity, 2 is FlutterView and 3 is AccessibilityBridge.
 */
public final class ContentChangeObserver extends ContentObserver {
    // Selects which observer behaviour this instance provides.
    public final int kind;
    public final Object target;

    /**
     * ContentObserver uses the handler to pick the thread onChange runs on; target must have the
     * type that matches kind, or the casts in onChange throw ClassCastException.
     */
    public ContentChangeObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shortcut for kind 0; new Handler() binds to the calling thread's Looper, so this must be
     * built on a thread that has one.
     */
    public ContentChangeObserver(SuggestionCursorAdapter adapter) {
        super(new Handler());
        kind = 0;
        target = adapter;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Kinds 0 and 2 ask to be told of changes made through this observer itself; other kinds
        // keep ContentObserver's default.
        switch (kind) {
            case 0:
                return true;
            case 2:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (kind) {
            case 0: {
                BaseCursorAdapter adapter = (SuggestionCursorAdapter) target;
                // Requery runs only when the adapter opted in and holds an open cursor, and
                // dataValid records whether the requery succeeded.
                if (adapter.autoRequery) {
                    Cursor cursor = adapter.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        adapter.dataValid = adapter.cursor.requery();
                    }
                }
                return;
            }
            case 2: {
                super.onChange(selfChange);
                FlutterView view = (FlutterView) target;
                if (view.flutterEngine != null) {
                    view.sendUserSettingsToFlutter();
                }
                return;
            }
            case 3:
                // Kind 3 ignores the URI, so it shares the two-argument handler.
                onChange(selfChange, null);
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (kind) {
            case 1: {
                super.onChange(selfChange, uri);
                // A null URI falls back to the external images collection.
                Uri target = uri == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : uri;
                int sharedFlags = MainActivity.DEFAULT_STATE;
                MainActivity mainActivity = (MainActivity) this.target;
                ArrayList projection = ListUtils.newArrayList(new String[]{"_display_name", "date_added"});
                final int sdkInt = Build.VERSION.SDK_INT;
                // Android Q and later read relative_path instead of _data; the column lookup below
                // uses the same test, so the two must change together.
                projection.add(sdkInt >= Build.VERSION_CODES.Q ? "relative_path" : "_data");
                String[] columns = (String[]) projection.toArray(new String[0]);
                Cursor cursor;
                try {
                    ContentResolver contentResolver = mainActivity.getContentResolver();
                    // Rows come newest first, so only the first row is examined; a null cursor
                    // ends the call, and a thrown error goes to ResultFactory.failure.
                    cursor = contentResolver.query(target, columns, null, null, "date_added DESC");
                    if (cursor == null) {
                        return;
                    }
                } catch (Throwable e) {
                    ResultFactory.failure(e);
                    return;
                }
                try {
                    if (cursor.moveToFirst()) {

                        String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        String name = displayName != null ? displayName : "";
                        // date_added is in seconds and is scaled to milliseconds for the window
                        // check; with dateAdded 1,000 and a clock of 1,006,000 the gap is 6,000,
                        // so a path containing a screenshot keyword triggers the warning.
                        final long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow("date_added"));
                        final String directory = cursor.getString(cursor.getColumnIndexOrThrow(sdkInt >= Build.VERSION_CODES.Q ? "relative_path" : "_data"));
                        String path = directory != null ? directory : "";
                        // Only react to images added within the last ten seconds.
                        if (Math.abs(System.currentTimeMillis() - (dateAdded * 1000)) <= 10000 && MainActivity.containsScreenshotKeyword(path + "/" + name)) {

                            mainActivity.warnScreenshotAttempt();
                        }
                    }
                } catch (Throwable e) {
                    // When reading fails, the cursor and the error go to
                    // CloseableUtils.closeFinally, the error is rethrown and reported, and the
                    // method returns before the close below.
                    try {
                        CloseableUtils.closeFinally(cursor, e);
                        throw e;
                    } catch (Throwable failure) {
                        ResultFactory.failure(failure);
                        return;
                    }
                }
                // On the normal path the cursor is closed here, and a failing close is reported
                // instead of thrown.
                try {
                    cursor.close();
                } catch (Throwable e) {
                    ResultFactory.failure(e);
                }
                return;
            }
            case 3: {
                AccessibilityBridge bridge = (AccessibilityBridge) target;
                // Nothing is updated while bridge.isReleased is set.
                if (bridge.isReleased) {
                    return;
                }
                // An animation scale of exactly 0 sets the 4 bit in the feature flags. -5 is ~4, so
                // the else branch clears only that bit.
                if (Settings.Global.getFloat(bridge.contentResolver, "transition_animation_scale", 1.0f) == 0.0f) {
                    bridge.accessibilityFeatureFlags |= 4;
                } else {
                    bridge.accessibilityFeatureFlags &= -5;
                }
                // The flag set is sent to the engine on every change, whether or not the bit
                // moved.
                int flags = bridge.accessibilityFeatureFlags;
                ((FlutterJNI) bridge.accessibilityChannel.flutterJNI).setAccessibilityFeatures(flags);
                return;
            }
            default:
                super.onChange(selfChange, uri);
                return;
        }
    }

}
