// Stand-in for Umeng share / sign-in, not the real library: the platforms a user can sign in with.
package com.umeng.socialize.bean;

/**
 * Only two of the many platforms in Umeng's enum.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    QQ
}
