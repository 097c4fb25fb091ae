/*
 * Scores spoken text against an original passage and marks which original tokens were read. Both
 * texts are cut into tokens, with spaces and punctuation kept as tokens of their own. Each spoken
 * word is fuzzily matched only against original tokens after the previous match, so matches move
 * forward through the passage. Callers turn the validated tokens into a red/green
 * SpannableStringBuilder or a list of character ranges. A file-level threshold set through
 * setSimilarity governs every comparison.
 */
package com.tortetro.mmpublications.activity.courseactivity.followread.textcompare

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import text.TextSimilarity

/**
 * Returns null if either text is empty; otherwise returns one model per original token, in order.
 */
fun checkTextWithOriText(ori_text: String, read_text: String): ArrayList<MMTextCompareModel>? {
    if (ori_text.length==0 || read_text.length==0){
        return null;
    }
    val ori_text_compare_word_list = getAllComponentsWithOriString(ori_text)
    // Matching uses lowercased tokens while ori_text_compare_word_list keeps the original case for
    // display; an index found in one is used to name the token in the other.
    val ori_text_lower_list = getAllComponentsWithOriString(ori_text.lowercase())
    val read_text_lower_list = getAllComponentsWithOriString(read_text.lowercase())
    //记录匹配成功的原文index
    val valid_indexs= arrayListOf<Int>()
    // Holds the original tokens not yet passed; each match drops itself and everything before it.
    var remainingListNeedCompare=ori_text_lower_list.toMutableList()


    var read_text_index=0
    read_text_lower_list.forEach {
        if(!textIsSeparateStrWithText(it)){//非分隔符

            //当前词是否在剩余array中相似
            val is_similar=isSimilarWordWithArray(remainingListNeedCompare,it)
            if(is_similar){

                //记录匹配成功的index
                val in_array_index=indexOfSimilarWordWithArray(remainingListNeedCompare,it)
                // The tokens already consumed plus the position in the remaining list give the
                // original index. Example: for [I, " ", like, " ", cats], "like" matches at 2 with
                // 0 consumed, giving index 2, and remaining becomes [" ", cats]; "cats" then
                // matches at 1, giving 5-2+1 = 4.
                val index=ori_text_lower_list.size-remainingListNeedCompare.size+in_array_index

                //移除本次循环及之前的验证列表
                remainingListNeedCompare = removeIndexPreObjectWithIndex(in_array_index,remainingListNeedCompare)

                //记录index
                valid_indexs.add(index)
            }
        }
        read_text_index++
    }
    return createResultListWithValidIndexs(valid_indexs,ori_text_compare_word_list.toMutableList()) ;
}
//返回 校验后的 校验结果列表
fun createResultListWithValidIndexs(valid_indexs:ArrayList<Int>,ori_text_list:MutableList<String>):ArrayList<MMTextCompareModel>{
    val result_model_list = arrayListOf<MMTextCompareModel>()

    var index=0;
    ori_text_list.forEach {
        val model=MMTextCompareModel()
        model.word=it
        // Separator tokens count as valid even when unspoken, so spaces and punctuation never show
        // as misses.
        model.validate=valid_indexs.contains(index) || textIsSeparateStrWithText(model.word)

        result_model_list.add(model)
        index++
    }

    return result_model_list
}

/**
 * Runs one splitting pass per separator in array order, re-splitting every piece from the previous
 * pass. Example: "Hi, Tom." gives [Hi, ",", " ", Tom, "."].
 */
fun getAllComponentsWithOriString(ori_str: String): ArrayList<String> {
    val separateStrings = getSeparateStrings()
    val (sep1,sep2,sep3,sep4,sep5) = separateStrings
    val sep6 = separateStrings[5]
    val result_list = arrayListOf<String>()
    val sep1_list = arrayListOf<String>();
    sep1_list.addAll(getComponentWithOriString(ori_str, sep1));
    val sep2_list = arrayListOf<String>();
    sep1_list.forEach {
        sep2_list.addAll(getComponentWithOriString(it, sep2))
    }
    val sep3_list = arrayListOf<String>();
    sep2_list.forEach {
        sep3_list.addAll(getComponentWithOriString(it, sep3))
    }
    val sep4_list = arrayListOf<String>();
    sep3_list.forEach {
        sep4_list.addAll(getComponentWithOriString(it, sep4))
    }
    val sep5_list = arrayListOf<String>();
    sep4_list.forEach {
        sep5_list.addAll(getComponentWithOriString(it, sep5))
    }
    sep5_list.forEach {
        result_list.addAll(getComponentWithOriString(it, sep6))
    }

    return result_list;
}

//获取分割后的词列表
fun getComponentWithOriString(ori_str: String, separate_str: String): ArrayList<String>{
    // 检查字符串是否包含分隔符
    if (!ori_str.contains(separate_str)) {
        return arrayListOf(ori_str)
    }

    // 使用 split 方法按分隔符分割字符串
    val split_result = ori_str.split(separate_str)

    // 创建动态列表来存储分割后的结果
    val result_list = mutableListOf<String>()

    // 遍历分割结果，并将分隔符添加到合适的位置
    for ((index, part) in split_result.withIndex()) {
        // Puts the separator back between pieces but not after the last, so "a,b" becomes [a, ",",
        // b].
        if (index < split_result.size - 1) {
            result_list.add(split_result[index])
            result_list.add(separate_str)
        } else {
            result_list.add(split_result[index])
        }
    }
    //去除空的
    for (index in result_list.size - 1 downTo 0) {
        // Drops the empty pieces left by leading or doubled separators, so ",a,,b" yields [",", a,
        // ",", ",", b]; walking backwards keeps the indexes still to visit valid.
        if (index in 0 until result_list.size && result_list[index].length==0) {
            result_list.removeAt(index)
        }
    }
    return result_list.toCollection(ArrayList())
}
/**
 * The minimum TextSimilarity score at which a spoken word matches an original token.
 */
private  var Similarity=0.6f
fun getAttributeStringWithOriText(ori_text: String,read_text: String):SpannableStringBuilder{
    // Whitespace runs, including newlines, collapse to single spaces before splitting.
    val text = read_text.trim().replace("\\s+".toRegex(), " ")

    val text_array=checkTextWithOriText(ori_text.trim(),text)

    val show_text = StringBuilder()
    val show_text_location_model_list= arrayListOf<MMTextCompareLocationModel>()
    text_array?.forEach {
        //需要标绿的位置
        if (it.validate) {
            val model=MMTextCompareLocationModel()
            model.locate=show_text.length
            model.length=it.word.length
            show_text_location_model_list.add(model)
        }
        show_text.append(it.word)
    }

    // Empty only when the comparison returned null; the original text is then shown all red.
    if (show_text.isNotEmpty()){
        // The two spaces are appended after the offsets are recorded, so they get the red base
        // colour and never a green range.
        show_text.append("  ");
        val attr=SpannableStringBuilder(show_text.toString())
        //默认全部标红
        attr.setSpan(ForegroundColorSpan(Color.parseColor("#E7271C")),0,show_text.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        show_text_location_model_list.forEach {
            //标绿
            attr.setSpan(ForegroundColorSpan(Color.parseColor("#3DBC65")),it.locate,it.locate+it.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return attr
    }

    val ori_text_with_space = ori_text + "  "
    val attr2=SpannableStringBuilder(ori_text_with_space)
    //默认标红
    attr2.setSpan(ForegroundColorSpan(Color.parseColor("#E7271C")),0,ori_text.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    return attr2;

}
/**
 * Builds the same ranges as getAttributeStringWithOriText, without the trailing spaces or spans;
 * returns an empty list when either text is empty.
 */
fun getUploadBean(ori_text: String,read_text: String):ArrayList<MMTextCompareLocationModel>{
    val text = read_text.trim().replace("\\s+".toRegex(), " ")

    val text_array=checkTextWithOriText(ori_text.trim(),text)

    val show_text = StringBuilder()
    val show_text_location_model_list= arrayListOf<MMTextCompareLocationModel>()
    text_array?.forEach {
        //需要标绿的位置
        if (it.validate) {
            val model=MMTextCompareLocationModel()
            model.locate=show_text.length
            model.length=it.word.length
            show_text_location_model_list.add(model)
        }
        show_text.append(it.word)
    }
    return show_text_location_model_list
}
/**
 * Returns the first position that scores at or above the threshold, or 0 if none does, so
 * checkTextWithOriText calls isSimilarWordWithArray first.
 */
fun indexOfSimilarWordWithArray(array:MutableList<String>,word:String):Int {
    var index=0
    array.forEach {
        val similarity = similarityWithText(word,it)
        if (similarity >= getSimilarity()) {
            return index
        }
        index++
    }
    return 0
}

fun isSimilarWordWithArray(array:MutableList<String>,word:String):Boolean {
    array.forEach {
        val similarity = similarityWithText(word,it)
        if (similarity >= getSimilarity()) {
            return  true
        }
    }
    return false
}

fun similarityWithText(word: String, str: String):Float{
    return TextSimilarity.similarity(word.trim(),str.trim())
}

/**
 * Keeps only the tokens after index: index 1 in [a, b, c] gives [c], and the last index gives an
 * empty list.
 */
fun removeIndexPreObjectWithIndex(index:Int, array:MutableList<String>):ArrayList<String> {
    val result_list = arrayListOf<String>()
    if (index+1>=array.size){
        return result_list
    }
    array.forEachIndexed { _index, _word ->
        if (_index>index){
            result_list.add(_word)
        }
    }
    return result_list;
}

/**
 * getAllComponentsWithOriString destructures this array positionally, so the order sets the
 * splitting order.
 */
fun getSeparateStrings():Array<String> =
    arrayOf( "\r\n", " ", ".", ",", "!", "?")

fun textIsSeparateStrWithText( text: String ):Boolean{
    return getSeparateStrings().contains(text);
}

 fun getSimilarity(): Float{
        return Similarity;
    }

fun setSimilarity(similarity:Float){
        Similarity = similarity
    }
