/*
 * Serializable holder passing one grade ID, paper_belong, to the newspaper list activity.
 */
package com.tortetro.mmpublications.bean.intent;

import java.io.Serializable;

public class NewspaperListActivityIntentBean implements Serializable {
    
    private static final long serialVersionUID = 2116276776104431114L;
    public String paper_belong; //年级ID
    
}
