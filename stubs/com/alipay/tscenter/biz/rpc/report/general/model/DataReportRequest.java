// Stand-in for Alipay's device data report request, written for this project.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
