/*
 * Hosts a camera CaptureFragment and sends every decoded result, from the live camera or from an
 * album image, through handleScanResult. With the "getCodeValue" extra, a QR result is sent to the
 * server, and a successful reply opens CodeDetailActivity. Without it, QR text is decrypted unless
 * it holds the plain "qrcode.jsp?qrcode=" marker, then parsed by jjDoer. Other formats go to
 * requestScanCourseBook. The activity serves as jjDoer's listener, so the doer can get a context
 * and restart scanning through closePage.
 */
package com.tortetro.mmpublications.activity.home.scan

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.binding.ScanBinding
import app.checks.AppUtils
import app.jaltedex.ScanCourseDoer
import callbacks2.ListCancelCallback
import com.google.zxing.BarcodeFormat
import com.luck.picture.lib.entity.LocalMedia
import com.tortetro.mmpublications.R
import com.tortetro.mmpublications.bean.Response
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean
import com.tortetro.mmpublications.bean.activity.scancoursebook.ScanGetCodeRequest
import com.tortetro.mmpublications.bean.activity.scancoursebook.ScanGetCodeResult
import com.tortetro.mmpublications.widget.zxing.activity.CaptureFragment
import com.tortetro.mmpublications.widget.zxing.activity.CaptureHelper
import util.Logger
import picker.AlbumPicker
import util.ToastUtil
import java.net.URLDecoder
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

class ScanActivity : FragmentActivity(), View.OnClickListener, ScanCourseDoer.ScanCourseListener {
    private lateinit var binding:ScanBinding
    /**
     * Local record of the torch state, flipped on each flashlight tap. It is not read back from
     * the camera.
     */
    private var flashlightOn = false

    private lateinit var jjDoer:ScanCourseDoer

    private lateinit var captureFragment: CaptureFragment

    /**
     * Set once in onCreate. Only the presence of the extra matters, not its value.
     */
    private var returnCodeValue = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        returnCodeValue = intent.hasExtra("getCodeValue")
        setupCapture()
    }

    private fun setupCapture() {
        jjDoer = ScanCourseDoer(this)
        binding.apply {
            close.setOnClickListener(this@ScanActivity);
            flashlight.setOnClickListener(this@ScanActivity);
            album.setOnClickListener(this@ScanActivity);
        }
        // The layout is set and the result listener attached before the fragment is committed to
        // fl_my_container, so the fragment has both by the time it starts scanning.
        captureFragment = CaptureFragment().also { CaptureHelper.setFragmentLayout(it, R.layout.my_camera);
            it.setResultListener(captureListener);
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_my_container, it).commit();
        };
    }

    /**
     * Undoes the QR encoding in order: URL decoding, Base64 decoding, DES decryption, then UTF-8
     * text. Any exception along the way is logged and an empty string is returned, and the caller
     * passes that to parseScanContent.
     */
    private fun decryptQrContent(ret: String): String
    {
        try {
            val qrString = URLDecoder.decode(ret);
            val encryptEdQr = qrString.toByteArray(Charsets.UTF_8);
            val decodingQr = Base64.decode(encryptEdQr, Base64.NO_WRAP); //二维码是加密后经过URL参数处理的， 要先URL解码（涉及到加号处理），再用base64解码才能进行解密

            val keyBytes=  "".toByteArray(Charsets.UTF_8);
            val oData = desDecrypt(decodingQr,keyBytes);
            return String(oData,Charsets.UTF_8);
        }
        catch (ee:Exception) {
            Logger.logException(ee)
            return ""
        }
    }

    private fun desDecrypt(src: ByteArray?, password: ByteArray?): ByteArray
    {
        val sr = SecureRandom();
        val dks = DESKeySpec(password);
        val keyFactory = SecretKeyFactory.getInstance("DES");
        val key = keyFactory.generateSecret(dks);

        // "DES" without a mode lets the provider pick its default mode and padding. A padding
        // mismatch makes doFinal throw, which decryptQrContent catches.
        val cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, key, sr);

        return cipher.doFinal(src);
    }
    private val captureListener = object :CaptureHelper.ResultListener {
        override fun onCodeScanned(rawResult: Bitmap?, result: String?, barcodeFormat: BarcodeFormat?) {

            handleScanResult(result, barcodeFormat)
        }

        override fun onScanFailed() {
            ToastUtil.showShortText("")
        }
    }

    /**
     * Routing order matters: code-value mode is checked first and returns early, then decryption,
     * then parsing. A null or empty result in code-value mode falls through to normal parsing.
     */
    private fun handleScanResult(result: String?, barcodeFormat: BarcodeFormat?)
    {
        // Shadows the parameter so the decrypted text can replace it.
        var result = result;
        if (isQrFormat(barcodeFormat))
        {
            if(returnCodeValue && result!=null&&result.isNotEmpty()) {
                val request =  ScanGetCodeRequest()
                request.coupon_code_str = result
                // The reply counts as success only when it is a ScanGetCodeResult and no error
                // bean came back. Otherwise the error message is shown and scanning restarts. On
                // success scanning is not restarted, and the detail page opens on top.
                AppUtils.sharedStore.sendRequest(request){
                        serverTag: String?, rltObj: Response?, notOkBean: NetErrorBean?, args: Any? ->
                    if(rltObj is ScanGetCodeResult && notOkBean == null) {
                        val info = rltObj
                        val intent = Intent(this, CodeDetailActivity::class.java)
                        intent.putExtra("info",info.rlt_data)
                        startActivity(intent)
                    }else {
                        ToastUtil.showShortText(if(notOkBean==null)"\u670d\u52a1\u5668\u65e0\u8fd4\u56de" else notOkBean.msg)
                        closePage()
                    }
                }
                return
            }
            // A null result skips decryption and reaches parseScanContent as null.
            if (result != null && !result.contains("qrcode.jsp?qrcode="))  //加密的二维码要解密
            {
                result = decryptQrContent(result);
            }

            // A parse failure shows error type 2. On success jjDoer.init continues the flow.
            if (!jjDoer.parseScanContent(result))
            {
                jjDoer.showQrError(2);
            }
            else
            {
                jjDoer.init();
            }
        }
        else
        {
            // Any format other than QR, including a null format, is treated as a course book
            // barcode.
            jjDoer.requestScanCourseBook(result);
        }
    }

     private fun isQrFormat(barcodeFormat: BarcodeFormat?): Boolean
     {
         return barcodeFormat == BarcodeFormat.QR_CODE;
     }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.close-> finish()
            R.id.flashlight -> {
                if (!flashlightOn)
                {
                    CaptureHelper.setFlashlight(true);
                    flashlightOn = true;

                }
                else
                {
                    CaptureHelper.setFlashlight(false);
                    flashlightOn = false;

                }
            }
            R.id.album->{
                AlbumPicker.pick(this, AlbumResultListener());
            }
        }

    }


    /**
     * Called from the server-error branch and by jjDoer, so the camera resumes decoding after a
     * failure.
     */
    override fun closePage() {
        captureFragment.restartScan()
    }


    override fun onGetContext(): ScanActivity {
       return this
    }



     /**
      * Only the first picked item is used, and an empty or null list is ignored.
      */
     inner class AlbumResultListener:ListCancelCallback<LocalMedia> {
         override fun onResult(list: List<LocalMedia>?) {
             if( list ==null || list.isEmpty() )
                 return;
             val media:LocalMedia? = list[0] as LocalMedia?;
             if (media != null)
             {
                 // A cropped, uncompressed image uses the crop path. Any compressed image uses the
                 // compressed path: for example, cut=true and compressed=true fails the first
                 // branch and matches the second. All other images use the original path.
                 val path :String?=when {
                     media.isCut() && !media.isCompressed() -> media.getCutPath();
                     media.isCompressed() || (media.isCut() && media.isCompressed()) -> media.getCompressPath();
                     else -> media.getPath();
                 }
                 // The decoded album result goes through the same handleScanResult routing as a
                 // camera result.
                 CaptureHelper.decodeImage(path, AlbumDecodeCallback(this@ScanActivity));
             }
         }

         /**
          * Cancelling the picker does nothing, and the camera keeps scanning.
          */
         override fun onCancel() {

         }

        /**
         * The activity is passed in explicitly, and both callbacks report through it.
         */
        inner class AlbumDecodeCallback(private val activity: ScanActivity) :CaptureHelper.ResultListener {
            override fun onCodeScanned(rawResult: Bitmap?, result: String?, barcodeFormat: BarcodeFormat?) {
                activity.handleScanResult(result, barcodeFormat)
            }

            override fun onScanFailed() {
                Toast.makeText(activity, "", Toast.LENGTH_LONG).show()
            }

        }
     }
}
