package fillinblank.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import problem.ProblemBean;
import text.shuffle.ShuffleUtils;

/** Area A10 (quizzes, drag, sort, spelling): how answers are marked. */
@RunWith(RobolectricTestRunner.class)
public class AnswerRulesTest {

    private static ProblemBean blank(String answer, String input) {
        ProblemBean p = new ProblemBean();
        p.type = "1";
        p.text = answer;
        p.inputText = input;
        return p;
    }

    /** J46: marking shows a right blank with its answer, a wrong one too, and an empty one as "???". */
    @Test
    public void fillInTheBlankMarksEachBlank() {
        ProblemBean plain = new ProblemBean();
        plain.type = "0";
        plain.text = "I have an";
        List<ProblemBean> sentence = Arrays.asList(plain, blank("apple", "apple"), blank("ant", "and"), blank("egg", ""));
        ProblemTagAdapter adapter = new ProblemTagAdapter(RuntimeEnvironment.getApplication(), sentence);

        assertEquals("I have an", ((TextView) adapter.getView(null, 0, plain)).getText().toString());
        // before marking, an empty blank asks with "???" and a filled one shows the input
        assertEquals("???", ((TextView) adapter.getView(null, 3, sentence.get(3))).getText().toString());
        assertEquals("and", ((TextView) adapter.getView(null, 2, sentence.get(2))).getText().toString());

        adapter.showAnswer = true;
        TextView right = (TextView) adapter.getView(null, 1, sentence.get(1));
        TextView wrong = (TextView) adapter.getView(null, 2, sentence.get(2));
        TextView empty = (TextView) adapter.getView(null, 3, sentence.get(3));
        assertEquals("apple", right.getText().toString());
        assertEquals("and", wrong.getText().toString());
        assertEquals("???", empty.getText().toString());
        assertEquals(Color.parseColor("#f85959"), empty.getCurrentTextColor());
        // a new blank starts empty, not null, so an unanswered sentence can be marked
        assertEquals("", new ProblemBean().inputText);
    }

    /** J49: spelling offers the word's letters plus six others, shuffled. */
    @Test
    public void spellingAddsSixOtherLetters() {
        List<String> word = Arrays.asList("c", "a", "t");
        List<String> offered = ShuffleUtils.addRandomLetters(word);
        assertEquals(9, offered.size());
        assertTrue(offered.containsAll(word));
        List<String> extra = new ArrayList<>(offered);
        for (String letter : word) {
            extra.remove(letter);
        }
        for (String letter : extra) {
            assertFalse(word.contains(letter));
        }
        assertEquals(6, extra.stream().distinct().count());
        assertEquals(Arrays.asList("c", "a", "t"), word);
    }
}
