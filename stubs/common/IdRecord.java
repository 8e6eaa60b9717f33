// Stand-in for Alipay's stored device id record, written for this project.
package common;

import java.util.LinkedHashMap;
import java.util.Map;

public class IdRecord {
    public final Map<String, Object> entries = new LinkedHashMap<>();
}
