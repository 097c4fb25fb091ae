/*
 * Shows one page of a drag-and-sort exercise: a background, a circle image with a voice prompt,
 * and 2, 4, 6 or 8 draggable images laid out in preset slots. onCreateView reads the page bean
 * from the arguments and runs computeZones to build the drop zones, slot positions and item sizes.
 * It then inflates the layout and calls loadContent to bind images, clicks and drag items. As the
 * CoincideChecker for every item, onDragStopped marks which zone a released item landed in, and
 * snapToSlot moves it into a row above and marks it placed with status 3. The check button
 * compares placed items with the page's validity flags, and the audio callbacks drive a handler
 * that animates the speaker icon while the prompt plays.
 */
package app.bralevan;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.bralevan.DragImageView;
import com.tortetro.mmpublications.activity.courseactivity.bralevan.BraleVanActivity;
import com.tortetro.mmpublications.bean.course.bralevan.BraleVanPageBean;
import com.tortetro.mmpublications.bean.course.bralevan.BraleVanPositon;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BraleVanFragment extends Fragment implements IGxtConstants, CoincideChecker {

    public View rootView;
    public ImageView bgImage;
    public ImageView voiceBgImage;
    public ImageView voiceButton;
    public ImageView checkButton;
    public RelativeLayout voiceLayout;
    public RelativeLayout dragLayout;

    public BraleVanPageBean pageBean;
    public boolean visibleToUser;
    public BraleVanActivity activity;

    /**
     * Frame of the speaker icon animation, 0, 1 or 2. cycleVoiceIcon advances it and
     * stopVoiceCycle resets it to 0.
     */
    public int voiceState = 0;



    /**
     * Top-left slot positions in pixels, one list per item count. computeZones rebuilds them, and
     * placeDragItems uses them as both the starting spot and the home position of each item.
     */
    public List<BraleVanPositon>  slots2=new ArrayList<>(), slots4=new ArrayList<>(), slots6=new ArrayList<>(),
                                    slots8=new ArrayList<>();
    /**
     * Item sizes in pixels for each item count; computeZones notes which field holds the height
     * and which the width.
     */
    public BraleVanPositon positions2=new BraleVanPositon(), positions4=new BraleVanPositon(),
                                    positions6=new BraleVanPositon(), positions8=new BraleVanPositon();

    public Random random=new Random();

    /**
     * Drop areas in pixels. onDragStopped tests correctZone first, so an item that touches both
     * zones counts as status 1, not 2.
     */
    public Rect wrongZone=new Rect(), correctZone=new Rect();


    /**
     * Base top offset in dp for items snapped by snapToSlot, before the random jitter and the
     * per-layout offset are added.
     */
    public int slotTop=195;

    /**
     * Number of drag items flagged valid on this page; the check button moves on only once at
     * least this many valid items are placed.
     */
    public int validCount=0;
    /**
     * One state per created view, in creation order; each state's index is the item's position in
     * the page's drag list.
     */
    public  List<DragItemState> dragItems=new ArrayList<>(8);


    /**
     * Each MSG_VOICE_CYCLE advances the icon one frame and queues the next one 300 ms later. The
     * loop therefore ends by itself once the page is hidden or audio stops playing, and
     * stopVoiceCycle also drops any queued message.
     */
    public Handler voiceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if ((msg.what == MSG_VOICE_CYCLE) && visibleToUser
                        && activity.audioManager.isPlaying())
                {
                    BraleVanFragment.this.cycleVoiceIcon();

                    voiceHandler.sendEmptyMessageDelayed(MSG_VOICE_CYCLE, 300L);
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    public static final int MSG_VOICE_CYCLE = 1;



    /**
     * The page bean goes into the arguments under the key "pageNumber", and onCreateView reads it
     * back by that same key, so the two keys must stay equal.
     */
    public static Fragment newInstance(int pageNumber, BraleVanPageBean pageBean) {
        Fragment fragment = new BraleVanFragment();
        Bundle args = new Bundle();
        args.putSerializable("pageNumber", pageBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        try {
            AppUtils.logGxtInfo("PageTrace");
            activity=(BraleVanActivity)getActivity();
            pageBean=(BraleVanPageBean)args.getSerializable("pageNumber");
            // computeZones reads the drag list to count valid items, so it must run after pageBean
            // is set and before placeDragItems uses the slots and sizes.
            computeZones();


            rootView = inflater.inflate(R.layout.fragment_bralevan, container, false);

            voiceLayout=(RelativeLayout)rootView.findViewById(R.id.voice_lay);
            bgImage=(ImageView)rootView.findViewById(R.id.img_bg);
            voiceBgImage=(ImageView)rootView.findViewById(R.id.voice_bg);
            voiceButton=(ImageView)rootView.findViewById(R.id.voice_btn);
            checkButton=(ImageView)rootView.findViewById(R.id.check_btn);
            dragLayout=(RelativeLayout)rootView.findViewById(R.id.drag_lay);



            // loadContent sets images and listeners on every view found above, so it has to come
            // after all the lookups.
            loadContent();

        } catch (Exception e) {
            // Failures are only logged; if one happens before inflation, rootView is still null
            // and null is returned.
            AppUtils.logException(e);
        }

        return rootView;

    }


    /**
     * Plays nothing unless the page is visible, has a bean and has a non-empty voice path. The
     * program is built with the number 27, the same value onPlayStarted and onPlayFinished compare
     * intent.intentype against to start and stop the icon loop.
     */
    public final void playVoiceIfVisible(){
        if (this.visibleToUser && this.pageBean != null&&AppUtils.isNotEmpty(pageBean.getVoice_circle())) {
            Program program=new Program(pageBean.getVoice_circle(), 27);
            program.pagePos=pageBean.getPage_pos();
            activity.audioManager.playProgram(program);
        }
    }


    /**
     * Cycles through three images. State 0 shows gc_voice2 and moves to 1, state 1 shows gc_voice3
     * and moves to 2, and any other state shows gc_voice and returns to 0.
     */
    public final void cycleVoiceIcon()
    {
        AppUtils.logGxtInfo("当前声音指示 " + voiceState);
        if(voiceState==0){
            voiceButton.setImageResource(R.drawable.gc_voice2);
            voiceState=1;
        }
        else if(voiceState==1){
            voiceButton.setImageResource(R.drawable.gc_voice3);
            voiceState=2;
        }
        else {
            voiceButton.setImageResource(R.drawable.gc_voice);
            voiceState=0;
        }
    }

    public final void loadContent()
    {
        AppUtils.loadImage(getActivity(), bgImage, pageBean.getImg_bg());
        AppUtils.loadImage(getActivity(), voiceBgImage, pageBean.getImg_circle());

        // Resetting first drops any icon messages left from earlier, so a reload starts from frame
        // 0.
        stopVoiceCycle();
        bindVoiceClick();
        placeDragItems();
        bindCheckClick();

        // Playback is tried last, after views and listeners exist; it does nothing while the page
        // is hidden.
        playVoiceIfVisible();
    }

    public final void stopVoiceCycle() {
        voiceButton.setImageResource(R.drawable.gc_voice);
        voiceState=0;
        voiceHandler.removeMessages(MSG_VOICE_CYCLE);
    }


    /**
     * Starts the icon loop only for programs whose intent type is 27; voiceHandler keeps the loop
     * going from there.
     */
    public void onPlayStarted(Program program) {
        if(program.intent.intentype==27){
            voiceHandler.sendEmptyMessage(MSG_VOICE_CYCLE);
        }
    }

    public void onPlayFinished(Program program) {
        if(program.intent.intentype==27){
            stopVoiceCycle();
        }
    }

    /**
     * Converts a dp point to pixels, truncating each float result toward zero with intValue.
     */
    public final BraleVanPositon dpPosition(int x, int y)
    {
        BraleVanPositon position=new BraleVanPositon();
        position.setX(Float.valueOf(AppUtils.resourceMapper.dpToPx(x)).intValue());
        position.setY(Float.valueOf(AppUtils.resourceMapper.dpToPx(y)).intValue());
        return position;
    }


    /**
     * The stored flag gates both prompt playback and the icon loop. The prompt plays each time the
     * page becomes visible, but only once its bean has been loaded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.visibleToUser = isVisibleToUser;
        AppUtils.logGxtInfo("当前是否可视 " + visibleToUser);
        if (visibleToUser&&pageBean!=null) {
            playVoiceIfVisible();
        }
    }

    /**
     * Every comparison is inclusive, so touching edges count as overlap. For example, (0,0,10,10)
     * and (10,10,20,20) share only a corner and still overlap.
     */
    public final boolean overlaps(Rect rect1, Rect rect2) {
        return (rect2.bottom >= rect1.top && rect1.bottom >= rect2.top) &&
                (rect1.left <= rect2.right && rect2.left <= rect1.right);
    }

    /**
     * validCount is reset and recounted on each call.
     */
    public final void computeZones(){

        validCount=0;
        for (int i = 0; i < pageBean.getDragList().size(); i++) {
            if( pageBean.getDragList().get(i).isValidity())
                validCount++;
        }
        AppUtils.logGxtInfo("总有效数 "+validCount);

        // In dp, wrongZone spans x 0–215 and y 395–450, and correctZone spans x 217–360 and y
        // 300–450. The two share the band y 395–450 but are 2 dp apart on x.
        wrongZone.left=0;
        wrongZone.top=Float.valueOf(AppUtils.resourceMapper.dpToPx(395)).intValue();

        wrongZone.right=Float.valueOf(AppUtils.resourceMapper.dpToPx(215)).intValue();
        wrongZone.bottom=Float.valueOf(AppUtils.resourceMapper.dpToPx(450)).intValue();

        correctZone.left=Float.valueOf(AppUtils.resourceMapper.dpToPx(217)).intValue();
        correctZone.top=Float.valueOf(AppUtils.resourceMapper.dpToPx(300)).intValue();
        correctZone.right=Float.valueOf(AppUtils.resourceMapper.dpToPx(360)).intValue();
        correctZone.bottom=Float.valueOf(AppUtils.resourceMapper.dpToPx(450)).intValue();


        // The 2- and 4-item layouts are a single row, with the four spaced 80 dp apart. The 6- and
        // 8-item layouts are two rows of three and four.
        slots2=new ArrayList<>();
        slots2.add(dpPosition(47,500));
        slots2.add(dpPosition(170,500));

        slots4=new ArrayList<>();
        slots4.add(dpPosition(13,520));
        slots4.add(dpPosition(93,520));

        slots4.add(dpPosition(173,520));
        slots4.add(dpPosition(253,520));


        slots6=new ArrayList<>();
        slots6.add(dpPosition(40,480));
        slots6.add(dpPosition(127,480));
        slots6.add(dpPosition(214,480));
        slots6.add(dpPosition(40,565));
        slots6.add(dpPosition(127,565));
        slots6.add(dpPosition(214,565));

        slots8=new ArrayList<>();
        slots8.add(dpPosition(15,480));
        slots8.add(dpPosition(97,480));
        slots8.add(dpPosition(179,480));
        slots8.add(dpPosition(261,480));
        slots8.add(dpPosition(15,563));
        slots8.add(dpPosition(97,563));
        slots8.add(dpPosition(179,563));
        slots8.add(dpPosition(261,563));



        // Item size per layout; the x field holds height and y holds width, matching
        // setViewSize(view, height, width).
        positions2=new BraleVanPositon();
        positions2.setX(Float.valueOf(AppUtils.resourceMapper.dpToPx(105)).intValue());
        positions2.setY(Float.valueOf(AppUtils.resourceMapper.dpToPx(101)).intValue());

        positions4=new BraleVanPositon();
        positions4.setX(Float.valueOf(AppUtils.resourceMapper.dpToPx(77)).intValue());
        positions4.setY(Float.valueOf(AppUtils.resourceMapper.dpToPx(75)).intValue());

        positions6=new BraleVanPositon();
        positions6.setX(Float.valueOf(AppUtils.resourceMapper.dpToPx(77)).intValue());
        positions6.setY(Float.valueOf(AppUtils.resourceMapper.dpToPx(75)).intValue());

        positions8=new BraleVanPositon();
        positions8.setX(Float.valueOf(AppUtils.resourceMapper.dpToPx(73)).intValue());
        positions8.setY(Float.valueOf(AppUtils.resourceMapper.dpToPx(70)).intValue());


    }

    /**
     * jitter bounds the random offset and is also subtracted from slotTop, so the random part of a
     * top runs from slotTop − 20 to slotTop − 1 dp. secondOffset is the extra dp that pushes items
     * from wrongZone to a lower row than those from correctZone.
     */
    public int jitter=20;
    public int secondOffset=93;

    /**
     * Moves an item released in a zone to a random height in that zone's row, keeps its left edge,
     * and marks it placed (3). For a 4-item page with p = 5, the correct-zone top is 195 − 20 + 5
     * + 22 = 202 dp and the wrong-zone top is 202 + 93 = 295 dp. Any other item count leaves pos
     * at 0, and the method always returns false.
     */
    @Override
    public boolean snapToSlot(DragImageView v) {

        int p=random.nextInt(jitter);

        if(v.getCoincideStatus()==1){
            int pos=0;
            if(pageBean.getDragList().size()==2)
                pos=Float.valueOf(AppUtils.resourceMapper.dpToPx(slotTop-jitter+p)).intValue();
            if(pageBean.getDragList().size()==4)
                pos=Float.valueOf(AppUtils.resourceMapper.dpToPx(slotTop-jitter+p+22)).intValue();
            if(pageBean.getDragList().size()==6)
                pos=Float.valueOf(AppUtils.resourceMapper.dpToPx(slotTop-jitter+p+23)).intValue();
            if(pageBean.getDragList().size()==8)
                pos=Float.valueOf(AppUtils.resourceMapper.dpToPx(slotTop-jitter+p+26)).intValue();
            AppUtils.logGxtInfo("pos "+pos);
            v.moveTo(v.getLeft(), pos);

            // Setting 3 here also stops the status-2 branch below from running for the same item.
            v.setCoincideStatus(3);
        }

        if(v.getCoincideStatus()==2){
            int pos=0;
            if(pageBean.getDragList().size()==2)
                pos= Float.valueOf(AppUtils.resourceMapper.dpToPx(slotTop-jitter+p+secondOffset)).intValue();
            if(pageBean.getDragList().size()==4)
                pos= Float.valueOf(AppUtils.resourceMapper.dpToPx(slotTop-jitter+p+22+secondOffset)).intValue();
            if(pageBean.getDragList().size()==6)
                pos= Float.valueOf(AppUtils.resourceMapper.dpToPx(slotTop-jitter+p+23+secondOffset)).intValue();
            if(pageBean.getDragList().size()==8)
                pos= Float.valueOf(AppUtils.resourceMapper.dpToPx(slotTop-jitter+p+26+secondOffset)).intValue();

            AppUtils.logGxtInfo("pos "+pos);
            v.moveTo(v.getLeft(),pos);
            v.setCoincideStatus(3);
        }

        return false;
    }

    /**
     * Builds the item's bounds from its current edges and sets its status. Correct zone gives 1
     * and wrong zone gives 2, both returning true. Otherwise, a top above 450 dp sets 3 and a top
     * at or below it sets −1, both returning false.
     */
    @Override
    public boolean onDragStopped(DragImageView v) {

        Rect vrect=new Rect();
        vrect.left=v.getLeft();
        vrect.right=v.getRight();
        vrect.top=v.getTop();
        vrect.bottom=v.getBottom();
        if(overlaps(correctZone, vrect)){
            v.setCoincideStatus(1);
            AppUtils.logGxtInfo("重合");

            return true;
        }
        else if(overlaps(wrongZone, vrect)){
            AppUtils.logGxtInfo("重合");
            v.setCoincideStatus(2);
            return true;
        }
        else {
            AppUtils.logGxtInfo("不重合");
            if(v.getTop()<Float.valueOf(AppUtils.resourceMapper.dpToPx(450)).intValue())
                v.setCoincideStatus(3);//仅仅只向上移动
            else {
                v.setCoincideStatus(-1);

            }

        }

        return false;
    }


    /**
     * Creates views only for pages of exactly 2, 4, 6 or 8 items; any other count returns before
     * anything is added.
     */
    public final void placeDragItems(){
        dragItems.clear();
        int dragSize = pageBean.getDragList().size();
        BraleVanPositon sizeInfo = null;
        List<BraleVanPositon> offsetList = null;
        int slotCount = 0;

        if (dragSize == 2) {
            slotCount = 2;
            sizeInfo = positions2;
            offsetList = slots2;
        }

        if (dragSize == 4) {
            slotCount = 4;
            sizeInfo = positions4;
            offsetList = slots4;
        }

        if (dragSize == 6) {
            slotCount = 6;
            sizeInfo = positions6;
            offsetList = slots6;
        }

        if (dragSize == 8) {
            slotCount = 8;
            sizeInfo = positions8;
            offsetList = slots8;
        }

        if (slotCount <= 0) {
            return;
        }

        for (int i = 0; i < slotCount; i++) {
            DragImageView dragImageView = new DragImageView(getContext());
            // The view is added before sizing because addView gives it RelativeLayout params,
            // which setViewSize and setViewPosition cast to.
            dragLayout.addView(dragImageView);
            setViewSize(dragImageView, sizeInfo.getX(), sizeInfo.getY());
            setViewPosition(dragImageView, offsetList.get(i).getX(), offsetList.get(i).getY());
            dragImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            dragImageView.setJjICoincideChecker(this);

            DragItemState dragItemState = new DragItemState();
            dragItemState.setIndex(i);
            dragItemState.setView(dragImageView);
            // The slot object is shared by reference, so its pixel values are the reset target
            // used by the check handler.
            dragItemState.setHomePosition(offsetList.get(i));
            AppUtils.loadImage(getActivity(), dragImageView, pageBean.getDragList().get(i).getImg());
            dragItems.add(dragItemState);
        }
    }

    /**
     * Sets the left and top margins and keeps the right and bottom ones; the view must already
     * hold RelativeLayout params.
     */
    public void setViewPosition(DragImageView view, int x, int y) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // top
        params.setMargins(x, y, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }


    /**
     * Height comes before width.
     */
    public void setViewSize(DragImageView view,int height,int width) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public final void bindVoiceClick(){
        voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoiceIfVisible();
            }
        });
    }

    /**
     * A placed item (status 3) that is invalid sends every item not at −1 back to its home slot
     * and plays playNoSound. Otherwise, fewer placed valid items than validCount plays
     * playComeOnSound; for example, 2 placed of 3 valid. If none of that applies, goNextPage is
     * called.
     */
    public final void bindCheckClick(){
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int correctCount = 0;
                boolean hasWrongItem = false;

                // Stops at the first placed invalid item, so correctCount may be partial, but
                // then only the reset path uses it.
                for (int i = 0; i < dragItems.size(); i++) {
                    if (dragItems.get(i).getView().getCoincideStatus() == 3) {
                        int itemIndex = dragItems.get(i).getIndex();
                        // getIndex is the item's position in the drag list, so the index stored at
                        // creation has to follow list order.
                        if (pageBean.getDragList().get(itemIndex).isValidity()) {
                            correctCount++;
                        } else {
                            hasWrongItem = true;
                            break;
                        }
                    }
                }

                if (hasWrongItem) {
                    // 有错误项时，所有已移动的 item 都复位
                    for (int i = 0; i < dragItems.size(); i++) {
                        if (dragItems.get(i).getView().getCoincideStatus() != -1) {
                            BraleVanPositon pos = dragItems.get(i).getHomePosition();
                            dragItems.get(i).getView().moveTo(pos.getX(), pos.getY());
                            dragItems.get(i).getView().setCoincideStatus(-1);
                        }
                    }
                    activity.playNoSound();
                } else if (correctCount < validCount) {
                    activity.playComeOnSound();
                } else {
                    activity.goNextPage();
                }
            }
        });
    }



}
