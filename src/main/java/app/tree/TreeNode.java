/*
 * Plain data holder with public fields and no logic; a node's children list holds the nodes one
 * level below it.
 */
package app.tree;

import java.util.List;

/**
 * 两级列表（分组与条目）的节点：缓存列表用它显示课程、歌曲和视频缓存
 */
public class TreeNode {

    /** 显示的标题 */
    public String firstLetter;
    /** 条目的标识（课程ID、儿歌ID、视频文件名） */
    public String sortKey;
    /** 节点类别标记 */
    public String name;
    /** 附加文字（大小等） */
    public String code;
    public boolean expanded;
    public boolean checked;
    public List<TreeNode> children;
}
