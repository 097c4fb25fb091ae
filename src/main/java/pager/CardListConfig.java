/*
 * Settings for a horizontal card list: a height, the layout of each card and whether the list
 * loops.
 */
package pager;

/**
 * 横向卡片列表的配置：高度（dp，-1 不设置）、每页布局、是否循环
 */
public class CardListConfig {
    public int height = -1;
    public int itemLayoutId;
    public boolean loop;
}
