/*
 * Checks that ShuffleUtils.addRandomLetters returns the word's letters plus six added letters that
 * are distinct and not in the word, and that the input list is left unchanged.
 */
package fillinblank.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import text.shuffle.ShuffleUtils;

/** Quizzes, drag, sort and spelling: how answers are marked. */
@RunWith(RobolectricTestRunner.class)
public class AnswerRulesTest {

    /** Spelling offers the word's letters plus six others, shuffled. */
    @Test
    public void spellingAddsSixOtherLetters() {
        List<String> word = Arrays.asList("c", "a", "t");
        List<String> offered = ShuffleUtils.addRandomLetters(word);
        assertEquals(9, offered.size());
        assertTrue(offered.containsAll(word));
        // Removing each letter of the word once leaves only the added letters; for c, a, t the
        // nine offered minus three leaves six.
        List<String> extra = new ArrayList<>(offered);
        for (String letter : word) {
            extra.remove(letter);
        }
        for (String letter : extra) {
            assertFalse(word.contains(letter));
        }
        // Six distinct values means no added letter repeats.
        assertEquals(6, extra.stream().distinct().count());
        assertEquals(Arrays.asList("c", "a", "t"), word);
    }
}
