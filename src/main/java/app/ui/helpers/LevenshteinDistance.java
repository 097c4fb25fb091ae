package app.ui.helpers;

/**
 * ClassName:LevenshteinDistance
 * Description:计算变换距离的工具类
 *
 */
public class LevenshteinDistance {

	/**
	 * 计算变换距离
	 * @param source 字符串一
	 * @param target 字符串二
	 * @return 距离
	 */
	public static int levenshteinDistance(String source, String target) {
		// Source and target must both be non-null, since their lengths are read before any check;
		// an empty side returns the other side's length.
		int distance = 0;
		int srcLen = source.length();
		int tagLen = target.length();
		if (srcLen == 0) {
			return tagLen;
		}
		if (tagLen == 0) {
			return srcLen;
		}
		// dis[j][k] holds the edit distance between the first j chars of source and the first k
		// chars of target, so the answer ends up in the bottom-right cell.
		int[][] dis = new int[srcLen + 1][tagLen + 1];
		for (int j = 0; j <= srcLen; j++) {
			dis[j][0] = j;
		}
		for (int j = 0; j <= tagLen; j++) {
			dis[0][j] = j;
		}
		for (int j = 1; j <= srcLen; j++) {
			char srcChar = source.charAt(j - 1);
			for (int k = 1; k <= tagLen; k++) {
				char tagChar = target.charAt(k - 1);
				// Matching chars make the diagonal step free; e.g. "kitten" to "sitting" gives 3.
				int gap = (srcChar == tagChar) ? 0 : 1;
				int insert = dis[j - 1][k] + 1;
				int delete = dis[j][k - 1] + 1;
				int sub = dis[j - 1][k - 1] + gap;
				dis[j][k] = minOfThree(insert, delete, sub);
			}
		}
		distance = dis[srcLen][tagLen];
		return distance;
	}

	/**
	 * 求三个数中的最小值
	 * @param ins 数字一
	 * @param del 数字二
	 * @param sub 数字三
	 * @return 最小值
	 */
	public static int minOfThree(int ins, int del, int sub) {
		// When values tie, either one is returned, so only the minimum value matters here.
		int min = (ins < del) ? ins : del;
		min = (min < sub) ? min : sub;
		return min;
	}


    /**
     * 计算相似度
     * @param source 字符串一
     * @param target 字符串二
     * @return 相似度的float表示
     */
	public static float similarity(String source, String target) {
		// The distance is divided by the longer length, so the result runs from 0 to 1; e.g.
		// distance 3 over length 7 gives about 0.571. Two empty strings give 0/0, and 1 - NaN is
		// NaN.
		int radio = levenshteinDistance(source, target);
		return 1 - (float) radio / Math.max(source.length(), target.length());
	}
}
