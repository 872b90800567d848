/*
 * Declares a Retrofit service interface that has no endpoints.
 */
package quaranix.com.palmaccount.mvp.api;

public interface ReportApi {
}
