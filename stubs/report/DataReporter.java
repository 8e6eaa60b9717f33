// Stand-in for Alipay's device data reporter, written for this project. service holds a
// DataReportService.
package report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class DataReporter {
    public static volatile DataReportResult lastResult;

    public final Object service;

    public DataReporter(Object service) {
        this.service = service;
    }
}
