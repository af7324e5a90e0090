/*
 * Builds page URLs by appending fixed paths and nid query values to DeviceUtils2.getBaseUrl(). As
 * static finals, each is computed once when the class is initialized, so a base URL that changes
 * later is not reflected.
 */
package unnamed;

import com.rd.sushidai.utils.DeviceUtils2;

/**
 * Common server URLs.
 */
public class ServerUrls {

    public static final String questionUrl = DeviceUtils2.getBaseUrl() + "/wx/open/appQuestion.html";
    public static final String connectionNoticeUrl = DeviceUtils2.getBaseUrl() + "/wx/open/appNotice.html?nid=connection";
    public static final String noticeUrl = DeviceUtils2.getBaseUrl() + "/wx/open/appNotice.html?nid=notice";
    public static final String companyUrl = DeviceUtils2.getBaseUrl() + "/wx/open/appNotice.html?nid=company";
    public static final String newsUrl = DeviceUtils2.getBaseUrl() + "/wx/open/appNotice.html?nid=news";

    public static final String gszjUrl = DeviceUtils2.getBaseUrl() + "/wx/open/appNotice.html?nid=gszj";
    public static final String cdfcUrl = DeviceUtils2.getBaseUrl() + "/wx/open/appNotice.html?nid=cdfc";


    /**
     * Opened by the registration agreement link in RegisterDetailModel.
     */
    public static final String legalUrl = DeviceUtils2.getBaseUrl() + "/app/extra/legal.html";

    public static final String agreementUrl = DeviceUtils2.getBaseUrl() + "/xieyi.html";



}
