// Stand-in for JShare's Wechat platform (cn.jiguang.share.wechat), which no registry serves: only its
// platform name, which callers pass to JShareInterface.share.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
