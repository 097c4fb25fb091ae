/*
 * Shows a list of learning tasks in a RecyclerView in one of two layouts chosen by mode. In mode
 * "1" each row shows a drag handle, and a touch that is still moving more than DRAG_DELAY_MS after
 * going down starts a drag through the shared ItemTouchHelper; onItemMove then reorders tasks. In
 * any other mode each row shows its review status, an edit button, a delete button and, for task
 * type "1", a tap that opens the detail screen. Delete goes through a confirm dialog and a network
 * request, and the row is removed only when the response has no error. Until setTasks is called
 * the list is null and no rows are shown.
 */
package adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.classmanage.ui.CourseTaskPublishActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.TaskDetailActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.TaskPublishEditActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskListResultInfo;
import com.tortetro.mmpublications.bean.classmanage.TeacherDeleteTaskRequestBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;


import app.ui.DialogHelper;

import touch.ItemTouchAdapter;
import touch.ItemTouchViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 学习任务的适配器
 */
public class LearnTaskAdapter extends RecyclerView.Adapter<LearnTaskAdapter.LearnTaskViewHolder> implements ItemTouchAdapter {

    /**
     * Minimum time in milliseconds between ACTION_DOWN and an ACTION_MOVE before a drag starts. A
     * move 80 ms after the press is ignored, and one 150 ms after starts the drag.
     */
    public static final long DRAG_DELAY_MS = 100;

    public Context context;
    public LayoutInflater inflater;
    public List<LearnTaskListResultInfo.ListBean> tasks;
    /**
     * "1" selects the reorder layout. Any other value, including null, selects the normal layout
     * with status, edit and delete.
     */
    public String mode;
    //拖动
    public long lastTouchTime;
    public ItemTouchHelper touchHelper;
    /**
     * tasks stays null here. getItemCount reports 0 until setTasks supplies a list, so no binding
     * happens before that.
     */
    public LearnTaskAdapter(Context context, ItemTouchHelper touchHelper) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.touchHelper = touchHelper;
    }

    @Override
    public LearnTaskViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent without attaching it lets the RecyclerView's layout params
        // apply while RecyclerView does the attaching itself.
        View itemView = inflater.inflate(R.layout.item_learn_list, viewGroup, false);
        return new LearnTaskViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LearnTaskViewHolder holder, int position) {
        final LearnTaskListResultInfo.ListBean task = tasks.get(position);
        if (task == null){
            return;
        }
        if ("1".equals(mode)){
            holder.dragView.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.GONE);
            holder.modifyView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.GONE);
            // Holders are reused across modes, so the click listener from a normal-mode bind is
            // cleared here to stop drag rows from opening the detail screen.
            holder.baseLayout.setOnClickListener(null);
            holder.baseLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch(event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            lastTouchTime = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Example: pressed at t=1000 and moved at t=1150, the difference of
                            // 150 exceeds 100 and the drag starts. A move at t=1050 does not start
                            // it.
                            if (System.currentTimeMillis() - lastTouchTime > DRAG_DELAY_MS) {
                                touchHelper.startDrag(holder);
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            lastTouchTime = 0;
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the row's other touch
                    // handling still runs.
                    return false;
                }
            });
        }else{
            holder.dragView.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.modifyView.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.VISIBLE);
            // Only task type "1" reacts to a row tap. Rows of any other type do nothing when
            // tapped.
            holder.baseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //任务类型为1时跳转到详情页
                    if ("1".equals(task.getTask_type())) {
                        Intent intent = new Intent(context,TaskDetailActivity.class);
                        intent.putExtra("classId",task.getClass_id());
                        intent.putExtra("taskId",task.getTask_id());
                        intent.putExtra("taskName",task.getTask_name());
                        context.startActivity(intent);
                    }
                }
            });
            // Clears any drag listener left from a reorder-mode bind of this recycled holder.
            holder.baseLayout.setOnTouchListener(null);
        }

        holder.nameView.setText(task.getTask_name());
        holder.contentView.setText(task.getTask_desc());
        holder.headerView.setText(task.getIndex());

        // Status "1" shows the approved style, "2" shows the rejected style, and any other value,
        // including null, shows the pending-review style.
        if ("1".equals(task.getPublish_status())){
            holder.statusView.setBackgroundResource(R.drawable.bg_btn_radius_10px_ceebff);
            holder.statusView.setText("通过");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.pub_color_0c9eff));
        }else if ("2".equals(task.getPublish_status())){
            holder.statusView.setBackgroundResource(R.drawable.bg_btn_radius_10px_ffe6e3);
            holder.statusView.setText("未通过");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.pub_color_e7572b));
        }else{
            holder.statusView.setBackgroundResource(R.drawable.bg_btn_radius_10px_ffface);
            holder.statusView.setText("审核中");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.pub_color_f3a824));
        }

        // Type "1" opens the task editor. Type "2" opens the course task editor, which also
        // receives name and description. Any other type does nothing. Both editors get isModify
        // "1".
        holder.modifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if ("1".equals(task.getTask_type())){
                    intent.setClass(context, TaskPublishEditActivity.class);
                    intent.putExtra("classId",task.getClass_id());
                    intent.putExtra("leaderId",task.getLeader_id());
                    intent.putExtra("taskId",task.getTask_id());
                    intent.putExtra("isModify","1");//表示编辑
                    context.startActivity(intent);
                }else if ("2".equals(task.getTask_type())) {
                    intent.setClass(context, CourseTaskPublishActivity.class);
                    intent.putExtra("classId", task.getClass_id());
                    intent.putExtra("leaderId", task.getLeader_id());
                    intent.putExtra("taskId", task.getTask_id());
                    intent.putExtra("taskName", task.getTask_name());
                    intent.putExtra("taskDesc", task.getTask_desc());
                    intent.putExtra("isModify", "1");//是否编辑
                    context.startActivity(intent);
                }
            }
        });

        // The task at the bind-time position is captured here. The dialog later deletes that task
        // wherever it then sits in the list.
        holder.deleteView.setOnClickListener(new TaskDeleteClickListener(this,position));
    }

    /**
     * Chain of static listeners from the delete button to the dialog buttons to the network
     * callback. Each one holds the one before it, so the response handler can reach the adapter
     * and the captured task.
     */
    private static class TaskDeleteClickListener implements View.OnClickListener {
        private LearnTaskAdapter adapter;
        private int position;
        private LearnTaskListResultInfo.ListBean task;

        public TaskDeleteClickListener(LearnTaskAdapter adapter,int position) {
            this.adapter = adapter;
            this.position = position;
            // Reads the task from the list at construction, which happens during onBindViewHolder.
            this.task = adapter.tasks.get(position);
        }

        @Override
        public void onClick(View view) {
            // Builds a yes/no dialog. Nothing is sent until the positive button is pressed.
            DialogHelper.AlertDialogBuilder dialogBuilder = new DialogHelper.AlertDialogBuilder(adapter.context);
            dialogBuilder.setTitle(R.string.prompt);
            dialogBuilder.setMessage("确定要删除吗？");
            dialogBuilder.setPositiveButton(R.string.confirm, new ConfirmDeleteListener(this));
            dialogBuilder.setNegativeButton(R.string.cancel, new CancelDeleteListener(this));
            dialogBuilder.create().show();
        }

        /**
         * Cancel only dismisses the dialog, and no request is made.
         */
        private static class CancelDeleteListener implements DialogInterface.OnClickListener {
            private TaskDeleteClickListener clickListener;
            public CancelDeleteListener(TaskDeleteClickListener clickListener) {
                this.clickListener = clickListener;
            }
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }

        private static class ConfirmDeleteListener implements DialogInterface.OnClickListener {
            private TaskDeleteClickListener clickListener;
            public ConfirmDeleteListener(TaskDeleteClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                //发送网络请求
                TeacherDeleteTaskRequestBean requestBean = new TeacherDeleteTaskRequestBean();
                // The task and leader ids are read at confirm time from the captured task.
                String taskId = clickListener.task.getTask_id();
                requestBean.setTask_id(taskId);
                String leaderId = clickListener.task.getLeader_id();
                requestBean.setLeader_id(leaderId);
                // Sends the request and hands the result to DeleteResponseListener.
                AppUtils.sharedStore.request(requestBean, new DeleteResponseListener(this));
            }

            /**
             * Receives the delete result and updates the adapter's list.
             */
            private static class DeleteResponseListener implements INetinfo2Listener{
                private ConfirmDeleteListener confirmListener;
                public DeleteResponseListener(ConfirmDeleteListener confirmListener) {
                    this.confirmListener = confirmListener;
                }

                @Override
                public void onAfterNet(String code, Response response, NetErrorBean netErrorBean, Object ext) {
                    // A failed or refused delete shows its message and keeps the task.
                    if (AppUtils.prefStore.handleNetError(netErrorBean, true)) {
                        return;
                    }
                    // With more than one task, the row now holding the captured task is removed and
                    // the rows after it are refreshed. Deleting the last remaining task clears the
                    // list and redraws everything.
                    confirmListener.clickListener.position = confirmListener.clickListener.adapter.tasks.indexOf(confirmListener.clickListener.task);
                    // -1 means the task is no longer in the list, for example after setTasks
                    // swapped in a new list, and then nothing changes.
                    if (confirmListener.clickListener.position < 0) {
                        return;
                    }
                    if (confirmListener.clickListener.adapter.tasks.size() > 1) {
                        confirmListener.clickListener.adapter.tasks.remove(confirmListener.clickListener.position);
                        confirmListener.clickListener.adapter.notifyItemRemoved(confirmListener.clickListener.position);
                        // Rebinds every row after the removed one so their delete listeners
                        // capture fresh positions. With 5 tasks and position 1 removed, 4 remain
                        // and rows 1 to 3 are refreshed (count 4 − 1 = 3).
                        confirmListener.clickListener.adapter.notifyItemRangeChanged(confirmListener.clickListener.position, confirmListener.clickListener.adapter.getItemCount() - confirmListener.clickListener.position);
                    }else{
                        confirmListener.clickListener.adapter.tasks.clear();
                        confirmListener.clickListener.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries in tasks and reports the move, so getData returns the dragged
        // order.
        Collections.swap(tasks, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return tasks == null ? 0 : tasks.size();
    }

    /**
     * 设置任务
     */
    public void setTasks(List<LearnTaskListResultInfo.ListBean> tasks){
        // The caller's list is kept by reference, not copied. Deletions and drags therefore change
        // that same list.
        this.tasks = tasks;
        if (tasks == null){
            // null is replaced with an empty list so later get, indexOf and remove calls have a
            // list to work on.
            this.tasks = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
    /**
     * 设置模式
     */
    public void setMode(String mode) {
        this.mode = mode;
        // Rebinds all rows so each one switches its visibility and listeners to the new mode.
        notifyDataSetChanged();
    }

    /**
     * 获取当前数据
     */
    public List<LearnTaskListResultInfo.ListBean> getData() {
        // Returns the live list, which reflects drag order and deletions.
        return tasks;
    }

    /**
     * Row views for one task. The ItemTouchHelper callbacks tint the card grey while it is dragged
     * and back to white when released.
     */
    public class LearnTaskViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        public LinearLayout baseLayout;
        public CardView cardView;
        public TextView headerView;
        public TextView nameView;
        public TextView statusView;
        public TextView contentView;
        public ImageView deleteView;
        public ImageView modifyView;
        public ImageView dragView;

        public LearnTaskViewHolder(View itemView) {
            super(itemView);
            baseLayout = (LinearLayout) itemView.findViewById(R.id.ll_base);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            headerView = (TextView) itemView.findViewById(R.id.tv_header);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
            modifyView = (ImageView) itemView.findViewById(R.id.iv_modify);
            dragView = (ImageView) itemView.findViewById(R.id.iv_drag);
            statusView = (TextView) itemView.findViewById(R.id.tv_status);
        }

        @Override
        public void onItemClear() {
            // Restores the white card background when a drag or swipe ends.
            cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        @Override
        public void onItemSelected() {
            // Tints the card grey while the row is selected for dragging.
            cardView.setCardBackgroundColor(Color.parseColor("#E4E4E4"));
        }
    }
}
