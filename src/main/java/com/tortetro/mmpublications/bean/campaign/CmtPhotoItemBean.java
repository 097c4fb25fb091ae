/*
 * Carries one picture: a picurl string and a leftNum Integer that stays null until it is set.
 */
package com.tortetro.mmpublications.bean.campaign;

import java.io.Serializable;

/**
 * @ClassName: CmtPhotoItemBean
 * @Description: 图片实体
 */
public class CmtPhotoItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    
    public Integer leftNum = null;
    
    public String picurl;
}
