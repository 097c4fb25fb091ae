/*
 * Shows one zoomable photo as a pager page. newInstance puts the photo bean into the fragment
 * arguments, and onCreateView reads it back under the same key, inflates the layout, loads the
 * bean's URL into the PhotoView and makes a tap close the hosting activity. The key written in
 * newInstance must match the key read in onCreateView.
 */
package photopager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.checks.AppUtils;

import com.bm.library.PhotoView;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.cardphoto.CardPhotoBean;
import com.tortetro.mmpublications.util.IGxtConstants;

public class PhotoPageFragment extends Fragment implements IGxtConstants{

    public PhotoView photoView;
    public CardPhotoBean photoBean;

    public View rootView;


    /**
     * The bean travels in the arguments bundle rather than a field, so it is still there when the
     * framework re-creates the fragment.
     */
    public static Fragment newInstance( int position, CardPhotoBean photoBean  ){
        Fragment fragment = new PhotoPageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable( "GEC_INTENT_KEY", photoBean );
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        // Failures such as missing arguments or a null bean are logged, not thrown, and the method
        // then returns whatever rootView holds at that point.
        try{
            photoBean = (CardPhotoBean)bundle.getSerializable("GEC_INTENT_KEY");

            rootView = inflater.inflate( R.layout.fragment_cardphoto, container, false );
            photoView = (PhotoView)rootView.findViewById( R.id.photoview );

            photoView.enable();
            AppUtils.loadImageWithDefaults( getActivity(), photoView, photoBean.photoUrl );
            // A tap anywhere on the photo finishes the hosting activity, which closes the whole
            // viewer.
            photoView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    getActivity().finish();
                }
            } );

        }catch(Exception e ){
            AppUtils.logException( e );
        }

        return rootView;
    }


}
