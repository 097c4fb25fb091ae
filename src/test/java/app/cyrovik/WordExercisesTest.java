package app.cyrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tortetro.mmpublications.bean.activity.bookstory.TeeItemBean;
import com.tortetro.mmpublications.bean.activity.cyrovik.CyroVikPageBean;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area A09 (point-read, stories, words): the rules its steps rest on. */
@RunWith(RobolectricTestRunner.class)
public class WordExercisesTest {

    private static Stepmodelinfo model(String group, String text, String pic) {
        Stepmodelinfo m = new Stepmodelinfo();
        m.setModel_group(group);
        m.setModel_text(text);
        m.setModel_pic(pic);
        m.setModel_audio("audio/" + text + ".mp3");
        return m;
    }

    /** J42: words (group <= 1000) get a page each with all their pictures; groups > 1000 review them. */
    @Test
    public void wordMemoryPagesFollowTheGroups() {
        List<CyroVikPageBean> pages = CyroVikPageBuilder.buildPages(Arrays.asList(
                model("1", "apple", "a1.png"), model("1", "apple", "a2.png"), model("2", "ant", "n1.png"),
                model("1001", "apple", ""), model("1001", "ant", ""), model(null, "skip", "")));
        assertEquals(3, pages.size());
        assertEquals(Arrays.asList("a1.png", "a2.png"), pages.get(0).group1Bean.piclist);
        assertEquals("TYPE_GROUP2", pages.get(2).type);
        assertSame(pages.get(1).group1Bean, pages.get(2).group2Bean.itemList.get(1));
        // the first review page after the words runs the change animation
        assertTrue(pages.get(2).isNeedChangeAni);
        assertFalse(pages.get(1).isNeedChangeAni);
        assertEquals(2, pages.get(2).pagePos);
    }

    /** J42: a group that is not a number gives no pages at all. */
    @Test
    public void badGroupGivesNoPages() {
        assertTrue(CyroVikPageBuilder.buildPages(Arrays.asList(model("1", "apple", "a.png"), model("x", "ant", ""))).isEmpty());
    }

    private static TeeItemBean tee(String timestamp) {
        TeeItemBean t = new TeeItemBean();
        t.timestamp = timestamp;
        return t;
    }

    /** J39: the story marks the word whose time has come; before the first nothing, after the last the last. */
    @Test
    public void storyWordFollowsTheAudioTime() {
        List<TeeItemBean> words = new ArrayList<>(Arrays.asList(tee("0"), tee("500"), tee("900")));
        assertEquals(0, TeeItemBean.getCurTeeIndex(100, words));
        assertEquals(1, TeeItemBean.getCurTeeIndex(600, words));
        assertEquals(2, TeeItemBean.getCurTeeIndex(5000, words));
        words.set(0, tee("50"));
        assertEquals(-1, TeeItemBean.getCurTeeIndex(10, words));
    }
}
