/*
 * Builds WeChat share requests for images, text, music, videos and web links, and sends them
 * through the API object returned by WechatUtil.getApi(). Each share wraps a media object in a
 * WXMediaMessage, usually adds a THUMB_SIZE square thumbnail, and stamps a transaction id and a
 * scene before calling sendReq; if the API is null, nothing is sent. The result arrives
 * separately: the caller stores one callback with registerAction, and whatever receives WeChat's
 * response must pass it to resp, which reports true or false to that callback.
 */
package com.tordatix.login.request

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession
import com.tencent.mm.opensdk.modelmsg.WXGameVideoFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tordatix.log.KLog
import com.tordatix.login.WechatUtil
import com.tordatix.login.utils.WxUtil
import com.tordatix.utils.Utils
import com.tordatix.utils.top.resources
import java.io.File

/**
 * 微信请求
 */
class WxShare {

    companion object {
        /**
         * Width and height in pixels of each thumbnail; both sides are forced to this size, so a
         * 1080x1920 image becomes a stretched 150x150 square.
         */
        private const val THUMB_SIZE = 150
        private const val TAG = "WxShare"
    }

    /**
     * Only one result callback is held at a time; it is set by registerAction and read by resp,
     * and while it is null, results are dropped.
     */
    private var action: ((Boolean) -> Unit)? = null

    private fun checkAndroidNotBelowN(): Boolean {
        return true
    }

    /**
     * The id is the type followed by the current milliseconds, so "img" at 1234 ms gives "img1234"
     * and a null type gives "1234"; two calls in the same millisecond with the same type get equal
     * ids.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString()
        else type + System.currentTimeMillis()
    }

    /**
     * Compares the API level that the installed WeChat reports against a fixed threshold;
     * shareImage(path) uses the result to choose between a content URI and a raw file path.
     */
    private fun checkVersionValid(): Boolean {
        // 判断是否支持微信开放能力
        return WechatUtil.getApi()?.wxAppSupportAPI!! >= 654314752
    }

    /**
     * Decodes the drawable, scales it to the thumbnail square and recycles the full-size bitmap
     * because only the scaled copy is kept; the music, URL and video-URL shares use it.
     */
    private fun getThumb(res: Int): ByteArray {
        val temp = BitmapFactory.decodeResource(resources, res)
        val bmp = Bitmap.createScaledBitmap(temp, THUMB_SIZE, THUMB_SIZE, true)
        temp.recycle()
        return WxUtil.bmpToByteArray(bmp, true)
    }

    /**
     * The FileProvider authority is the app's package name, so a provider must be declared under
     * that authority; read access is granted to the com.tencent.mm package so WeChat can open the
     * URI, and a null or missing file yields an empty string.
     */
    private fun getWeiChartFileUri(context: Context, picFile: File?): String {
        return if (picFile != null && picFile.exists()) {
            val contentUri: Uri = FileProvider.getUriForFile(context, context.packageName, picFile)
            KLog.i("contentUri:$contentUri")
            context.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            contentUri.toString()
        } else ""
    }

    /**
     * Replaces any earlier callback, and calling it with no argument clears it.
     */
    fun registerAction(action: ((Boolean) -> Unit)? = null) {
        this.action = action
    }

    /**
     * Only ERR_OK counts as success; every other error code, including a cancelled share, reports
     * false.
     */
    fun resp(resp: BaseResp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            action?.invoke(true)
        } else {
            "微信分享失败 $resp"
            action?.invoke(false)
        }
    }

    /**
     * 分享图片
     */
    fun shareImage(res: Int, @WXScene scene: Int = WXSceneSession) {
        val temp = BitmapFactory.decodeResource(resources, res)
        // The full decoded bitmap becomes the shared image, while a scaled copy of it becomes the
        // thumbnail.
        val imageObj = WXImageObject(temp)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObj
        val bmp = Bitmap.createScaledBitmap(temp, THUMB_SIZE, THUMB_SIZE, true)
        temp.recycle()
        msg.thumbData = WxUtil.bmpToByteArray(bmp, true)
        val req = SendMessageToWX.Req()
        req.message = msg
        req.transaction = buildTransaction("img")
        req.scene = scene
        WechatUtil.getApi()?.sendReq(req)
    }

    fun shareImage(path:String, @WXScene scene: Int = WXSceneSession) {
        KLog.i("shareImage start")
        val file = File(path)
        // A missing file only produces a log line and returns, so no request is sent and no
        // callback runs.
        if (!file.exists()) {
            KLog.i("file is not exit")
            return
        }
        var sendPath = path
        // When both checks pass, the request carries a content URI string; otherwise it carries
        // the plain file path.
        if (checkVersionValid() && checkAndroidNotBelowN()) {
            KLog.i("shareImage file provider")
            sendPath = getWeiChartFileUri(Utils.app, file)
        }
        KLog.i("share image sendPath:$sendPath")
        val imgObj = WXImageObject()
        imgObj.setImagePath(sendPath)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // The thumbnail is always decoded from the original path, even when sendPath is a URI.
        val temp = BitmapFactory.decodeFile(path)
        val bmp = Bitmap.createScaledBitmap(temp, THUMB_SIZE, THUMB_SIZE, true)
        temp.recycle()
        msg.thumbData = WxUtil.bmpToByteArray(bmp, true)
        val req = SendMessageToWX.Req()
        req.message = msg
        req.transaction = buildTransaction("img")
        req.scene = scene
        KLog.i("发送给微信")
        WechatUtil.getApi()?.sendReq(req)

    }
    /**
     * 分享文本
     */
    fun shareText(text: String, @WXScene scene: Int = WXSceneSession) {
        val textObj = WXTextObject()
        textObj.text = text
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        // The description repeats the shared text.
        msg.description = text
        val req = SendMessageToWX.Req()
        req.message = msg
        req.transaction = buildTransaction("text")
        req.scene = scene
        WechatUtil.getApi()?.sendReq(req)
    }

    /**
     * 分享音乐
     */
    fun shareMusic(url: String,
                   title: String,
                   desc: String,
                   @DrawableRes res: Int,
                   @WXScene scene: Int = WXSceneSession) {
        val musicObj = WXMusicObject()
        musicObj.musicUrl = url
        val msg = WXMediaMessage()
        msg.mediaObject = musicObj
        msg.title = title
        msg.description = desc
        msg.thumbData = getThumb(res)
        val req = SendMessageToWX.Req()
        req.message = msg
        req.transaction = buildTransaction("music")
        req.scene = scene
        WechatUtil.getApi()?.sendReq(req)
    }

    /**
     * 分享视频
     */
    fun shareVideo(url: String,
                   title: String,
                   desc: String,
                   @DrawableRes res: Int,
                   @WXScene scene: Int = WXSceneSession) {
        val videoObj = WXVideoObject()
        videoObj.videoUrl = url
        // The tag name and message action are fixed literals that every call sends, whatever the
        // arguments are.
        val msg = WXMediaMessage(videoObj)
        msg.mediaTagName = "mediaTagName"
        msg.messageAction = "MESSAGE_ACTION_SNS_VIDEO#gameseq=1491995805&GameSvrEntity=87929&RelaySvrEntity=2668626528&playersnum=10"
        msg.title = title
        msg.description = desc
        msg.thumbData = getThumb(res)
        val req = SendMessageToWX.Req()
        req.message = msg
        req.transaction = buildTransaction("video")
        req.scene = scene
        WechatUtil.getApi()?.sendReq(req)
    }
    fun shareVideo(path: String,
                   title: String,
                   desc: String,
                   @WXScene scene: Int = WXSceneSession) {
        // Shares a local video file: the thumbnail comes from the file through
        // WxUtil.extractThumbNail, and unlike shareImage(path) there is no existence check and no
        // FileProvider conversion.
        val gameVideo = WXGameVideoFileObject()
        gameVideo.filePath = path
        //缩略图
        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.setThumbImage(WxUtil.extractThumbNail(path, THUMB_SIZE, THUMB_SIZE, true))
        wxMediaMessage.title = title
        wxMediaMessage.description = desc
        wxMediaMessage.mediaObject = gameVideo

        val req2 = SendMessageToWX.Req()
        req2.message = wxMediaMessage
        req2.transaction = buildTransaction("video")
        req2.scene = scene
        WechatUtil.getApi()?.sendReq(req2)
    }
    /**
     * 分享链接
     */
    fun shareUrl(
        url: String,
        title: String,
        desc: String,
        @DrawableRes res: Int,
        @WXScene scene: Int = WXSceneSession
    ) {
        // The link preview uses the given title, description and a thumbnail made from the
        // drawable resource.
        val webUrl = WXWebpageObject()
        webUrl.webpageUrl = url
        val msg = WXMediaMessage(webUrl)
        msg.title = title
        msg.description = desc
        msg.thumbData = getThumb(res)
        val req = SendMessageToWX.Req()
        req.message = msg
        req.transaction = buildTransaction("webpage")
        req.scene = scene
        WechatUtil.getApi()?.sendReq(req)
    }

}
