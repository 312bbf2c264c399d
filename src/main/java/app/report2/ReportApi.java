/*
 * Two calls: one turns a ReportInfo into a ReportStatus, the other takes a string and returns a
 * boolean.
 */
package app.report2;

import app.model.ReportInfo;
import app.model.ReportStatus;

import org.json.JSONException;

public interface ReportApi {
  boolean logCollect(String str) throws JSONException;

  ReportStatus report(ReportInfo reportInfo) throws InterruptedException;
}
