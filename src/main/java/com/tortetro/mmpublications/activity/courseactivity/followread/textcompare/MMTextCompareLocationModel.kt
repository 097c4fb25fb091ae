/*
 * Character range in the rebuilt display text: start offset plus length.
 */
package com.tortetro.mmpublications.activity.courseactivity.followread.textcompare

class MMTextCompareLocationModel {
    var locate=0;
    var length=0;
}
