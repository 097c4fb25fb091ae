/*
 * Serializable holder for a decoded coupon code from the code-decrypt request, in which every
 * field, including count, discount and expiry date, is kept as a String.
 */
package com.tortetro.mmpublications.bean.activity.scancoursebook

import java.io.Serializable

data class CodeInfo(
    val coupon_code_channel: String,
    val coupon_code_count: String,
    val coupon_code_discount: String,
    val coupon_code_id: String,
    val coupon_code_limits: String,
    val coupon_code_str: String,
    val coupon_code_type: String,
    val coupon_expire_date: String,
    val phone: String,
    val product_detail_id: String,
    val product_detail_name: String,
    val product_type: String,
    val status: String
) : Serializable
