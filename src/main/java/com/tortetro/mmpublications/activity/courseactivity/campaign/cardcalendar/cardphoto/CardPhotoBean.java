/*
 * Serializable holder for one photo: its URL, its position in the album and the album's total
 * photo count.
 */
package com.tortetro.mmpublications.activity.courseactivity.campaign.cardcalendar.cardphoto;

import java.io.Serializable;

public class CardPhotoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public int count;//照片总数
    public int position;//该照片在相册中的位置

    public String photoUrl;

}
