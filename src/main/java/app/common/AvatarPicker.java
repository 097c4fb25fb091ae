/*
 * Builds simple AlertDialog menus whose rows map to integer action codes, reported through
 * CommentActionListener, plus a number-entry dialog for jumping to a floor. Every menu goes
 * through menu, which pairs the shown labels with a parallel array of codes. The floor dialog
 * reports to the activity's handler as messages instead of through the listener.
 */
package app.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.text.InputType;
import android.widget.EditText;

import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.activity.paperdetails.IPaperDetailIni;

/**
 * 选择菜单：头像/评论图片（拍照 0、相册 1、删除 3），评论操作（删除 1），评论排序（正序 11、倒序 12、
 * 楼层跳转 13）和楼层输入框。选中的动作交给 CommentActionListener。
 */
public final class AvatarPicker {

    private AvatarPicker() {
    }

    public interface CommentActionListener {
        void onCommentActionClicked(int action);
    }

    /**
     * items and actions must have the same length and order, because the clicked row index picks
     * the code; row 2 of the delete variant, for example, reports 3.
     */
    private static void menu(Activity activity, final CommentActionListener listener, String[] items, final int[] actions) {
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> listener.onCommentActionClicked(actions[which]))
                .setNegativeButton("取消", null)
                .show();
    }

    /** 拍照 / 从相册选择 */
    public static void show(Activity activity, CommentActionListener listener) {
        showPhotoDialog(activity, listener);
    }

    public static void showPhotoDialog(Activity activity, CommentActionListener listener) {
        menu(activity, listener, new String[]{"拍照", "从相册选择"}, new int[]{0, 1});
    }

    public static void showPhotoDialogWithDelete(Activity activity, CommentActionListener listener) {
        menu(activity, listener, new String[]{"拍照", "从相册选择", "删除图片"}, new int[]{0, 1, 3});
    }

    public static void showCommentMenu(Activity activity, CommentActionListener listener) {
        menu(activity, listener, new String[]{"删除"}, new int[]{1});
    }

    /** pos：当前排序（"1" 正序，"2" 倒序，"3" 楼层跳转） */
    public static void showSortMenu(Activity activity, CommentActionListener listener, String pos) {
        String[] items = {"正序", "倒序", "楼层跳转"};
        // Any value other than "2" or "3", null included, marks the first row.
        int current = "2".equals(pos) ? 1 : "3".equals(pos) ? 2 : 0;
        // Only the label gets the tick; the codes stay 11, 12 and 13 whichever row is current.
        items[current] = items[current] + " ✓";
        menu(activity, listener, items, new int[]{11, 12, 13});
    }

    /**
     * 输入楼层：1..total 之间发消息 54（obj = 楼层），否则发消息 53（提示输入有误），都发到界面的 handler。
     */
    public static void showFloorDialog(final BaseActivity activity, CommentActionListener listener, IPaperDetailIni ini, final int total) {
        final EditText input = new EditText(activity);
        // The number input type limits the keyboard but not the value, so the text is still parsed
        // below.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint("1-" + total);
        new AlertDialog.Builder(activity)
                .setTitle("跳转到楼层")
                .setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    int floor;
                    try {
                        floor = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        // Empty text, or a number too large for an int, fails to parse and becomes
                        // -1, which falls into the error branch.
                        floor = -1;
                    }
                    Message msg = Message.obtain();
                    // Example with total 20: "5" sends 54 with obj set to the trimmed text "5" (a
                    // String, not an int), while "0" or "25" sends 53.
                    if (floor >= 1 && floor <= total) {
                        msg.what = 54;
                        msg.obj = text;
                    } else {
                        msg.what = 53;
                    }
                    activity.handler.sendMessage(msg);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
