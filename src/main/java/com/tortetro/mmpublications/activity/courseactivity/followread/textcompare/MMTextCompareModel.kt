/*
 * One original-text token and whether the spoken text matched it.
 */
package com.tortetro.mmpublications.activity.courseactivity.followread.textcompare

class MMTextCompareModel {
    var word=""
    var validate=false
    var has_compared=false
    var word_index=0;
}
