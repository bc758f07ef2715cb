// Stand-in for JShare's SinaWeibo platform (cn.jiguang.share.weibo), which no registry serves: only its
// platform name, which callers pass to JShareInterface.share.
package cn.jiguang.share.weibo;

public class SinaWeibo {
    public static final String Name = "SinaWeibo";
}
