// Stand-in for Alipay's device id store, written for this project: the ids live in the app's
// "id_store" shared preferences.
package common;

import android.content.Context;

public final class IdStore {
    private IdStore() {
    }

    public static IdRecord load(Context context) {
        IdRecord record = new IdRecord();
        record.entries.putAll(context.getSharedPreferences("id_store", Context.MODE_PRIVATE).getAll());
        return record;
    }
}
