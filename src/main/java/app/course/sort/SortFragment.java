/*
 * Runs one sorting exercise: the stems are shuffled into the right list, the numbers 1 to n fill
 * the left list, and the child drags numbers onto stems. DragRelativeLayout reports where a touch
 * starts and ends in screen coordinates; onDragStart remembers which unused number was picked, and
 * onDragEnd places it on the stem under the finger. Both adapters hold the placement state, which
 * clearAnswers resets after a wrong submit, and SortActivity supplies the sounds, the error
 * handler and the move to the next page.
 */
package app.course.sort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentSortBinding;
import app.exercise.ui.ExerciseAnswerAdapter;
import app.exercise.ui.QuestionIndexAdapter;

import com.tortetro.mmpublications.activity.courseactivity.sort.bean.ExerciseInfo;
import com.tortetro.mmpublications.activity.courseactivity.sort.customer.DragRelativeLayout;
import com.tortetro.mmpublications.activity.courseactivity.sort.ui.SortActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 排序题的一页：左边是序号 1..n，拖到右边打乱的题干上；提交时每个题干的序号须等于它的 answerIndex。
 */
public class SortFragment extends Fragment {
    public FragmentSortBinding binding;
    public ExerciseInfo exercise;
    public ExerciseAnswerAdapter answerAdapter;
    public QuestionIndexAdapter indexAdapter;
    /** 正在拖的序号位置，-1 表示没有 */
    public int draggingIndex = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSortBinding.inflate(inflater, container, false);
        // Without arguments the exercise is null, which leaves an empty stem list and a null
        // exercise id.
        exercise = getArguments() == null ? null : (ExerciseInfo) getArguments().getSerializable("ExerciseInfo");
        List<ExerciseInfo.AnswerBean> stems = new ArrayList<>();
        if (exercise != null && exercise.getAnswers() != null) {
            stems.addAll(exercise.getAnswers());
        }
        // Only the local copy is shuffled, so the exercise's own answer list keeps its order.
        Collections.shuffle(stems);
        answerAdapter = new ExerciseAnswerAdapter(getContext(), stems, exercise == null ? null : exercise.getExerciseId());
        indexAdapter = new QuestionIndexAdapter(getContext(), stems.size());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(answerAdapter);
        binding.recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewLeft.setAdapter(indexAdapter);
        // The width is known only after layout, so the item width of half the list is set in a
        // posted task; the binding check skips it when the view was destroyed first.
        binding.recyclerView.post(() -> {
            if (binding != null) {
                answerAdapter.setItemWidth(binding.recyclerView.getWidth() / 2);
                answerAdapter.notifyDataSetChanged();
            }
        });
        binding.dragLayout.setInterceptView(binding.recyclerViewLeft);
        binding.dragLayout.setDragListener(new DragRelativeLayout.DragListener() {
            @Override
            public void onDragStart(int x, int y) {
                int pos = childAt(binding.recyclerViewLeft, x, y);
                // A number already placed cannot be dragged again; a touch outside the list or on
                // a used number leaves -1.
                draggingIndex = pos >= 0 && !indexAdapter.isChecked(pos) ? pos : -1;
            }

            @Override
            public void onDragMove(int x, int y) {
            }

            @Override
            public void onDragEnd(int x, int y) {
                if (draggingIndex >= 0) {
                    placeIndex(childAt(binding.recyclerView, x, y), draggingIndex);
                }
                draggingIndex = -1;
            }
        });
        binding.ivClear.setOnClickListener(v -> clearAnswers());
        binding.ivSubmit.setOnClickListener(v -> submit());
        binding.ivClose.setOnClickListener(v -> host().exitActivity());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final SortActivity host() {
        return (SortActivity) getActivity();
    }

    /** 屏幕坐标下的列表项位置，没有则 -1。 */
    public static int childAt(RecyclerView list, int rawX, int rawY) {
        // Example: a list at screen position (100, 200) and a touch at (150, 260) look up the
        // child at (50, 60) inside the list.
        int[] loc = new int[2];
        list.getLocationOnScreen(loc);
        View child = list.findChildViewUnder(rawX - loc[0], rawY - loc[1]);
        return child == null ? -1 : list.getChildAdapterPosition(child);
    }

    /** 把序号（位置 indexPos，显示 indexPos+1）放到题干 slot 上；已放过的题干或序号不再放。 */
    public void placeIndex(int slot, int indexPos) {
        // Out-of-range slots are ignored, including -1 from a drop outside the list, and so are a
        // stem that already has a number and a number already used.
        if (slot < 0 || slot >= answerAdapter.getItemCount() || answerAdapter.isAnswered(slot) || indexAdapter.isChecked(indexPos)) {
            return;
        }
        // Position 0 is written as "1", the same 1-based form that isOrderRight compares with
        // answerIndex.
        answerAdapter.answerAt(slot, String.valueOf(indexPos + 1));
        indexAdapter.setChecked(indexPos, true);
        host().playSoundDing();
    }

    public void clearAnswers() {
        answerAdapter.clearAnswers();
        indexAdapter.resetItems();
    }

    /** 每个题干都已放上序号，且序号等于它的 answerIndex。 */
    public boolean isOrderRight() {
        for (ExerciseInfo.AnswerBean stem : answerAdapter.getAnswers()) {
            // The check compares text, so an answerIndex of 3 needs the answer "3"; a stem whose
            // getCorrect is false fails at once.
            if (!stem.getCorrect() || !String.valueOf(stem.getAnswerIndex()).equals(stem.getAnswerContent())) {
                return false;
            }
        }
        return true;
    }

    /** 还有题干没放序号时只提示；排对进下一页，排错播放错误动画并清空重排。 */
    public void submit() {
        // Any stem without a number stops the submit with a tip sound before the order is checked.
        for (int i = 0; i < answerAdapter.getItemCount(); i++) {
            if (!answerAdapter.isAnswered(i)) {
                host().playSoundTip();
                return;
            }
        }
        if (isOrderRight()) {
            host().next();
        } else {
            // Message 1 goes to SortActivity's handler, and the board is cleared for another try
            // on the same shuffled order.
            host().handler.sendEmptyMessage(1);
            clearAnswers();
        }
    }
}
