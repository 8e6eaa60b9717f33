// Stand-in for the launcher-badge library's entry point, written for this project: it applies a
// count through the default launcher with the generic badge broadcast, and throws b_2 when there
// is no default launcher or no launch activity to badge.
package M6;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public final class c_2 {
    private c_2() {
    }

    public static void a(Context context, int badgeCount) throws b_2 {
        PackageManager packageManager = context.getPackageManager();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo launcher = packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        if (launcher == null || launcher.activityInfo == null) {
            throw new b_2("No default launcher available");
        }
        Intent launch = packageManager.getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch != null ? launch.getComponent() : null;
        if (component == null) {
            throw new b_2("Unable to find launch intent for package " + context.getPackageName());
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.setPackage(launcher.activityInfo.packageName);
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
