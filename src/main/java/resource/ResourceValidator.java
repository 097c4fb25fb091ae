package resource;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.checks.AppUtils;
import app.common.StoragePaths;
import app.dao.TempResCache;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.tortetro.mmpublications.bean.dbbean.TempResDownloadBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.io.File;

/**
 * 临时资源（图片、音频、视频）：校验本地文件，缺失时由后台服务下载到临时资源目录
 */
public class ResourceValidator implements IGxtConstants {

    /**
     * 记录的文件存在且长度与记录的大小一致才算有效
     */
    public static boolean isValid(TempResDownloadBean bean) {
        if (bean == null || bean.resize <= 0 || TextUtils.isEmpty(bean.resname) || TextUtils.isEmpty(bean.resrootpath)) {
            return false;
        }
        File file = new File(bean.resrootpath, bean.resname);
        return file.isFile() && file.length() == bean.resize;
    }

    /**
     * 请求后台服务（BgmonitorService）下载该资源
     */
    public static void startDownload(Context context, String url, TempResType type) {
        Intent intent = new Intent(INTENT_TYPE_TEMPRESDOWNLOADER);
        intent.setPackage(context.getPackageName());
        intent.putExtra("url", url);
        intent.putExtra("type", type.name());
        context.sendBroadcast(intent);
    }

    public static void validate(Context context, String url, TempResType type) {
        startDownload(context, url, type);
    }

    /**
     * 后台服务收到请求后执行：已有有效文件时只记录一次访问；否则整理缓存后下载，文件名为 url 的编码
     */
    public void validate(final String url, TempResType type) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final TempResCache cache = new TempResCache();
        TempResDownloadBean ori = cache.findByUrl(url);
        if (isValid(ori)) {
            cache.recordAccess(url);
            return;
        }
        if (!cache.trimCache(url)) {
            return;
        }
        long now = System.currentTimeMillis();
        final TempResDownloadBean res = new TempResDownloadBean();
        res.url = url;
        res.type = type.name();
        res.resrootpath = StoragePaths.resTempDir;
        res.resname = AppUtils.networkHelper.encryptValue(url);
        res.askTimes = 1;
        res.createtime = now;
        res.lastasktime = now;
        res.lastupdatetime = now;
        res.downloadstate = STATE_ZERO;
        cache.save(res);
        new File(res.resrootpath).mkdirs();
        new HttpUtils().download(url, new File(res.resrootpath, res.resname).getAbsolutePath(), false, false, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                res.resize = responseInfo.result.length();
                cache.updateState(res, STATE_ONE);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                cache.deleteByUrl(url);
                AppUtils.logException(error);
            }
        });
    }
}
