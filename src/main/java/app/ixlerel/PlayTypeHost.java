/*
 * Declares the views and play-type state that PlayTypeDoer needs. isOrderPlayType decides whether
 * a tap toggles ORDER and SINGLE or cycles through all four types.
 */
package app.ixlerel;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager.EnumPlayType;

public interface PlayTypeHost extends IBaseListener {

	public LinearLayout getBackLayout();

	public EnumPlayType getPlayType();

	public ImageView getPlayTypeView();

	public AudioListBtnManager getBtnManager();

	public void setPlayType(EnumPlayType single);

	public boolean isOrderPlayType();

}
