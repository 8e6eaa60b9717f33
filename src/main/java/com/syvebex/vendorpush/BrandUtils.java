/*
 * Classifies the device's vendor by lowercase substring matches on Build.MANUFACTURER, and for
 * Honor and the OPPO family also on Build.BRAND. Both field readers return "unknown" when the
 * field is null or empty, so no check ever sees null.
 */
package com.syvebex.vendorpush;

import android.os.Build;

final class BrandUtils {

    private BrandUtils() {}

    private static String brandLower() {
        String b = Build.BRAND;
        return b == null || b.length() == 0 ? "unknown" : b.toLowerCase();
    }

    public static boolean isHonor() {
        String m = manufacturerLower();
        String b = brandLower();
        // The checks can overlap: manufacturer "huawei" with brand "honor" makes both this and
        // isHuawei true.
        return m.contains("honor") || b.contains("honor");
    }

    public static boolean isHuawei() {
        return manufacturerLower().contains("huawei");
    }

    public static boolean isOppo() {
        String m = manufacturerLower();
        String b = brandLower();
        // Realme and OnePlus count as OPPO, and any of the three names in either field matches.
        return m.contains("oppo") || m.contains("realme") || m.contains("oneplus")
            || b.contains("oppo") || b.contains("realme") || b.contains("oneplus");
    }

    public static boolean isVivo() {
        String m = manufacturerLower();
        return m.contains("vivo") || m.contains("iqoo");
    }

    public static boolean isXiaomi() {
        String m = manufacturerLower();
        return m.contains("xiaomi") || m.contains("redmi") || m.contains("poco");
    }

    public static String manufacturerLower() {
        String m = Build.MANUFACTURER;
        return m == null || m.length() == 0 ? "unknown" : m.toLowerCase();
    }
}
