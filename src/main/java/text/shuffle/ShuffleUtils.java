/*
 * Builds shuffled copies of string lists, for example letter tiles. The input list is copied and
 * never modified; addRandomLetters also pads the copy with random lowercase letters before
 * shuffling.
 */
package text.shuffle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ShuffleUtils {

    public static String alphabet = "abcdefghijklmnopqrstuvwxyz";

    /**
     * 添加6个随机字母
     */
    public static List<String> addRandomLetters(List<String> lst){
        // The original size is kept so the loop can count only the letters it has added.
        int len = lst.size();

        List<String> res = new ArrayList<>();
        res.addAll(lst);

        Random random = new Random();

        // Draws random letters and keeps only those not already in the result, repeating until six
        // new distinct letters have been added. For example, a 3-item input returns 9 items.
        do {
            int index = random.nextInt(alphabet.length());
            char ch = alphabet.charAt(index);
            if(!res.contains(String.valueOf(ch))){
                res.add(String.valueOf(ch));
            }
        } while (res.size() - len < 6);

        // 打乱顺序
        Collections.shuffle(res);
        return res;
    }

    /**
     * Returns a new shuffled list and leaves the caller's list in its original order.
     */
    public static List<String> shuffledCopy(List<String> lst){
        List<String> res = new ArrayList<>();
        res.addAll(lst);
        Collections.shuffle(res);
        return res;
    }
}
