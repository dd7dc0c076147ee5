/*
 * Wraps the Umeng push and share SDKs in static helpers. initToken registers the device, keeps the
 * returned token in TOKEN and installs the custom message and click handlers, while initPlatforms
 * sets the WeChat and Sina Weibo credentials. Each share method builds a ShareAction that either
 * opens a WeChat/WeChat Moments panel with open() or goes straight to one platform with share().
 * The methods given a type post it to the server through updateShareData as soon as sharing
 * starts. The multi-image path downloads image URLs on a worker thread into external-cache files
 * named from the static counter i and hands them to WeChat by intent.
 */
package com.solsaria.partner.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.solsaria.partner.base.BaseResponse;
import com.solsaria.partner.http.JsonCallback;
import com.solsaria.partner.http.OKGOUtils;
import com.solsaria.partner.utils.ImgDonwloadsUtils;
import com.solsaria.partner.utils.LogUtils;
import com.lzy.okgo.model.HttpParams;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class UMPushSDK {


    public static final String UPUSH_APPKEY = "YOUR_UPUSH_APPKEY";
    public static final String UPUSH_MESSAGE_SECRET = "YOUR_UPUSH_MESSAGE_SECRET";
    public static final String UPUSH_APP_MASTER_SECRET = "YOUR_UPUSH_APP_MASTER_SECRET";

    public static final String SINA_APPKKEY = "";
    public static final String SINA_APPKID = "";

    public static final String WECHART_APPKEY = "YOUR_WECHAT_APP_SECRET";
    public static final String WECHART_APPKID = "YOUR_WECHAT_APP_ID";

    /**
     * Written only by the register callbacks in initToken: it holds the device token on success
     * and null on failure. It stays null until a callback has run.
     */
    public static String TOKEN;

    /**
     * 获取token
     *
     * @param context
     */
    public static void initToken(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setNotificationPlaySound(1);
        pushAgent.setNotificationPlayLights(1);
        pushAgent.setNotificationPlayVibrate(1);
        // register reports through the callback rather than a return value, so TOKEN may still be
        // unset when initToken returns. A failure resets it to null instead of keeping an older
        // token.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(final String s) {
                TOKEN = s;
                LogUtils.e("initToken",s);
            }

            @Override
            public void onFailure(String s, String s1) {
                TOKEN = null;
                LogUtils.e("token_fail",s+"---"+s1);
            }
        });
        // Routes incoming messages to CustomMesageHander, which logs them, and notification taps
        // to CustomUmengNotificationClickHandler, which opens screens for custom actions.
        pushAgent.setMessageHandler(new CustomMesageHander());
        pushAgent.setNotificationClickHandler(new CustomUmengNotificationClickHandler());
        pushAgent.setDisplayNotificationNumber(5);
    }


    /**
     * Registers WECHART_APPKID as the WeChat app id and WECHART_APPKEY as its secret, plus the
     * Sina Weibo id, secret and redirect URL, in the SDK's global PlatformConfig for the share
     * methods below to use.
     */
    public static void initPlatforms() {
        //微信 appid appsecret
        PlatformConfig.setWeixin(WECHART_APPKID, WECHART_APPKEY);
        //新浪微博
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_ID", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
    }

    /**
     * Opens the WeChat and WeChat Moments panel for plain text. Its callbacks only log, so, unlike
     * the typed share methods, no share is reported to the server.
     */
    public static void shareText(Activity activity, String content) {
        new ShareAction(activity)
                .withText(content)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        LogUtils.e("onStart", share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.e("onResult", share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.e("onError", share_media.toString() + "---" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.e("onCancel", share_media.toString());
                    }
                })
                .open();
    }

    /**
     * Shares a web link through the same two-platform panel. type is captured in the callback and
     * sent to the server when a platform is picked.
     */
    public static void shareUrl(Activity activity, UMWeb umWeb, final int type) {
        new ShareAction(activity)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    // The report goes out in onStart, before the outcome is known, so a share that
                    // later fails or is cancelled has still been counted. onResult, onError and
                    // onCancel only log.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("type", type);
                        updateShareData(httpParams);
                        LogUtils.e("onStart", share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.e("onResult", share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.e("onError", share_media.toString() + "---" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.e("onCancel", share_media.toString());
                    }
                })
                .open();
    }

    /**
     * Skips the panel: setPlatform with share() sends the link straight to media, so for example
     * WEIXIN_CIRCLE posts to Moments only. The type report still fires in onStart.
     */
    public static void shareUrl(Activity activity, UMWeb umWeb, final int type, SHARE_MEDIA media) {
        new ShareAction(activity)
                .withMedia(umWeb)
                .setPlatform(media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("type", type);
                        updateShareData(httpParams);
                        LogUtils.e("onStart", share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.e("onResult", share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.e("onError", share_media.toString() + "---" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.e("onCancel", share_media.toString());
                    }
                })
                .share();
    }

    /**
     * Works like the three-argument shareUrl, but the report also carries activity_id. For
     * example, type 2 with activity_id 15 sends both keys, type=2 and activity_id=15.
     */
    public static void shareUrl(Activity activity, UMWeb umWeb, final int type, final int activity_id) {
        new ShareAction(activity)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("type", type);
                        httpParams.put("activity_id", activity_id);
                        updateShareData(httpParams);
                        LogUtils.e("onStart", share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.e("onResult", share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.e("onError", share_media.toString() + "---" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.e("onCancel", share_media.toString());
                    }
                })
                .open();
    }

    /**
     * Image counterpart of shareUrl: it sends one UMImage through the two-platform panel and
     * reports type when sharing starts.
     */
    public static void shareImage(Activity activity, UMImage umImage, final int type) {
        new ShareAction(activity)
                .withMedia(umImage)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("type", type);
                        updateShareData(httpParams);
                        LogUtils.e("onStart", share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.e("onResult", share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.e("onError", share_media.toString() + "---" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.e("onCancel", share_media.toString());
                    }
                })
                .open();
    }

    /**
     * Sends one image straight to media without a panel and reports type in onStart.
     */
    public static void shareImage(Activity activity, UMImage umImage, final int type, SHARE_MEDIA media) {
        new ShareAction(activity)
                .withMedia(umImage)
                .setPlatform(media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("type", type);
                        updateShareData(httpParams);
                        LogUtils.e("onStart", share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.e("onResult", share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.e("onError", share_media.toString() + "---" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.e("onCancel", share_media.toString());
                    }
                })
                .share();
    }

    /**
     * Panel image share whose report includes activity_id beside type.
     */
    public static void shareImage(Activity activity, UMImage umImage, final int type, final int activity_id) {
        new ShareAction(activity)
                .withMedia(umImage)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("type", type);
                        httpParams.put("activity_id", activity_id);
                        updateShareData(httpParams);
                        LogUtils.e("onStart", share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.e("onResult", share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.e("onError", share_media.toString() + "---" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.e("onCancel", share_media.toString());
                    }
                })
                .open();
    }

    /**
     * Posts one image directly to WeChat Moments. No type is taken, so nothing is reported and the
     * callbacks only log.
     */
    public static void shareCircle(Activity activity, UMImage umImage) {
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(umImage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        LogUtils.e("onStart", share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.e("onResult", share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.e("onError", share_media.toString() + "---" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.e("onCancel", share_media.toString());
                    }
                })
                .share();
    }

    /**
     * Passes all the given images to the panel via withMedias and reports type once per share
     * start, not once per image.
     */
    public static void shareImages(final Activity activity, final int type, UMImage... umImages) {
        new ShareAction(activity)
                .withMedias(umImages)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("type", type);
                        updateShareData(httpParams);
                        LogUtils.e("onStart", share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.e("onResult", share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.e("onError", share_media.toString() + "---" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.e("onCancel", share_media.toString());
                    }
                })
                .open();
    }

    /**
     * Despite its name, this method shares only the given images. On start it also launches WeChat
     * when getLaunchIntentForPackage finds the com.tencent.mm package. If that package is not
     * installed, the intent is null and only the report is sent.
     */
    public static void shareVideo(final Activity context, final int type, UMImage... umImages) {
        new ShareAction(context)
                .withMedias(umImages)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        LogUtils.e("onStart", share_media.getName());
                        PackageManager pm = context.getPackageManager();
                        Intent resolveIntent = new Intent();
                        resolveIntent = pm.getLaunchIntentForPackage("com.tencent.mm");
                        if (resolveIntent != null) {
                            context.startActivity(resolveIntent);
                        }
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("type", type);
                        updateShareData(httpParams);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.e("onResult", share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.e("onError", share_media.toString() + "---" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.e("onCancel", share_media.toString());
                    }
                })
                .open();
    }

    /**
     * Shows the panel for umImages, while the URL list paths drives the WeChat hand-off. On start
     * it reports type, calls ImgDonwloadsUtils.donwloadImg on paths, then calls the flag-taking
     * shareImage. It passes 1 for Moments, which just launches WeChat, and 0 for friends, which
     * opens the WeChat multi-image send screen. Any other platform gets only the report and the
     * download.
     */
    public static void shareImgs(final Activity context, final ArrayList<String> paths, final int type, UMImage... umImages) {
        new ShareAction(context)
                .withMedias(umImages)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("type", type);
                        updateShareData(httpParams);
                        LogUtils.e("onStart", share_media.getName());
                        ImgDonwloadsUtils.donwloadImg(context, paths);
                        if (share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                            shareImage(context, paths, 1);
                        } else if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                            shareImage(context, paths, 0);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.e("onResult", share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.e("onError", share_media.toString() + "---" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.e("onCancel", share_media.toString());
                    }
                })
                .open();
    }

    /**
     * flag 0: 打开微信好友的多图分享界面；其他值：只启动微信
     */
    public static void shareImage(final Activity context, final ArrayList<String> paths, final int flag) {
        // Returns at once, because the downloads and the WeChat launch run on a new thread.
        // Callers get no result, any failure is only printed, and files is filled by that thread
        // alone.
        final ArrayList<File> files = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                files.clear();
                File mFile = null;
                try {
                    // The URLs are downloaded one after another into the external cache. A failed
                    // download adds null, which is skipped below, so for example three URLs with
                    // one failure send two images.
                    for (String str : paths) {
                        mFile = saveImageToSdCard(context, str);
                        files.add(mFile);
                    }
                    if (flag == 0) {
                        Intent picIntent = new Intent();
                        // The explicit component targets WeChat's image share screen with
                        // ACTION_SEND_MULTIPLE. If WeChat is absent, startActivity throws and the
                        // outer catch prints it.
                        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                        picIntent.setComponent(comp);
                        picIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        picIntent.setType("image/*");
                        ArrayList<Uri> imageUris = new ArrayList<Uri>();
                        for (File f : files) {
                            if (f != null) {
                                if (Build.VERSION.SDK_INT < 24) {
                                    imageUris.add(Uri.fromFile(f));
                                } else {
                                    Uri uri = null;
                                    try {
                                        uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), f.getAbsolutePath(), f.getName(), null));
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    imageUris.add(uri);
                                }
                            }
                        }
                        picIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                        picIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(picIntent);
                    } else {
                        // Any flag other than 0 (shareImgs passes 1 for Moments) still downloads
                        // every image above. It then only opens WeChat's launcher screen when the
                        // package is found.
                        PackageManager pm = context.getPackageManager();
                        Intent resolveIntent = new Intent();
                        resolveIntent = pm.getLaunchIntentForPackage("com.tencent.mm");
                        if (resolveIntent != null) {
                            context.startActivity(resolveIntent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Shared counter behind createStableImageFile: each call adds 1 first, so names run
     * iv_share_1.jpg, iv_share_2.jpg and so on. The counter starts again at 0 in a new process, so
     * later files reuse and overwrite earlier names.
     */
    public static int i;
    /**
     * Public and not final, so changing it changes the prefix of every file named afterwards.
     */
    public static String IMAGE_NAME = "iv_share_";

    /*** 保存图片到sdcard ***/
    public static final File saveImageToSdCard(Context context, String imageurl) {
        // Returns the saved file only when every step succeeded. A bad URL, a network error or an
        // undecodable image is printed and yields null. An undecodable stream makes decodeStream
        // return null, so compress throws and the exception is caught here.
        boolean success = false;
        File imagePath = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            // The name is taken before the download, so a failed download still uses up a counter
            // value.
            imagePath = createStableImageFile(context);
            URL url = new URL(imageurl);
            conn = (HttpURLConnection) url.openConnection();
            is = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            fos = new FileOutputStream(imagePath);
            // PNG is lossless, so Bitmap.compress ignores the quality value 80.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            // Closing here and again in closeQuietly is harmless; the finally block covers the
            // paths where an exception skipped this line.
            fos.close();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
            closeQuietly(is);
            // disconnect runs after the streams are closed and releases the connection on success
            // and failure alike.
            if (conn != null) {
                conn.disconnect();
            }
        }
        if (success) {
            return imagePath;
        } else {
            return null;
        }
    }

    /**
     * Closes the stream when it is not null. An IOException while closing is printed rather than
     * thrown, so it cannot replace an exception already being handled or stop the cleanup after
     * it.
     */
    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only builds the path inside the app's external cache directory. The file itself is created
     * when FileOutputStream opens it, which truncates any earlier file of that name.
     */
    public static File createStableImageFile(Context context) throws IOException {
        i++;
        String imageFileName = IMAGE_NAME + i + ".jpg";
        File storageDir = context.getExternalCacheDir();
        File image = new File(storageDir, imageFileName);
        return image;
    }

    /**
     * Posts the params through OKGOUtils.shareSuccess. Both outcomes only log, so a failed report
     * is not retried and the share goes on either way.
     */
    private static void updateShareData(HttpParams httpParams) {
        OKGOUtils.shareSuccess(httpParams, new JsonCallback<BaseResponse>(BaseResponse.class) {
            @Override
            public void onResultSuccess(BaseResponse response) {
                LogUtils.e("哈哈哈哈哈哈h");
            }

            @Override
            public void onResultError(String message) {
                LogUtils.e(message);
            }
        });
    }

}
