/*
 * Builds a WeChat SDK request sharing a web page link with title, description and thumbnail, aimed
 * at a chat or at the timeline depending on isWeChatCircle. The request is only built and returned
 * here, not sent.
 */
package app.ui.helpers

import android.content.Context
import android.graphics.BitmapFactory

import com.tortetro.mmpublications.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

fun buildWebpageShareRequest(
    context: Context,
    url: String,
    title: String,
    desc: String,
    pic: Int,
    isWeChatCircle: Boolean = false  // false=好友，true=朋友圈
): SendMessageToWX.Req {

    return SendMessageToWX.Req().apply {
        scene = if (isWeChatCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        // A millisecond timestamp suffix gives each request its own transaction string.
        transaction = "webpage${System.currentTimeMillis()}"

        val webpage = WXWebpageObject().apply { webpageUrl = url }
        message = WXMediaMessage(webpage).apply {
            this.title = title
            this.description = desc
        }

        // A pic of -1 selects the launcher icon. Any other value is used as a drawable resource
        // id.
        val bitmap = BitmapFactory.decodeResource(context.resources, if (pic == -1) R.drawable.ic_launcher else pic)
        message.setThumbImage(bitmap)
        // The decoded bitmap is recycled right after it is handed to setThumbImage.
        bitmap.recycle()
    }
}
