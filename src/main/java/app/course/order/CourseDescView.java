/*
 * Gives CourseDescPresenter the text views, the three description images and the "more" button
 * that it fills from a course detail, plus a list view for papers.
 */
package app.course.order;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tortetro.mmpublications.controller.util.IBaseListener;

/**
 * The description part of a course detail page: names, price, order count, pictures and papers.
 */
public interface CourseDescView extends IBaseListener {

    ImageView getDescImage1();

    ImageView getDescImage2();

    ImageView getDescImage3();

    ListView getPaperListView();

    TextView getNameView();

    TextView getPriceView();

    TextView getSubNameView();

    TextView getSubDescView();

    TextView getOrderCountView();

    TextView getDescButton();
}
