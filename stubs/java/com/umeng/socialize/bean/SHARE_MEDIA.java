/* Stand-in for Umeng share (com.umeng.socialize), not served by any registry: the platforms a
 * share can go to, with the name shown on the share board and the package of the platform's app. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("微信朋友圈", "com.tencent.mm"),
    QQ("QQ", "com.tencent.mobileqq");

    private final String showName;
    private final String appPackage;

    SHARE_MEDIA(String showName, String appPackage) {
        this.showName = showName;
        this.appPackage = appPackage;
    }

    public String getShowName() {
        return showName;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
