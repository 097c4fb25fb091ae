/*
 * Serializable wrapper that carries a list of CardPhotoBean entries together with an int total, so
 * the whole set travels as one object.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.cardphoto;

import java.io.Serializable;
import java.util.List;

public class CardPhotoIntenBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public int total;//点击的图片的位置

    public List<CardPhotoBean> photos;
}
