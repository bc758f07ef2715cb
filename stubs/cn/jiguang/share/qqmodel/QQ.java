// Stand-in for JShare's QQ platform (cn.jiguang.share.qqmodel), which no registry serves: only its
// platform name, which callers pass to JShareInterface.share.
package cn.jiguang.share.qqmodel;

public class QQ {
    public static final String Name = "QQ";
}
