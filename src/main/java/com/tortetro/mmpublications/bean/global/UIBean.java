/*
 * Resolves integer UI keys to Android views and wraps them in helper objects. A key is turned into
 * a name through AppUtils.getConstantMap(), trimmed to the text after its last dot, converted to a
 * view id by AppUtils.resourceMapper, and then searched for in either the activity or rootView
 * depending on jjtype. Found views are cached in map under the key, so each view is searched for
 * only once. The typed helpers, hideUI, showUI and onClickView all go through get.
 */
package com.tortetro.mmpublications.bean.global;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.checks.AppUtils;

import com.tortetro.mmpublications.widget.WithClearEditTextwithnoborder;

import uihelper.ClearEditHelper;
import uihelper.ImageHelper;
import uihelper.ListHelper;
import uihelper.SwipeRefreshHelper;
import uihelper.TextHelper;

import java.util.HashMap;
import java.util.Map;

public class UIBean {
    /**
     * 1 searches the activity and 2 searches rootView. The constructors set it, and any other
     * value falls back to the activity.
     */
    public int jjtype;
    public Activity jjActivity;
    public View rootView;
    /**
     * Cache of found views keyed by UI key. This class stores only non-null results, so a key
     * whose view is absent is searched again on every call.
     */
    public Map<Integer, Object> map = new HashMap<Integer, Object>();
    
    public UIBean(){
        jjtype=1;
    }
    
    public UIBean(Activity activity)
    {
        jjActivity=activity;
        jjtype=1;
    }
    
    public UIBean(View view,Activity activity){
        rootView=view;
        jjActivity=activity;
        jjtype=2;
    }
    
    /**
     * Any exception raised during lookup, for example from a null activity or root view, is logged
     * and turned into a null result.
     */
    public View get(Integer id){
        try{
            switch (jjtype){
                case 1:
                    return getActivityView(id);
                case 2:
                    return getViewFromView(id);
                default:
                    return getActivityView(id);
            }
        }catch(Exception e){
            AppUtils.logException(e);
        }
        return null;

    }
    
    /**
     * Each typed helper returns null when the key resolves to nothing or to a view of another
     * class, so callers must check the result. A new helper object is created on each call.
     */
    public ClearEditHelper clearEdit(int uid)
    {
        View  v=get(uid);
        if(v!=null && v instanceof WithClearEditTextwithnoborder)
        {
            return new ClearEditHelper(jjActivity, (WithClearEditTextwithnoborder)v);
        }
        return null;
    }
    
    
    public TextHelper txt(int uid)
    {
        View  v=get(uid);
        if(v!=null && v instanceof TextView)
        {
            return new TextHelper(jjActivity, (TextView)v);
        }
        return null;
    }
    
    public ListHelper list(int uid)
    {
        View  v=get(uid);
        if(v!=null && v instanceof RecyclerView)
        {
            return new ListHelper(jjActivity, (RecyclerView)v);
        }
        return null;
    }
    
    
    public ImageHelper img(int uid)
    {
        View  v=get(uid);
        if(v!=null && v instanceof ImageView)
        {
            return new ImageHelper(jjActivity, (ImageView)v);
        }
        return null;
    }
    
    public SwipeRefreshHelper srlay(int uid)
    {
        View  v=get(uid);
        if(v!=null && v instanceof SwipeRefreshLayout)
        {
            return new SwipeRefreshHelper(jjActivity, (SwipeRefreshLayout)v);
        }
        return null;
    }
    
    /**
     * Arguments are UI keys. Each one is passed to get as it is, and the
     * first view that is not found stops the loop for all remaining keys.
     */
    public void hideUI(int ...uid)
    {
        if(uid!=null && uid.length>0){}else{return;}
        for(int i=0;i<uid.length;i++)
        {
            try{
                int uid2=uid[i];
                if(get(uid2)==null){AppUtils.logGxtInfo("View ["+uid[i]+"] 没有发现");break;}
                get(uid2).setVisibility(View.GONE);
            }catch(Exception e){
                AppUtils.logException(e);
            }
        }
    }
    
    /**
     * Mirrors hideUI but sets VISIBLE, and stops at the first missing view in the same way. An
     * exception during one key is logged and the next key is still tried.
     */
    public void showUI(int...uid)
    {
        if(uid!=null && uid.length>0){}else{return;}
        for(int i=0;i<uid.length;i++)
        {
            try{
                int uid2=uid[i];
                if(get(uid2)==null){AppUtils.logGxtInfo("View ["+uid[i]+"] 没有发现");break;}
                get(uid2).setVisibility(View.VISIBLE);
            }catch(Exception e){
                AppUtils.logException(e);
            }
        }
        
    }
    
    /**
     * A cached key returns its stored object only if that object is a View, otherwise null. An
     * uncached key goes through getSimpleName and the resource mapper, and the result enters the
     * cache only when it is non-null.
     */
    private View getActivityView(Integer id) {
        if (map.containsKey(id)) {

            if (map.get(id) instanceof View) {
                return (View) map.get(id);
            }
            return null;
        } else {
            String tmpstr = getSimpleName(id);
            int idint = AppUtils.resourceMapper.getViewId(tmpstr);
            View v = jjActivity.findViewById(idint);
            if (v != null) {
                map.put(id, v);
            }
            return v;
        }
    }
    
    /**
     * Works the same way as getActivityView but searches under rootView, so views outside that
     * subtree are not found.
     */
    private View getViewFromView(Integer id)
    {
        if (map.containsKey(id)) {

            if (map.get(id) instanceof View) {
                return (View) map.get(id);
            }
            return null;
        } else {
            String tmpstr = getSimpleName(id);
            int idint = AppUtils.resourceMapper.getViewId(tmpstr);
            View v = rootView.findViewById(idint);
            if (v != null) {
                map.put(id, v);
            }
            return v;
        }
    }
    
    /**
     * Returns the resolved view id, or null when the key has no mapped name or the mapping throws.
     */
    private Integer getIDfromUID(Integer id)
    {
        try{
            String tmpstr= getSimpleName(id);
            if(tmpstr!=null){
                return AppUtils.resourceMapper.getViewId(tmpstr);
            }
        }catch(Exception e){
            AppUtils.logException(e);
        }
        return null;
    }
    
    /**
     * Takes the key's mapped string and keeps the part after the last dot; for example,
     * "a.b.txt_title" gives "txt_title". A string with no dot is returned whole, since split
     * yields one element. A key absent from the constant map gives null.
     */
    public String getSimpleName(Integer id)
    {
        if (AppUtils.getConstantMap().containsKey(id)) {
            String typeName = AppUtils.getConstantMap().get(id);
            String[] tmparray = typeName.split("\\.");
            return tmparray[tmparray.length - 1];
        }
        return null;
    }
    
    
    /**
     * The key must resolve to a view, because get's result is used directly and a null there
     * throws outside any catch. The listener forwards each click to in_click.onclickIt().
     */
    public void onClickView(Integer uid, final IClick in_click){
        get(uid).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                in_click.onclickIt();
            }
        });
        
    }
    
    /**
     * A no-argument callback used by onClickView, so callers need not handle the View.
     */
    public static interface IClick{
        public void onclickIt();
    }
}
