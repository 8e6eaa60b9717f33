/*
 * Answers image queries from rows held in memory. insert appends a row of display name, date added
 * and relative path, then notifies observers of the new item uri. query ignores the uri, selection
 * and sort order, walks the rows from the last one back so the latest insert comes first, and
 * fills only the projected columns in the caller's order. delete and update change nothing and
 * report zero rows.
 */
package com.example.flutter3_chat.start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the device's MediaStore images collection: an in-memory list of images, newest last,
 * queried newest first, that notifies observers when an image is added.
 */
public final class ImagesProvider extends ContentProvider {
    /**
     * Each row is {display name, date added in seconds, relative path}, and query reads the values
     * by these indexes.
     */
    private final List<Object[]> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        // There is nothing to set up, so the provider starts with no rows.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // MatrixCursor takes the projection as its column names, so each value lands at the index
        // the caller asked for.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = rows.size() - 1; i >= 0; i--) {
            Object[] row = rows.get(i);
            Object[] values = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                switch (projection[c]) {
                    case "_display_name": values[c] = row[0]; break;
                    case "date_added": values[c] = row[1]; break;
                    case "relative_path": values[c] = row[2]; break;
                    // _data joins path and name: "Pictures" and "a.png" give "Pictures/a.png".
                    case "_data": values[c] = row[2] + "/" + row[0]; break;
                    // A column the provider doesn't know comes back as null instead of failing the
                    // query.
                    default: values[c] = null;
                }
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** Adds an image named _display_name in relative_path, taken at date_added (seconds) or now. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // getAsLong gives null when the key is missing, and that selects the current time, divided
        // from milliseconds down to seconds.
        Long dateAdded = values.getAsLong("date_added");
        rows.add(new Object[]{values.getAsString("_display_name"),
                dateAdded != null ? dateAdded : System.currentTimeMillis() / 1000, values.getAsString("relative_path")});
        // The id is the row count after adding, so the first image gets .../1.
        Uri item = Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        getContext().getContentResolver().notifyChange(item, null);
        return item;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }
}
