/*
 * Lazily created shared instance that adapts a DataReporter to ReportApi, converting each
 * ReportInfo into a request and the reply back into a ReportStatus.
 */
package app.report2;

import app.model.ReportConverter;
import app.model.ReportInfo;
import app.model.ReportStatus;
import app.report.DataReportFactory;
import app.report.DataReporter;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class ReportClient implements ReportApi {
  public static ReportApi instance;
  public static DataReporter service;

  /**
   * A null context returns null and creates nothing; after the first creation, later context and
   * sdkVersion values are ignored and the same instance and service are reused.
   */
  public static ReportApi getInstance(Context context, String sdkVersion) {
    if (context == null) {
      return null;
    }
    if (instance == null) {
      service = DataReportFactory.createDataReporter(context, sdkVersion);
      instance = new ReportClient();
    }
    return instance;
  }

  @Override
  public ReportStatus report(ReportInfo reportInfo) throws InterruptedException {
    DataReportRequest request = ReportConverter.toRequest(reportInfo);
    return ReportConverter.toStatus(service.report(request));
  }

  @Override
  public boolean logCollect(String str) throws JSONException {
    return service.logCollect(str);
  }
}
