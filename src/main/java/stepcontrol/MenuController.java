package stepcontrol;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.bookstory.BookStoryActivity;

/**
 * 绘本顶部菜单：翻页方式按钮显示当前的方式（自动或手动）。
 */
public class MenuController {
    public BookStoryActivity activity;

    public MenuController(BookStoryActivity activity) {
        this.activity = activity;
    }

    public void init() {
        activity.opsTypeView.setImageResource(activity.autoPlay ? R.drawable.bookstory_title_auto : R.drawable.bookstory_title_manul);
    }
}
