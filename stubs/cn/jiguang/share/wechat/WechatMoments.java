// Stand-in for JShare's WechatMoments platform (cn.jiguang.share.wechat), which no registry serves: only its
// platform name, which callers pass to JShareInterface.share.
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
