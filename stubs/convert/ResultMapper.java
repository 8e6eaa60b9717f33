// Stand-in for the in_app_purchase plug-in's BillingResult converter, written for this project.
package convert;

import java.util.HashMap;
import java.util.Map;

import billing.BillingResponse;

public final class ResultMapper {
    private ResultMapper() {
    }

    public static Map<String, Object> toMap(BillingResponse response) {
        Map<String, Object> map = new HashMap<>();
        map.put("responseCode", response.responseCode);
        map.put("debugMessage", response.debugMessage);
        return map;
    }
}
