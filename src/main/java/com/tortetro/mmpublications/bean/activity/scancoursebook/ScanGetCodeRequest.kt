/*
 * Request for couponcode/codedecrypt.json whose init registers ScanGetCodeResult as the response
 * type and fills in the app, platform and customer fields. coupon_code_str is the one field the
 * init leaves null.
 */
package com.tortetro.mmpublications.bean.activity.scancoursebook

import app.AppConfig
import app.checks.AppUtils
import app.common.AppCache
import com.tortetro.mmpublications.bean.Request

class ScanGetCodeRequest: Request() {
    var coupon_code_str: String? = null
    var customer_id: String? = null
    var customer_phone: String? = null

    init {
        initNetConfig(
            ScanGetCodeRequest::class.java,
            ScanGetCodeResult::class.java,
            NET_TYPE
        )
        version = AppConfig.getCachedAppId()
        os_type = AppConfig.platformCode
        is_encrypt = "1"
        customer_id = AppUtils.networkHelper.customerId
        // When no login info is cached, the phone falls back to an empty string.
        customer_phone = if (AppCache.getLoginInfo() == null) {
            ""
        } else {
            AppCache.getLoginInfo().customer_phone
        }
    }

    companion object {
        const val NET_TYPE = "couponcode/codedecrypt.json"
    }
}
