/*
 * Maps the company member-list, add-member and company-info endpoints to Retrofit POST calls. Each
 * call sends a request object as the body, adds sign and timemills as query parameters and returns
 * an Observable.
 */
package quaranix.com.palmaccount.mvp.api;

import quaranix.com.palmaccount.data.requests.companydata.AddMemberRequests;
import quaranix.com.palmaccount.data.requests.companydata.InfoRequests;
import quaranix.com.palmaccount.data.requests.companydata.MemberListRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.data.returns.companydata.InfoReturn;
import quaranix.com.palmaccount.data.returns.companydata.MemberListReturn;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit implements this interface at runtime. A null body throws IllegalArgumentException when
 * the request is built, while a null sign or timemills leaves that query parameter out of the URL.
 */
public interface CompanyApi {
    /*员工列表*/
    @POST("/rest/app/company/memberList")
    Observable<MemberListReturn> memberList(@Body MemberListRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

    /*
    添加/编辑/删除员工*/
    @POST("/rest/app/company/addMember")
    Observable<BaseReturn> addMember(@Body AddMemberRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

    /*
    企业首页*/
    @POST("/rest/app/company/info")
    Observable<InfoReturn> companyinfo(@Body InfoRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

}
