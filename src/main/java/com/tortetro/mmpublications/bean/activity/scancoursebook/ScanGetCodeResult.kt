/*
 * Response whose rlt_data carries the decoded CodeInfo for a ScanGetCodeRequest.
 */
package com.tortetro.mmpublications.bean.activity.scancoursebook

import com.tortetro.mmpublications.bean.Response

data class ScanGetCodeResult(
    val rlt_data: CodeInfo
):Response()
