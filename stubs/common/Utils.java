// Stand-in for helpers of the file picker and Alipay pieces, written for this project.
package common;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import picker.PickedFile;

public final class Utils {
    private Utils() {
    }

    /** An id is valid when it has content other than whitespace. */
    public static boolean isValid(Context context, String id) {
        return id != null && !id.trim().isEmpty();
    }

    /** The picked image re-encoded as JPEG at quality in the cache directory; the original on failure. */
    public static Uri compressImage(Uri uri, int quality, Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            File out = File.createTempFile("IMG_", ".jpg", context.getCacheDir());
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
            return Uri.fromFile(out);
        } catch (Exception e) {
            return uri;
        }
    }

    /** Name, size and (with loadData) bytes of the file; null when it cannot be opened. */
    public static PickedFile openFileInfo(Context context, Uri uri, boolean loadData) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return new PickedFile(getFileName(context, uri), uri, bytes.size(), loadData ? bytes.toByteArray() : null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The root directory of a StorageVolume, read through its getDirectory or, before API 30, getPath. */
    public static String getVolumePath(Class volumeClass, Object volume) throws Exception {
        try {
            return ((File) volumeClass.getMethod("getDirectory").invoke(volume)).getPath();
        } catch (NoSuchMethodException e) {
            return (String) volumeClass.getMethod("getPath").invoke(volume);
        }
    }

    /** The provider's display name, else the last path segment. */
    public static String getFileName(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                // fall back to the path
            }
        }
        return uri.getLastPathSegment();
    }
}
